/*
 * Declares the abstract typed binding for the layout_forgot_reset_password layout. It holds one
 * final reference per exposed view, the bindable view model field, and static factories that
 * inflate the layout or bind an existing view. Callers obtain it through inflate or bind and then
 * call setVm, which a concrete subclass must implement. getVm returns the field as it stands. The
 * non-deprecated factories use the default data-binding component; the deprecated overloads take
 * one explicitly.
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

public abstract class LayoutForgotResetPasswordBinding extends ViewDataBinding
{
    /**
     * Each view field is assigned once in the constructor and cannot be reassigned afterwards.
     */
    @NonNull
    public final ImageView bannerImageView;
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextViewCondensedRegular errorPassword;
    @NonNull
    public final TextViewCondensedRegular errorPassword1;
    @NonNull
    public final TextViewCondensedRegular errorRePassword;
    @NonNull
    public final TextViewCondensedRegular errorRePassword1;
    /**
     * include3 and progress are typed only as View, so callers need a cast to reach any subclass
     * methods.
     */
    @NonNull
    public final View include3;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final LinearLayout layoutImageView;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout41;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout51;
    @NonNull
    public final LinearLayout linearLayoutRegister;
    @NonNull
    public final LinearLayout linearLayoutRegister1;
    @NonNull
    public final EditTextCondensed password;
    @NonNull
    public final EditTextCondensed password1;
    @NonNull
    public final View progress;
    @NonNull
    public final EditTextCondensed rePassword;
    @NonNull
    public final EditTextCondensed rePassword1;
    @NonNull
    public final ClickableCbTextView registerTextView;
    @NonNull
    public final ClickableCbTextView registerTextView1;
    @NonNull
    public final TextViewCondensedRegular textViewSetPass1;
    @NonNull
    public final TextViewCondensedRegular textViewSetPass11;
    @NonNull
    public final TextViewCondensedRegular textViewSetPassword1;
    @NonNull
    public final TextViewCondensedRegular textViewSetPassword11;
    @NonNull
    public final TextViewCondensedRegular tnc;
    @NonNull
    public final TextViewCondensedRegular tvMessage;
    /**
     * Bindable view model read by getVm; it stays null until a value is stored.
     */
    @Bindable
    protected ForgotPwdResetPwdViewModel mVm;
    
    /**
     * o is the data-binding component and n is the number of observable fields, both passed
     * straight to ViewDataBinding. The remaining arguments fill the view fields one by one, in
     * parameter order.
     */
    protected LayoutForgotResetPasswordBinding(final Object o, final View view, final int n, final ImageView bannerImageView, final ConstraintLayout bottomView, final ConstraintLayout constraintLayout, final TextViewCondensedRegular errorPassword, final TextViewCondensedRegular errorPassword1, final TextViewCondensedRegular errorRePassword, final TextViewCondensedRegular errorRePassword1, final View include3, final LinearLayout layoutButtons, final LinearLayout layoutImageView, final LinearLayout linearLayout4, final LinearLayout linearLayout41, final LinearLayout linearLayout5, final LinearLayout linearLayout51, final LinearLayout linearLayoutRegister, final LinearLayout linearLayoutRegister1, final EditTextCondensed password, final EditTextCondensed password1, final View progress, final EditTextCondensed rePassword, final EditTextCondensed rePassword1, final ClickableCbTextView registerTextView, final ClickableCbTextView registerTextView1, final TextViewCondensedRegular textViewSetPass1, final TextViewCondensedRegular textViewSetPass11, final TextViewCondensedRegular textViewSetPassword1, final TextViewCondensedRegular textViewSetPassword11, final TextViewCondensedRegular tnc, final TextViewCondensedRegular tvMessage) {
        super(o, view, n);
        this.bannerImageView = bannerImageView;
        this.bottomView = bottomView;
        this.constraintLayout = constraintLayout;
        this.errorPassword = errorPassword;
        this.errorPassword1 = errorPassword1;
        this.errorRePassword = errorRePassword;
        this.errorRePassword1 = errorRePassword1;
        this.include3 = include3;
        this.layoutButtons = layoutButtons;
        this.layoutImageView = layoutImageView;
        this.linearLayout4 = linearLayout4;
        this.linearLayout41 = linearLayout41;
        this.linearLayout5 = linearLayout5;
        this.linearLayout51 = linearLayout51;
        this.linearLayoutRegister = linearLayoutRegister;
        this.linearLayoutRegister1 = linearLayoutRegister1;
        this.password = password;
        this.password1 = password1;
        this.progress = progress;
        this.rePassword = rePassword;
        this.rePassword1 = rePassword1;
        this.registerTextView = registerTextView;
        this.registerTextView1 = registerTextView1;
        this.textViewSetPass1 = textViewSetPass1;
        this.textViewSetPass11 = textViewSetPass11;
        this.textViewSetPassword1 = textViewSetPassword1;
        this.textViewSetPassword11 = textViewSetPassword11;
        this.tnc = tnc;
        this.tvMessage = tvMessage;
    }
    
    public static LayoutForgotResetPasswordBinding bind(@NonNull final View view) {
        // Binds an already inflated view using the default data-binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutForgotResetPasswordBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Binds with the layout id of layout_forgot_reset_password, so the view passed in should
        // be the root of that layout.
        return (LayoutForgotResetPasswordBinding)bind(o, view, R.layout.layout_forgot_reset_password);
    }
    
    @NonNull
    public static LayoutForgotResetPasswordBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutForgotResetPasswordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The parent supplies layout parameters, and the new root is attached to it when b is
        // true.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static LayoutForgotResetPasswordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The layout id is fixed here to layout_forgot_reset_password, and the optional component
        // o is passed through to ViewDataBinding.
        return (LayoutForgotResetPasswordBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_forgot_reset_password, viewGroup, b, o);
    }
    
    @NonNull
    @Deprecated
    public static LayoutForgotResetPasswordBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // With a null parent, the root's layout parameters are not generated against any parent,
        // and attachment is always false.
        return (LayoutForgotResetPasswordBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_forgot_reset_password, (ViewGroup)null, false, o);
    }
    
    @Nullable
    public ForgotPwdResetPwdViewModel getVm() {
        // May return null when no view model has been stored.
        return this.mVm;
    }
    
    /**
     * Abstract setter for the bindable view model, which each concrete binding class must provide;
     * the annotation allows a null argument.
     */
    public abstract void setVm(@Nullable final ForgotPwdResetPwdViewModel p0);
}
