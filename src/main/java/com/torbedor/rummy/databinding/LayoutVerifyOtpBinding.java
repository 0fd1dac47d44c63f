/*
 * Holds typed references to the views of layout_verify_otp and a ResetPasswordViewModel slot, with
 * the same factory pattern: the inflate overloads create views through inflateInternal, and bind
 * wraps an existing root view. The concrete subclass passes each view to the protected constructor
 * and implements setViewModel, whose stored value getViewModel returns.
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

import org.cocos2dx.javascript.reset_password.ResetPasswordViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TorbeDorImageView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final TorbeDorImageView close;

  @NonNull
  public final TextViewCondensedRegular counter;

  @NonNull
  public final TextViewCondensedRegular errorUser;

  @NonNull
  public final EditTextCondensed firstName;

  @NonNull
  public final ImageView imageView3;

  /**
   * The name suggests an image, but the field is typed as TextViewCondensedRegular, so treat it as
   * text. The view is wired by position in the constructor, not by what its name implies.
   */
  @NonNull
  public final TextViewCondensedRegular imageView5;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutPass;

  @NonNull
  public final View progress;

  @NonNull
  public final ClickableCbTextView resend;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextViewCondensedRegular textView;

  @NonNull
  public final TextViewCondensedRegular textView2;

  @NonNull
  public final TextViewCondensedBold title;

  @NonNull
  public final TextViewCondensedRegular tvMessage;

  @NonNull
  public final ClickableCbTextView verifyOtp;

  /**
   * Written only by the subclass's setViewModel. It remains null until that method stores a value.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Argument order must match the subclass's call exactly. Many parameters share the
   * TextViewCondensedRegular type, so a swap compiles silently but puts the wrong view in a field.
   */
  protected LayoutVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TorbeDorImageView close, TextViewCondensedRegular counter, TextViewCondensedRegular errorUser,
      EditTextCondensed firstName, ImageView imageView3, TextViewCondensedRegular imageView5,
      LinearLayout linearLayout2, LinearLayout linearLayoutPass, View progress, ClickableCbTextView resend,
      TextInputLayout textInputLayout, TextViewCondensedRegular textView, TextViewCondensedRegular textView2,
      TextViewCondensedBold title, TextViewCondensedRegular tvMessage, ClickableCbTextView verifyOtp) {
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

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    // Returns null before any view model is set, so callers reading it right after inflate must
    // handle null.
    return mViewModel;
  }

  @NonNull
  public static LayoutVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_verify_otp. When attachToRoot is true, the result is added to root, but the
    // binding still wraps the layout's own root view.
    return ViewDataBinding.<LayoutVerifyOtpBinding>inflateInternal(inflater, R.layout.layout_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root makes LayoutInflater drop the layout_ attributes of the layout's root element.
    // Whoever adds the view to a parent must provide layout parameters.
    return ViewDataBinding.<LayoutVerifyOtpBinding>inflateInternal(inflater, R.layout.layout_verify_otp, null, false, component);
  }

  public static LayoutVerifyOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_verify_otp. A root from another binding layout
    // produces a different binding class, and this cast throws ClassCastException.
    return (LayoutVerifyOtpBinding)bind(component, view, R.layout.layout_verify_otp);
  }
}
