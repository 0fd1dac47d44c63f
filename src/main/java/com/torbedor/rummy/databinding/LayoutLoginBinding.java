/*
 * Declares the binding for the login layout. It holds final references to the layout's views,
 * supplied by a subclass constructor, and the bindable LoginFragmentViewModel, which the subclass
 * sets through setViewModel. The static inflate methods inflate layout_login and return its
 * binding, and bind wraps a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import org.cocos2dx.javascript.login.LoginFragmentViewModel;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutLoginBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and returned by getViewModel. It is null until a model is
     * assigned.
     */
    @Bindable
    protected LoginFragmentViewModel mViewModel;
    public final ImageView bannerImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomView;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final TextViewCondensedRegular countryCode;
    public final TextViewCondensedRegular firstName;
    public final android.view.View include3;
    public final LinearLayout layoutButtons;
    public final LinearLayout layoutImageView;
    public final LinearLayout linearLayout2;
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayoutOr;
    public final LinearLayout loginFb;
    public final android.view.View progress;
    public final LinearLayout registerEmailId;
    public final TextViewCondensedRegular registerEmailTv;
    public final TextViewCondensedRegular registerLoginFb;
    public final LinearLayout signInButton;
    public final TextViewCondensedRegular textSignInButton;
    public final TextViewCondensedRegular textViewCondensedBold3;
    public final TextViewCondensedRegular textViewLoginToKPL;
    public final TextViewCondensedRegular tnc;
    public final TextViewCondensedRegular tvMessage;
    public final android.view.View view;
    public final android.view.View view2;
    public final android.view.View viewMobileNo;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and it is passed
     * straight to ViewDataBinding. Each view argument is stored once here and never reassigned.
     */
    protected LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImageView
        , androidx.constraintlayout.widget.ConstraintLayout bottomView
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , TextViewCondensedRegular countryCode
        , TextViewCondensedRegular firstName
        , android.view.View include3
        , LinearLayout layoutButtons
        , LinearLayout layoutImageView
        , LinearLayout linearLayout2
        , androidx.constraintlayout.widget.ConstraintLayout linearLayoutOr
        , LinearLayout loginFb
        , android.view.View progress
        , LinearLayout registerEmailId
        , TextViewCondensedRegular registerEmailTv
        , TextViewCondensedRegular registerLoginFb
        , LinearLayout signInButton
        , TextViewCondensedRegular textSignInButton
        , TextViewCondensedRegular textViewCondensedBold3
        , TextViewCondensedRegular textViewLoginToKPL
        , TextViewCondensedRegular tnc
        , TextViewCondensedRegular tvMessage
        , android.view.View view
        , android.view.View view2
        , android.view.View viewMobileNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImageView = bannerImageView;
        this.bottomView = bottomView;
        this.constraintLayout = constraintLayout;
        this.countryCode = countryCode;
        this.firstName = firstName;
        this.include3 = include3;
        this.layoutButtons = layoutButtons;
        this.layoutImageView = layoutImageView;
        this.linearLayout2 = linearLayout2;
        this.linearLayoutOr = linearLayoutOr;
        this.loginFb = loginFb;
        this.progress = progress;
        this.registerEmailId = registerEmailId;
        this.registerEmailTv = registerEmailTv;
        this.registerLoginFb = registerLoginFb;
        this.signInButton = signInButton;
        this.textSignInButton = textSignInButton;
        this.textViewCondensedBold3 = textViewCondensedBold3;
        this.textViewLoginToKPL = textViewLoginToKPL;
        this.tnc = tnc;
        this.tvMessage = tvMessage;
        this.view = view;
        this.view2 = view2;
        this.viewMobileNo = viewMobileNo;
    }
    /**
     * Implemented by the subclass, which stores the model and schedules a rebind. null is allowed.
     */
    public abstract void setViewModel(@Nullable LoginFragmentViewModel viewModel);
    @Nullable
    public LoginFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot follows the usual LayoutInflater rule: with
        // true, the view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_login and returns the binding it creates, cast to this
        // type.
        return (LayoutLoginBinding) ViewDataBinding.inflateInternal(inflater, com.torbedor.rummy.R.layout.layout_login, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters apply and nothing is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, the same as the two-argument inflate above.
        return (LayoutLoginBinding) ViewDataBinding.inflateInternal(inflater, com.torbedor.rummy.R.layout.layout_login, null, false, component);
    }
    public static LayoutLoginBinding bind(@NonNull View view) {
        // Binds a view inflated elsewhere, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout_login inflation, because the layout id passed here
        // selects which binding is created.
        return (LayoutLoginBinding) bind(component, view, com.torbedor.rummy.R.layout.layout_login);
    }
}
