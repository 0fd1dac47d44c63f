/*
 * Shows the player-verification step of the OTP login screen: it binds a layout to a
 * VerifyPlayerViewModel, sends the entered mobile number or user id for an availability check, and
 * then opens the OTP, password-login or terms screens over itself. Arguments from newInstance are
 * read in onCreateView, and the ViewModel and its LiveData observers are set up later in
 * onActivityCreated, so the ViewModel is only usable after that callback. The user-id check result
 * chooses login or registration banners, texts and password state. On screens with a stored ratio
 * above 16:9, a global-layout listener swaps between the large and small banner to fit the space
 * left by the soft keyboard.
 */
package org.cocos2dx.javascript.login.otpBasedLogin;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.torbedor.rummy.databinding.LayoutLoginGetOtpBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginBaseFragment;
import org.cocos2dx.javascript.login.keyboardSizeListner.KeyboardEventListener;
import org.cocos2dx.javascript.login.loginWithPassword.LoginWithPasswordFragment;
import org.cocos2dx.javascript.login.otpBasedLogin.response.UserIdAvailabilityCheckResponse;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.response.SendOtpData;

public class VerifyPlayerFragment extends LoginBaseFragment {
    public static final String TAG = "VerifyPlayerFragment";
    private LayoutLoginGetOtpBinding mBinding;
    private VerifyPlayerViewModel mViewModelRegister;
    /**
     * Set by the user-id availability observer (true when the player is already registered) and
     * passed on to the OTP and password-login fragments, so it is only meaningful after that check
     * has returned.
     */
    boolean isReg = false;
    private FragmentProvider mFragmentProvider;
    String mobileNumber;
    boolean isMobile;
    boolean isKeyboardOpen = false;

    private HandlerThread mHandlerThread;
    /**
     * Copies of the current banner heights taken inside the layout listener; together with
     * middleViewHeight they decide whether the large banner fits.
     */
    int bigImageHeight = 0;
    int smallImageHeight = 0;
    int middleViewHeight;
    float screenAspectRatio;
    /**
     * Current banner URLs and heights start as the common banners and are replaced by the login or
     * registration set after the availability check; the layout listener and changeLayout always
     * read these fields, never Preferences directly.
     */
    String largeBannerUrl;
    String smallBannerUrl;
    int largeBannerHeight;
    int smallBannerHeight;
    private Animation animUp;
    private Animation animDown;
    View.OnLayoutChangeListener onLayoutChangeListener;

    /**
     * Packs the identifier and its kind into the arguments bundle under the keys "mobile" and
     * "isMobile", which onCreateView reads back, so the fragment survives recreation with the same
     * input.
     */
    public static VerifyPlayerFragment newInstance(String mobile, boolean isMobile) {
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        args.putBoolean("isMobile", isMobile);
        VerifyPlayerFragment fragment = new VerifyPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutLoginGetOtpBinding.inflate(inflater);
        mBinding.setLifecycleOwner(this);
        // Falls back to "defaultValue" and to true when the keys are absent, which only happens if
        // the fragment was built without newInstance.
        mobileNumber = getArguments().getString("mobile", "defaultValue");
        isMobile = getArguments().getBoolean("isMobile", true);
        // The stored ratio decides in onViewCreated and in the text observer whether the
        // large-banner path is used at all; a missing entry gives 0.0, which always selects the
        // small banner.
        screenAspectRatio = Preferences.getFloat("Aspect Ration", 0.0f);
        animUp = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_up);
        animDown = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_down);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tracks soft keyboard visibility into isKeyboardOpen; the raw invoke unboxes the Boolean
        // and returns Unit to satisfy the Kotlin Function1 contract.
        new KeyboardEventListener(((AppCompatActivity) getActivity()), new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean isOpen) {

                if (isOpen) {
                    isKeyboardOpen = true;
                } else {
                    isKeyboardOpen = false;
                }
            }
        });
        largeBannerUrl = Preferences.getAppData().getBannersNew().getCommonLargeBanner();
        smallBannerUrl = Preferences.getAppData().getBannersNew().getCommonSmallBanner();
        smallBannerHeight = Preferences.getInt("Common Small Height", 0);
        largeBannerHeight = Preferences.getInt("Common Large Height", 0);
        // Only screens above 1.7777778 (16:9) start with the large banner and install the layout
        // listener; on other screens the small banner stays fixed and no resizing happens.
        if (screenAspectRatio > 1.7777778) {
            // The tag records which URL is currently shown so later checks can skip reloading the
            // same image.
            mBinding.bannerImageView.setTag(largeBannerUrl);
            Glide.with(getContext())
                    .load(largeBannerUrl)
                    .placeholder(R.drawable.top_banner_big_placeholder)
                    .into(mBinding.bannerImageView);
            mBinding.constraintLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // called when layout finishes; picks the banner size that fits the visible area
                            mBinding.constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            bigImageHeight = largeBannerHeight;
                            smallImageHeight = smallBannerHeight;
                            middleViewHeight = mBinding.layoutButtons.getHeight();
                            ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) mBinding.layoutButtons.getLayoutParams());
                            int topMargin = layoutParams.topMargin;
                            Rect r = new Rect();
                            mBinding.constraintLayout.getWindowVisibleDisplayFrame(r);

                            int screenHeight = mBinding.constraintLayout.getRootView().getHeight();

                            // r.bottom is the position above soft keypad or device button.
                            // if keypad is shown, the r.bottom is smaller than that before.
                            int keypadHeight = screenHeight - (r.bottom - r.top);
                            // Values strictly between 50 and 200 are treated as a transient or
                            // system-bar gap rather than a keyboard; the listener is re-attached
                            // and this pass is skipped without touching the banner.
                            if (keypadHeight < 200 && keypadHeight > 50) {
                                mBinding.constraintLayout.getViewTreeObserver()
                                        .addOnGlobalLayoutListener(this);
                                return;
                            }
                            // Example: large banner 600, buttons 400 and margin 50 need 1050; with
                            // 1100 pixels visible the large banner is used, while with 1000
                            // visible the small one is. Exactly equal sizes match neither branch
                            // and keep the current image.
                            if (bigImageHeight + middleViewHeight + topMargin < screenHeight - keypadHeight) {
                                // The tag comparison prevents a reload loop, since loading an
                                // image causes another layout pass. It also makes the swap pick up
                                // new URLs after the availability check changes largeBannerUrl or
                                // smallBannerUrl.
                                if (getActivity() != null && !mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(largeBannerUrl)) {
                                    changeLayout(true);
                                }
                            } else if (bigImageHeight + middleViewHeight + topMargin > screenHeight - keypadHeight) {
                                if (getActivity() != null && !mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(smallBannerUrl)) {
                                    changeLayout(false);
                                }
                            }
                            mBinding.constraintLayout.getViewTreeObserver()
                                    .addOnGlobalLayoutListener(this);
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment and created through its Factory with the
        // application taken from the static AppActivity instance.
        mViewModelRegister = new ViewModelProvider(this, new VerifyPlayerViewModel.Factory(AppActivity.sActivity.getApplication())).get(VerifyPlayerViewModel.class);
        mBinding.setViewModel(mViewModelRegister);
        // The focus listener from the ViewModel is attached to the input only when a mobile
        // number, not a user id, is being entered.
        if (isMobile) mBinding.firstName.setOnFocusChangeListener(mViewModelRegister.getFocusChangeListener());
        // postValue delivers asynchronously on the main thread, so observers of these values see
        // them after this method returns.
        mViewModelRegister.getMobile().postValue(mobileNumber);
        mViewModelRegister.getInputType().postValue(isMobile);
        mViewModelRegister.getTextLoginKPL().observe(getViewLifecycleOwner(), new Observer<CharSequence>() {
            @Override
            public void onChanged(CharSequence charSequence) {
                String loginSignupText = Common.getLanguageRes().getString(R.string.text_login_signup);
                // Only when the heading switches back to the generic login/signup text are the
                // common banners restored. The login and registration texts posted by the
                // availability observer leave the banner to the layout listener.
                if (charSequence.toString().equals(loginSignupText)) {
                    largeBannerUrl = Preferences.getAppData().getBannersNew().getCommonLargeBanner();
                    smallBannerUrl = Preferences.getAppData().getBannersNew().getCommonSmallBanner();
                    smallBannerHeight = Preferences.getInt("Common Small Height", 0);
                    largeBannerHeight = Preferences.getInt("Common Large Height", 0);
                    if (screenAspectRatio > 1.7777778) {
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
            }
        });
        // Registered against the view lifecycle so the observers stop when the view is destroyed;
        // the message arguments are passed to the observer factories.
        mViewModelRegister.getUserIdAvailability().observe(getViewLifecycleOwner(), getUserIdCheckAvailabilityObserver("Verified Successfully! "));
        mViewModelRegister.getMobileForUsePassword().observe(getViewLifecycleOwner(), getLoginUsePassword());
        mViewModelRegister.getDataOTP().observe(getViewLifecycleOwner(), getOtpObserver("Otp send successful! "));
        // Every screen opened from this fragment is added on top of it in content_frame and pushed
        // on the back stack under its tag, so this fragment stays underneath.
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
                // Default animations: slide up on enter and fade out when popped.
                showFragment(fragment, tag, R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out);
            }

            private void showFragment(Fragment fragment, String tag, int enter, int exit, int popEnter, int popExit) {
                AppActivity.sActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(enter, exit, popEnter, popExit)
                        .add(R.id.content_frame, fragment, tag)
                        .addToBackStack(tag)
                        .commit();
            }

        };
        setTermAndConditionSpan();
    }

    /**
     * Makes only the three characters of "T&C" in the localized terms text clickable, so the
     * string must contain that token. A click opens the terms page through WebAction in a fragment
     * added over this one.
     */
    private void setTermAndConditionSpan() {
        TextView textViewTnC = mBinding.tnc;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.text_register_terms_condition));
        int startIndex = spannableString.toString().indexOf("T&C");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                new WebAction(new FragmentProvider() {
                    @Override
                    public void provide(Fragment fragment, String tag) {
                        AppActivity.sActivity.getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out)
                                .add(R.id.content_frame, fragment, tag)
                                .addToBackStack(tag).commit();
                    }
                }, "https://www.cardgame.example/mobile-pages/terms-conditions-mobile-app", "text_tnc").perform();
            }
        }, startIndex, startIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewTnC.setText(spannableString);
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        textViewTnC.setMovementMethod(LinkMovementMethod.getInstance());
        textViewTnC.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
    }

    @Override
    protected void showLoader(boolean show) {
        // Both helpers use setValue, so they must run on the main thread; the LiveData observers
        // here do.
        mViewModelRegister.isLoading().setValue(show);
    }

    @Override
    protected void showMessage(String message) {
        mViewModelRegister.getMessage().setValue(message);
    }

    @Override
    protected void doLogin() {
        // Triggers the same action as tapping the register text view in the ViewModel.
        mViewModelRegister.onClick(R.id.register_text_view);
    }

    @Override
    public void onBackPressed() {
        // Removes just this fragment in its own transaction instead of popping the back stack.
        requireActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void saveLoginCredentialsInPref() {

    }

    /**
     * Handles the result of the player-id check. A null from alertIfInactive ends handling, and a
     * nonzero errorCode shows the server message. On errorCode 0 the input is marked verified, and
     * the registered flag selects the login or registration banners, heading, isReg and password
     * state.
     */
    protected Observer<ApiResponse<UserIdAvailabilityCheckResponse>> getUserIdCheckAvailabilityObserver(String message) {
        return apiResponse -> {
            // The loader is cleared first so every outcome, including early returns, hides it.
            showLoader(false);
            if (apiResponse instanceof ApiSuccessResponse) {
                UserIdAvailabilityCheckResponse response = alertIfInactive(((ApiSuccessResponse<UserIdAvailabilityCheckResponse>) apiResponse));
                if (response == null) {
                    return;
                }
                if (response.getErrorCode() == 0) {
                    mViewModelRegister.getIsVerified().postValue(true);
                    Resources res = Common.getLanguageRes();
                    if (response.getIsPlayerRegistered()) {
                        smallBannerUrl = Preferences.getAppData().getBannersNew().getLoginSmallBanner();
                        largeBannerUrl = Preferences.getAppData().getBannersNew().getLoginLargeBanner();
                        smallBannerHeight = Preferences.getInt("Login Small Height", 0);
                        largeBannerHeight = Preferences.getInt("Login Large Height", 0);
                        // The keyboard is hidden only for registered players, who continue to the
                        // password step.
                        AppActivity.sActivity.hideKeyboard();
                        isReg = true;
                        mViewModelRegister.getIsVerifiedPassword().postValue(true);
                        mViewModelRegister.getTextLoginKPL().postValue(res.getString(R.string.text_login_to_play_win));
                        mViewModelRegister.isCheckBoxVisible().postValue(true);
                        mViewModelRegister.getIsPasswordEnable().postValue(true);
                    } else {
                        smallBannerUrl = Preferences.getAppData().getBannersNew().getRegSmallBanner();
                        largeBannerUrl = Preferences.getAppData().getBannersNew().getRegLargeBanner();
                        smallBannerHeight = Preferences.getInt("Reg Small Height", 0);
                        largeBannerHeight = Preferences.getInt("Reg Large Height", 0);
                        isReg = false;
                        mViewModelRegister.getIsVerifiedPassword().postValue(false);
                        mViewModelRegister.getTextLoginKPL().postValue(res.getString(R.string.text_signup_play_rummy));
                        mViewModelRegister.isCheckBoxVisible().postValue(true);
                        mViewModelRegister.getIsPasswordEnable().postValue(false);
                    }
                } else {
                    showMessage(response.getRespMsg());
                }
            } else if (apiResponse instanceof ApiErrorResponse) {
                ApiErrorResponse errorResponse = (ApiErrorResponse) apiResponse;
                // A throwable marks a transport failure and gets a retry dialog; an error without
                // one is shown as a plain message.
                if (errorResponse.getThrowable() != null) {
                    showApiError(errorResponse.getErrorMessage(), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        showLoader(true);
                        // Retrying replays a mobile-change event with the stored number, which
                        // leads the ViewModel to repeat the check.
                        mViewModelRegister.onMobileChange(mViewModelRegister.getMobile().getValue(), 0, 0, 10);
                    });

                } else {
                    showMessage(errorResponse.getErrorMessage());
                }

            }
        };
    }


    /**
     * Handles the send-OTP result. On errorCode 0 it opens VerifyPlayerOtpFragment with the
     * number, isReg, isMobile and the server's OTP counter, resend timer and message, so the
     * availability check must have set isReg before the OTP is requested.
     */
    protected Observer<ApiResponse<SendOtpData>> getOtpObserver(String message) {
        return apiResponse -> {
            showLoader(false);
            if (apiResponse instanceof ApiSuccessResponse) {
                SendOtpData response = alertIfInactive(((ApiSuccessResponse<SendOtpData>) apiResponse));
                if (response == null) {
                    return;
                }
                if (response.getErrorCode() == 0) {
                    mFragmentProvider.provide(VerifyPlayerOtpFragment.newInstance(mViewModelRegister.getMobile().getValue().toString(), isReg, isMobile, response.getOtpCounter(), response.getOtpResendTimer(), response.getRespMsg()), "VerifyPlayerOtpFragment");
                } else {
                    showMessage(response.getRespMsg());
                }
            } else if (apiResponse instanceof ApiErrorResponse) {
                ApiErrorResponse response = (ApiErrorResponse) apiResponse;
                if (response.getThrowable() != null) {
                    showApiError(response.getErrorMessage(), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        showLoader(true);
                        // The retry resends the OTP for the same stored number with the loader
                        // shown again.
                        mViewModelRegister.sendOtpRequest(mViewModelRegister.getMobile().getValue().toString());
                    });

                } else {
                    showMessage(response.getErrorMessage());
                }

            }
        };
    }

    /**
     * Each number emitted for the use-password action opens LoginWithPasswordFragment with the
     * current isReg and isMobile and an empty last argument.
     */
    protected Observer<String> getLoginUsePassword() {
        return mobileNumber -> mFragmentProvider.provide(LoginWithPasswordFragment.newInstance(mobileNumber, isReg, isMobile, ""), "LoginWithPasswordFragment");
    }

    /**
     * Loads the chosen banner with its matching placeholder and updates the tag that the layout
     * listener compares against; it reads the current URL fields, so it shows whichever login,
     * registration or common set is active.
     */
    public void changeLayout(boolean showLargeBanner) {
        if (showLargeBanner) {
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the fragment stops, for example when another screen covers
        // it.
        AppActivity.sActivity.hideKeyboard();
    }
}
