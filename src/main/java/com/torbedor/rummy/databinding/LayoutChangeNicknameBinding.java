/*
 * Abstract binding for the change-nickname screen. It holds final references to the layout's views
 * and a bindable ChangeNickNameViewModel, and offers static factories. The inflate overloads end
 * in inflateInternal with R.layout.layout_change_nickname, and bind wraps a view that already
 * exists. Storing the view model and writing its values to the views is left to the subclass that
 * implements setVm.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.nickname.ChangeNickNameViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutChangeNicknameBinding extends ViewDataBinding {
  public final ImageView back;

  public final ConstraintLayout constraintLayout;

  public final TextViewCondensedRegular errorNickName;

  public final EditTextCondensed firstName;

  public final LinearLayout layoutButtons;

  public final RelativeLayout layoutImageView;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout5;

  public final RelativeLayout linearLayoutPass;

  public final LinearLayout linearLayoutRegister;

  public final EditTextCondensed nickname;

  public final View progress;

  public final ClickableCbTextView registerTextView;

  public final TextInputLayout textInputLayout;

  public final TextViewCondensedBold textViewCondensedBold;

  public final TextViewCondensedRegular textViewOldNickName;

  public final TextViewCondensedRegular textViewSetPass;

  public final TextViewCondensedRegular tvMessage;

  public final View view5;

  @Bindable
  protected ChangeNickNameViewModel mVm;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields. The view
   * arguments must arrive in exactly this parameter order, because each one is stored in the field
   * of the same name.
   */
  protected LayoutChangeNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout constraintLayout, TextViewCondensedRegular errorNickName,
      EditTextCondensed firstName, LinearLayout layoutButtons, RelativeLayout layoutImageView,
      LinearLayout linearLayout2, LinearLayout linearLayout5, RelativeLayout linearLayoutPass,
      LinearLayout linearLayoutRegister, EditTextCondensed nickname, View progress,
      ClickableCbTextView registerTextView, TextInputLayout textInputLayout,
      TextViewCondensedBold textViewCondensedBold, TextViewCondensedRegular textViewOldNickName,
      TextViewCondensedRegular textViewSetPass, TextViewCondensedRegular tvMessage, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.errorNickName = errorNickName;
    this.firstName = firstName;
    this.layoutButtons = layoutButtons;
    this.layoutImageView = layoutImageView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutPass = linearLayoutPass;
    this.linearLayoutRegister = linearLayoutRegister;
    this.nickname = nickname;
    this.progress = progress;
    this.registerTextView = registerTextView;
    this.textInputLayout = textInputLayout;
    this.textViewCondensedBold = textViewCondensedBold;
    this.textViewOldNickName = textViewOldNickName;
    this.textViewSetPass = textViewSetPass;
    this.tvMessage = tvMessage;
    this.view5 = view5;
  }

  /**
   * Implementations are expected to store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable ChangeNickNameViewModel vm);

  @Nullable
  public ChangeNickNameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutChangeNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the root is created with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false: the new root is returned detached, and the caller must
    // add it to a view tree.
    return ViewDataBinding.<LayoutChangeNicknameBinding>inflateInternal(inflater, R.layout.layout_change_nickname, null, false, component);
  }

  @NonNull
  public static LayoutChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the inflated root is added to parent as part of inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChangeNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutChangeNicknameBinding>inflateInternal(inflater, R.layout.layout_change_nickname, parent, attachToParent, component);
  }

  public static LayoutChangeNicknameBinding bind(@NonNull View view) {
    // The view is expected to be the root of a layout_change_nickname hierarchy. The default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChangeNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (LayoutChangeNicknameBinding)bind(component, view, R.layout.layout_change_nickname);
  }
}
