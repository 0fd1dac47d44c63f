/*
 * Declares the typed view references and the bindable view-model slot for the set-password
 * registration layout, plus the static factories that create a binding either by inflating that
 * layout or by attaching to a view already inflated from it. Each factory without a component
 * argument passes DataBindingUtil's default component to the deprecated overload that takes one,
 * which then calls the base class with R.layout.layout_register_set_password. The constructor only
 * stores the views it is handed, while setVm is left abstract, so a subclass must supply it
 * together with the code that pushes mVm's data into those views.
 */
package com.torbedor.rummy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.EditTextCondensed;
import org.cocos2dx.javascript.widget.TextViewCondensedBold;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutRegisterSetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView bannerImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final TextViewCondensedRegular emailId;
    @NonNull
    public final TextViewCondensedRegular errorPassword;
    @NonNull
    public final TextViewCondensedRegular errorRePassword;
    @NonNull
    public final android.view.View include3;
    @NonNull
    public final android.widget.LinearLayout layoutButtons;
    @NonNull
    public final android.widget.RelativeLayout layoutImageView;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    public final android.widget.LinearLayout linearLayoutRegister;
    @NonNull
    public final android.widget.LinearLayout linearLayoutSkip;
    @NonNull
    public final EditTextCondensed password;
    @NonNull
    public final android.view.View progress;
    @NonNull
    public final EditTextCondensed rePassword;
    @NonNull
    public final ClickableCbTextView registerTextView;
    @NonNull
    public final ClickableCbTextView skip;
    @NonNull
    public final TextViewCondensedBold textViewCondensedBold;
    @NonNull
    public final TextViewCondensedRegular textViewSetPass;
    @NonNull
    public final TextViewCondensedRegular tnc;
    @NonNull
    public final TextViewCondensedRegular tvMessage;
    @NonNull
    public final android.view.View view5;
    /**
     * Holds the view model the layout reads from; it is null until setVm stores one, and getVm
     * returns it as it stands.
     */
    @Bindable
    protected org.cocos2dx.javascript.login.otpBasedReg.RegisterSetPasswordViewModel mVm;

    /**
     * _localFieldCount goes to the base class as the number of observable slots this binding may
     * register; every view argument is stored unchanged in its final field, so the caller must
     * pass the views in exactly this order.
     */
    protected LayoutRegisterSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back, android.widget.ImageView bannerImageView, androidx.constraintlayout.widget.ConstraintLayout bottomView,
         androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
          TextViewCondensedRegular emailId,
          TextViewCondensedRegular errorPassword,
          TextViewCondensedRegular errorRePassword, android.view.View include3,
          android.widget.LinearLayout layoutButtons, android.widget.RelativeLayout layoutImageView,
          android.widget.LinearLayout linearLayout2,
          android.widget.LinearLayout linearLayout4, android.widget.LinearLayout linearLayout5, android.widget.LinearLayout linearLayoutRegister,
          android.widget.LinearLayout linearLayoutSkip, EditTextCondensed password,
          android.view.View progress, EditTextCondensed rePassword,
          ClickableCbTextView registerTextView, ClickableCbTextView skip,
          TextViewCondensedBold textViewCondensedBold, TextViewCondensedRegular textViewSetPass,
          TextViewCondensedRegular tnc, TextViewCondensedRegular tvMessage, android.view.View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bannerImageView = bannerImageView;
        this.bottomView = bottomView;
        this.constraintLayout = constraintLayout;
        this.emailId = emailId;
        this.errorPassword = errorPassword;
        this.errorRePassword = errorRePassword;
        this.include3 = include3;
        this.layoutButtons = layoutButtons;
        this.layoutImageView = layoutImageView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayoutRegister = linearLayoutRegister;
        this.linearLayoutSkip = linearLayoutSkip;
        this.password = password;
        this.progress = progress;
        this.rePassword = rePassword;
        this.registerTextView = registerTextView;
        this.skip = skip;
        this.textViewCondensedBold = textViewCondensedBold;
        this.textViewSetPass = textViewSetPass;
        this.tnc = tnc;
        this.tvMessage = tvMessage;
        this.view5 = view5;
    }
    /**
     * A subclass must both store vm in mVm and schedule a rebind, since this class does neither.
     */
    public abstract void setVm(@Nullable org.cocos2dx.javascript.login.otpBasedReg.RegisterSetPasswordViewModel vm);
    @Nullable
    public org.cocos2dx.javascript.login.otpBasedReg.RegisterSetPasswordViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static LayoutRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this always inflates the set-password layout, and the result
        // is typed through the method's type parameter.
        return ViewDataBinding.<LayoutRegisterSetPasswordBinding>inflateInternal(inflater, R.layout.layout_register_set_password, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRegisterSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the view is returned detached; the caller adds
        // binding.getRoot() to a parent.
        return ViewDataBinding.<LayoutRegisterSetPasswordBinding>inflateInternal(inflater, R.layout.layout_register_set_password, null, false, component);
    }
    @NonNull
    public static LayoutRegisterSetPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRegisterSetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only because the layout id passed to the base method is the
        // set-password layout.
        return (LayoutRegisterSetPasswordBinding)bind(component, view, R.layout.layout_register_set_password);
    }
}
