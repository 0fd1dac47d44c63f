/*
 * Holds the set-password form state and its validation. Clicks arrive through onClick. Register
 * validates both fields on a background thread and, if both pass, posts a SetPasswordRequest; a
 * switchMap turns that request into the API call and exposes its result. Skip posts true to
 * gotoLobby. Error texts for the two fields go to passwordInput and rePasswordInput, where posting
 * null clears an error.
 */
package org.cocos2dx.javascript.login.otpBasedReg;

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

import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginViewModel;
import org.cocos2dx.javascript.login.otpBasedReg.request.SetPasswordRequest;
import org.cocos2dx.javascript.login.otpBasedReg.response.SetPasswordResponse;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiResponse;

public class RegisterSetPasswordViewModel extends LoginViewModel{
    public static final String TAG = "RegisterSPassViewModel";

    private final Object mLock = new Object();

    private final MutableLiveData<SetPasswordRequest> mSetPasswordReq = new MutableLiveData<>();

    /**
     * Any view other than the password field is treated as the re-entry field: gaining focus
     * clears that field's error, and losing focus re-runs its check.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.password) {
                if (hasFocus) {
                    passwordInput.postValue(null);
                } else {
                    checkPassword();
                }
            } else {
                if (hasFocus) {
                    rePasswordInput.postValue(null);
                } else {
                    checkRePassword();
                }
            }
        }
    };

    public boolean isReg;
    private MutableLiveData<CharSequence> _email = new MutableLiveData<>();
    private MutableLiveData<CharSequence> _password = new MutableLiveData<>();
    private MutableLiveData<CharSequence> _repassword = new MutableLiveData<>();
    private MutableLiveData<String> passwordInput = new MutableLiveData<>();
    private MutableLiveData<String> rePasswordInput = new MutableLiveData<>();
    private MutableLiveData<String> isComeFrom = new MutableLiveData<>();

    /**
     * Starts as false, so observers see false until skip posts true.
     */
    private MutableLiveData<Boolean> gotoLobby = new MutableLiveData<>(false);
    private MutableLiveData<String> mApiError = new MutableLiveData<>("");

    public String mobileNumber;
    /**
     * Each request posted to mSetPasswordReq swaps the exposed LiveData for the one returned by
     * mRepo.setPassword, and a null request maps to AbsentLiveData. Because switchMap only
     * forwards while observed, the call's result reaches the fragment through its observer.
     */
    private final LiveData<ApiResponse<SetPasswordResponse>> mSetPasswordRes = Transformations.switchMap(mSetPasswordReq, req -> {
        if (req == null) {
            return AbsentLiveData.create();
        } else {
            return mRepo.setPassword(req);
        }
    });

    public RegisterSetPasswordViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Register and its container validate and send the request, back removes this fragment, and
     * skip and its container go straight to the lobby signal; other ids are ignored.
     */
    @Override
    public void onClick(int id) {
        switch (id) {
            case R.id.linearLayoutRegister:
            case R.id.register_text_view:
                registerPlayer();
                break;
            case R.id.back:
                AppActivity.sActivity.removeSetPasswordFrag();
                break;
            case R.id.linearLayoutSkip:
            case R.id.skip:
                registerSkipPlayer();
                break;
        }
    }

    private void registerPlayer() {
        // Validation runs off the main thread, so every update from here uses postValue. Both
        // checks run before the && so that both fields show their errors; then the current
        // password is sent.
        Thread verifyCredentialThread = new Thread(() -> {
            boolean isPasswordValid = checkPassword();
            boolean isRePasswordValid = checkRePassword();
            if (isPasswordValid && isRePasswordValid) {
                Log.d(TAG, "Continue is " + "pressed");
                setPasswordRequest(_password.getValue().toString());
            }
        });
        verifyCredentialThread.start();
    }

    private void registerSkipPlayer() {
        // Posting true makes the fragment's observer call goToLobby(false).
        Thread verifyCredentialThread = new Thread(() -> gotoLobby().postValue(true));
        verifyCredentialThread.start();
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    public MutableLiveData<String> getPasswordInput() {
        return passwordInput;
    }
    public MutableLiveData<CharSequence> getEmail() {
        return _email;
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

    public MutableLiveData<Boolean> gotoLobby() {
        return gotoLobby;
    }
    public MutableLiveData<String> getIsComeFrom() { return isComeFrom; }
    public LiveData<ApiResponse<SetPasswordResponse>> getSetPasswordResponse() {
        return mSetPasswordRes;
    }

    /**
     * A blank password gets the blank error; otherwise its length must be 6 to 30 inclusive, so 5
     * or 31 characters fail and 6 or 30 pass. A valid value posts null to clear the error.
     */
    private boolean checkPassword() {
        if (TextUtils.isEmpty(_password.getValue())) {
            passwordInput.postValue(getString(R.string.error_password_blank_reg));
            return false;
        }
        if (_password.getValue().length() > 30 || _password.getValue().length() < 6){
            passwordInput.postValue(getString(R.string.error_password_length_reg_30));
            return  false;
        }
        else {
            passwordInput.postValue(null);
            return true;
        }
    }
    /**
     * Fails when empty or when not equal to the password value by equals; passing posts null to
     * clear the error.
     */
    private boolean checkRePassword() {
        if (TextUtils.isEmpty(_repassword.getValue())) {
            rePasswordInput.postValue(getString(R.string.error_password_blank_reg));
            return false;
        }else if(!_repassword.getValue().equals(_password.getValue())){
            rePasswordInput.postValue("Password Mismatch");
            return false;
        } else {
            rePasswordInput.postValue(null);
            return true;
        }
    }
    private void setPasswordRequest(String password) {
        SetPasswordRequest request = new SetPasswordRequest();
        request.setNewPassword(password);
        // The player id and token come from the stored login data, which must already be saved
        // when the request is built.
        request.setPlayerId(Preferences.getLoginData().getPlayerLoginInfo().getPlayerId());
        request.setPlayerToken(Preferences.getLoginData().getPlayerToken());
        setPasswordRequestData(request);
    }
    private void setPasswordRequestData(SetPasswordRequest request) {
        // Posting here fires the switchMap above, which starts the API call.
        mSetPasswordReq.postValue(request);
    }
    public MutableLiveData<String> getApiError() {
        return mApiError;
    }

    /**
     * create ignores the requested class and always returns a RegisterSetPasswordViewModel, so
     * this factory fits only that type.
     */
    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {

        private Application mApp;

        public Factory(@NonNull Application application) {
            super(application);
            mApp = application;
        }
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new RegisterSetPasswordViewModel(mApp);
        }
    }

}
