/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * layout_verify_otp_profile layout, which works with a VerifyPlayerCredentialsViewModel. A
 * concrete subclass must supply setViewModel and the code that fills the views. Callers get
 * instances only through inflate or bind, which hand the layout resource to ViewDataBinding to
 * build or find the binding. The views are passed into the constructor once and kept in final
 * public fields.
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

import org.cocos2dx.javascript.profile.VerifyPlayerCredentialsViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TorbeDorImageView;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutVerifyOtpProfileBinding extends ViewDataBinding {
    /**
     * Holds the view model that the subclass's setViewModel stores. getViewModel returns it and
     * gives null until one is set.
     */
    @Bindable
    protected VerifyPlayerCredentialsViewModel mViewModel;
    public final TorbeDorImageView close;
    public final TextViewCondensedRegular counter;
    public final TextViewCondensedRegular errorUser;
    public final EditTextCondensed firstName;
    public final ImageView imageView3;
    public final TextViewCondensedRegular imageView5;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayoutPass;
    public final View progress;
    public final ClickableCbTextView resend;
    public final TextInputLayout textInputLayout;
    public final TextViewCondensedRegular textView;
    public final TextViewCondensedRegular textView2;
    public final TextViewCondensedBold title;
    public final TextViewCondensedRegular tvMessage;
    public final ClickableCbTextView verifyOtp;
    /**
     * _localFieldCount tells the base class how many observed slots the subclass uses. The views
     * must arrive in this parameter order because each one is stored directly in the matching
     * final field.
     */
    protected LayoutVerifyOtpProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TorbeDorImageView close, TextViewCondensedRegular counter, TextViewCondensedRegular errorUser, EditTextCondensed firstName, ImageView imageView3, TextViewCondensedRegular imageView5, LinearLayout linearLayout2, LinearLayout linearLayoutPass, View progress, ClickableCbTextView resend, TextInputLayout textInputLayout, TextViewCondensedRegular textView, TextViewCondensedRegular textView2, TextViewCondensedBold title, TextViewCondensedRegular tvMessage, ClickableCbTextView verifyOtp) {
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

    public abstract void setViewModel(@Nullable VerifyPlayerCredentialsViewModel viewModel);

    @Nullable
    public VerifyPlayerCredentialsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutVerifyOtpProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVerifyOtpProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
        // inflated view is added to root; with false, root only supplies layout parameters.
        return (LayoutVerifyOtpProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_verify_otp_profile, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutVerifyOtpProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVerifyOtpProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so no parent layout parameters are applied to
        // the root view.
        return (LayoutVerifyOtpProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_verify_otp_profile, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutVerifyOtpProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVerifyOtpProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this view and layout id and casts it to this type.
        return (LayoutVerifyOtpProfileBinding)bind(component, view, R.layout.layout_verify_otp_profile);
    }
}
