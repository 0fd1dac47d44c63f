/*
 * Shows an OTP entry step for a mobile number or email, verifies the code through
 * ForgotPwdOtpVerifyViewModel and, on success, stacks ForgotPwdResetPwdFragment on top with the
 * returned code. Arguments from newInstance are read in onCreateView, which runs before
 * onActivityCreated builds the view model from them. An SMSReceiver, registered while the fragment
 * is resumed, writes an OTP from an incoming message into the view model. A 30-second
 * CountDownTimer drives the resend label and restarts after each successful resend. On screens
 * taller than 16:9, a global layout listener swaps between the large and small banner as the
 * keyboard shrinks the visible area.
 */
package org.cocos2dx.javascript.login.forgotPassword;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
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
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.LayoutResetPwdVerifyOtpBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginBaseFragment;
import org.cocos2dx.javascript.login.SMSReceiver;
import org.cocos2dx.javascript.login.keyboardSizeListner.KeyboardEventListener;
import org.cocos2dx.javascript.reset_password.api.model.VerifyOtpResponse;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;

/**
 * Also acts as the OTP listener for its own SMSReceiver, so SMS callbacks land in onOTPReceived
 * and onOTPReceivedError below.
 */
public class ForgotPwdOtpVerifyFragment extends LoginBaseFragment implements SMSReceiver.OTPReceiveListener {

    public static final String TAG = "ForgotPwdOtpVerifyFragment";
    String smallBannerUrl;
    String largeBannerUrl;
    int smallBannerHeight;
    int largeBannerHeight;
    /**
     * Kept up to date by the KeyboardEventListener callback in onViewCreated.
     */
    boolean isKeyboardOpen = false;
    /**
     * Measured height of layoutButtons, refreshed on each pass of the banner layout listener.
     */
    int middleViewHeight;
    int bigImageHeight = 0;
    int smallImageHeight = 0;
    private LayoutResetPwdVerifyOtpBinding mBinding;
    boolean isMobile;
    String mobileNumber;

    boolean isReg;
    /**
     * Read from Preferences under "Aspect Ration"; when the key is absent it is 0, which keeps the
     * small banner.
     */
    float screenAspectRatio;
    private ForgotPwdOtpVerifyViewModel mViewModelForgotPwdOtpVerify;
    private FragmentProvider mFragmentProvider;
    private SMSReceiver smsReceiver;
    /**
     * Holds the running resend countdown so that timer() and onDestroyView can cancel it; null
     * once the view is destroyed.
     */
    private CountDownTimer countDownTimer;

    /**
     * The bundle keys written here are the ones onCreateView reads back, so a rename must change
     * both places.
     */
    public static ForgotPwdOtpVerifyFragment newInstance(String mobileNumber, Boolean isMobile, Boolean isReg) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobileNumber);
        bundle.putBoolean("isMobile", isMobile);
        bundle.putBoolean("isReg", isReg);
        //set Fragmentclass Arguments
        ForgotPwdOtpVerifyFragment fragobj = new ForgotPwdOtpVerifyFragment();
        fragobj.setArguments(bundle);
        return fragobj;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = LayoutResetPwdVerifyOtpBinding.inflate(inflater);
        mBinding.setLifecycleOwner(this);
        // getArguments is assumed non-null, which holds when the fragment is built through
        // newInstance; a missing mobile key falls back to "defaultValue".
        mobileNumber = getArguments().getString("mobile", "defaultValue");
        isMobile = getArguments().getBoolean("isMobile", false);
        isReg = getArguments().getBoolean("isReg", false);
        screenAspectRatio = (float) Preferences.getFloat("Aspect Ration", 0);
        // The first of three startSMSListener calls (here, onActivityCreated, onResume); its null
        // guard means only the first registers a receiver.
        startSMSListener();
        // Starts the first resend countdown as soon as the screen is built.
        timer();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The callback only records keyboard visibility; banner sizing is handled by the layout
        // listener below.
        new KeyboardEventListener((AppCompatActivity) getActivity(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isShown) {

                if (isShown) {
                    isKeyboardOpen = true;
                } else {
                    isKeyboardOpen = false;
                }
                return Unit.INSTANCE;
            }
        });
        // Both URLs and heights are read again in changeLayout, so these values are only the
        // initial choice.
        smallBannerUrl = Preferences.getAppData().getBannersNew().getLoginSmallBanner();
        largeBannerUrl = Preferences.getAppData().getBannersNew().getLoginLargeBanner();
        smallBannerHeight = Preferences.getInt("Login Small Height", 0);
        largeBannerHeight = Preferences.getInt("Login Large Height", 0);
        // Taller than 16:9 screens start with the large banner
        if (screenAspectRatio > 1.7777778) {

            mBinding.bannerImageView.setTag(largeBannerUrl);
            Glide.with(getContext()).load(largeBannerUrl).placeholder(R.drawable.top_banner_big_placeholder).into(mBinding.bannerImageView);
            // The listener removes itself at the start of each pass and re-adds itself at the end,
            // so no pass starts from inside its own banner change.
            mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mBinding.constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    bigImageHeight = largeBannerHeight;
                    smallImageHeight = smallBannerHeight;

                    middleViewHeight = mBinding.layoutButtons.getHeight();
                    int margin = ((ConstraintLayout.LayoutParams) mBinding.layoutButtons.getLayoutParams()).topMargin;
                    Rect r = new Rect();
                    mBinding.constraintLayout.getWindowVisibleDisplayFrame(r);

                    int screenHeight = mBinding.constraintLayout.getRootView().getHeight();

                    // The root view height minus the visible frame height is taken as the keyboard
                    // height. For example, a 2000 px root with a 1200 px visible frame gives 800.
                    int keypadHeight = screenHeight - (r.bottom - r.top);

                    // A difference between 50 and 200 px, exclusive, is treated as neither open
                    // nor closed, so the pass re-registers and returns without touching the
                    // banner.
                    if (keypadHeight < 200 && keypadHeight > 50) {

                        mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                        return;

                    } else if ((bigImageHeight + middleViewHeight + margin) < (screenHeight - keypadHeight) && getActivity() != null && !mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(largeBannerUrl)) {
                        changeLayout(true);
                    } else if (((bigImageHeight + middleViewHeight + margin) > (screenHeight - keypadHeight)) && getActivity() != null && !mBinding.bannerImageView.getTag().toString().equalsIgnoreCase(smallBannerUrl)) {
                        changeLayout(false);
                    }
                    mBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
                }
            });
        } else {
            mBinding.bannerImageView.setTag(smallBannerUrl);
            Glide.with(getContext()).load(smallBannerUrl).placeholder(R.drawable.top_banner_small_placeholder).into(mBinding.bannerImageView);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory receives mobileNumber and isMobile, so this must follow onCreateView, where
        // they are read from the arguments.
        mViewModelForgotPwdOtpVerify = new ViewModelProvider(this, new ForgotPwdOtpVerifyViewModel.Factory(AppActivity.sActivity.getApplication(), mobileNumber, isMobile)).get(ForgotPwdOtpVerifyViewModel.class);
        mBinding.setViewModel(mViewModelForgotPwdOtpVerify);
        Resources r = Common.getLanguageRes();

        // The prompt text is formatted with the mobile number, and texts come from the language
        // resources in Common rather than the fragment's own resources.
        mViewModelForgotPwdOtpVerify.getTextEnterOtp().postValue(r.getString(R.string.text_enter_four_digit_otp, mobileNumber));
        mViewModelForgotPwdOtpVerify.getIsMobileMutable().postValue(isMobile);
        if (isMobile) {
            mViewModelForgotPwdOtpVerify.getTextLoginKPL().postValue(r.getString(R.string.text_verify_your_mobile));
        } else {
            mViewModelForgotPwdOtpVerify.getTextLoginKPL().postValue(r.getString(R.string.text_verify_your_email));
        }
        // Both observers are bound to the view lifecycle, so responses that arrive after
        // onDestroyView are not delivered to a dead binding.
        mViewModelForgotPwdOtpVerify.getForgotPwdOtpVerifyResp().observe(getViewLifecycleOwner(), getForgotPwdOtpVerifyObserver("Otp Verify successful! "));
        mViewModelForgotPwdOtpVerify.getForgotPwdDataOTP().observe(getViewLifecycleOwner(), getResetPwdOtpObserver("Otp send successful! "));

        startSMSListener();

        // Each fragment given to this provider is added on top of content_frame in the activity's
        // manager and pushed on the back stack under its tag, so back returns to this screen.
        mFragmentProvider = new FragmentProvider() {
            @Override
            public void provide(Fragment fragment, String tag) {
                super.provide(fragment, tag);
                showFragment(fragment, tag);
            }

            @Override
            public void provide(Fragment fragment, String tag, int animEnter, int animExit, int animPopEnter, int animPopExit) {

                super.provide(fragment, tag, animEnter, animExit, animPopEnter, animPopExit);
                showFragment(fragment, tag, animEnter, animExit, animPopEnter, animPopExit);
            }

            private void showFragment(Fragment fragment, String tag) {
                // The two-argument form uses a slide-in-up enter animation and a fade-out pop
                // exit, with no exit or pop-enter animation.
                showFragment(fragment, tag, R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out);
            }

            private void showFragment(Fragment fragment, String tag, int animEnter, int animExit, int animPopEnter, int animPopExit) {
                AppActivity.sActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(animEnter, animExit, animPopEnter, animPopExit)
                        .add(R.id.content_frame, fragment, tag).addToBackStack(tag)
                        .commit();
            }
        };
        setTermAndConditionSpan();
    }

    @Override
    protected void showLoader(boolean isLoading) {

        // setValue needs the main thread; both LiveData helpers here are called from observers and
        // dialog callbacks that run there.
        mViewModelForgotPwdOtpVerify.isLoading().setValue(isLoading);
    }

    @Override
    protected void showMessage(String message) {

        mViewModelForgotPwdOtpVerify.getMessage().setValue(message);

    }


    private void setTermAndConditionSpan() {
        TextView tnc = mBinding.tnc;
        SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.text_register_terms_condition));
        // The string must contain "T&C"; otherwise indexOf gives -1 and the span range would be
        // invalid.
        int pos = text.toString().indexOf("T&C");

        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Tapping the three characters of T&C opens the terms page through WebAction,
                // added over content_frame with the same animations as mFragmentProvider.
                WebAction webAction = new WebAction(new FragmentProvider() {
                    @Override
                    public void provide(Fragment fragment, String tag) {

                        AppActivity.sActivity.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out).add(R.id.content_frame, fragment, tag).addToBackStack(tag).commit();
                    }
                }, "https://www.cardgame.example/mobile-pages/terms-conditions-mobile-app", "text_tnc");
                webAction.perform();
            }
        }, pos, pos + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tnc.setText(text);
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        tnc.setMovementMethod(LinkMovementMethod.getInstance());
        tnc.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
    }

    @Override
    public void onBackPressed() {

        ((AppActivity) requireActivity()).parentBackPress();
    }

    private void startSMSListener() {
        // The null guard ties the receiver's lifetime to this field: onPause and onOTPReceived
        // clear it, so the next call registers afresh.
        if (smsReceiver != null) {
            return;
        }
        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Listens for SMS_RETRIEVED_ACTION, which the SMS Retriever client started below
            // broadcasts when a matching message arrives.
            getContext().registerReceiver(smsReceiver, intentFilter);

            Task<Void> task = SmsRetriever.getClient(getContext()).startSmsRetriever();

            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // API successfully started
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Fail to start API
                }
            });
        } catch (Exception e) {
            // Any failure in registration or retriever start is only printed, so the OTP can still
            // be typed in by hand.
            e.printStackTrace();
        }
    }

    @Override
    protected void doLogin() {

    }

    @Override
    protected void saveLoginCredentialsInPref() {


    }

    /**
     * Got otp
     *
     * @param otp otp received
     */
    @Override
    public void onOTPReceived(String otp) {
        // The null check means only the first OTP per registration is written to the view model, and the receiver
        // is unregistered once. It shares this guard with onPause, so a second unregister, which
        // Android rejects for a receiver no longer registered, cannot happen.
        if (smsReceiver != null) {
            mViewModelForgotPwdOtpVerify.getOtp().setValue(otp);
            getContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onOTPTimeOut() {

    }

    @Override
    public void onOTPReceivedError(String error) {

        // Errors from the SMS receiver surface only as a short toast.
        showToast(error);
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps onTick and onFinish from writing to the binding after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers the receiver and restarts the retriever after onPause dropped them.
        startSMSListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shares the null guard with onOTPReceived, so the receiver is unregistered at most once
        // per registration.
        if (smsReceiver != null) {
            getContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void changeLayout(boolean isLargeBanner) {

        // Reads the banner data again on each call, so the banner follows any change in the stored
        // app data. The tag records which URL is shown, and the layout listener compares against
        // it.
        smallBannerUrl = Preferences.getAppData().getBannersNew().getLoginSmallBanner();
        largeBannerUrl = Preferences.getAppData().getBannersNew().getLoginLargeBanner();
        smallBannerHeight = Preferences.getInt("Login Small Height", 0);
        largeBannerHeight = Preferences.getInt("Login Large Height", 0);
        if (isLargeBanner) {

            mBinding.bannerImageView.setTag(largeBannerUrl);
            Glide.with(getContext()).load(largeBannerUrl).placeholder(R.drawable.top_banner_big_placeholder).into(mBinding.bannerImageView);
        } else {
            mBinding.bannerImageView.setTag(smallBannerUrl);
            Glide.with(getContext()).load(smallBannerUrl).placeholder(R.drawable.top_banner_small_placeholder).into(mBinding.bannerImageView);
        }
    }

    protected Observer<ApiResponse<VerifyOtpResponse>> getForgotPwdOtpVerifyObserver(String msg) {
        return response -> {
            // The loader is hidden first for every response type, including one that is neither
            // success nor error.
            showLoader(false);

            if (response instanceof ApiSuccessResponse) {
                ApiSuccessResponse<VerifyOtpResponse> respObj = ((ApiSuccessResponse<VerifyOtpResponse>) response);
                if (respObj == null)
                    return;
                int respCode = respObj.getBody().getErrorCode();
                // Error code 0 marks the OTP as verified and opens the reset screen with the
                // server code, the verification field, isMobile and isReg; any other code only
                // shows the server message.
                if (respCode == 0) {
                    mViewModelForgotPwdOtpVerify.getIsVerifySuccessfully().postValue(true);
                    showMessage(respObj.getBody().getResponseMessage());
                    mFragmentProvider.provide(ForgotPwdResetPwdFragment.newInstance(
                            mobileNumber,
                            respObj.getBody().getCode(),
                            mViewModelForgotPwdOtpVerify.getVerificationField().getValue(), isMobile, isReg), "ForgotPwdResetPwdFragment");
                } else {
                    showMessage(respObj.getBody().getResponseMessage());
                }
            } else if (response instanceof ApiErrorResponse) {
                ApiErrorResponse<VerifyOtpResponse> myResponseErrorObj = (ApiErrorResponse<VerifyOtpResponse>) response;
                if (myResponseErrorObj.getThrowable() != null) {
                    // A throwable means the call failed rather than being rejected, so the dialog
                    // offers a retry that re-verifies the OTP currently in the view model.
                    showApiError(myResponseErrorObj.getErrorMessage(), (dialog, which) -> {

                        dialog.dismiss();
                        showLoader(true);
                        // The retry relies on the OTP LiveData holding a value, since toString is
                        // called on it directly.
                        mViewModelForgotPwdOtpVerify.validatedOtp(mobileNumber, mViewModelForgotPwdOtpVerify.getOtp().getValue().toString());

                    });
                } else {
                    showMessage(myResponseErrorObj.getErrorMessage());
                }
            }
        };
    }

    protected Observer<ApiResponse<BasicResponse>> getResetPwdOtpObserver(String msg) {
        return response -> {
            showLoader(false);

            if (response instanceof ApiSuccessResponse) {
                ApiSuccessResponse<BasicResponse> respObj = ((ApiSuccessResponse<BasicResponse>) response);
                if (respObj == null)
                    return;
                int respCode = respObj.getBody().getErrorCode();
                // A successful resend restarts the 30-second countdown; a non-zero code leaves the
                // label as it is.
                if (respCode == 0) {
                    timer();
                    showMessage(respObj.getBody().getRespMsg());
                } else {
                    showMessage(respObj.getBody().getRespMsg());
                }
            } else if (response instanceof ApiErrorResponse) {
                ApiErrorResponse<BasicResponse> myResponseErrorObj = (ApiErrorResponse<BasicResponse>) response;
                if (myResponseErrorObj.getThrowable() != null) {
                    showApiError(myResponseErrorObj.getErrorMessage(), (dialog, which) -> {

                        dialog.dismiss();
                        showLoader(true);
                        // The retry repeats the resend request for the same mobile number.
                        mViewModelForgotPwdOtpVerify.sendForgotPasswordOtpRequest(mobileNumber);

                    });
                } else {
                    showMessage(myResponseErrorObj.getErrorMessage());
                }
            }
        };
    }

    protected void timer() {
        // Counts down 30 seconds with one tick per second. The label shows whole seconds, so 29500
        // ms remaining shows as 29. A running countdown is cancelled first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(30000, 1000) {
            // Binding views are captured once when the timer is built, so a timer made before a
            // new binding keeps the old views.
            ImageView loaderGif = mBinding.loaderImageView;
            TextView tvTimerOtp = mBinding.tvRightText;

            @Override
            public void onTick(long millisUntilFinished) {

                tvTimerOtp.setText(Common.timeString((int) (millisUntilFinished / 1000)));
                // The loader animation shows only in mobile mode, while an SMS may still arrive;
                // in email mode it stays hidden.
                if (isMobile) {
                    loaderGif.setVisibility(View.VISIBLE);
                    if (getActivity() != null) {
                        Glide.with(getActivity()).load(R.drawable.loader_gif).into(loaderGif);
                    }
                } else {
                    loaderGif.setVisibility(View.GONE);
                }
                // The same whole-second text goes to both the TextView and the view model's timer
                // text, so bound layouts see it as well.
                mViewModelForgotPwdOtpVerify.getTimerText().postValue(Common.timeString((int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                loaderGif.setVisibility(View.GONE);

                Resources r = Common.getLanguageRes();
                // On finish the label turns into the underlined resend text, which the view model
                // also receives in plain form.
                tvTimerOtp.setText(Html.fromHtml("<u>" + r.getString(R.string.text_resend_otp) + "</u>"));
                mViewModelForgotPwdOtpVerify.getTimerText().postValue(r.getString(R.string.text_resend_otp));
            }
        }.start();
    }

}
