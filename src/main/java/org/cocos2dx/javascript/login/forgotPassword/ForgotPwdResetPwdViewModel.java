/*
 * Runs the new-password step of a password reset. Two LiveData fields hold the typed password and
 * its repeat. Each is checked when its field loses focus and again on submit. When both pass, a
 * ResetPassword is built from them plus the stored verification code and field, then posted into
 * mSetPasswordReq. A switchMap turns that request into the repository's reset call, which
 * observers read through getSetPasswordResponse. Errors for each field travel through
 * passwordInput and rePasswordInput, where null clears the shown error.
 */
package org.cocos2dx.javascript.login.forgotPassword;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.adapter.HeaderAdapter;
import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginViewModel;
import org.cocos2dx.javascript.reset_password.ResetPasswordRepository;
import org.cocos2dx.javascript.reset_password.api.model.ResetPassword;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;

public class ForgotPwdResetPwdViewModel extends LoginViewModel {


    public static final String TAG = ForgotPwdResetPwdViewModel.class.getSimpleName();

    public String mobileNumber;
    public String otp;
    private final Object mLock = new Object();
    public boolean isMobile;
    private final MutableLiveData<ResetPassword> mSetPasswordReq = new MutableLiveData<>();

    /**
     * Gaining focus clears that field's error and losing focus validates it. Any view other than
     * R.id.password is handled as the repeat field.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (view.getId() == R.id.password) {
                if (b)
                    passwordInput.postValue(null);
                else
                    checkPassword();
            } else {
                if (b)
                    rePasswordInput.postValue(null);
                else
                    checkRePassword();
            }
        }
    };

    protected final ResetPasswordRepository mRepo = new ResetPasswordRepository();

    public ForgotPwdResetPwdViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<CharSequence> _password = new MutableLiveData<>();
    private MutableLiveData<CharSequence> _repassword = new MutableLiveData<>();

    private MutableLiveData<String> passwordInput = new MutableLiveData<>();
    private MutableLiveData<String> rePasswordInput = new MutableLiveData<>();

    private MutableLiveData<String> verificationCode = new MutableLiveData<>();
    private MutableLiveData<String> verificationField = new MutableLiveData<>();

    private HeaderAdapter mHeaderAdapter = new HeaderAdapter(Preferences.getAppData().getBanners().getRegistration());

    private MutableLiveData<String> mApiError = new MutableLiveData<>("");

    /**
     * Each newly posted request replaces the previous repository call. A null request maps to an
     * absent source, so no call is made.
     */
    private final LiveData<ApiResponse<BasicResponse>> mSetPasswordRes = Transformations.switchMap(mSetPasswordReq, password -> {
        if (password == null) {
            return AbsentLiveData.create();
        }
        return mRepo.resetPassword(password);
    });

    @Override
    public void onClick(int viewId) {
        // Either the layout or its text view starts the submit; every other id is ignored.
        if (viewId == R.id.linearLayoutRegister || viewId == R.id.register_text_view) {
            Log.d("Reg","Reg");
            frgtPwdReq();
        }
    }


    /**
     * The checks run on a new thread, which is why every LiveData write they make uses postValue.
     */
    private void frgtPwdReq(){
        new Thread(()->{
            // Both checks are stored before the test, so both fields show their errors at once
            // instead of stopping at the first failure.
            boolean checkPassword = checkPassword();
            boolean checkRePassword = checkRePassword();
            if(checkPassword && checkRePassword){
                Log.d(TAG,"Continue is pressed");
                // Passing both checks means both values were non-empty when they were read.
                setPasswordRequest(_password.getValue().toString(), _repassword.getValue().toString());
            }
        }).start();
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    public MutableLiveData<String> getPasswordInput() {
        return passwordInput;
    }

    public MutableLiveData<String> getRePasswordInput() {
        return rePasswordInput;
    }

    public MutableLiveData<CharSequence> getRePassword() {
        return _repassword;
    }

    public MutableLiveData<CharSequence> getPassword() {
        return _password;
    }

    public MutableLiveData<String> getVerificationCode() {
        return verificationCode;
    }

    public MutableLiveData<String> getVerificationField() {
        return verificationField;
    }

    public LiveData<ApiResponse<BasicResponse>> getSetPasswordResponse() {
        return mSetPasswordRes;
    }


    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        private Application mApp;

        public Factory(@NonNull Application application) {
            super(application);
            mApp = application;
        }


        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Returns this view model whatever class is asked for, so the unchecked cast only
            // holds when ForgotPwdResetPwdViewModel is requested.
            return (T) new ForgotPwdResetPwdViewModel(mApp);
        }
    }

    /**
     * Accepts 6 to 30 characters inclusive. For example, 5 characters gets the length error, while
     * 6 passes, clears the error and returns true.
     */
    private boolean checkPassword() {
        if (TextUtils.isEmpty(_password.getValue())) {
            passwordInput.postValue(getString(R.string.error_password_blank_reg));
        } else if (_password.getValue().length() > 30 || _password.getValue().length() < 6) {
            passwordInput.postValue(getString(R.string.error_password_length_reg_30));
        } else {
            passwordInput.postValue(null);
            return true;
        }
        return false;
    }


    /**
     * An empty repeat gets the blank error before any comparison. Otherwise it must be equal to
     * the current password value.
     */
    private boolean checkRePassword() {
        if (TextUtils.isEmpty(_repassword.getValue())) {
            rePasswordInput.postValue(getString(R.string.error_password_blank_reg));
        } else if (!(_repassword.getValue().equals(_password.getValue())))
            rePasswordInput.postValue("Password Mismatch");
        else {
            rePasswordInput.postValue(null);
            return true;
        }
        return false;
    }


    /**
     * The verification code and field are read as they stand at this moment and passed on even if
     * unset.
     */
    private void setPasswordRequest(String password, String repassword) {
        ResetPassword resetPassword = new ResetPassword();
        resetPassword.setNewPassword(password);
        resetPassword.setConfirmPassword(repassword);
        resetPassword.setCode(getVerificationCode().getValue());
        resetPassword.setField(getVerificationField().getValue());
        setPasswordRequestData(resetPassword);
    }

    private void setPasswordRequestData(ResetPassword resetPassword) {
        // Loading is flagged before the request is posted, so progress shows before the switchMap
        // starts the call.
        isLoading().postValue(true);
        mSetPasswordReq.postValue(resetPassword);
    }

    public MutableLiveData<String> getApiError() {
        return mApiError;
    }
}
