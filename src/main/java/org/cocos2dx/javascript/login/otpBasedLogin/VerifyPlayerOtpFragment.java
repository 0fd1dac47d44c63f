/*
 * Runs the screen where a player confirms a one-time code sent to a mobile number or email, for
 * either login or registration. onCreateView reads the arguments set by newInstance, registers an
 * SMS Retriever receiver that writes an auto-read code into the view model, and starts the resend
 * countdown. onViewCreated picks a banner by screen aspect ratio and, on tall screens, keeps
 * swapping it as the keyboard opens or closes. onActivityCreated builds the view models and
 * observes three response streams: resend OTP, login with OTP and registration. Each stream's
 * observer saves data, sends analytics and either requests the welcome-player call or opens the
 * set-password screen.
 */
package org.cocos2dx.javascript.login.otpBasedLogin;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.LayoutLoginVerifyOtpBinding;

import kotlin.Unit;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginBaseFragment;
import org.cocos2dx.javascript.login.LoginFragmentViewModel;
import org.cocos2dx.javascript.login.SMSReceiver;
import org.cocos2dx.javascript.login.keyboardSizeListner.KeyboardEventListener;
import org.cocos2dx.javascript.login.otpBasedReg.RegisterSetPasswordFragment;
import org.cocos2dx.javascript.manager.TrackingManager;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.viewmodel.Clickable;
import org.cocos2dx.javascript.viewmodel.WelcomePlayerViewModel;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.response.LoginData;
import org.cocos2dx.javascript.webapi.model.response.SendOtpData;

/**
 * Acts as the SMSReceiver's OTP listener, so auto-read codes and errors come back through the
 * onOTP callbacks below; the Clickable onClick is empty here.
 */
public class VerifyPlayerOtpFragment extends LoginBaseFragment implements SMSReceiver.OTPReceiveListener, Clickable {

    /**
     * Null means no receiver is registered; onResume, onPause and onOTPReceived test and reset it
     * so the receiver is registered and unregistered in pairs.
     */
    private SMSReceiver smsReceiver;
    /**
     * Assigned in onActivityCreated; the registration observer uses it to add the set-password
     * screen.
     */
    private FragmentProvider fragmentProvider;
    public static final String TAG = "VerifyPlayerOtpFragment";
    private LayoutLoginVerifyOtpBinding mBinding;

    String mobileNumber;
    boolean isReg;
    boolean isMobile;
    /**
     * Count of OTPs sent so far; at 5 or more the timer shows the resend text instead of the
     * remaining seconds.
     */
    int otpCounter;
    /**
     * Countdown length in seconds before resend is offered.
     */
    int otpTimerValue;
    String respMsg;

    private VerifyPlayerOtpViewModel mViewModelRegister;
    private LoginFragmentViewModel mLoginFragmentViewModel;
    private WelcomePlayerViewModel mWelcomePlayerViewModel;
    String cleverTapEmailOrMobile;
    /**
     * Read from Preferences; a value above 16/9 enables the large banner and its keyboard-driven
     * switching.
     */
    float screenAspectRatio;
    /**
     * Banner heights come from Preferences and default to 0 when the keys are absent.
     */
    int largeBannerHeight;
    int smallBannerHeight;
    String smallBannerUrl;
    String largeBannerUrl;
    /**
     * Measured height of layoutButtons, taken inside the global layout listener.
     */
    int middleViewHeight;

    boolean isKeyboardOpen = false;
    int bigImageHeight = 0;
    int smallImageHeight = 0;
    /**
     * At most one timer runs: timer() cancels the old one before replacing it, and onDestroyView
     * cancels and clears it.
     */
    private CountDownTimer countDownTimer;

    public VerifyPlayerOtpFragment() {
    }

    /**
     * Packs all screen state into the arguments Bundle so it survives re-creation; putBoolean
     * unboxes isReg and isMobile, so callers must not pass null for them.
     */
    public static VerifyPlayerOtpFragment newInstance(String mobileNumber, Boolean isReg, Boolean isMobile, int otpCounter, int otpTimerValue, String respMsg) {
        Bundle args = new Bundle();
        args.putString("mobile", mobileNumber);
        args.putBoolean("isReg", isReg);
        args.putBoolean("isMobile", isMobile);
        args.putInt("otpCounter", otpCounter);
        args.putInt("otpTimerValue", otpTimerValue);
        args.putString("respMsg", respMsg);
        VerifyPlayerOtpFragment fragment = new VerifyPlayerOtpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the lifecycle owner is set so LiveData-bound views in the
        // layout update.
        mBinding = LayoutLoginVerifyOtpBinding.inflate(inflater);
        mBinding.setLifecycleOwner(this);
        // getArguments() must be non-null, so the fragment has to come from newInstance; the given
        // defaults apply only to missing keys.
        mobileNumber = getArguments().getString("mobile", "defaultValue");
        isReg = getArguments().getBoolean("isReg", false);
        isMobile = getArguments().getBoolean("isMobile", false);
        otpCounter = getArguments().getInt("otpCounter", 0);
        otpTimerValue = getArguments().getInt("otpTimerValue", 0);
        respMsg = getArguments().getString("respMsg", "respMsg");
        // Reads the key exactly as "Aspect Ration"; the default 0 sends onViewCreated down the
        // small-banner path.
        screenAspectRatio = Preferences.getFloat("Aspect Ration", 0);
        // The receiver and countdown start here, before onActivityCreated creates
        // mViewModelRegister.
        startSMSListener();
        timer(otpTimerValue);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The callback returns Unit.INSTANCE because the listener takes a Kotlin function type; it
        // only records whether the keyboard is shown.
        KeyboardEventListener keyboardEventListener = new KeyboardEventListener(((AppCompatActivity) getActivity()), isReceive -> {
            if (isReceive) {
                isKeyboardOpen = true;
            } else {
                isKeyboardOpen = false;
            }
            return Unit.INSTANCE;
        });
        // When isReg is true the Login banner keys are read, otherwise the Reg keys; changeLayout
        // repeats the same choice.
        if(isReg){
            smallBannerUrl=Preferences.getAppData().getBannersNew().getLoginSmallBanner();
            largeBannerUrl= Preferences.getAppData().getBannersNew().getLoginLargeBanner();


            smallBannerHeight=Preferences.getInt("Login Small Height",0);
            largeBannerHeight=Preferences.getInt("Login Large Height",0);

        }else{
            smallBannerUrl=Preferences.getAppData().getBannersNew().getRegSmallBanner();
            largeBannerUrl= Preferences.getAppData().getBannersNew().getRegLargeBanner();


            smallBannerHeight=Preferences.getInt("Reg Small Height",0);
            largeBannerHeight=Preferences.getInt("Reg Large Height",0);

        }

        // 16/9 is about 1.778, so a 2.0 ratio takes the large banner with keyboard tracking, while
        // 16/9 or less takes the small banner. The view's tag records the URL shown, for later
        // comparison.
        if (screenAspectRatio > ((float) 16 / 9)) {
            mBinding.bannerImageView.setTag(largeBannerUrl);
            Glide.with(getContext())
                    .load(largeBannerUrl)
                    .placeholder(R.drawable.top_banner_big_placeholder)
                    .into(mBinding.bannerImageView);

            // The listener removes itself on entry and re-adds itself before returning, so layout
            // passes caused by its own banner reload do not call it again while it runs.
            mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mBinding.constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bigImageHeight = largeBannerHeight;
                    smallImageHeight = smallBannerHeight;
                    middleViewHeight = mBinding.layoutButtons.getHeight();
                    ConstraintLayout.LayoutParams middleViewParams = (ConstraintLayout.LayoutParams) mBinding.layoutButtons.getLayoutParams();
                    int middleViewTopMargin = middleViewParams.topMargin;
                    Rect r = new Rect();
                    mBinding.constraintLayout.getWindowVisibleDisplayFrame(r);
                    // The root view's height minus the visible frame's height gives the space
                    // covered by the keyboard, e.g. 2000 minus 1200 gives 800.
                    int screenHeight = mBinding.constraintLayout.getRootView().getHeight(); //current height of phone
                    int keypadHeight = screenHeight - (r.bottom - r.top);
                    // A difference between 50 and 200, both excluded, changes no banner; the
                    // listener just re-registers and waits for the next layout.
                    if (keypadHeight < 200 && keypadHeight > 50) {
                        mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                        return;
                    }
                    // Use the large banner only while it fits above the keyboard, otherwise fall back to the small one
                    if (((bigImageHeight + middleViewHeight) + middleViewTopMargin < screenHeight - keypadHeight) && getActivity() != null) {
                        // The tag check skips reloading a banner already shown. Example: banner
                        // 600 plus buttons 500 plus margin 50 is 1150, below 2000 minus 800, so
                        // the large banner stays. When the two sides are exactly equal, neither
                        // branch runs.
                        if (!mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(largeBannerUrl)) {
                            changeLayout(true);
                        }
                    } else if (((bigImageHeight + middleViewHeight) + middleViewTopMargin > screenHeight - keypadHeight) && getActivity() != null) {
                        if (!mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(smallBannerUrl)) {
                            changeLayout(false);
                        }
                    }

                    // Re-registering keeps the listener reacting to later keyboard changes for as
                    // long as the view lives.
                    mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                }
            });
        } else {
            // On screens at or below 16/9 no layout listener is added, so the small banner never
            // switches.
            mBinding.bannerImageView.setTag(smallBannerUrl);
            Glide.with(getContext())
                    .load(smallBannerUrl)
                    .placeholder(R.drawable.top_banner_small_placeholder)
                    .into(mBinding.bannerImageView);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each view model is scoped to this fragment through ViewModelProvider(this, factory), so
        // the same instance is returned while the fragment lives.
        mWelcomePlayerViewModel = new ViewModelProvider(this, WelcomePlayerViewModel.Factory.newInstance(Preferences.getRummyServerUrl())).get(WelcomePlayerViewModel.class);

        mViewModelRegister = new ViewModelProvider(this, new VerifyPlayerOtpViewModel.Factory(AppActivity.sActivity.getApplication(), mobileNumber, isMobile,isReg)).get(VerifyPlayerOtpViewModel.class);
        mLoginFragmentViewModel = new ViewModelProvider(this, new LoginFragmentViewModel.Factory(AppActivity.sActivity.getApplication(), fragmentProvider, this)).get(LoginFragmentViewModel.class);
        mBinding.setViewModel(mViewModelRegister);
        // Seeds the view model with the argument values; postValue sets them on the main thread
        // later, not at once.
        mViewModelRegister.getCounterText().postValue(otpCounter);
        mViewModelRegister.getRespMsg().postValue(respMsg);
        mViewModelRegister.getIsMobileFlag().postValue(isMobile);
        // The prompt string is formatted with the number or email from the arguments.
        mViewModelRegister.getTextEnterOtp().postValue((AppActivity.sActivity.getResources().getString(R.string.text_enter_four_digit_otp, mobileNumber)));
        if (isMobile) {
            mViewModelRegister.getTextLoginKPL().postValue((AppActivity.sActivity.getResources().getString(R.string.text_verify_your_mobile)));
        } else {
            mViewModelRegister.getTextLoginKPL().postValue((AppActivity.sActivity.getResources().getString(R.string.text_verify_your_email)));
        }

        // This label becomes the userId passed to the login and registration observers. It never
        // equals "FB", so pushDataToAnalytics sends a registration event only for the
        // "Registration" event name.
        if (isMobile) {
            cleverTapEmailOrMobile = "Mobile and OTP";
        } else {
            cleverTapEmailOrMobile = "Email and OTP";
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // new ones attach if it is re-created.
        mViewModelRegister.getDataOTP().observe(getViewLifecycleOwner(), getOtpObserver("Otp send successful! "));

        mViewModelRegister.getLoginWithOtpData().observe(getViewLifecycleOwner(), getLoginObserver("Login successful!", cleverTapEmailOrMobile, "Login"));

        mViewModelRegister.getRegisterData().observe(getViewLifecycleOwner(), getRegistrationObserver(getString(R.string.text_registration_success), cleverTapEmailOrMobile, "Registration"));

        // Both provide overloads add the fragment into content_frame on top of this one and push
        // it onto the back stack under its tag, so Back returns here; the two-argument form uses
        // slide-in-up and fade-out animations.
        fragmentProvider = new FragmentProvider() {
            @Override
            public void provide(Fragment fragment, String tag) {
                super.provide(fragment, tag);
                showFragment(fragment, tag);
            }

            @Override
            public void provide(Fragment fragment, String tag, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
                super.provide(fragment, tag, enterAnim, exitAnim, popEnterAnim, popExitAnim);
                showFragment(fragment, tag, enterAnim, exitAnim, popEnterAnim, popExitAnim);
            }

            private void showFragment(Fragment fragment, String tag) {
                showFragment(fragment, tag, R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out);

            }

            private void showFragment(Fragment fragment, String tag, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
                FragmentTransaction transaction = AppActivity.sActivity.getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
                        .add(R.id.content_frame, fragment, tag)
                        .addToBackStack(tag)
                        .commit();
            }
        };


        setTermAndConditionSpan();

    }

    /**
     * Makes the three characters of "T&C" in the localized terms string clickable. The string
     * resource must contain "T&C", because indexOf returns -1 otherwise and setSpan rejects a
     * negative start.
     */
    private void setTermAndConditionSpan() {
        final TextView textView = mBinding.tnc;
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.text_register_terms_condition));
        int startIndexOfLink = ssb.toString().indexOf("T&C");
        ssb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            // The provider given to WebAction adds any fragment it supplies into
                            // content_frame with the same animations and back-stack entry as
                            // fragmentProvider.
                            FragmentProvider provider = new FragmentProvider() {
                                @Override
                                public void provide(Fragment fragment, String tag) {
                                    FragmentTransaction transaction = AppActivity.sActivity.getSupportFragmentManager().beginTransaction();
                                    transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out)
                                            .add(R.id.content_frame, fragment, tag)
                                            .addToBackStack(tag)
                                            .commit();
                                }
                            };
                            new WebAction(provider, "https://www.cardgame.example/mobile-pages/terms-conditions-mobile-app", "text_tnc").perform();
                        }
                    },
                startIndexOfLink,
                startIndexOfLink + 3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);

        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; without it
        // the link text does not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
    }

    /**
     * Stores the mobile number or email as user_name when it is non-empty, and stores
     * user_password as an empty string because this login uses a code rather than a password.
     */
    @Override
    protected void saveLoginCredentialsInPref() {
        String name = this.mobileNumber;
        if (!TextUtils.isEmpty(name)) {
            Preferences.putString("user_name", name.toString());
        }
        Preferences.putString("user_password", "");
    }

    /**
     * setValue, unlike postValue, requires the main thread; these helpers are called from
     * observers and dialog callbacks.
     */
    @Override
    protected void showLoader(boolean isShowLoader) {
        mViewModelRegister.isLoading().setValue(isShowLoader);
    }

    @Override
    protected void showMessage(String message) {
        mViewModelRegister.getMessage().setValue(message);
    }

    /**
     * Used by the registration retry; it forwards the register_text_view id to the view model's
     * click handler.
     */
    @Override
    protected void doLogin() {
        mViewModelRegister.onClick(R.id.register_text_view);
    }

    /**
     * Back handling is handed to the hosting AppActivity's parentBackPress.
     */
    @Override
    public void onBackPressed() {
        ((AppActivity) requireActivity()).parentBackPress();

    }

    /**
     * Registers the receiver for SMS_RETRIEVED_ACTION, then asks Play services to start listening.
     * The success and failure listeners do nothing. Any exception is printed and swallowed, so the
     * screen still opens without auto-read.
     */
    private void startSMSListener() {
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            getContext().registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(getContext());

            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override

    public void onOTPReceived(String otp) {
        // The null check applies only the first code delivered while registered. After writing it
        // into the otp LiveData, the receiver is unregistered and cleared so onPause does not
        // unregister it again; onResume starts a new listener when it next runs.
        if (smsReceiver != null) {
            mViewModelRegister.getOtp().setValue(otp);
            getContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onOTPTimeOut() {

    }

    @Override
    public void onOTPReceivedError(String error) {
        // Errors reported by the receiver appear as a short toast.
        showToast(error);
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }


    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The timer's callbacks write to binding views, so it is cancelled before the view goes
        // away, and nulled so a later timer() call has nothing to cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has already registered a receiver, so the first onResume skips this; it
        // re-registers after onPause or after a code was received.
        if (smsReceiver == null) {
            startSMSListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is registered again in onResume, so SMS auto-fill continues after the
        // screen returns.
        if (smsReceiver != null) {
            getContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(int viewId) {

    }

    @Override
    protected Observer<ApiResponse<LoginData>> getLoginObserver(String successMessage, String userId, String eventName) {
        // Every response hides the loader first. A null from alertIfInactive stops processing.
        // Error code 0 saves credentials and the JSON login data, sends analytics, marks
        // verification done, and shows the loader again while the welcome-player request runs. A
        // non-zero code shows the server message.
        return loginResponse -> {
            showLoader(false);
            if (loginResponse instanceof ApiSuccessResponse) {
                LoginData loginData = alertIfInactive((ApiSuccessResponse<LoginData>) loginResponse);
                if (loginData != null) {
                    if (loginData.getErrorCode() == 0) {
                        saveLoginCredentialsInPref();
                        saveLoginDataInPref(((ApiSuccessResponse<LoginData>) loginResponse).getBody());
                        pushDataToAnalytics(loginData, userId, eventName);

                        mViewModelRegister.getIsVerifySuccessfully().postValue(true);
                        showLoader(true);
                        doWelcomePlayer();

                        showMessage(successMessage);
                    } else {
                        showMessage(loginData.getRespMsg());
                    }
                }
            } else if (loginResponse instanceof ApiErrorResponse) {
                ApiErrorResponse errorResponse = (ApiErrorResponse) loginResponse;
                if (errorResponse.getThrowable() != null) {
                    // A failure carrying a throwable offers a retry that re-sends validatedLogin
                    // with the current otp LiveData value, which must be set by then; a failure
                    // without one only shows its message.
                    showApiError(errorResponse.getErrorMessage(), (dialog, which) -> {
                        dialog.dismiss();
                        showLoader(true);
                        mViewModelRegister.validatedLogin(mViewModelRegister.mobileEmail, mViewModelRegister.getOtp().getValue().toString());
                    });
                } else {
                    showMessage(errorResponse.getErrorMessage());
                }
            }
        };
    }

    private void saveLoginDataInPref(LoginData loginData) {
        // The whole LoginData is serialized to JSON with Gson and stored as one preference.
        Preferences.putLoginData(new Gson().toJson(loginData));
    }

    private void pushDataToAnalytics(LoginData loginData, String userId, String eventName) {
        // && binds tighter than ||, so the registration event fires for an "FB" new player or for
        // any "Registration" call. Every call sends the login event, so a registration sends both.
        if (TextUtils.equals(userId, "FB") && loginData.isNewPlayer() || TextUtils.equals(eventName, "Registration")) {
            TrackingManager.sendRegistrationEvent(loginData, userId);
        }

        TrackingManager.sendLoginEvent(loginData, userId);
    }

    @Override
    public void doWelcomePlayer() {
        // Setting the request starts the welcome-player call in its view model; its result is not
        // handled in this class.
        mWelcomePlayerViewModel.setRequest(WelcomePlayerViewModel.createWelcomePlayerRequest());
    }

    /**
     * Re-reads the banner URLs and heights from Preferences with the same isReg mapping, then sets
     * the tag to the chosen URL so the layout listener's next comparison sees what is shown.
     */
    public void changeLayout(boolean chngLrgBanner) {
        if(isReg){
            smallBannerUrl=Preferences.getAppData().getBannersNew().getLoginSmallBanner();
            largeBannerUrl= Preferences.getAppData().getBannersNew().getLoginLargeBanner();


            smallBannerHeight=Preferences.getInt("Login Small Height",0);
            largeBannerHeight=Preferences.getInt("Login Large Height",0);

        }else{
            smallBannerUrl=Preferences.getAppData().getBannersNew().getRegSmallBanner();
            largeBannerUrl= Preferences.getAppData().getBannersNew().getRegLargeBanner();


            smallBannerHeight=Preferences.getInt("Reg Small Height",0);
            largeBannerHeight=Preferences.getInt("Reg Large Height",0);

        }
        if (chngLrgBanner) {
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

    protected Observer<ApiResponse<LoginData>> getRegistrationObserver(String successMessage, String userId, String eventName) {
        // Mirrors the login observer, but on error code 0 it saves the login data, sends
        // analytics, marks verification done and adds the set-password screen. That screen gets
        // the label, mobileEmail, isReg and "Otp Frag". Credentials are saved after the success
        // message, and a failure with a throwable retries through doLogin.
        return apiResponse -> {
            showLoader(false);
            if (apiResponse instanceof ApiSuccessResponse) {
                ApiSuccessResponse<LoginData> responseBody = (ApiSuccessResponse<LoginData>) apiResponse;
                LoginData loginData = alertIfInactive(responseBody);
                if (loginData == null) {
                    return;
                }
                if (loginData.getErrorCode() == 0) {
                    saveLoginDataInPref(responseBody.getBody());
                    pushDataToAnalytics(loginData, userId, eventName);

                    mViewModelRegister.getIsVerifySuccessfully().postValue(true);
                    fragmentProvider.provide(RegisterSetPasswordFragment.newInstance(userId,mViewModelRegister.mobileEmail,isReg,"Otp Frag"), "RegisterSetPasswordFragment");
                    showMessage(successMessage);
                    saveLoginCredentialsInPref();


                } else {
                    showMessage(loginData.getRespMsg());
                }
            } else if (apiResponse instanceof ApiErrorResponse) {
                ApiErrorResponse errorResponse = (ApiErrorResponse) apiResponse;
                if (errorResponse.getThrowable() != null) {
                    showApiError(errorResponse.getErrorMessage(), (dialog, which) -> {
                        dialog.dismiss();
                        showLoader(true);
                        doLogin();
                    });
                } else {
                    showMessage(errorResponse.getErrorMessage());
                }
            }
        };
    }

    protected Observer<ApiResponse<SendOtpData>> getOtpObserver(String successMessage) {
        // A successful resend takes the new message, resend time and counter from the response,
        // republishes the counter and message, and restarts the countdown with the new time. A
        // failure with a throwable offers a retry that sends the OTP to mobileNumber again.
        return loginResponse -> {
            showLoader(false);
            if (loginResponse instanceof ApiSuccessResponse) {
                SendOtpData sendOtpData = alertIfInactive((ApiSuccessResponse<SendOtpData>) loginResponse);
                if (sendOtpData != null) {
                    if (sendOtpData.getErrorCode() == 0) {
                        respMsg = sendOtpData.getRespMsg();
                        otpTimerValue = sendOtpData.getOtpResendTimer();
                        otpCounter = sendOtpData.getOtpCounter();
                        mViewModelRegister.getCounterText().postValue(otpCounter);
                        mViewModelRegister.getRespMsg().postValue(respMsg);
                        timer(sendOtpData.getOtpResendTimer());
                    } else {
                        showMessage(sendOtpData.getRespMsg());
                    }
                }
            } else if (loginResponse instanceof ApiErrorResponse) {
                ApiErrorResponse errorResponse = (ApiErrorResponse) loginResponse;
                if (errorResponse.getThrowable() != null) {
                    showApiError(errorResponse.getErrorMessage(), (dialog, which) -> {
                        dialog.dismiss();
                        showLoader(true);
                        mViewModelRegister.sendOtpRequest(mobileNumber);
                    });
                } else {
                    showMessage(errorResponse.getErrorMessage());
                }
            }
        };
    }

    /**
     * time is in seconds and is multiplied as an int, so 30 gives a 30000 ms timer ticking each
     * second. The views are captured when the timer is built.
     */
    protected void timer(int time) {
        final Resources res = Common.getLanguageRes();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time * 1000, 1000L) {
            TextView tvTimerOtp = mBinding.tvRightText;
            LinearLayout llLoaderView = mBinding.llLoaderView;
            ImageView loaderGif = mBinding.loaderImageView;

            @Override
            public void onTick(long millisUntilFinished) {
                // Once 5 or more codes have been sent, every tick hides the loader and shows the
                // underlined resend text instead of a countdown.
                if (otpCounter >= 5) {
                    loaderGif.setVisibility(View.GONE);
                    tvTimerOtp.setText(Html.fromHtml("<u>" + res.getString(R.string.text_resend_otp) + "</u>"));
                    mViewModelRegister.getTimerText().postValue(res.getString(R.string.text_resend_otp));
                } else {
                    if (isMobile) {
                        // For mobile numbers the loader GIF is shown and loaded through Glide on
                        // each tick, but only while an activity is attached.
                        loaderGif.setVisibility(View.VISIBLE);
                        if (getActivity() != null) {
                            Glide.with(getActivity()).load(R.drawable.loader_gif).into(loaderGif);
                        }
                    } else {
                        loaderGif.setVisibility(View.GONE);
                    }
                    // Integer division truncates, so 29999 ms remaining shows as 29 seconds,
                    // formatted by Common.timeString.
                    tvTimerOtp.setText(Common.timeString((int) (millisUntilFinished / 1000)));
                    mViewModelRegister.getTimerText().postValue(Common.timeString((int) (millisUntilFinished / 1000)));
                }

            }

            @Override
            public void onFinish() {
                loaderGif.setVisibility(View.GONE);
                tvTimerOtp.setText(Html.fromHtml("<u>" + res.getString(R.string.text_resend_otp) + "</u>"));
                // The view gets the underlined Spanned, while the view model gets String.valueOf
                // of it, which keeps the text but drops the underline.
                mViewModelRegister.getTimerText().postValue(String.valueOf(Html.fromHtml("<u>" + res.getString(R.string.text_resend_otp) + "</u>")));
            }
        };
        countDownTimer.start();
    }

}
