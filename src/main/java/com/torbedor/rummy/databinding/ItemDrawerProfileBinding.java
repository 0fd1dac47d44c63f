/*
 * Abstract data-binding class for the item_drawer_profile layout that holds eighteen views as
 * public final fields and one bindable DrawerProfileViewModel. An instance comes from a factory
 * that either inflates the layout or wraps an existing view, always through ViewDataBinding with
 * R.layout.item_drawer_profile. The overloads without a component use DataBindingUtil's default
 * component. A concrete subclass implements setViewmodel, and getViewmodel returns whatever that
 * subclass stored in mViewmodel. The view fields are assigned once in the constructor and never
 * change, so a binding keeps pointing at the views of the layout it was built from.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.lobby.DrawerProfileViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.TorbeDorImageView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;
import org.cocos2dx.javascript.widget.TextViewRupeeForadian;

public abstract class ItemDrawerProfileBinding extends ViewDataBinding {
  /**
   * The addCash and chat fields share the ClickableCbTextView type.
   */
  @NonNull
  public final ClickableCbTextView addCash;

  @NonNull
  public final TextViewCondensedBold addCash2;

  @NonNull
  public final TextViewCondensedBold cashBal;

  @NonNull
  public final ClickableCbTextView chat;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final TorbeDorImageView editProfileImg;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView loyaltyImg;

  @NonNull
  public final TextViewRupeeForadian loyaltyLabel;

  @NonNull
  public final TextViewRupeeForadian loyaltyLabelClub;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final ImageView profileImg2;

  @NonNull
  public final TextViewCondensedBold textViewCondensedRegular4;

  @NonNull
  public final TextViewCondensedRegular userName;

  @NonNull
  public final TextViewCondensedRegular userNameLabel;

  @NonNull
  public final TextViewCondensedRegular userNickName;

  @NonNull
  public final TextViewCondensedRegular userNickNameLabel;

  /**
   * Null until setViewmodel stores a view model, so getViewmodel returns null before that.
   */
  @Bindable
  protected DrawerProfileViewModel mViewmodel;

  /**
   * Views arrive in the alphabetical order of the field names. Several share a type: five
   * ImageView, four TextViewCondensedRegular, three TextViewCondensedBold, two
   * TextViewRupeeForadian and two ClickableCbTextView. A mis-ordered argument among them still
   * compiles but leaves a field naming the wrong view.
   */
  protected ItemDrawerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableCbTextView addCash, TextViewCondensedBold addCash2, TextViewCondensedBold cashBal,
      ClickableCbTextView chat, ConstraintLayout constraintTop, TorbeDorImageView editProfileImg,
      ImageView imageView7, ImageView imageView8, ImageView loyaltyImg,
      TextViewRupeeForadian loyaltyLabel, TextViewRupeeForadian loyaltyLabelClub,
      ImageView profileImg, ImageView profileImg2, TextViewCondensedBold textViewCondensedRegular4,
      TextViewCondensedRegular userName, TextViewCondensedRegular userNameLabel,
      TextViewCondensedRegular userNickName, TextViewCondensedRegular userNickNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCash = addCash;
    this.addCash2 = addCash2;
    this.cashBal = cashBal;
    this.chat = chat;
    this.constraintTop = constraintTop;
    this.editProfileImg = editProfileImg;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.loyaltyImg = loyaltyImg;
    this.loyaltyLabel = loyaltyLabel;
    this.loyaltyLabelClub = loyaltyLabelClub;
    this.profileImg = profileImg;
    this.profileImg2 = profileImg2;
    this.textViewCondensedRegular4 = textViewCondensedRegular4;
    this.userName = userName;
    this.userNameLabel = userNameLabel;
    this.userNickName = userNickName;
    this.userNickNameLabel = userNickNameLabel;
  }

  /**
   * Declared without a body, so getViewmodel can only return what the subclass assigns to
   * mViewmodel.
   */
  public abstract void setViewmodel(@Nullable DrawerProfileViewModel viewmodel);

  @Nullable
  public DrawerProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemDrawerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, and attachToParent decides whether the inflated root
    // is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null and is handed to the library unchanged.
    return ViewDataBinding.<ItemDrawerProfileBinding>inflateInternal(inflater, R.layout.item_drawer_profile, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDrawerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout parameters and the caller must attach it.
    return ViewDataBinding.<ItemDrawerProfileBinding>inflateInternal(inflater, R.layout.item_drawer_profile, null, false, component);
  }

  public static ItemDrawerProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_drawer_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the layout id to this abstract type.
    return (ItemDrawerProfileBinding)bind(component, view, R.layout.item_drawer_profile);
  }
}
