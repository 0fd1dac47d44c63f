/*
 * Drives the OTP step of password recovery for one address, which is a mobile number or an email
 * as `isMobile` selects. Posting a `RequestOtp` or `VerifyOtp` into one of two request LiveData
 * makes a `switchMap` call `ResetPasswordRepository`. The repository's LiveData then becomes the
 * matching response stream read through `getForgotPwdDataOTP` or `getForgotPwdOtpVerifyResp`.
 * Sending or verifying first posts true to the inherited loading flag, which this class never sets
 * back to false. Entering four or more OTP characters starts verification, and the `tvRightText`
 * click asks for a new OTP.
 */
package org.cocos2dx.javascript.login.forgotPassword;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.login.LoginViewModel;
import org.cocos2dx.javascript.reset_password.ResetPasswordRepository;
import org.cocos2dx.javascript.reset_password.api.model.RequestOtp;
import org.cocos2dx.javascript.reset_password.api.model.VerifyOtp;
import org.cocos2dx.javascript.reset_password.api.model.VerifyOtpResponse;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;

public class ForgotPwdOtpVerifyViewModel extends LoginViewModel {

    public static final String TAG = ForgotPwdOtpVerifyViewModel.class.getSimpleName();

    private final MutableLiveData<VerifyOtp> mForgotPwdOtpVerifyRequest = new MutableLiveData<>();
    private final MutableLiveData<RequestOtp> mForgotPwdRequestOtp = new MutableLiveData<>();
    /**
     * The address used by `onOtpChange` and by a resend click. The constructor fills it.
     */
    String mobileEmail = "";
    protected final ResetPasswordRepository mForgotPwdRepo = new ResetPasswordRepository();
    private MutableLiveData<CharSequence> textViewEnterOtp = new MutableLiveData<>();
    ;
    private MutableLiveData<CharSequence> textVerifyMobile;
    private MutableLiveData<Boolean> isVerifySuccessfully;
    private MutableLiveData<String> timerText = new MutableLiveData<>();
    private MutableLiveData<Boolean> isMobileMutable;
    /**
     * Picks the mobile or the email fields in both request builders below.
     */
    boolean isMobile;
    private MutableLiveData<CharSequence> otp = new MutableLiveData<>();
    private MutableLiveData<String> verificationField = new MutableLiveData<>();

    /**
     * A custom factory is needed because the constructor takes arguments. `create` ignores
     * `modelClass` and always builds this type, so it may only be asked for
     * `ForgotPwdOtpVerifyViewModel`.
     */
    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        private Application mApp;
        String mobileEmail;
        boolean isMobile;

        public Factory(@NonNull Application app, String mobileEmail, boolean isMobile) {
            super(app);
            this.mApp = app;
            this.mobileEmail = mobileEmail;
            this.isMobile = isMobile;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new ForgotPwdOtpVerifyViewModel(mApp, mobileEmail, isMobile);
        }
    }

    /**
     * Because of `switchMap`, each new verify request drops the previous repository LiveData, so
     * observers get only the latest call's result.
     */
    private final LiveData<ApiResponse<VerifyOtpResponse>> forgotPwdOtpVerifyResp;
    private final LiveData<ApiResponse<BasicResponse>> forgotPwdOtpGenResp;

    public ForgotPwdOtpVerifyViewModel(@NonNull Application application, String mobileEmail, boolean isMobile) {
        super(application);
        Resources languageRes = Common.getLanguageRes();
        textVerifyMobile = new MutableLiveData<>(languageRes.getString(R.string.text_verify_your_mobile));
        isVerifySuccessfully = new MutableLiveData<>(false);
        isMobileMutable = new MutableLiveData<>();
        this.mobileEmail = mobileEmail;
        this.isMobile = isMobile;

        forgotPwdOtpVerifyResp = Transformations.switchMap(mForgotPwdOtpVerifyRequest, otp -> {
            // A null request gives `AbsentLiveData` and calls nothing, so posting null clears the
            // stream without a network call.
            if (otp == null) return AbsentLiveData.create();
            return mForgotPwdRepo.verifyOtp(otp);
        });

        forgotPwdOtpGenResp = Transformations.switchMap(mForgotPwdRequestOtp, otp -> {
            if (otp == null) return AbsentLiveData.create();
            return mForgotPwdRepo.generateOtp(otp);
        });
    }

    public MutableLiveData<CharSequence> getTextEnterOtp() {
        return textViewEnterOtp;
    }

    public MutableLiveData<CharSequence> getOtp() {
        return otp;
    }

    public MutableLiveData<CharSequence> getTextLoginKPL() {
        return textVerifyMobile;
    }

    public MutableLiveData<Boolean> getIsVerifySuccessfully() {
        return isVerifySuccessfully;
    }

    public MutableLiveData<Boolean> getIsMobileMutable() {
        return isMobileMutable;
    }

    public MutableLiveData<String> getVerificationField() {
        return verificationField;
    }

    public MutableLiveData<String> getTimerText() {
        return timerText;
    }

    public void forgotPwdSendOtpRequest(RequestOtp requestOtp) {
        // `postValue` can be called from any thread, and the value reaches the `switchMap` later
        // on the main thread.
        mForgotPwdRequestOtp.postValue(requestOtp);
    }

    public LiveData<ApiResponse<BasicResponse>> getForgotPwdDataOTP() {
        return forgotPwdOtpGenResp;
    }

    public void sendForgotPasswordOtpRequest(String mobileNumber) {
        isLoading().postValue(true);
        // The argument goes into the mobile or the email field depending on `isMobile`, whatever
        // its parameter name says.
        forgotPwdSendOtpRequest(getForgotPwdOtpRequest(mobileNumber));
    }

    private RequestOtp getForgotPwdOtpRequest(String mobileNumber) {
        RequestOtp mRequestOtp = new RequestOtp();
        if (isMobile) {
            mRequestOtp.setMobileNumber(mobileNumber);
        } else {
            mRequestOtp.setEmailId(mobileNumber);
        }
        return mRequestOtp;
    }

    public void validatedOtp(String mobileEmail, String otp) {
        isLoading().postValue(true);
        setVerifyOtpData(mobileEmail, otp);
    }


    public void setVerifyOtpData(String mobileEmail, String verificationCode) {
        // Builds the request from the address and code, then routes it through the `VerifyOtp`
        // overload.
        setVerifyOtpData(getForgotPwdOtpVerifyRequested(mobileEmail, verificationCode));
    }

    public void setVerifyOtpData(VerifyOtp verifyOtp) {
        mForgotPwdOtpVerifyRequest.postValue(verifyOtp);
    }

    public LiveData<ApiResponse<VerifyOtpResponse>> getForgotPwdOtpVerifyResp() {
        return forgotPwdOtpVerifyResp;
    }

    /**
     * Besides building the request, this publishes "mobile" or "email" to `verificationField` so
     * the screen can pass it on. The type is always "RESET_PWD".
     */
    private VerifyOtp getForgotPwdOtpVerifyRequested(String mobileEmail, String verificationCode) {
        VerifyOtp mVerifyOtp = new VerifyOtp();
        mVerifyOtp.setCode(verificationCode);
        if (isMobile) {
            mVerifyOtp.setMobileNumber(mobileEmail);
            mVerifyOtp.setField("mobile");
            getVerificationField().postValue("mobile");
        } else {
            mVerifyOtp.setEmailId(mobileEmail);
            mVerifyOtp.setField("email");
            getVerificationField().postValue("email");
        }
        mVerifyOtp.setType("RESET_PWD");
        return mVerifyOtp;
    }

    public void onOtpChange(CharSequence s, int start, int before, int count) {
        // For example, typing "1234" gives length 4 > 3, so the keyboard hides, "1234" is stored
        // and verified. Each later change that keeps the length above 3 verifies again.
        if (s.length() > 3) {
            AppActivity.sActivity.hideKeyboard();
            otp.postValue(s.toString());
            validatedOtp(mobileEmail, s.toString());
        }
    }

    @Override
    public void onClick(int id) {
        // Only `tvRightText` is handled: it resends an OTP to the stored address. Other ids do
        // nothing.
        switch (id) {
            case R.id.tvRightText:
                sendForgotPasswordOtpRequest(mobileEmail);
        }
    }
}
