/*
 * Declares the typed view holder for the OTP entry layout: one public final field per view with an
 * id, filled once by the constructor, plus a bindable view model slot. Callers get an instance
 * through the static inflate or bind factories. All of them resolve the same layout resource
 * through ViewDataBinding and return this abstract type. The concrete subclass in this document
 * supplies setViewModel and the logic that pushes model values into these views. Views are
 * reachable as soon as a factory returns, but no model data reaches them until a view model is
 * set.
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

import com.google.android.material.textfield.TextInputLayout;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.autoreadotp.AutoReadViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TorbeDorImageView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutAutoReadOtpBinding extends ViewDataBinding {
  public final TorbeDorImageView close;

  public final TextViewCondensedRegular counter;

  public final TextViewCondensedRegular errorUser;

  /**
   * firstName is the code entry field. The subclass pushes the view model's mCode into it and
   * writes user edits back into mCode.
   */
  public final EditTextCondensed firstName;

  public final ImageView imageView3;

  public final TextViewCondensedRegular imageView5;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayoutPass;

  /**
   * Typed as a plain View, so only its visibility is driven; the subclass toggles it from
   * mLoading.
   */
  public final View progress;

  public final ClickableCbTextView resend;

  public final TextInputLayout textInputLayout;

  public final TextViewCondensedRegular textView;

  public final TextViewCondensedRegular textView2;

  public final TextViewCondensedBold title;

  public final TextViewCondensedRegular tvMessage;

  public final ClickableCbTextView verifyOtp;

  @Bindable
  protected AutoReadViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass can track; the subclass passes 7,
   * one per LiveData it watches. The view arguments arrive already located by the subclass and are
   * stored without checks.
   */
  protected LayoutAutoReadOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TorbeDorImageView close, TextViewCondensedRegular counter, TextViewCondensedRegular errorUser,
      EditTextCondensed firstName, ImageView imageView3, TextViewCondensedRegular imageView5,
      LinearLayout linearLayout2, LinearLayout linearLayoutPass, View progress,
      ClickableCbTextView resend, TextInputLayout textInputLayout, TextViewCondensedRegular textView,
      TextViewCondensedRegular textView2, TextViewCondensedBold title,
      TextViewCondensedRegular tvMessage, ClickableCbTextView verifyOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.counter = counter;
    this.errorUser = errorUser;
    this.firstName = firstName;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutPass = linearLayoutPass;
    this.progress = progress;
    this.resend = resend;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.title = title;
    this.tvMessage = tvMessage;
    this.verifyOtp = verifyOtp;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted and
   * leaves every bound view at its null-fallback value.
   */
  public abstract void setViewModel(@Nullable AutoReadViewModel viewModel);

  @Nullable
  public AutoReadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Preferred overload, using the default binding component. attachToRoot keeps its LayoutInflater
   * meaning: when true, the inflated view is added to root.
   */
  @NonNull
  public static LayoutAutoReadOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutAutoReadOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating R.layout.layout_auto_read_otp and wrapping it in the
    // matching binding class.
    return ViewDataBinding.<LayoutAutoReadOtpBinding>inflateInternal(inflater, R.layout.layout_auto_read_otp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAutoReadOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutAutoReadOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it.
    return ViewDataBinding.<LayoutAutoReadOtpBinding>inflateInternal(inflater, R.layout.layout_auto_read_otp, null, false, component);
  }

  public static LayoutAutoReadOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  public static LayoutAutoReadOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a tree inflated from this layout; the looked-up binding
    // is cast to this type.
    return (LayoutAutoReadOtpBinding)bind(component, view, R.layout.layout_auto_read_otp);
  }
}
