/*
 * Validates and submits a new nickname. Text typed into the bound field goes into _nickName, and
 * is checked on each change and on focus loss, with the error text kept in nickNameInput. A tap on
 * the register views validates the text on a worker thread and builds a request from Preferences.
 * That request is posted into mSetNickNameReq, and switchMap turns it into a repository call whose
 * reply the fragment observes.
 */
package org.cocos2dx.javascript.nickname;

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
import org.cocos2dx.javascript.login.LoginBaseFragment;
import org.cocos2dx.javascript.login.LoginViewModel;
import org.cocos2dx.javascript.nickname.request.SetNickNameRequest;
import org.cocos2dx.javascript.nickname.response.SetNickNameResponse;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiResponse;

public class ChangeNickNameViewModel extends LoginViewModel {

    public static final String TAG = "ChangeNickNameViewModel";

    /**
     * Holds the field's text, which is null until the first edit.
     */
    private MutableLiveData<CharSequence> _nickName = new MutableLiveData<>();

    private final MutableLiveData<SetNickNameRequest> mSetNickNameReq = new MutableLiveData<>();

    /**
     * Gaining focus clears the error. Losing focus re-checks the text only if something was typed.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.nickname:
                    if (hasFocus) {
                        nickNameInput.postValue(null);
                    } else if (_nickName.getValue() != null) {
                        checkNickName(_nickName.getValue().toString());
                    }
                    break;
            }
        }
    };

    /**
     * null or empty means no error. Any other value is shown as the field error and blocks
     * submission.
     */
    private MutableLiveData<String> nickNameInput = new MutableLiveData<>();
    private MutableLiveData<String> oldNickName = new MutableLiveData<>();
    private MutableLiveData<String> mApiError = new MutableLiveData<>("");

    public ChangeNickNameViewModel(@NonNull Application application) {
        super(application);
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    /**
     * Each posted request starts a new repository call, and switchMap stops following the previous
     * one. A null request yields AbsentLiveData instead of a call.
     */
    private final LiveData<ApiResponse<SetNickNameResponse>> mSetNickNameRes = Transformations.switchMap(mSetNickNameReq, (input) ->
    {
        if (input == null) {
            return AbsentLiveData.create();
        } else {
            return mRepo.updateNickName(input);
        }
    });

    public LiveData<ApiResponse<SetNickNameResponse>> getSetNickNameRes() {
        return mSetNickNameRes;
    }

    public MutableLiveData<CharSequence> getNickName() {
        return _nickName;
    }

    public MutableLiveData<String> getNickNameInput() {
        return nickNameInput;
    }

    public MutableLiveData<String> getOldNickName() {
        return oldNickName;
    }

    /**
     * Validates on every keystroke, so the error appears and clears as the user types.
     */
    public void onNickNameChange(CharSequence s, int start, int before, int count) {
        checkNickName(s.toString());
    }

    @Override
    public void onClick(int viewId) {
        switch (viewId) {
            case R.id.back:
                // Clears the shared static flag before the fragment is removed, the same as the
                // fragment's goToLobby.
                LoginBaseFragment.isObserving = false;
                AppActivity.sActivity.hideKeyboard();
                AppActivity.sActivity.removeChangeNickNameFrag();
                break;
            case R.id.register_text_view:
            case R.id.linearLayoutRegister:
                updateNickName();
                break;
        }
    }

    private boolean checkNickName(String nickName) {
        // Length must be 5 to 25 inclusive. For example, "abcd" (4) fails, "abcde" (5) passes, and
        // 26 characters fail.
        if (!TextUtils.isEmpty(nickName) && (nickName.length() > 4 && nickName.length() <= 25)) {
            nickNameInput.postValue(null);
            return true;
        } else {
            nickNameInput.postValue("Nickname should be between 5 to 25 characters");
            return false;

        }
    }

    private void updateNickName() {
        // Runs off the main thread, which is why every LiveData write on this path uses postValue.
        new Thread(() -> {
            CharSequence currentNickName = _nickName.getValue();
            // A null value is checked as an empty string, so it fails and posts the length error.
            boolean isValidNickName = checkNickName(currentNickName == null ? "" : currentNickName.toString());
            if (TextUtils.isEmpty(nickNameInput.getValue()) && isValidNickName) {
                Log.d(TAG, "Continue is pressed");
                updateNickNameRequest(_nickName.getValue().toString());
            }
        }).start();
    }

    private void updateNickNameRequest(String nickName) {
        // The fragment's reply observer lowers this loader.
        isLoading().postValue(true);
        SetNickNameRequest request = new SetNickNameRequest();
        request.setRummyNickName(nickName);
        // Player id and token are read from Preferences on each submission, not cached.
        request.setPlayerId(Preferences.getLoginData().getPlayerLoginInfo().getPlayerId());
        request.setPlayerToken(Preferences.getLoginData().getPlayerToken());
        setNickNameRequestData(request);
    }

    private void setNickNameRequestData(SetNickNameRequest request) {
        mSetNickNameReq.postValue(request);
    }

    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        private Application mApp;

        public Factory(Application application) {
            super(application);
            mApp = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Ignores modelClass and always builds a ChangeNickNameViewModel, so the unchecked
            // cast holds only when this class is requested.
            return (T) new ChangeNickNameViewModel(mApp);
        }
    }
}
