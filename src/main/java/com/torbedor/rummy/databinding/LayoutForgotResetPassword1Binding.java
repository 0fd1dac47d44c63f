/*
 * Declares the typed view fields and the bound ForgotPwdResetPwdViewModel for the forgot-password
 * reset layout, with static factories that either inflate layout_forgot_reset_password_1 or bind a
 * view tree already inflated from it. A subclass passes every view in through the protected
 * constructor and implements setVm. The factories return instances through ViewDataBinding's
 * inflateInternal and bind, so callers obtain a binding first and then hand it the model with
 * setVm.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.forgotPassword.ForgotPwdResetPwdViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutForgotResetPassword1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewCondensedRegular errorPassword;

  @NonNull
  public final TextViewCondensedRegular errorRePassword;

  @NonNull
  public final View include3;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutImageView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayoutRegister;

  @NonNull
  public final EditTextCondensed password;

  @NonNull
  public final View progress;

  @NonNull
  public final EditTextCondensed rePassword;

  @NonNull
  public final ClickableCbTextView registerTextView;

  @NonNull
  public final TextViewCondensedRegular textViewSetPass;

  @NonNull
  public final TextViewCondensedRegular textViewSetPassword;

  @NonNull
  public final TextViewCondensedRegular tnc;

  @NonNull
  public final TextViewCondensedRegular tvMessage;

  /**
   * The model the layout reads; it is null until setVm stores one, and getVm returns it as is.
   */
  @Bindable
  protected ForgotPwdResetPwdViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for the subclass;
   * each view argument is stored unchanged in its final field.
   */
  protected LayoutForgotResetPassword1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView, ConstraintLayout bottomView, ConstraintLayout constraintLayout,
      TextViewCondensedRegular errorPassword, TextViewCondensedRegular errorRePassword, View include3,
      LinearLayout layoutButtons, LinearLayout layoutImageView, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayoutRegister, EditTextCondensed password, View progress,
      EditTextCondensed rePassword, ClickableCbTextView registerTextView,
      TextViewCondensedRegular textViewSetPass, TextViewCondensedRegular textViewSetPassword,
      TextViewCondensedRegular tnc, TextViewCondensedRegular tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.bottomView = bottomView;
    this.constraintLayout = constraintLayout;
    this.errorPassword = errorPassword;
    this.errorRePassword = errorRePassword;
    this.include3 = include3;
    this.layoutButtons = layoutButtons;
    this.layoutImageView = layoutImageView;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutRegister = linearLayoutRegister;
    this.password = password;
    this.progress = progress;
    this.rePassword = rePassword;
    this.registerTextView = registerTextView;
    this.textViewSetPass = textViewSetPass;
    this.textViewSetPassword = textViewSetPassword;
    this.tnc = tnc;
    this.tvMessage = tvMessage;
  }

  /**
   * The subclass must store the model in mVm and schedule a rebind so the views pick it up.
   */
  public abstract void setVm(@Nullable ForgotPwdResetPwdViewModel vm);

  @Nullable
  public ForgotPwdResetPwdViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * and with false root only supplies layout parameters.
   */
  @NonNull
  public static LayoutForgotResetPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static LayoutForgotResetPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutForgotResetPassword1Binding>inflateInternal(inflater, R.layout.layout_forgot_reset_password_1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static LayoutForgotResetPassword1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForgotResetPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForgotResetPassword1Binding>inflateInternal(inflater, R.layout.layout_forgot_reset_password_1, null, false, component);
  }

  /**
   * For a view already inflated from layout_forgot_reset_password_1; uses the default component,
   * like the inflate overloads.
   */
  public static LayoutForgotResetPassword1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that passes an explicit component and the layout id to the base bind, whose
   * result is cast to this type.
   */
  @Deprecated
  public static LayoutForgotResetPassword1Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutForgotResetPassword1Binding)bind(component, view, R.layout.layout_forgot_reset_password_1);
  }
}
