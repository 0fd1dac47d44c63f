/*
 * Base view model for login flows. It owns a LoginRepository and three request-to-response
 * pipelines, for password login, OTP login and registration OTP verification, each made of a
 * MutableLiveData request fed through switchMap into a repository call. Callers post a request
 * with a setter and observe the paired getter, and a null request yields AbsentLiveData instead of
 * a network call. It also hashes passwords before sending and exposes loading and message state
 * inherited from KprAndroidViewModel, while onClick is an empty hook for subclasses.
 */
package org.cocos2dx.javascript.login;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.login.otpBasedLogin.request.UserIdVerifyOtpRequest;
import org.cocos2dx.javascript.login.otpBasedLogin.response.UserIdVerifyOtpResponse;
import org.cocos2dx.javascript.viewmodel.Clickable;
import org.cocos2dx.javascript.viewmodel.KprAndroidViewModel;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.model.request.PlayerLoginRequest;
import org.cocos2dx.javascript.webapi.model.request.PlayerSendOtpRequest;
import org.cocos2dx.javascript.webapi.model.response.LoginData;

public class LoginViewModel extends KprAndroidViewModel implements Clickable {

    /**
     * Protected so subclasses such as LoginFragmentViewModel can issue their own repository calls.
     */
    protected final LoginRepository mRepo;
    private final MutableLiveData<PlayerLoginRequest> mRequest = new MutableLiveData<>();

    private final MutableLiveData<PlayerSendOtpRequest> mRequestOtp = new MutableLiveData<>();
    private final MutableLiveData<PlayerSendOtpRequest> mRequestRegOtp = new MutableLiveData<>();

    private final MutableLiveData<PlayerLoginRequest> mRequestOtpVerify = new MutableLiveData<>();
    private final MutableLiveData<UserIdVerifyOtpRequest> mRequestRegOtpVerify = new MutableLiveData<>();
    private final LiveData<ApiResponse<LoginData>> mLoginData;
    private final LiveData<ApiResponse<LoginData>> mLoginVerifyOtpData;
    private final LiveData<ApiResponse<UserIdVerifyOtpResponse>> mRegVerifyOtpData;

    public LoginViewModel(Application application) {
        super(application);
        mRepo = new LoginRepository();
        mLoginData = Transformations.switchMap(mRequest, (PlayerLoginRequest input) -> {
            if (input == null) {
                return AbsentLiveData.create();
            }
            return mRepo.getLoginData(input);
        });
        // OTP login uses the same request type and endpoint as password login but its own
        // LiveData, so observers of getLoginData never see OTP login results.
        mLoginVerifyOtpData = Transformations.switchMap(mRequestOtpVerify, (PlayerLoginRequest input) -> {
            if (input == null) {
                return AbsentLiveData.create();
            }
            return mRepo.getVerifyOtpLoginData(input);
        });
        mRegVerifyOtpData = Transformations.switchMap(mRequestRegOtpVerify, (UserIdVerifyOtpRequest input) -> {
            if (input == null) {
                return AbsentLiveData.create();
            }
            return mRepo.getVerifyOtpRegData(input);
        });
    }

    /**
     * Empty by design of this base class; LoginFragmentViewModel calls it before its own routing.
     */
    @Override
    public void onClick(int id) {

    }
    /**
     * postValue can be called from any thread; the request reaches the switchMap on the main
     * thread, and only the last of several quick posts is kept.
     */
    public void setLoginRequest(PlayerLoginRequest request) {
        mRequest.postValue(request);
    }

    public void setLoginVerifyOtpData(PlayerLoginRequest data) {
        mRequestOtpVerify.postValue(data);
    }

    public void setRegVerifyOtpData(UserIdVerifyOtpRequest data) {
        mRequestRegOtpVerify.postValue(data);
    }

    public LiveData<ApiResponse<LoginData>> getLoginData() {
        return mLoginData;
    }

    public LiveData<ApiResponse<LoginData>> getLoginWithOtpData() {
        return mLoginVerifyOtpData;
    }
    public LiveData<ApiResponse<UserIdVerifyOtpResponse>> getVerifyOtpRegResponse() {
        return mRegVerifyOtpData;
    }

    /**
     * mLoading and mMessage are fields inherited from KprAndroidViewModel and are returned as they
     * are.
     */
    public MutableLiveData<Boolean> isLoading() {
        return mLoading;
    }
    public MutableLiveData<String> getMessage() {
        return mMessage;
    }

    /**
     * Builds only the plain LoginViewModel.
     */
    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        private Application mApp;

        public Factory(Application application) {
            super(application);
            this.mApp = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, and the result is returned through an unchecked cast.
            return (T) new LoginViewModel(mApp);
        }
    }

    /**
     * Returns the lowercase hex MD5 of s's bytes in the platform default charset. With
     * isSaltRequired false it appends a fixed suffix to that 32-character hex and hashes again
     * with true, giving hex(md5(hex(md5(s)) + suffix)); with true it hashes once. A null s throws
     * NullPointerException, and if MD5 is unavailable it prints the trace and returns null.
     */
    public String md5(String s, boolean isSaltRequired) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // & binds before |, so the byte is masked to 0..255 and bit 8 is set, which always
                // gives three hex digits. Characters 1 and 2 are then the zero-padded byte: 0x0A
                // becomes 0x10A, "10a", appended as "0a", and -1 becomes 0x1FF, appended as "ff".
                String h = Integer.toHexString(aMessageDigest & 0xFF | 0x100);
                hexString.append(h, 1, 3);
            }

            if (!isSaltRequired) {
                return md5(hexString.toString() + "acmegames", true);
            }


            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Same two-round scheme as md5, but the second round appends focusCount in decimal: with
     * focusCount 3 the result is hex(md5(hex(md5(name)) + "3")). If MD5 is unavailable it returns
     * null without printing anything.
     */
    public String md5Password(String name, boolean isSaltRequired, long focusCount) {
        byte[] hash;

        try {
            hash = MessageDigest.getInstance("MD5").digest(name.getBytes());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        StringBuffer hashString = new StringBuffer();
        for (int i = 0; i < hash.length; ++i) {
            String hex = Integer.toHexString(hash[i] & 0xFF | 0x100);
            hashString.append(hex.substring(1, 3));
        }

        if (!isSaltRequired) {
            return md5Password(hashString.toString() + focusCount, true, focusCount);
        }
        return hashString.toString();
    }
    /**
     * Exposes the password-login request LiveData itself, so callers can observe or read the last
     * posted request.
     */
    public MutableLiveData<PlayerLoginRequest> getLoginRequest(){
        return mRequest;
    }

}
