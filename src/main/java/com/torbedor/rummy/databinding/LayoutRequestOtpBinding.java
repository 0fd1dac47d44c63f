/*
 * Declares the typed view fields and factory methods for the request-OTP layout, which binds to a
 * ResetPasswordViewModel. The constructor receives views already resolved by a subclass and stores
 * them in final fields. The inflate and bind methods pass R.layout.layout_request_otp to
 * ViewDataBinding, which creates the concrete subclass that implements setViewModel.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

public abstract class LayoutRequestOtpBinding extends ViewDataBinding {

    @NonNull
    public final org.cocos2dx.javascript.widget.TorbeDorImageView close;
    @NonNull
    public final org.cocos2dx.javascript.widget.TextViewCondensedRegular errorUser;
    @NonNull
    public final org.cocos2dx.javascript.widget.EditTextCondensed firstName;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayoutPass;
    @NonNull
    public final android.view.View progress;
    @NonNull
    public final org.cocos2dx.javascript.widget.ClickableCbTextView submit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final org.cocos2dx.javascript.widget.TextViewCondensedRegular textView;
    @NonNull
    public final org.cocos2dx.javascript.widget.TextViewCondensedBold title;
    @NonNull
    public final org.cocos2dx.javascript.widget.TextViewCondensedRegular tvMessage;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * view model is set.
     */
    @Bindable
    protected org.cocos2dx.javascript.reset_password.ResetPasswordViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments must arrive in the declared order.
     */
    protected LayoutRequestOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , org.cocos2dx.javascript.widget.TorbeDorImageView close
        , org.cocos2dx.javascript.widget.TextViewCondensedRegular errorUser
        , org.cocos2dx.javascript.widget.EditTextCondensed firstName
        , android.widget.ImageView imageView3
        , android.widget.LinearLayout linearLayout2
        , android.widget.LinearLayout linearLayoutPass
        , android.view.View progress
        , org.cocos2dx.javascript.widget.ClickableCbTextView submit
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , org.cocos2dx.javascript.widget.TextViewCondensedRegular textView
        , org.cocos2dx.javascript.widget.TextViewCondensedBold title
        , org.cocos2dx.javascript.widget.TextViewCondensedRegular tvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.errorUser = errorUser;
        this.firstName = firstName;
        this.imageView3 = imageView3;
        this.linearLayout2 = linearLayout2;
        this.linearLayoutPass = linearLayoutPass;
        this.progress = progress;
        this.submit = submit;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
        this.title = title;
        this.tvMessage = tvMessage;
    }
    public abstract void setViewModel(@Nullable org.cocos2dx.javascript.reset_password.ResetPasswordViewModel viewModel);
    @Nullable
    public org.cocos2dx.javascript.reset_password.ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root. Otherwise root is used only as
     * the parent context.
     */
    @NonNull
    public static LayoutRequestOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRequestOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class is built. The generic call then returns it
        // typed as this abstract class.
        return ViewDataBinding.<LayoutRequestOtpBinding>inflateInternal(inflater, R.layout.layout_request_otp, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static LayoutRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRequestOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRequestOtpBinding>inflateInternal(inflater, R.layout.layout_request_otp, null, false, component);
    }
    /**
     * The view should be the root of a layout_request_otp layout. The call uses the default
     * component.
     */
    public static LayoutRequestOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRequestOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding created for layout_request_otp to be this type or a
        // subclass of it.
        return (LayoutRequestOtpBinding)bind(component, view, R.layout.layout_request_otp);
    }
}
