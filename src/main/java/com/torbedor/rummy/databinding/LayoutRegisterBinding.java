/*
 * Holds typed references to the views of the registration layout (R.layout.layout_register),
 * together with the RegisterViewModel bound to them. The model is kept in mVm and accessed through
 * setVm and getVm. Instances come from the static inflate or bind factories, which route through
 * ViewDataBinding and yield a concrete subclass. The constructor stores each view once in a final
 * field, and the model is attached afterwards through the abstract setVm.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.register.RegisterViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditTextCondensed emailId;

  /**
   * errorMobile, errorPassword and errorUser are separate text views, so each message is shown or
   * cleared on its own view.
   */
  @NonNull
  public final TextViewCondensedRegular errorMobile;

  @NonNull
  public final TextViewCondensedRegular errorPassword;

  @NonNull
  public final TextViewCondensedRegular errorUser;

  /**
   * A RecyclerView shows nothing until it is given an adapter and a layout manager, and nothing in
   * this class sets either.
   */
  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View include4;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayoutPass;

  @NonNull
  public final ClickableCbTextView login;

  @NonNull
  public final EditTextCondensed mobileNumber;

  @NonNull
  public final TextViewCondensedRegular newUser;

  @NonNull
  public final EditTextCondensed password;

  @NonNull
  public final View progress;

  @NonNull
  public final ClickableCbTextView registerTextView;

  /**
   * The only field using the Material TextInputLayout directly; the three inputs here (emailId,
   * mobileNumber, password) are EditTextCondensed.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextViewCondensedRegular tnc;

  @NonNull
  public final TextViewCondensedRegular tvMessage;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Named mVm where the profile binding uses mViewModel, so its accessors are setVm and getVm. It
   * stays null until a subclass assigns it.
   */
  @Bindable
  protected RegisterViewModel mVm;

  /**
   * Protected on an abstract class, so only subclasses call it. The base constructor takes the
   * component, the root and _localFieldCount, and then the 22 view references are stored in order.
   */
  protected LayoutRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextCondensed emailId, TextViewCondensedRegular errorMobile,
      TextViewCondensedRegular errorPassword, TextViewCondensedRegular errorUser,
      RecyclerView headerRecyclerView, ImageView imageView, View include4, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayoutPass,
      ClickableCbTextView login, EditTextCondensed mobileNumber, TextViewCondensedRegular newUser,
      EditTextCondensed password, View progress, ClickableCbTextView registerTextView,
      TextInputLayout textInputLayout, TextViewCondensedRegular tnc,
      TextViewCondensedRegular tvMessage, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailId = emailId;
    this.errorMobile = errorMobile;
    this.errorPassword = errorPassword;
    this.errorUser = errorUser;
    this.headerRecyclerView = headerRecyclerView;
    this.imageView = imageView;
    this.include4 = include4;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutPass = linearLayoutPass;
    this.login = login;
    this.mobileNumber = mobileNumber;
    this.newUser = newUser;
    this.password = password;
    this.progress = progress;
    this.registerTextView = registerTextView;
    this.textInputLayout = textInputLayout;
    this.tnc = tnc;
    this.tvMessage = tvMessage;
    this.view6 = view6;
    this.view7 = view7;
  }

  public abstract void setVm(@Nullable RegisterViewModel vm);

  @Nullable
  public RegisterViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates. The deprecated overloads below
   * take the component explicitly and pass R.layout.layout_register to inflateInternal.
   */
  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegisterBinding>inflateInternal(inflater, R.layout.layout_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload.
   */
  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRegisterBinding>inflateInternal(inflater, R.layout.layout_register, null, false, component);
  }

  /**
   * Binds to a view already inflated from layout_register rather than creating one. The deprecated
   * form casts the general binding that ViewDataBinding's bind returns.
   */
  public static LayoutRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRegisterBinding)bind(component, view, R.layout.layout_register);
  }
}
