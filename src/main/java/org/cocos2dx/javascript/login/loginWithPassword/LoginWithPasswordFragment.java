/*
 * Runs the password login screen: it reads the sign-in arguments, shows a login banner, and lets
 * the user log in, request an OTP login or start a password reset. onCreateView copies the
 * arguments and the stored aspect ratio into fields. onViewCreated then picks a banner; on tall
 * screens it also keeps a layout listener that swaps between the large and small banner depending
 * on whether the large one fits above the buttons next to the keyboard. onActivityCreated must
 * come after both: it builds the view model around a FragmentProvider that stacks new screens over
 * content_frame, pre-fills it from the arguments, and observes login, OTP and reset-OTP responses
 * to navigate or show messages. The base-class hooks further down (saveLoginCredentialsInPref,
 * showLoader, showMessage, doLogin) all use the view model, so they work only after
 * onActivityCreated has run.
 */
package org.cocos2dx.javascript.login.loginWithPassword;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;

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
import com.torbedor.rummy.databinding.LayoutLoginWithPasswordBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginBaseFragment;
import org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyFragment;
import org.cocos2dx.javascript.login.keyboardSizeListner.KeyboardEventListener;
import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerOtpFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;
import org.cocos2dx.javascript.webapi.model.response.SendOtpData;

/**
 * Fills in LoginBaseFragment's hooks for saving credentials, loading state, messages and the login
 * call, routing each one through LoginWithPasswordFragmentViewModel.
 */
public class LoginWithPasswordFragment extends LoginBaseFragment {


    public static final String TAG = "LoginWithPasswordFragment";
    public static final String KEY_SAVE_PASSWORD = "save_password";
    /**
     * Preference keys under which saveLoginCredentialsInPref stores the user name and, when the
     * user chose to save it, the password.
     */
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_PASSWORD = "user_password";

    private LoginWithPasswordFragmentViewModel mLoginWithPasswordFragmentViewModel;
    private FragmentProvider mFragmentProvider;
    private LayoutLoginWithPasswordBinding mBinding;
    public static final long ANIM_LENGTH_LONG = 3000;

    /**
     * Login-method label set in onActivityCreated from isMobile and handed to getLoginObserver
     * with the success text.
     */
    String cleverTapEmailOrMobile;

    View.OnLayoutChangeListener onLayoutChangeListener;

    /**
     * Copied from the stored banner heights at the start of each global layout pass and compared
     * against the space left by the keyboard.
     */
    int bigImageHeight = 0;
    int smallImageHeight = 0;

    /**
     * Read from preferences in onCreateView; when nothing is stored it is 0, which selects the
     * small banner.
     */
    float screenAspectRatio;
    String largeBannerUrl;
    String smallBannerUrl;

    int smallBannerHeight;
    int largeBannerHeight;
    /**
     * Measured height of layoutButtons, taken fresh on every layout pass.
     */
    int middleViewHeight;

    /**
     * Written only by the KeyboardEventListener callback.
     */
    boolean isKeyboardOpen = false;


    /**
     * The next four fields are copied from the arguments bundle in onCreateView and passed on to
     * the view model and to the OTP and reset screens.
     */
    String mobileNumber;
    boolean isReg;
    boolean isMobile;
    String textResetPwd;

    /**
     * Packs the four values under the keys "mobile", "isReg", "isMobile" and "textResetPwd", which
     * onCreateView reads back. The Boolean parameters are unboxed by putBoolean, so passing null
     * throws a NullPointerException.
     */
    public static LoginWithPasswordFragment newInstance(String mobileNumber,
                                                        Boolean isReg, Boolean isMobile, String textResetPwd) {
        Bundle args = new Bundle();
        LoginWithPasswordFragment fragment = new LoginWithPasswordFragment();
        args.putString("mobile", mobileNumber);
        args.putBoolean("isReg", isReg);
        args.putBoolean("isMobile", isMobile);
        args.putString("textResetPwd", textResetPwd);
        fragment.setArguments(args);
        return fragment;
    }


    public LoginWithPasswordFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent; setting the view lifecycle owner lets LiveData bound in the
        // layout update the views.
        mBinding = LayoutLoginWithPasswordBinding.inflate(inflater);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Assumes the fragment was built by newInstance; without arguments getArguments() is null.
        // A missing "mobile" key yields the literal default string.
        mobileNumber = getArguments().getString("mobile", "defaultValue");
        isReg = getArguments().getBoolean("isReg", false);
        isMobile = getArguments().getBoolean("isMobile", false);
        textResetPwd = getArguments().getString("textResetPwd", "");
        screenAspectRatio = Preferences.getFloat("Aspect Ration", 0F);
        return mBinding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The callback only mirrors the keyboard state into isKeyboardOpen; the banner decision
        // below measures the window itself.
        new KeyboardEventListener((AppCompatActivity) getActivity(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isOpen) {
                if (isOpen) {
                    isKeyboardOpen = true;
                } else {
                    isKeyboardOpen = false;
                }
                return Unit.INSTANCE;
            }
        });

        smallBannerUrl = Preferences.getAppData().getBannersNew().getLoginSmallBanner();
        largeBannerUrl = Preferences.getAppData().getBannersNew().getLoginLargeBanner();

        // Stored banner heights, defaulting to 0 when absent, which makes the large banner fit
        // whenever the buttons do.
        smallBannerHeight = Preferences.getInt("Login Small Height", 0);
        largeBannerHeight = Preferences.getInt("Login Large Height", 0);


        // taller than 16:9
        if (screenAspectRatio > 1.7777778) {
            // The tag records which URL is currently shown, so the layout listener calls
            // changeLayout only when the banner actually has to change, not on every pass.
            mBinding.bannerImageView.setTag(largeBannerUrl);
            Glide.with(getContext()).load(largeBannerUrl).placeholder(R.drawable.top_banner_big_placeholder).into(mBinding.bannerImageView);


            // A stored ratio of 2.0 reaches this branch; 1.5 or the 0 default goes to the
            // small-banner branch below, and that branch never adjusts later.
            onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // Detached first so that the banner change made below, which triggers another
                    // layout, does not re-enter this pass; the listener adds itself back before
                    // returning.
                    mBinding.constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bigImageHeight = largeBannerHeight;
                    smallImageHeight = smallBannerHeight;
                    middleViewHeight = mBinding.layoutButtons.getHeight();

                    ConstraintLayout.LayoutParams layoutParams;
                    layoutParams = (ConstraintLayout.LayoutParams) mBinding.layoutButtons.getLayoutParams();
                    int topMargin = layoutParams.topMargin;
                    Rect r = new Rect();
                    mBinding.constraintLayout.getWindowVisibleDisplayFrame(r);
                    int screenHeight = mBinding.constraintLayout.getRootView().getHeight();
                    // The part of the root view not covered by the visible frame. With a root
                    // height of 2000 and a visible frame 1200 tall, keypadHeight is 800.
                    int keypadHeight = screenHeight - (r.bottom - r.top);

                    // Heights strictly between 50 and 200 are skipped without changing the banner.
                    // A value of 50 or less is treated as no keyboard.
                    if (keypadHeight < 200 && keypadHeight > 50) {
                        mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                        return;
                    } else {

                        // Example: large banner 600 + buttons 900 + margin 40 = 1540. With no
                        // keyboard, 1540 < 2000 keeps or restores the large banner; with an 800
                        // keyboard, 1540 > 1200 switches to the small one. An exact tie changes
                        // nothing.
                        if ((bigImageHeight + middleViewHeight + topMargin) < (screenHeight - keypadHeight)) {
                            // The getActivity() check keeps changeLayout from loading into a
                            // detached fragment; the tag comparison avoids reloading a banner that
                            // is already showing.
                            if (getActivity() != null && !mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(largeBannerUrl)) {
                                changeLayout(true);
                            }
                        } else if (bigImageHeight + middleViewHeight + topMargin > screenHeight - keypadHeight) {
                            if (getActivity() != null && !mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(smallBannerUrl)) {
                                changeLayout(false);
                            }
                        }
                    }
                    mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                }
            };
            mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);


        } else {
            mBinding.bannerImageView.setTag(smallBannerUrl);
            Glide.with(getContext()).load(smallBannerUrl).placeholder(R.drawable.top_banner_small_placeholder).into(mBinding.bannerImageView);
        }

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Given to the view model factory so the view model can open screens. Both overloads add
        // the fragment on top of content_frame and push it on the back stack under its tag; the
        // two-argument form uses slide-in-up on enter and fade-out on pop.
        mFragmentProvider = new FragmentProvider() {
            @Override
            public void provide(Fragment fragment, String tag) {
                super.provide(fragment, tag);
                showFragment(fragment, tag);
            }

            @Override
            public void provide(Fragment fragment, String tag, int in, int out, int inr, int outr) {
                super.provide(fragment, tag, in, out, inr, outr);
                showFragment(fragment, tag, in, out, inr, outr);
            }

            private void showFragment(Fragment fragment, String tag) {
                showFragment(fragment, tag, R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out);
            }

            private void showFragment(Fragment fragment, String tag, int in, int out, int inr, int outr) {
                // Uses the static AppActivity.sActivity's fragment manager, not this fragment's,
                // so new screens sit at activity level beside this one.
                AppActivity.sActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(in, out, inr, outr)
                        .add(R.id.content_frame, fragment, tag)
                        .addToBackStack(tag)
                        .commit();
            }
        };
        // view models
        mLoginWithPasswordFragmentViewModel = new ViewModelProvider(this, new LoginWithPasswordFragmentViewModel.Factory(AppActivity.sActivity.getApplication(), mFragmentProvider)).get(LoginWithPasswordFragmentViewModel.class);
        mBinding.setViewModel(mLoginWithPasswordFragmentViewModel);
        // setValue updates the user at once, before checkPasswordAndFill runs. postValue delivers
        // the input type and reset text later on the main thread.
        mLoginWithPasswordFragmentViewModel.getUser().setValue(mobileNumber);
        mLoginWithPasswordFragmentViewModel.getInputType().postValue(isMobile);
        mLoginWithPasswordFragmentViewModel.checkPasswordAndFill();
        mLoginWithPasswordFragmentViewModel.getResetPwdText().postValue(textResetPwd);

        if (isMobile) {
            cleverTapEmailOrMobile = "Mobile and PW";
        } else {
            cleverTapEmailOrMobile = "Email and PW";
        }

        // login observers
        mLoginWithPasswordFragmentViewModel.getLoginData().observe(getViewLifecycleOwner(), getLoginObserver("Login successful!", cleverTapEmailOrMobile, "Login"));
        // Any emitted login request hides the soft keyboard; the pair's contents are ignored.
        mLoginWithPasswordFragmentViewModel.getLoginRequest().observe(getViewLifecycleOwner(), pair -> AppActivity.sActivity.hideKeyboard());
        // login with otp & forgot password
        mLoginWithPasswordFragmentViewModel.getDataOTP().observe(getViewLifecycleOwner(), getOtpObserver("Otp send successful! "));
        mLoginWithPasswordFragmentViewModel.getForgotPwdDataOTP().observe(getViewLifecycleOwner(), getResetPwdOtpObserver("Otp send successful! "));
        // term & conditions
        setTermAndConditionSpan();
    }


    /**
     * Makes only the "T&C" part of the terms string clickable. The string resource must contain
     * "T&C": indexOf returns -1 otherwise, and setSpan rejects a negative start.
     */
    private void setTermAndConditionSpan() {
        TextView tnc = mBinding.tnc;
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.text_register_terms_condition));
        int startIndex = ssb.toString().indexOf("T&C");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // The WebAction gets its own provider that uses the same add-to-content_frame and
                // back-stack pattern and animations as the default showFragment.
                WebAction action = new WebAction(new FragmentProvider() {
                    @Override
                    public void provide(Fragment fragment, String tag) {
                        AppActivity.sActivity.getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out)
                                .add(R.id.content_frame, fragment, tag)
                                .addToBackStack(tag)
                                .commit();
                    }
                }, "https://www.cardgame.example/mobile-pages/terms-conditions-mobile-app", "text_tnc");
                action.perform();
            }
        };
        ssb.setSpan(clickableSpan, startIndex, startIndex + "T&C".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tnc.setText(ssb);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        tnc.setMovementMethod(LinkMovementMethod.getInstance());
        tnc.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.color_black));


    }

    @Override
    protected void saveLoginCredentialsInPref() {
        CharSequence userName = mLoginWithPasswordFragmentViewModel.getUser().getValue();
        // saving user credentials in preference.
        if (!TextUtils.isEmpty(userName)) {
            Preferences.putString(KEY_USER_NAME, userName.toString());
        }
        if (mLoginWithPasswordFragmentViewModel.getSavePassword().getValue() != null && mLoginWithPasswordFragmentViewModel.getSavePassword().getValue()) {
            CharSequence pass = mLoginWithPasswordFragmentViewModel.getPassword().getValue();
            if (!TextUtils.isEmpty(pass)) {
                Preferences.putString(KEY_USER_PASSWORD, pass.toString());
            }
        } else {
            Preferences.putString(KEY_USER_PASSWORD, "");
        }
    }

    @Override
    protected void showLoader(boolean isVisible) {
        // postValue lets callers on background threads toggle the loader; the view model applies
        // the value on the main thread.
        mLoginWithPasswordFragmentViewModel.isLoading().postValue(isVisible);

    }

    @Override
    public void showMessage(String message) {
        mLoginWithPasswordFragmentViewModel.getMessage().postValue(message);
    }


    @Override
    protected void doLogin() {
        // Calls toString on both LiveData values, so the user and password must already be
        // non-null when the base class invokes this.
        mLoginWithPasswordFragmentViewModel.setLoginRequest(mLoginWithPasswordFragmentViewModel.getUser().getValue().toString(), mLoginWithPasswordFragmentViewModel.getPassword().getValue().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void setMessage(String msg) {
        // Posts straight to the view model's mMessage field instead of going through getMessage()
        // like showMessage does.
        mLoginWithPasswordFragmentViewModel.mMessage.postValue(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when the host activity has a deep-link handler. It reports that login is
        // visible, then closes the two forgot-password screens by the tags used to add them.
        if (getActivity() != null && ((AppActivity) getActivity()).getDeepLinkHandler() != null) {
            ((AppActivity) getActivity()).getDeepLinkHandler().getActivityEventListener().onLoginVisible();
            AppActivity.sActivity.closeFragment("ForgotPwdResetPwdFragment");
            AppActivity.sActivity.closeFragment("ForgotPwdOtpVerifyFragment");

        }
    }

    @Override
    public void onBackPressed() {
        // Removes only this fragment in a new transaction; the back-stack entry that added it is
        // not popped.
        requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Always hides the loader first. A success whose body passes alertIfInactive and has error
     * code 0 opens VerifyPlayerOtpFragment with the current user and the server's counter, resend
     * timer and message. A nonzero code shows the server message. A failure with a throwable shows
     * a retry dialog that resends the OTP for the current user; without a throwable only the
     * message is shown.
     */
    protected Observer<ApiResponse<SendOtpData>> getOtpObserver(String successMsg) {
        return response -> {
            showLoader(false);
            if (response instanceof ApiSuccessResponse) {
                SendOtpData data = alertIfInactive((ApiSuccessResponse<SendOtpData>) response);
                if (data == null) return;
                if (data.getErrorCode() == 0) {
                    mFragmentProvider.provide(VerifyPlayerOtpFragment.newInstance(mLoginWithPasswordFragmentViewModel.getUser().getValue().toString(), isReg, isMobile, data.getOtpCounter(), data.getOtpResendTimer(), data.getRespMsg()), "VerifyPlayerOtpFragment");
                } else {

                    showMessage(data.getRespMsg());
                }
            } else if (response instanceof ApiErrorResponse) {
                ApiErrorResponse error = (ApiErrorResponse) response;
                if (error.getThrowable() != null) {
                    showApiError(error.getErrorMessage(), (dialog, which) -> {
                        dialog.dismiss();
                        showLoader(true);
                        mLoginWithPasswordFragmentViewModel.sendOtpRequest(mLoginWithPasswordFragmentViewModel.getUser().getValue().toString());
                    });
                } else {
                    showMessage(error.getErrorMessage());
                }
            }
        };
    }

    /**
     * Same flow as getOtpObserver for the reset OTP, with two differences: on success it shows the
     * server message and then opens ForgotPwdOtpVerifyFragment, and both that screen and the retry
     * use mobileNumber from the arguments rather than the edited user field.
     */
    protected Observer<ApiResponse<BasicResponse>> getResetPwdOtpObserver(String successMsg) {
        return response -> {
            showLoader(false);
            if (response instanceof ApiSuccessResponse) {
                ApiSuccessResponse<BasicResponse> data = (ApiSuccessResponse<BasicResponse>) response;
                if (data == null) return;
                if (data.getBody().getErrorCode() == 0) {
                    showMessage(data.getBody().getRespMsg());
                    mFragmentProvider.provide(ForgotPwdOtpVerifyFragment.newInstance(mobileNumber, isMobile, isReg), "ForgotPwdOtpVerifyFragment");
                } else {
                    showMessage(data.getBody().getRespMsg());
                }
            } else if (response instanceof ApiErrorResponse) {
                ApiErrorResponse error = (ApiErrorResponse) response;
                if (error.getThrowable() != null) {
                    showApiError(error.getErrorMessage(), (dialog, which) -> {
                        dialog.dismiss();
                        showLoader(true);
                        mLoginWithPasswordFragmentViewModel.sendForgotPasswordOtpRequest(mobileNumber);
                    });
                } else {
                    showMessage(error.getErrorMessage());
                }
            }
        };
    }

    /**
     * Reads the banner URLs and heights from preferences again on every call, so changes to the
     * app data are picked up. It then sets the tag before loading, keeping the layout listener's
     * comparison in step with what Glide shows, and uses the placeholder that matches the banner
     * size.
     */
    public void changeLayout(boolean isLarge) {

        smallBannerUrl = Preferences.getAppData().getBannersNew().getLoginSmallBanner();
        largeBannerUrl = Preferences.getAppData().getBannersNew().getLoginLargeBanner();

        smallBannerHeight = Preferences.getInt("Login Small Height", 0);
        largeBannerHeight = Preferences.getInt("Login Large Height", 0);

        if (isLarge) {
            mBinding.bannerImageView.setTag(largeBannerUrl);
            Glide.with(getContext()).load(largeBannerUrl).placeholder(R.drawable.top_banner_big_placeholder).into(mBinding.bannerImageView);
        } else {
            mBinding.bannerImageView.setTag(smallBannerUrl);
            Glide.with(getContext()).load(smallBannerUrl).placeholder(R.drawable.top_banner_small_placeholder).into(mBinding.bannerImageView);
        }

    }

}
