/*
 * Declares the typed binding for layout_reset_pwd_verify_otp: one public final field per exposed
 * view, plus the bindable ForgotPwdOtpVerifyViewModel that a concrete subclass applies through
 * setViewModel. The static inflate and bind methods all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_reset_pwd_verify_otp. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyViewModel;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutResetPwdVerifyOtpBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; it stays null until a model is set through the subclass.
   */
  @Bindable
  protected ForgotPwdOtpVerifyViewModel mViewModel;

  public final ImageView bannerImageView;

  public final ConstraintLayout bottomView;

  public final ConstraintLayout constraintLayout;

  public final PinView firstPinView;

  public final View include3;

  public final ConstraintLayout layoutButtons;

  public final LinearLayout layoutImageView;

  public final RelativeLayout linearLayoutVerifiedMessage;

  public final LinearLayout llLoaderView;

  public final ImageView loaderImageView;

  public final View progress;

  public final TextViewCondensedRegular textViewEnterOtp;

  public final TextViewCondensedRegular textViewVerifyNumber;

  public final TextViewCondensedRegular tnc;

  public final TextViewCondensedRegular tvCentreText;

  public final TextViewCondensedRegular tvLeftText;

  public final TextViewCondensedRegular tvMessage;

  public final TextViewCondensedRegular tvRightText;

  public final View view;

  /**
   * Stores each view it is handed; _localFieldCount goes to the base class as the number of
   * observer slots this binding uses.
   */
  protected LayoutResetPwdVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView, ConstraintLayout bottomView, ConstraintLayout constraintLayout,
      PinView firstPinView, View include3, ConstraintLayout layoutButtons,
      LinearLayout layoutImageView, RelativeLayout linearLayoutVerifiedMessage,
      LinearLayout llLoaderView, ImageView loaderImageView, View progress,
      TextViewCondensedRegular textViewEnterOtp, TextViewCondensedRegular textViewVerifyNumber,
      TextViewCondensedRegular tnc, TextViewCondensedRegular tvCentreText,
      TextViewCondensedRegular tvLeftText, TextViewCondensedRegular tvMessage,
      TextViewCondensedRegular tvRightText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.bottomView = bottomView;
    this.constraintLayout = constraintLayout;
    this.firstPinView = firstPinView;
    this.include3 = include3;
    this.layoutButtons = layoutButtons;
    this.layoutImageView = layoutImageView;
    this.linearLayoutVerifiedMessage = linearLayoutVerifiedMessage;
    this.llLoaderView = llLoaderView;
    this.loaderImageView = loaderImageView;
    this.progress = progress;
    this.textViewEnterOtp = textViewEnterOtp;
    this.textViewVerifyNumber = textViewVerifyNumber;
    this.tnc = tnc;
    this.tvCentreText = tvCentreText;
    this.tvLeftText = tvLeftText;
    this.tvMessage = tvMessage;
    this.tvRightText = tvRightText;
    this.view = view;
  }

  /**
   * Returns the stored model, which may be null.
   */
  public ForgotPwdOtpVerifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass decides how the model is stored and applied to the views.
   */
  public abstract void setViewModel(ForgotPwdOtpVerifyViewModel viewModel);

  /**
   * Inflates with no parent, so the root receives no layout params from a container.
   */
  public static LayoutResetPwdVerifyOtpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  public static LayoutResetPwdVerifyOtpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResetPwdVerifyOtpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The same layout id is passed by every factory method in this class.
    return ViewDataBinding.<LayoutResetPwdVerifyOtpBinding>inflateInternal(inflater, R.layout.layout_reset_pwd_verify_otp, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutResetPwdVerifyOtpBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutResetPwdVerifyOtpBinding>inflateInternal(inflater, R.layout.layout_reset_pwd_verify_otp, null, false, component);
  }

  /**
   * Creates the binding for a view hierarchy that is already inflated, using the default
   * component.
   */
  public static LayoutResetPwdVerifyOtpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutResetPwdVerifyOtpBinding bind(View view, Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (LayoutResetPwdVerifyOtpBinding)bind(component, view, R.layout.layout_reset_pwd_verify_otp);
  }
}
