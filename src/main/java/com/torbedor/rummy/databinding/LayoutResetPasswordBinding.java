/*
 * Declares the binding for layout_reset_password: it holds one final reference per view and the
 * bindable ResetPasswordViewModel, and it offers static factories that inflate the layout or bind
 * an existing view. A subclass supplies setViewModel and passes its mapped views to the protected
 * constructor. The factories pass the work to ViewDataBinding.inflateInternal and bind, keyed by
 * R.layout.layout_reset_password.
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

public abstract class LayoutResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TorbeDorImageView close;
    @NonNull
    public final TextViewCondensedRegular errorUser;
    @NonNull
    public final EditTextCondensed firstName;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayoutPass;
    @NonNull
    public final LinearLayout newPassword;
    @NonNull
    public final View progress;
    @NonNull
    public final ClickableCbTextView submitPassword;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextViewCondensedBold title;
    @NonNull
    public final TextViewCondensedRegular tvMessage;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected ResetPasswordViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed values the subclass tracks. Each view is stored
     * exactly as passed, with no null check.
     */
    protected LayoutResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TorbeDorImageView close, TextViewCondensedRegular errorUser, EditTextCondensed firstName
        , ImageView imageView3, LinearLayout linearLayout2, LinearLayout linearLayoutPass
        , LinearLayout newPassword, View progress, ClickableCbTextView submitPassword
        , TextInputLayout textInputLayout, TextViewCondensedBold title
        , TextViewCondensedRegular tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.errorUser = errorUser;
        this.firstName = firstName;
        this.imageView3 = imageView3;
        this.linearLayout2 = linearLayout2;
        this.linearLayoutPass = linearLayoutPass;
        this.newPassword = newPassword;
        this.progress = progress;
        this.submitPassword = submitPassword;
        this.textInputLayout = textInputLayout;
        this.title = title;
        this.tvMessage = tvMessage;
    }
    /**
     * A subclass must store the model and mark its bindings dirty so the views pick it up.
     */
    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);
    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // parent and attachToRoot behave as in LayoutInflater: the layout is attached to parent
        // only when attachToRoot is true.
        return ViewDataBinding.<LayoutResetPasswordBinding>inflateInternal(inflater, R.layout.layout_reset_password, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutResetPasswordBinding>inflateInternal(inflater, R.layout.layout_reset_password, null, false, component);
    }

    public static LayoutResetPasswordBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to this binding type.
        return (LayoutResetPasswordBinding)bind(component, view, R.layout.layout_reset_password);
    }
}
