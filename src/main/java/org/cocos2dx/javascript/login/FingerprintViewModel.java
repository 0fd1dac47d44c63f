/*
 * Holds the form state for the fingerprint registration login. The text watchers post raw input
 * into _username and _password. Only onClick copies those into username and password, whose map
 * transforms produce the error texts and background resources the layout binds to. onClick then
 * starts a login only when both errors are empty and both raw fields are non-empty. The
 * PlayerLoginRequest it builds carries the password passed through md5, the stored city and state,
 * and fixed app metadata.
 */
package org.cocos2dx.javascript.login;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.KPRApp;
import org.cocos2dx.javascript.adapter.HeaderAdapter;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.webapi.model.request.PlayerLoginRequest;

public class FingerprintViewModel extends LoginViewModel {
    public static final String TAG = "FingerprintViewModel";

    /**
     * Each flag makes its error map return null for the first value it sees, so the initial empty
     * field shows no error before the user submits.
     */
    private boolean errDefUser, errDefPwd;

    private TextWatcher userNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Each keystroke updates only the raw field; validation waits until onClick.
            updateUsername(charSequence);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // do nothing
        }
    };
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            updatePassword(charSequence);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // do nothing
        }
    };

    private MutableLiveData<String> _username = new MutableLiveData<>("");
    private MutableLiveData<String> _password = new MutableLiveData<>("");
    private MutableLiveData<String> username = new MutableLiveData<>("");
    private MutableLiveData<String> password = new MutableLiveData<>("");

    /**
     * Example: submitting an empty username gives the blank-user error, while "abc" gives null.
     */
    private LiveData<String> errUserId = Transformations.map(username, input -> {
        if(!errDefUser) {
            errDefUser = true;
            return null;
        }
        return getUserIdError(input);
    });
    /**
     * Passwords shorter than 6 characters fail: "abc12" (5 characters) gets the error and "abc123"
     * passes. The input is not null here, because the LiveData starts at "" and the watchers post
     * toString().
     */
    private LiveData<String> errPassword = Transformations.map(password, input -> {
        if(!errDefPwd) {
            errDefPwd = true;
            return null;
        }
        return getPasswordError(input);
    });

    /**
     * A non-empty error selects the red rounded background, while null or empty gives 0, so each
     * field's background follows its error text.
     */
    private LiveData<Integer> bgResUserId = Transformations.map(errUserId, this::getErrorBg);
    private LiveData<Integer> bgResPassword = Transformations.map(errPassword, this::getErrorBg);
    private HeaderAdapter mHeaderAdapter;

    public FingerprintViewModel(@NonNull Application application) {
        super(application);

        mHeaderAdapter = new HeaderAdapter(Preferences.getAppData().getBanners().getLogin());
    }

    private String getUserIdError(String input) {
        Log.d(TAG, input);
        if(TextUtils.isEmpty(input)) {
            return getString(R.string.error_user_blank);
        } else {
            return null;
        }
    }

    private String getPasswordError(String input) {
        if(input.length() < 6) {
            return getString(R.string.error_password_blank);
        } else {
            return null;
        }
    }

    private int getErrorBg(String input) {
        return TextUtils.isEmpty(input) ? 0 : R.drawable.rect_round_corner_red;
    }

    public LiveData<String> getUsername() {
        return username;
    }

    private void updateUsername(CharSequence charSequence) {
        _username.postValue(charSequence.toString());
    }

    private void updatePassword(CharSequence charSequence) {
        _password.postValue(charSequence.toString());
    }

    public LiveData<String> getPassword() {
        return password;
    }

    public TextWatcher getUserNameWatcher() {
        return userNameWatcher;
    }

    public TextWatcher getPasswordWatcher() {
        return passwordWatcher;
    }

    @Override
    public void onClick(int id) {
        // Copying into the validated LiveData drives the error maps. Map transforms compute only
        // while observed, so canLogin sees current errors only because the binding observes them.
        username.setValue(_username.getValue());
        password.setValue(_password.getValue());

        if(canLogin()) {
            // The loader is turned on before the request is handed to setLoginRequest, which is
            // inherited from LoginViewModel.
            isLoading().setValue(true);
            setLoginRequest(createLoginRequest());
        }
    }

    private boolean canLogin() {
        // The raw fields are rechecked as well, because an error can still be null without
        // validation having run, such as the first-value null from the maps.
        return TextUtils.isEmpty(errUserId.getValue())
                && TextUtils.isEmpty(errPassword.getValue())
                && !TextUtils.isEmpty(_username.getValue())
                && !TextUtils.isEmpty(_password.getValue());
    }

    /**
     * Create login request
     * @return Login request object
     */
    private PlayerLoginRequest createLoginRequest() {
        PlayerLoginRequest request = new PlayerLoginRequest();
        request.setUserName(_username.getValue());
        // The username is sent as typed, while the password goes through the inherited md5 with
        // false as its second argument.
        request.setPassword(md5(_password.getValue(), false));
        request.setCity(Preferences.getCity());
        request.setState(Preferences.getState());
        request.setCurrentAppVersion("10.8.9.28");
        request.setAppType("ANDROID_APP_CASH");
        request.setDeviceType(Common.getDeviceType());
        request.setUserAgent(KPRApp.userAgent);
        return request;
    }

    public LiveData<String> getErrorUserId() {
        return errUserId;
    }

    public LiveData<String> getErrorPassword() {
        return errPassword;
    }

    public LiveData<Integer> getBgResUserId() {
        return bgResUserId;
    }

    public LiveData<Integer> getBgResPassword() {
        return bgResPassword;
    }

    public HeaderAdapter getHeaderAdapter() {
        return mHeaderAdapter;
    }

    /**
     * Returns a FingerprintViewModel whatever modelClass is requested, so it suits only that
     * class.
     */
    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        private Application mApp;

        public Factory(@NonNull Application application) {
            super(application);
            mApp = application;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new FingerprintViewModel(mApp);
        }
    }
}
