/*
 * Typed binding for the layout_login_get_otp layout: its views are public final fields, and its
 * data is a VerifyPlayerViewModel. The static inflate and bind methods hand the work to
 * ViewDataBinding with this layout id and cast the result to this abstract type, so the object
 * returned is a subclass that implements setViewModel and has passed every view through the
 * protected constructor. Callers obtain the binding first and then supply the model through
 * setViewModel.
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

import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutLoginGetOtpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImageView;
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final TextViewCondensedRegular countryCode;
    @NonNull
    public final EditTextCondensed firstName;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final LinearLayout layoutImageView;
    @NonNull
    public final LinearLayout linearLayoutGetOtp;
    @NonNull
    public final ConstraintLayout linearLayoutOr;
    @NonNull
    public final RelativeLayout linearLayoutPass;
    @NonNull
    public final LinearLayout linearLayoutUsePassword;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextViewCondensedRegular textViewCondensedBold3;
    @NonNull
    public final TextViewCondensedRegular textViewLoginToKPL;
    @NonNull
    public final TextViewCondensedRegular tnc;
    @NonNull
    public final TextViewCondensedRegular tvMessage;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    @Bindable
    protected VerifyPlayerViewModel mViewModel;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final ImageView rightCheck;
    /**
     * progress is typed as a plain View, so without a cast only View methods such as setVisibility
     * can be used on it.
     */
    @NonNull
    public final View progress;
    @NonNull
    public final TextViewCondensedRegular errorUser;
    @NonNull
    public final View include3;
    @NonNull
    public final View viewMobileNo;
    /**
     * The get-OTP and use-password actions use ClickableCbTextView, unlike the other labels, which
     * use TextViewCondensedRegular.
     */
    @NonNull
    public final ClickableCbTextView tvGetOtp;
    @NonNull
    public final ClickableCbTextView tvUsePassword;

    /**
     * Passes the binding component, the root and the count of observed fields to ViewDataBinding,
     * then assigns each view to the field of the same name. Parameters come in alphabetical order
     * of name, and many share a type, so passing two of them in the wrong order would still
     * compile but wire the wrong view.
     */
    protected LayoutLoginGetOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView bannerImageView, ConstraintLayout bottomView,
                                       ConstraintLayout constraintLayout,
                                       TextViewCondensedRegular countryCode,
                                       TextViewCondensedRegular errorUser, EditTextCondensed firstName,
                                       View include3, LinearLayout layoutButtons,
                                       LinearLayout layoutImageView, LinearLayout linearLayout2,
                                       LinearLayout linearLayoutGetOtp,
                                       ConstraintLayout linearLayoutOr,
                                       RelativeLayout linearLayoutPass,
                                       LinearLayout linearLayoutUsePassword, View progress,
                                       ImageView rightCheck, TextInputLayout textInputLayout,
                                       TextViewCondensedRegular textViewCondensedBold3,
                                       TextViewCondensedRegular textViewLoginToKPL,
                                       TextViewCondensedRegular tnc,
                                       ClickableCbTextView tvGetOtp,
                                       TextViewCondensedRegular tvMessage,
                                       ClickableCbTextView tvUsePassword, View view, View view2,
                                       View viewMobileNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImageView = bannerImageView;
        this.bottomView = bottomView;
        this.constraintLayout = constraintLayout;
        this.countryCode = countryCode;
        this.errorUser = errorUser;
        this.firstName = firstName;
        this.include3 = include3;
        this.layoutButtons = layoutButtons;
        this.layoutImageView = layoutImageView;
        this.linearLayout2 = linearLayout2;
        this.linearLayoutGetOtp = linearLayoutGetOtp;
        this.linearLayoutOr = linearLayoutOr;
        this.linearLayoutPass = linearLayoutPass;
        this.linearLayoutUsePassword = linearLayoutUsePassword;
        this.progress = progress;
        this.rightCheck = rightCheck;
        this.textInputLayout = textInputLayout;
        this.textViewCondensedBold3 = textViewCondensedBold3;
        this.textViewLoginToKPL = textViewLoginToKPL;
        this.tnc = tnc;
        this.tvGetOtp = tvGetOtp;
        this.tvMessage = tvMessage;
        this.tvUsePassword = tvUsePassword;
        this.view = view;
        this.view2 = view2;
        this.viewMobileNo = viewMobileNo;
    }

    public abstract void setViewModel(@Nullable VerifyPlayerViewModel viewModel);

    @Nullable
    public VerifyPlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutLoginGetOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoginGetOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLoginGetOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_get_otp, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLoginGetOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoginGetOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLoginGetOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_get_otp, null, false, component);
    }

    /**
     * For views that already exist; the given view must be the root of a layout_login_get_otp
     * inflation for the cast to succeed.
     */
    public static LayoutLoginGetOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoginGetOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls ViewDataBinding's static three-argument bind with this layout id, not this
        // class's own two-argument overload.
        return (LayoutLoginGetOtpBinding) bind(component, view, R.layout.layout_login_get_otp);
    }
}
