/*
 * Backs the OTP entry screen for a mobile number or email passed in at construction. Requests go
 * into MutableLiveData triggers, and Transformations.switchMap turns each one into a repository
 * call. The screen observes the results through getDataOTP and getRegisterData. Typing an OTP of
 * four or more characters posts the loading flag. Depending on isReg, it then either builds a
 * PlayerLoginRequest for the inherited login-verify path or builds a RegistrationRequest on a
 * worker thread. One shared debounce timestamp guards both resending the OTP and removing the
 * login fragments, and the nested Factory carries the constructor arguments to ViewModelProvider.
 */
package org.cocos2dx.javascript.login.otpBasedLogin;

import android.app.Application;
import android.content.res.Resources;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;

import java.util.Objects;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.KPRApp;
import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginViewModel;
import org.cocos2dx.javascript.login.otpBasedLogin.request.UserIdVerifyOtpRequest;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.model.request.PlayerLoginRequest;
import org.cocos2dx.javascript.webapi.model.request.PlayerSendOtpRequest;
import org.cocos2dx.javascript.webapi.model.request.RegistrationRequest;
import org.cocos2dx.javascript.webapi.model.response.LoginData;
import org.cocos2dx.javascript.webapi.model.response.SendOtpData;

public class VerifyPlayerOtpViewModel extends LoginViewModel {

    public static final String TAG = "VerifyMEOTPViewModel";
    /**
     * Trigger for registration: each posted RegistrationRequest makes the switchMap in the
     * constructor call mRepo.getRegistrationData, and a null value yields AbsentLiveData.create()
     * instead of a call.
     */
    private final MutableLiveData<RegistrationRequest> mRegisterRequest = new MutableLiveData<>();


    /**
     * Elapsed-realtime of the last accepted click, shared by both onClick branches, so a resend
     * followed within a second by the try-other-option click drops the second click.
     */
    private long mLastClickTime = 0;
    private final LiveData<ApiResponse<LoginData>> mRegisterData;
    /**
     * Trigger for sending the OTP, read by the switchMap that produces mDataOTP.
     */
    private final MutableLiveData<PlayerSendOtpRequest> mRequestOtp = new MutableLiveData<>();
    private final LiveData<ApiResponse<SendOtpData>> mDataOTP;
    /**
     * Identifier the OTP was sent to; reused for the resend in onClick and as the user name or
     * registration field once the OTP is entered.
     */
    String mobileEmail = "";
    private MutableLiveData<CharSequence> textViewEnterOtp = new MutableLiveData<>();
    private MutableLiveData<CharSequence> otp = new MutableLiveData<>();
    private MutableLiveData<CharSequence> textVerifyMobile;
    private MutableLiveData<Boolean> isVerifySuccessfully;
    private MutableLiveData<Boolean> isMobileFlag = new MutableLiveData<>();
    private MutableLiveData<String> timerText;
    private MutableLiveData<Integer> counterText;
    private MutableLiveData<String> respMsg;
    /**
     * isMobile decides whether validatedReg stores the identifier as mobile number or email id;
     * isReg picks the branch taken in onOtpChange.
     */
    boolean isMobile,isReg;

    public VerifyPlayerOtpViewModel(Application app, String mobileEmail,boolean isMobile,boolean isReg) {
        super(app);
        Resources resources = Common.getLanguageRes();
        textVerifyMobile = new MutableLiveData<>(resources.getString(R.string.text_verify_your_mobile));
        isVerifySuccessfully = new MutableLiveData<>(false);
        timerText = new MutableLiveData<>();
        counterText = new MutableLiveData<>();
        respMsg = new MutableLiveData<>();
        this.mobileEmail = mobileEmail;
        this.isMobile = isMobile;
        this.isReg = isReg;

        // switchMap observes mRegisterRequest only while mRegisterData has an active observer, so
        // the repository call runs once getRegisterData is observed; each new request replaces the
        // previous source.
        mRegisterData = Transformations.switchMap(mRegisterRequest, registerRequest -> {
            if (registerRequest == null){
                return AbsentLiveData.create();
            }else {
                return mRepo.getRegistrationData(registerRequest);
            }
        });

        mDataOTP = Transformations.switchMap(mRequestOtp, otpRequest -> {
            if (otpRequest == null){
                return AbsentLiveData.create();
            }else {
                return mRepo.sendRegOTP(otpRequest);
            }
        });

    }



    @Override
    public void onClick(int viewId)
    {

        if (viewId == R.id.tvRightText)
        {


                // Debounce example: a click at 5000 ms after one accepted at 4500 ms gives 500 <
                // 1000 and is ignored, while a click at 5600 ms is accepted and resends the OTP.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                sendOtpRequest(mobileEmail);

        }
        else if (viewId == R.id.linearLayoutTryOption)
        {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // Removes the three login screens by tag; removeFrag skips any tag with no
                // fragment, so the order only decides which transaction is committed first.
                removeFrag("LoginWithPasswordFragment");
                removeFrag("VerifyPlayerOtpFragment");
                removeFrag("VerifyPlayerFragment");

        }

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

    public MutableLiveData<Boolean> getIsMobileFlag() {
        return isMobileFlag;
    }

    /**
     * Package-private, so only classes in this package can observe the registration result.
     */
    LiveData<ApiResponse<LoginData>> getRegisterData() {
        return mRegisterData;
    }

    public MutableLiveData<String> getTimerText() {
        return timerText;
    }

    public MutableLiveData<Integer> getCounterText() {
        return counterText;
    }

    public MutableLiveData<String> getRespMsg() {
        return respMsg;
    }
    public LiveData<ApiResponse<SendOtpData>> getDataOTP() {
        return mDataOTP;
    }


    public void sendOtpRequest(PlayerSendOtpRequest mobileNo)
    {
        // postValue lets this be called off the main thread; the switchMap then calls
        // mRepo.sendRegOTP with the request.
        mRequestOtp.postValue(mobileNo);
    }
    public void sendOtpRequest(String mobileNo)
    {
        // Loading is posted before the request so the view can show progress while the OTP is
        // sent.
        isLoading().postValue(true);
        sendOtpRequest(getPlayerOtpRegRequest(mobileNo));
    }

    private PlayerSendOtpRequest getPlayerOtpRegRequest(String mobileNo) {
        PlayerSendOtpRequest request = new PlayerSendOtpRequest();
        request.setMobileNo(mobileNo);
        // Uses the same send type "1" as the request builder in VerifyPlayerViewModel.
        request.setSendOtpType("1");
        return request;
    }



    public void validatedLogin(String userName,String otp){
        this.setLoginVerifyOtpData(userName,otp);
    }


    public void setLoginVerifyOtpData(String userName,String otp) {

        // Wraps the user name and OTP in a PlayerLoginRequest and passes it to the inherited
        // overload of setLoginVerifyOtpData that takes the request object.
        setLoginVerifyOtpData(getPlayerOtpVerifyRequested(userName, otp));
    }
    private PlayerLoginRequest getPlayerOtpVerifyRequested(String userName, String otp)
    {

        PlayerLoginRequest request = new PlayerLoginRequest();
        request.setUserName(userName);
        request.setLoginOtp(otp);
        // Every OTP login carries fixed device and app type strings, the device type, the stored
        // city and state, and the app's user agent.
        request.setLoginDevice("APP_TYPE_CASH");
        request.setAppType("ANDROID_APP_CASH");
        request.setDeviceType(Common.getDeviceType());
        request.setCity(Preferences.getCity());
        request.setState(Preferences.getState());
        request.setCurrentAppVersion("10.8.9.28");
        request.setUserAgent(KPRApp.userAgent);
        request.json();
        return request;

    }

    public void onOtpChange(CharSequence s, int start, int before, int count)
    {
        // Fires on every change once the text has four or more characters: typing "1234" sends a
        // request at the fourth character, and a fifth keystroke sends another. Shorter text does
        // nothing.
        if (s.length() > 3){
            // Keyboard hiding goes through the static activity reference, so AppActivity.sActivity
            // must be set when the OTP is typed.
            AppActivity.sActivity.hideKeyboard();
            otp.postValue(s.toString());
            // When isReg is true the OTP goes to the login-verify path, otherwise to registration;
            // both branches post loading first.
            if(isReg)
            {
                isLoading().postValue(true);
                validatedLogin(mobileEmail,s.toString());
            }
            else {
                isLoading().postValue(true);
                validatedReg(mobileEmail,s.toString());
            }
        }
    }

    public void verifyOtp(String userName,String otp){
        this.setRegVerifyOtpData(userName,otp);
    }


    public void setRegVerifyOtpData(String userName,String otp) {

        // Builds a UserIdVerifyOtpRequest with the user name and OTP and passes it to the
        // inherited overload of setRegVerifyOtpData.
        setRegVerifyOtpData(getRegOtpVerifyRequest(userName,otp));
    }

    private UserIdVerifyOtpRequest getRegOtpVerifyRequest(String userName,String otp) {
        UserIdVerifyOtpRequest request = new UserIdVerifyOtpRequest();
        request.setUserName(userName);
        request.setOtp(otp);
        return request;
    }

    // Builds the registration request on a background thread and posts it
    public void validatedReg(String mobileEmail,String otp){
       // Preferences and Common.getStateCode are read on this worker thread; the finished request
       // reaches observers through postValue in setRegisterRequest.
       new Thread(() -> {
           RegistrationRequest request = new RegistrationRequest();
           if(isMobile)
          request.setMobileNumber(mobileEmail);
           else
               request.setEmailId(mobileEmail);
           request.setCity(Preferences.getCity());
           request.setState(Preferences.getState());
           // Must follow setState, because the state code is derived from the state stored just
           // above.
           request.setStateCode(Common.getStateCode(request.getState()));
           request.setAppVersion("10.8.9.28");
           request.setOtp(otp);



           setRegisterRequest(request);
       }).start();
    }



    private void setRegisterRequest(RegistrationRequest request) {

        isLoading().postValue(true);
        // postValue is required because this runs on the worker thread started in validatedReg,
        // where setValue would throw.
        mRegisterRequest.postValue(request);

    }




    public void removeFrag(String tag){
        // A null or empty tag is skipped, and a tag with no matching fragment leaves the fragment
        // manager unchanged.
        if (tag != null && !tag.equals("")){
            Fragment loginWithPasswordFrag =
                    AppActivity.sActivity.getSupportFragmentManager()
                            .findFragmentByTag(tag);

            if (loginWithPasswordFrag != null){
                // commit schedules the removal on the main thread rather than running it at once.
                AppActivity.sActivity.getSupportFragmentManager().beginTransaction().remove(Objects.requireNonNull(loginWithPasswordFrag)).commit();
            }
        }
    }

    public static class Factory extends ViewModelProvider.AndroidViewModelFactory{

        private Application mApp;
        String mobileEmail;
        boolean isMobile,isReg;

        public Factory(Application app, String mobileEmail,boolean isMobile,boolean isReg) {
            super(app);
            mApp = app;
            this.mobileEmail = mobileEmail;
            this.isMobile = isMobile;
            this.isReg = isReg;
        }

        /**
         * create ignores modelClass and always returns a new VerifyPlayerOtpViewModel built from
         * the stored arguments, which is how ViewModelProvider obtains a model with this
         * non-default constructor.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new VerifyPlayerOtpViewModel(mApp,mobileEmail,isMobile,isReg);
        }
    }
}
