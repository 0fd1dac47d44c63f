/*
 * Holds typed references to the views of the selfie layout and to the KYCViewModel bound to it,
 * and creates instances from R.layout.layout_selfie. Callers use the static inflate methods to
 * build the view tree, or bind to wrap an existing root. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. ViewDataBinding returns a concrete subclass such as
 * LayoutSelfieBindingImpl, which passes the located views to the protected constructor and stores
 * the model given to setViewModel in mViewModel, where getViewModel reads it.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.profile.kyc.KYCViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * Abstract so callers depend on this type while the subclass supplies setViewModel and the
 * rebinding logic.
 */
public abstract class LayoutSelfieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressStatus;

  @NonNull
  public final ImageView backKYC;

  @NonNull
  public final ClickableCbTextView buttonProceedSelfie;

  @NonNull
  public final ClickableCbTextView buttonSkipSelfie;

  @NonNull
  public final ClickableCbTextView buttonTakeSelfie;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final View progressKYC;

  @NonNull
  public final RelativeLayout rlSelfieContainer;

  @NonNull
  public final ImageView selfieStatus;

  @NonNull
  public final View statusHeader;

  @NonNull
  public final ConstraintLayout statusHeader1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextViewCondensedBold textViewCondensedBold;

  @NonNull
  public final TextViewCondensedRegular tvMessageKYC;

  @NonNull
  public final TextViewCondensedRegular tvTakeSelfiemessage;

  @NonNull
  public final View view5;

  @Bindable
  protected KYCViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so the references are fixed for the life of the
   * binding; _localFieldCount tells the base class how many observed fields to track.
   */
  protected LayoutSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressStatus, ImageView backKYC, ClickableCbTextView buttonProceedSelfie,
      ClickableCbTextView buttonSkipSelfie, ClickableCbTextView buttonTakeSelfie,
      ImageView imageView10, ImageView imageView13, View progressKYC,
      RelativeLayout rlSelfieContainer, ImageView selfieStatus, View statusHeader,
      ConstraintLayout statusHeader1, TextView textView4, TextView textView6,
      TextViewCondensedBold textViewCondensedBold, TextViewCondensedRegular tvMessageKYC,
      TextViewCondensedRegular tvTakeSelfiemessage, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressStatus = addressStatus;
    this.backKYC = backKYC;
    this.buttonProceedSelfie = buttonProceedSelfie;
    this.buttonSkipSelfie = buttonSkipSelfie;
    this.buttonTakeSelfie = buttonTakeSelfie;
    this.imageView10 = imageView10;
    this.imageView13 = imageView13;
    this.progressKYC = progressKYC;
    this.rlSelfieContainer = rlSelfieContainer;
    this.selfieStatus = selfieStatus;
    this.statusHeader = statusHeader;
    this.statusHeader1 = statusHeader1;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textViewCondensedBold = textViewCondensedBold;
    this.tvMessageKYC = tvMessageKYC;
    this.tvTakeSelfiemessage = tvTakeSelfiemessage;
    this.view5 = view5;
  }

  /**
   * In LayoutSelfieBindingImpl this stores the model, marks it dirty and requests a rebind; null
   * is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable KYCViewModel viewModel);

  @Nullable
  public KYCViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the result is cast without a check, so the layout id must
    // map to this binding type.
    return ViewDataBinding.<LayoutSelfieBinding>inflateInternal(inflater, R.layout.layout_selfie, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static LayoutSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelfieBinding>inflateInternal(inflater, R.layout.layout_selfie, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view is expected to be the
   * root of layout_selfie.
   */
  public static LayoutSelfieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutSelfieBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, so it is cast back
    // here.
    return (LayoutSelfieBinding)bind(component, view, R.layout.layout_selfie);
  }
}
