/*
 * Typed binding for the layout_login_verify_otp layout: it exposes the layout's views, including a
 * PinView from the com.chaos.view library, and holds a VerifyPlayerOtpViewModel. Inflation and
 * binding go through ViewDataBinding with this layout id, and the result is cast to this abstract
 * type, so the object returned is a subclass that implements setViewModel and has called the
 * protected constructor with every view. Once callers have the binding, they supply the model
 * through setViewModel.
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

import com.chaos.view.PinView;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerOtpViewModel;
import org.cocos2dx.javascript.widget.ClickableCbTextView;
import org.cocos2dx.javascript.widget.TextViewCondensedRegular;

public abstract class LayoutLoginVerifyOtpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImageView;
    @NonNull
    public final ConstraintLayout bottomView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final PinView firstPinView;
    /**
     * layoutButtons is a ConstraintLayout here, while the field of the same name in
     * LayoutLoginGetOtpBinding is a LinearLayout, so code shared by the two screens cannot treat
     * the two fields as one type.
     */
    @NonNull
    public final ConstraintLayout layoutButtons;
    @NonNull
    public final LinearLayout layoutImageView;
    @NonNull
    public final ConstraintLayout linearLayoutOr;
    @NonNull
    public final LinearLayout linearLayoutTryOption;
    @NonNull
    public final RelativeLayout linearLayoutVerifiedMessage;
    @NonNull
    public final LinearLayout llLoaderView;
    @NonNull
    public final ImageView loaderImageView;
    @NonNull
    public final TextViewCondensedRegular textViewCondensedBold3;
    @NonNull
    public final TextViewCondensedRegular textViewEnterOtp;
    @NonNull
    public final TextViewCondensedRegular textViewVerifyNumber;
    @NonNull
    public final TextViewCondensedRegular tnc;
    @NonNull
    public final TextViewCondensedRegular tvCentreText;
    @NonNull
    public final TextViewCondensedRegular tvLeftText;
    @NonNull
    public final TextViewCondensedRegular tvMessage;
    @NonNull
    public final TextViewCondensedRegular tvRightText;
    @Bindable
    protected VerifyPlayerOtpViewModel mViewModel;
    @NonNull
    public final View include3;
    /**
     * progress, include3 and the view fields are plain View references; anything beyond View
     * methods needs a cast.
     */
    @NonNull
    public final View progress;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    /**
     * tvTryOption is the only ClickableCbTextView in this layout; the other text labels are
     * TextViewCondensedRegular.
     */
    @NonNull
    public final ClickableCbTextView tvTryOption;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view in the field of the same name. The views arrive in alphabetical order of name, and most
     * share a type, so a misordered argument would still compile and wire the wrong view.
     */
    protected LayoutLoginVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView bannerImageView, ConstraintLayout bottomView,
                                          ConstraintLayout constraintLayout, PinView firstPinView,
                                          View include3, ConstraintLayout layoutButtons,
                                          LinearLayout layoutImageView,
                                          ConstraintLayout linearLayoutOr,
                                          LinearLayout linearLayoutTryOption,
                                          RelativeLayout linearLayoutVerifiedMessage,
                                          LinearLayout llLoaderView, ImageView loaderImageView,
                                          View progress,
                                          TextViewCondensedRegular textViewCondensedBold3,
                                          TextViewCondensedRegular textViewEnterOtp,
                                          TextViewCondensedRegular textViewVerifyNumber,
                                          TextViewCondensedRegular tnc,
                                          TextViewCondensedRegular tvCentreText,
                                          TextViewCondensedRegular tvLeftText,
                                          TextViewCondensedRegular tvMessage,
                                          TextViewCondensedRegular tvRightText,
                                          ClickableCbTextView tvTryOption, View view, View view1,
                                          View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImageView = bannerImageView;
        this.bottomView = bottomView;
        this.constraintLayout = constraintLayout;
        this.firstPinView = firstPinView;
        this.include3 = include3;
        this.layoutButtons = layoutButtons;
        this.layoutImageView = layoutImageView;
        this.linearLayoutOr = linearLayoutOr;
        this.linearLayoutTryOption = linearLayoutTryOption;
        this.linearLayoutVerifiedMessage = linearLayoutVerifiedMessage;
        this.llLoaderView = llLoaderView;
        this.loaderImageView = loaderImageView;
        this.progress = progress;
        this.textViewCondensedBold3 = textViewCondensedBold3;
        this.textViewEnterOtp = textViewEnterOtp;
        this.textViewVerifyNumber = textViewVerifyNumber;
        this.tnc = tnc;
        this.tvCentreText = tvCentreText;
        this.tvLeftText = tvLeftText;
        this.tvMessage = tvMessage;
        this.tvRightText = tvRightText;
        this.tvTryOption = tvTryOption;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }

    public abstract void setViewModel(@Nullable VerifyPlayerOtpViewModel viewModel);

    @Nullable
    public VerifyPlayerOtpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutLoginVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoginVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutLoginVerifyOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_verify_otp, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLoginVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoginVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutLoginVerifyOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_login_verify_otp, null, false, component);
    }

    /**
     * Binds views that already exist; the view passed in must be the root of a
     * layout_login_verify_otp inflation.
     */
    public static LayoutLoginVerifyOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoginVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind(component, view, layoutId), passing this
        // layout's id.
        return (LayoutLoginVerifyOtpBinding) bind(component, view, R.layout.layout_login_verify_otp);
    }
}
