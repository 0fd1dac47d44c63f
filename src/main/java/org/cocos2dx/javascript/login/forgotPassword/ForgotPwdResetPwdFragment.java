/*
 * Shows the screen that sets a new password once an OTP has been verified. `newInstance` packs the
 * address, OTP, verification field and flags into arguments, and `onCreateView` reads them back.
 * `onActivityCreated` builds the `ForgotPwdResetPwdViewModel`, hands it the OTP and field, and
 * observes its set-password response. On success a `LoginWithPasswordFragment` is shown with a
 * success message. On failure the server message appears, or an error dialog whose Retry resends
 * through `doLogin`. The top banner is picked by screen aspect ratio, and on taller screens it is
 * swapped between large and small as the visible height changes.
 */
package org.cocos2dx.javascript.login.forgotPassword;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.LayoutForgotResetPasswordBinding;

import kotlin.Unit;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginBaseFragment;
import org.cocos2dx.javascript.login.keyboardSizeListner.KeyboardEventListener;
import org.cocos2dx.javascript.login.loginWithPassword.LoginWithPasswordFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;

public class ForgotPwdResetPwdFragment extends LoginBaseFragment {

    public static final String TAG = "ForgotPwdResetPwdFragment";
    private ForgotPwdResetPwdViewModel mViewModelForgotPwdResetPwd;
    private LayoutForgotResetPasswordBinding mBinding;
    /**
     * Both values come from the arguments and are only forwarded to the view model.
     */
    private String verificationCode, verificationField;
    private String mobileEmail;
    boolean isMobile;
    /**
     * Read from preferences with default 0, so with no stored ratio the small-banner path is
     * taken.
     */
    float screenAspectRatio;
    String smallBannerUrl, largeBannerUrl;
    int smallBannerHeight;
    int largeBannerHeight;
    /**
     * Passed through unchanged to `LoginWithPasswordFragment` on success.
     */
    boolean isReg;
    /**
     * Set in `onActivityCreated` before the response observer is registered, so the success branch
     * can use it.
     */
    private FragmentProvider mFragmentProvider;

    public static ForgotPwdResetPwdFragment newInstance(String mobileEmail, String otp, String verificationField, boolean isMobile, boolean isReg) {
        Bundle args = new Bundle();
        args.putString("mobileEmail", mobileEmail);
        args.putString("verificationCode", otp);
        args.putString("verificationField", verificationField);
        args.putBoolean("isMobile", isMobile);
        args.putBoolean("isReg", isReg);
        ForgotPwdResetPwdFragment fragment = new ForgotPwdResetPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = LayoutForgotResetPasswordBinding.inflate(inflater);
        mBinding.setLifecycleOwner(this);
        // Assumes the fragment was made by `newInstance`. A missing key falls back to
        // "defaultValue", or to false for the flags.
        mobileEmail = getArguments().getString("mobileEmail", "defaultValue");
        verificationCode = getArguments().getString("verificationCode", "defaultValue");
        verificationField = getArguments().getString("verificationField", "defaultValue");
        isMobile = getArguments().getBoolean("isMobile", false);
        isReg = getArguments().getBoolean("isReg", false);
        screenAspectRatio = Preferences.getFloat("Aspect Ration", 0);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The factory gets only the application, so `isMobile` is set directly on the view model's
        // field just below.
        mViewModelForgotPwdResetPwd = new ViewModelProvider(this, new ForgotPwdResetPwdViewModel.Factory(AppActivity.sActivity.getApplication())).get(ForgotPwdResetPwdViewModel.class);
        mBinding.setVm(mViewModelForgotPwdResetPwd);
        // Adds each provided fragment over `content_frame` and onto the back stack under its tag.
        // The two-argument form uses a slide-up enter and a fade-out pop exit.
        mFragmentProvider = new FragmentProvider() {
            @Override
            public void provide(Fragment fragment, String tag) {
                super.provide(fragment, tag);
                showFragment(fragment, tag);
            }

            @Override
            public void provide(Fragment fragment, String tag, int enter, int exit, int popEnter, int popExit) {
                super.provide(fragment, tag, enter, exit, popEnter, popExit);
                showFragment(fragment, tag, enter, exit, popEnter, popExit);
            }

            private void showFragment(Fragment fragment, String tag) {
                showFragment(fragment, tag, R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out);
            }

            private void showFragment(Fragment fragment, String tag, int enter, int exit, int popEnter, int popExit) {
                AppActivity.sActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(enter, exit, popEnter, popExit)
                        .add(R.id.content_frame, fragment, tag)
                        .addToBackStack(tag)
                        .commit();
            }
        };
        mViewModelForgotPwdResetPwd.isMobile = isMobile;
        // `postValue` lands later on the main thread, which is fine because these values are only
        // read when the user submits.
        mViewModelForgotPwdResetPwd.getVerificationCode().postValue(verificationCode);
        mViewModelForgotPwdResetPwd.getVerificationField().postValue(verificationField);
        setTermAndConditionSpan();

        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed.
        mViewModelForgotPwdResetPwd.getSetPasswordResponse().observe(getViewLifecycleOwner(), getSetPasswordObserver("Password Successfully Set!"));
    }

    private void setTermAndConditionSpan() {
        TextView text = mBinding.tnc;
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.text_register_terms_condition));
        String message = ssb.toString();
        // The string resource must contain "T&C". The clickable span covers exactly those three
        // characters, starting at their first occurrence.
        int textStart = message.indexOf("T&C");

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A tap opens the terms page through `WebAction`, in a fragment added the same way
                // as by `mFragmentProvider`.
                new WebAction(new FragmentProvider() {
                    @Override
                    public void provide(Fragment fragment, String tag) {
                        AppActivity.sActivity.getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out)
                                .add(R.id.content_frame, fragment, tag)
                                .addToBackStack(tag)
                                .commit();
                    }
                }, "https://www.cardroom.example/mobile-pages/terms-conditions-mobile-app", "text_tnc").perform();
            }
        }, textStart, textStart + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.setText(ssb);
        // Without `LinkMovementMethod` the `TextView` would not pass taps to the `ClickableSpan`.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
    }

    boolean isKeyboardOpen = false;

    int bigImageHeight = 0;
    int smallImageHeight = 0;
    int middleViewHeight;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        KeyboardEventListener keyboardEventListener = new KeyboardEventListener((AppCompatActivity) getActivity(), isOpen -> {
            if (isOpen) {
                isKeyboardOpen = true;
            } else {
                isKeyboardOpen = false;
            }
            return Unit.INSTANCE;
        });

        // Banner URLs come from stored app data. Heights default to 0 when not stored.
        smallBannerUrl = Preferences.getAppData().getBannersNew().getLoginSmallBanner();
        largeBannerUrl = Preferences.getAppData().getBannersNew().getLoginLargeBanner();
        smallBannerHeight = Preferences.getInt("Login Small Height", 0);
        largeBannerHeight = Preferences.getInt("Login Large Height", 0);

        // Only screens whose ratio is above 1.777778 start with the large banner and get the
        // layout listener. Other screens keep the small banner.
        if (screenAspectRatio > 1.777778f) {
            // The tag records which URL is showing, so the layout checks below skip reloading a
            // banner that is already shown.
            mBinding.bannerImageView.setTag(largeBannerUrl);
            Glide.with(getContext())
                    .load(largeBannerUrl)
                    .placeholder(R.drawable.top_banner_big_placeholder)
                    .into(mBinding.bannerImageView);

            mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself before doing any work, so loading a banner here
                    // cannot re-enter this callback, and it re-adds itself when done.
                    mBinding.constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    bigImageHeight = largeBannerHeight;
                    smallImageHeight = smallBannerHeight;
                    middleViewHeight = mBinding.layoutButtons.getHeight();

                    int mButtonsLayoutTopMargin = ((ConstraintLayout.LayoutParams) mBinding.layoutButtons.getLayoutParams()).topMargin;

                    Rect r = new Rect();
                    mBinding.constraintLayout.getWindowVisibleDisplayFrame(r);
                    int screenHeight = mBinding.constraintLayout.getRootView().getHeight();

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    int keypadHeight = screenHeight - (r.bottom - r.top);

                    // A keypad height strictly between 50 and 200 changes nothing: the listener is
                    // re-added and the callback returns.
                    if (keypadHeight < 200 && keypadHeight > 50) {
                        mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                        return;
                    }

                    // For example, large banner 600 + buttons 500 + margin 40 = 1140. With screen
                    // 2000 and keypad 0, 1140 < 2000 picks large. With keypad 900, 1140 > 1100
                    // picks small. Exactly equal changes nothing.
                    if ((bigImageHeight + middleViewHeight + mButtonsLayoutTopMargin < screenHeight - keypadHeight) && getActivity() != null && !mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(largeBannerUrl)) {
                        changeLayout(true);
                    } else if (bigImageHeight + middleViewHeight + mButtonsLayoutTopMargin > screenHeight - keypadHeight && getActivity() != null && !mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(smallBannerUrl)) {
                        changeLayout(false);
                    }
                    mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

                }
            });

        } else {
            mBinding.bannerImageView.setTag(smallBannerUrl);
            Glide.with(getContext())
                    .load(smallBannerUrl)
                    .placeholder(R.drawable.top_banner_small_placeholder)
                    .into(mBinding.bannerImageView);
        }
    }

    @Override
    protected void showLoader(boolean isLoading) {
        // `setValue` must run on the main thread, where the response observer calls this.
        mViewModelForgotPwdResetPwd.isLoading().setValue(isLoading);
    }

    @Override
    protected void showMessage(String message) {
        mViewModelForgotPwdResetPwd.getMessage().setValue(message);
    }

    @Override
    protected void saveLoginCredentialsInPref() {

    }

    @Override
    protected void doLogin() {
        // Sends the view model the `register_text_view` click. The error dialog's Retry uses this
        // to resend.
        mViewModelForgotPwdResetPwd.onClick(R.id.register_text_view);
    }

    @Override
    public void onBackPressed() {
        ((AppActivity) requireActivity()).parentBackPress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reloads URLs and heights from preferences, then shows the large or small banner and updates
     * the tag that the layout listener compares.
     */
    public void changeLayout(boolean isLarge) {
        smallBannerUrl = Preferences.getAppData().getBannersNew().getLoginSmallBanner();
        largeBannerUrl = Preferences.getAppData().getBannersNew().getLoginLargeBanner();
        smallBannerHeight = Preferences.getInt("Login Small Height", 0);
        largeBannerHeight = Preferences.getInt("Login Large Height", 0);
        if (isLarge) {
            mBinding.bannerImageView.setTag(largeBannerUrl);
            Glide.with(getContext())
                    .load(largeBannerUrl)
                    .placeholder(R.drawable.top_banner_big_placeholder)
                    .into(mBinding.bannerImageView);
        } else {
            mBinding.bannerImageView.setTag(smallBannerUrl);
            Glide.with(getContext())
                    .load(smallBannerUrl)
                    .placeholder(R.drawable.top_banner_small_placeholder)
                    .into(mBinding.bannerImageView);
        }
    }

    protected Observer<ApiResponse<BasicResponse>> getSetPasswordObserver(String message) {
        return response -> {
            // The loader is turned off for every response before its type is checked.
            showLoader(false);
            if (response instanceof ApiSuccessResponse) {
                ApiSuccessResponse<BasicResponse> success = (ApiSuccessResponse<BasicResponse>) response;
                BasicResponse data = success.getBody();
                // A success with no body only stops the loader.
                if (data == null) return;
                // An error code of 0 means success. Any other code shows the server's message.
                if (data.getErrorCode() == 0) {
                    AppActivity.sActivity.hideKeyboard();
                    // `closeFragment` is called with the same tag before a new
                    // `LoginWithPasswordFragment` is provided under that tag.
                    AppActivity.sActivity.closeFragment("LoginWithPasswordFragment");
                    Resources languageRes = Common.getLanguageRes();
                    mFragmentProvider.provide(LoginWithPasswordFragment.newInstance(mobileEmail, isReg, isMobile, languageRes.getString(R.string.text_successfully_login_msg)), "LoginWithPasswordFragment");
                } else {
                    showMessage(data.getRespMsg());
                }
            } else if (response instanceof ApiErrorResponse) {
                ApiErrorResponse<?> error = (ApiErrorResponse<?>) response;
                // With a throwable the error goes to a dialog. Its Retry turns the loader back on
                // and resends the request.
                if (((ApiErrorResponse<?>) response).getThrowable() != null) {
                    showApiError(error.getErrorMessage(), (dialog, which) -> {
                        dialog.dismiss();
                        showLoader(true);
                        doLogin();
                    });
                } else {
                    // Without a throwable the error is a plain message with no retry.
                    showMessage(error.getErrorMessage());
                }
            }
        };
    }

    public int sizeInDp(int size) {
        // Treats `size` as dp and returns pixels for the current display, truncated. For example,
        // 10 at density 2.75 gives 27.5, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
    }

}
