/*
 * Backs a password-login screen. It holds the user name, password, error text and toggle state as
 * LiveData for binding, and turns clicks into requests. onClick either checks the password and
 * passes a PlayerLoginRequest to the inherited setLoginRequest, or posts an OTP request into one
 * of two trigger LiveData. Each trigger is switchMapped onto a repository call, so getDataOTP and
 * getForgotPwdDataOTP deliver the response to the latest request. The save-password flag is read
 * from Preferences when the object is built and written back on each change. checkPasswordAndFill
 * must run before getPassword returns a non-null holder.
 */
package org.cocos2dx.javascript.login.loginWithPassword;

import android.app.Application;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.KPRApp;
import org.cocos2dx.javascript.fragment.IFragmentProvider;
import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginViewModel;
import org.cocos2dx.javascript.reset_password.ResetPasswordRepository;
import org.cocos2dx.javascript.reset_password.api.model.RequestOtp;
import org.cocos2dx.javascript.viewmodel.Clickable;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.model.request.PlayerLoginRequest;
import org.cocos2dx.javascript.webapi.model.request.PlayerSendOtpRequest;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;
import org.cocos2dx.javascript.webapi.model.response.SendOtpData;

public class LoginWithPasswordFragmentViewModel extends LoginViewModel {
    /**
     * Sent as the app type of every login request built by getPlayerLoginRequest.
     */
    public static final String APP_TYPE_CASH = "ANDROID_APP_CASH";

    private Clickable mClickable;

    private final IFragmentProvider mFragmentProvider;

    private MutableLiveData<CharSequence> mUser;
    private MutableLiveData<CharSequence> mPassword;

    private MutableLiveData<String> mUserInput;
    private MutableLiveData<String> mPasswordInput;

    /**
     * Mirrors the "save_password" preference; the observer registered in the constructor keeps the
     * two in step.
     */
    private MutableLiveData<Boolean> mSavePassword;

    protected final ResetPasswordRepository mForgotPwdRepo;
    private final MutableLiveData<RequestOtp> mForgotPwdRequestOtp = new MutableLiveData<>();
    private final LiveData<ApiResponse<BasicResponse>> forgotPwdOtpGenResp;

    private CompoundButton.OnCheckedChangeListener mCheckChangeListener;

    private MutableLiveData<Boolean> checkEnabled;
    /**
     * Trigger for registration OTP requests; mDataOTP re-queries the repository each time a value
     * is posted here.
     */
    private final MutableLiveData<PlayerSendOtpRequest> mRequestOtp = new MutableLiveData<>();
    private final LiveData<ApiResponse<SendOtpData>> mDataOTP;

    private MutableLiveData<Boolean> inputType;

    private MutableLiveData<String> mResetPwdText;

    public LoginWithPasswordFragmentViewModel(@NonNull Application application, IFragmentProvider mFragmentProvider) {
        super(application);
        this.mFragmentProvider = mFragmentProvider;
        mUser = new MutableLiveData<>();

        checkEnabled = new MutableLiveData<>(false);

        inputType = new MutableLiveData<>();

        mForgotPwdRepo = new ResetPasswordRepository();
        mResetPwdText = new MutableLiveData<>();

        mUserInput = new MutableLiveData<>();
        mPasswordInput = new MutableLiveData<>();

        mSavePassword = new MutableLiveData<>(Preferences.getBoolean("save_password", false));
        // The observer is registered without a lifecycle owner, so it stays attached as long as
        // this object lives. A null value is skipped, so the stored preference keeps its last
        // boolean.
        mSavePassword.observeForever(aBoolean -> {
            if (aBoolean != null)
                Preferences.putBoolean("save_password", aBoolean);
        });

        // Writes the preference at once as well as posting, because postValue only reaches the
        // observer on a later main-thread pass.
        mCheckChangeListener = (compoundButton, isChecked) -> {
            mSavePassword.postValue(isChecked);
            Preferences.putBoolean("save_password", isChecked);
        };

        // switchMap drops the previous repository source whenever a new request arrives. A null
        // request maps to AbsentLiveData, so the last OTP response is not shown again.
        mDataOTP = Transformations.switchMap(mRequestOtp, request -> {
            if (request == null) return AbsentLiveData.create();
            return mRepo.sendRegOTP(request);
        });

        forgotPwdOtpGenResp = Transformations.switchMap(mForgotPwdRequestOtp, input -> {
            if (input == null) return AbsentLiveData.create();
            return mForgotPwdRepo.generateOtp(input);
        });
    }

    /**
     * Pre-fills the password only when the current user equals the stored "user_name". The holder
     * object itself is replaced, so any binding that fetched getPassword earlier keeps the old
     * instance and must read it again. mUser must already hold a value.
     */
    public void checkPasswordAndFill() {
        if (getUser().getValue().equals(Preferences.getString("user_name"))) {
            mPassword = new MutableLiveData<>(Preferences.getString("user_password"));
        } else {
            mPassword = new MutableLiveData<>();
        }
    }

    public MutableLiveData<CharSequence> getUser() {
        return mUser;
    }

    public MutableLiveData<Boolean> getCheckEnabled() {
        return checkEnabled;
    }

    public MutableLiveData<CharSequence> getPassword() {
        return mPassword;
    }

    public MutableLiveData<String> getUserInput() {
        return mUserInput;
    }

    public MutableLiveData<String> getPasswordInput() {
        return mPasswordInput;
    }

    public MutableLiveData<Boolean> getSavePassword() {
        return mSavePassword;
    }

    public MutableLiveData<Boolean> getInputType() {
        return inputType;
    }

    public MutableLiveData<String> getResetPwdText() {
        return mResetPwdText;
    }

    public void sendOtpRequest(PlayerSendOtpRequest request){
        mRequestOtp.postValue(request);
    }

    public LiveData<ApiResponse<SendOtpData>> getDataOTP() {return mDataOTP;}

    public void forgotPwdSendOtpRequest(RequestOtp request){
        mForgotPwdRequestOtp.postValue(request);
    }

    public LiveData<ApiResponse<BasicResponse>> getForgotPwdDataOTP() {return forgotPwdOtpGenResp;
    }

    /**
     * super.onClick runs first. Forgot-password sends an OTP to the typed value, as a mobile
     * number or an email depending on inputType, while login_other asks for a registration OTP.
     */
    @Override
    public void onClick(int id) {
        super.onClick(id);

        switch (id) {
            case R.id.forgot_password:
                sendForgotPasswordOtpRequest(mUser.getValue().toString());
                break;
            case R.id.login_text_view:
                validatedLogin();
                break;
            case R.id.login_other:
                sendOtpRequest(mUser.getValue().toString());
                break;
        }
    }

    public void sendOtpRequest(String mobileNumber){
        // The loading flag is raised before the request is posted; no code in this class lowers it
        // again.
        isLoading().postValue(true);
        sendOtpRequest(getPlayerOtpRegRequest(mobileNumber));
    }

    private PlayerSendOtpRequest getPlayerOtpRegRequest(String mobileNumber) {
        PlayerSendOtpRequest request = new PlayerSendOtpRequest();
        request.setMobileNo(mobileNumber);
        // Every OTP request built here uses send type "1".
        request.setSendOtpType("1");
        return request;
    }

    /**
     * Length rule traced: "abc" (3) and a 31-character value both post the length error; 6 to 30
     * characters posts null, which clears the error. The loading flag and the login request are
     * sent only in that last case.
     */
    public void validatedLogin() {
        boolean isValid = true;
        if (TextUtils.isEmpty(getPassword().getValue())) {
            isValid = false;
            mPasswordInput.postValue(getString(R.string.error_password_blank));
        } else if (getPassword().getValue().length() > 30
                || getPassword().getValue().length() < 6) {
            isValid = false;
            mPasswordInput.postValue(getString(R.string.error_password_length_reg_30));
        } else {
            mPasswordInput.postValue(null);
        }

        if (!isValid)
            return;
        isLoading().postValue(true);
        // Reads mPassword rather than mPasswordInput; the latter holds only the error message.
        setLoginRequest(mUser.getValue().toString(), mPassword.getValue().toString());
    }

    public void setLoginRequest(String user, String password){
        setLoginRequest(getPlayerLoginRequest(user, password));
    }

    /**
     * The password goes out only after passing through the inherited md5. City and state come from
     * Preferences, and the remaining fields are constants or app-wide values.
     */
    private PlayerLoginRequest getPlayerLoginRequest(@Nullable String user, @NonNull String password) {
        PlayerLoginRequest loginRequest = new PlayerLoginRequest();
        loginRequest.setUserName(user);
        loginRequest.setPassword(md5(password, false));
        loginRequest.setCity(Preferences.getCity());
        loginRequest.setState(Preferences.getState());
        loginRequest.setCurrentAppVersion("10.8.9.28");
        loginRequest.setLoginDevice("APP_TYPE_CASH");
        loginRequest.setAppType(APP_TYPE_CASH);
        loginRequest.setDeviceType(Common.getDeviceType());
        loginRequest.setUserAgent(KPRApp.userAgent);
        return loginRequest;
    }

    public CompoundButton.OnCheckedChangeListener getCheckChangeListener() {
        return mCheckChangeListener;
    }

    public void sendForgotPasswordOtpRequest(String inputField){
        isLoading().postValue(true);
        forgotPwdSendOtpRequest(getForgotPwdOtpRequest(inputField));
    }

    private RequestOtp getForgotPwdOtpRequest(String inputField) {
        RequestOtp requestOtp = new RequestOtp();
        // True selects a mobile number and false an email; exactly one of the two fields is set.
        if (getInputType().getValue()) {
            requestOtp.setMobileNumber(inputField);
        } else {
            requestOtp.setEmailId(inputField);
        }
        return requestOtp;
    }

    /**
     * Needed because the constructor also takes an IFragmentProvider, which the default factory
     * cannot supply. create ignores modelClass and always builds this class from the stored
     * application and provider.
     */
    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        @NonNull
        private Application mApp;
        private IFragmentProvider mFragProvider;

        public Factory(@NonNull Application application, IFragmentProvider fragProvider) {
            super(application);
            mApp = application;
            mFragProvider = fragProvider;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            //noinspection unchecked
            return (T) new LoginWithPasswordFragmentViewModel(mApp, mFragProvider);
        }
    }
}
