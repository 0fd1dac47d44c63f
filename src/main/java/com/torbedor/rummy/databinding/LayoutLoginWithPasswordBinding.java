/*
 * Holds typed references to views of the layout_login_with_password layout, plus the
 * login-with-password view model bound to it. Callers get an instance from one of the static
 * inflate or bind factories. Each factory uses either the default DataBindingUtil component or one
 * the caller passes, then hands off to ViewDataBinding's inflateInternal or bind. The constructor
 * stores each view reference once in a final field. The view model is written through the abstract
 * setViewModel, which a subclass implements, and read back through getViewModel from the shared
 * mViewModel field.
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

import org.cocos2dx.javascript.login.loginWithPassword.LoginWithPasswordFragmentViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.KhelCheckBox;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

/**
 * Abstract because setViewModel has no body here, so every instance the factories return is a
 * concrete subclass that supplies it.
 */
public abstract class LayoutLoginWithPasswordBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a reference never changes
   * for the life of the binding.
   */
  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewCondensedRegular countryCode;

  @NonNull
  public final TextViewCondensedRegular errorPassword;

  @NonNull
  public final EditTextCondensed etPassword;

  @NonNull
  public final EditTextCondensed firstName;

  @NonNull
  public final ClickableCbTextView forgotPassword;

  /**
   * Fields typed as plain View, such as this one, expose only View methods; callers must cast to
   * reach anything more specific.
   */
  @NonNull
  public final View include3;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutCheckbox;

  @NonNull
  public final LinearLayout layoutImageView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutLogin;

  @NonNull
  public final ConstraintLayout linearLayoutOr;

  @NonNull
  public final RelativeLayout linearLayoutPass;

  @NonNull
  public final LinearLayout loginOther;

  @NonNull
  public final ClickableCbTextView loginTextView;

  @NonNull
  public final View progress;

  @NonNull
  public final KhelCheckBox savePassword;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The declared type, TextViewCondensedRegular, is what callers get, whatever the field name
   * suggests.
   */
  @NonNull
  public final TextViewCondensedRegular textViewCondensedBold3;

  @NonNull
  public final TextViewCondensedRegular textViewCondensedRegular;

  @NonNull
  public final TextViewCondensedRegular textViewLoginToKPL;

  @NonNull
  public final TextViewCondensedRegular textViewResetPwdText;

  @NonNull
  public final TextViewCondensedRegular tnc;

  @NonNull
  public final TextViewCondensedBold tvLoginOther;

  @NonNull
  public final TextViewCondensedRegular tvMessage;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewMobileNo;

  @Bindable
  protected LoginWithPasswordFragmentViewModel mViewModel;

  /**
   * Takes one argument per view field, in the same order as the field declarations, so a subclass
   * must pass them in that order.
   */
  protected LayoutLoginWithPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImageView, ConstraintLayout bottomView, ConstraintLayout constraintLayout,
      TextViewCondensedRegular countryCode, TextViewCondensedRegular errorPassword,
      EditTextCondensed etPassword, EditTextCondensed firstName, ClickableCbTextView forgotPassword,
      View include3, LinearLayout layoutButtons, RelativeLayout layoutCheckbox,
      LinearLayout layoutImageView, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayoutLogin, ConstraintLayout linearLayoutOr,
      RelativeLayout linearLayoutPass, LinearLayout loginOther, ClickableCbTextView loginTextView,
      View progress, KhelCheckBox savePassword, TextInputLayout textInputLayout,
      TextViewCondensedRegular textViewCondensedBold3, TextViewCondensedRegular textViewCondensedRegular,
      TextViewCondensedRegular textViewLoginToKPL, TextViewCondensedRegular textViewResetPwdText,
      TextViewCondensedRegular tnc, TextViewCondensedBold tvLoginOther,
      TextViewCondensedRegular tvMessage, View view, View view2, View viewMobileNo) {
    // The superclass receives the binding component, the root view and the count of local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.bottomView = bottomView;
    this.constraintLayout = constraintLayout;
    this.countryCode = countryCode;
    this.errorPassword = errorPassword;
    this.etPassword = etPassword;
    this.firstName = firstName;
    this.forgotPassword = forgotPassword;
    this.include3 = include3;
    this.layoutButtons = layoutButtons;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutImageView = layoutImageView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutLogin = linearLayoutLogin;
    this.linearLayoutOr = linearLayoutOr;
    this.linearLayoutPass = linearLayoutPass;
    this.loginOther = loginOther;
    this.loginTextView = loginTextView;
    this.progress = progress;
    this.savePassword = savePassword;
    this.textInputLayout = textInputLayout;
    this.textViewCondensedBold3 = textViewCondensedBold3;
    this.textViewCondensedRegular = textViewCondensedRegular;
    this.textViewLoginToKPL = textViewLoginToKPL;
    this.textViewResetPwdText = textViewResetPwdText;
    this.tnc = tnc;
    this.tvLoginOther = tvLoginOther;
    this.tvMessage = tvMessage;
    this.view = view;
    this.view2 = view2;
    this.viewMobileNo = viewMobileNo;
  }

  /**
   * Has no body here; the subclass decides how the value reaches mViewModel and the layout.
   * Passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable LoginWithPasswordFragmentViewModel viewModel);

  @Nullable
  public LoginWithPasswordFragmentViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static LayoutLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the result matches calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent instance passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.layout_login_with_password. When attachToRoot is true, root
    // receives the inflated hierarchy; when false, root may still be non-null.
    return ViewDataBinding.<LayoutLoginWithPasswordBinding>inflateInternal(inflater, R.layout.layout_login_with_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to inflation with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent instance passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new hierarchy is returned detached and
    // the caller must add it to a parent.
    return ViewDataBinding.<LayoutLoginWithPasswordBinding>inflateInternal(inflater, R.layout.layout_login_with_password, null, false, component);
  }

  @NonNull
  public static LayoutLoginWithPasswordBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent instance passed as Object.
   */
  @NonNull
  @Deprecated
  public static LayoutLoginWithPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can check the view against this layout. The result is
    // cast, because the superclass method returns the general ViewDataBinding type.
    return (LayoutLoginWithPasswordBinding)bind(component, view, R.layout.layout_login_with_password);
  }
}
