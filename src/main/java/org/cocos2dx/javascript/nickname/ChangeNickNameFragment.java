/*
 * Shows a screen for changing the player's nickname. It wires a ChangeNickNameViewModel into the
 * bound layout, seeds the old nickname from the stored login data and observes the update reply.
 * On success it writes the new name back into Preferences and passes it to the JS bridge, then
 * leaves after a second. While the screen is active, a background HandlerThread re-shows the
 * navigation bar in a loop until onStop quits it. The static isObserving flag is set on view
 * creation and cleared whenever the screen is left, here or by the view model's back click.
 */
package org.cocos2dx.javascript.nickname;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.LayoutChangeNicknameBinding;

import org.cocos2dx.javascript.bridge.JsBridge;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginBaseFragment;
import org.cocos2dx.javascript.nickname.response.SetNickNameResponse;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.response.LoginData;
import org.cocos2dx.lib.Utils;

public class ChangeNickNameFragment extends LoginBaseFragment {

    public static final String TAG = "ChangeNickNameFragment";
    private LayoutChangeNicknameBinding mBinding;
    private ChangeNickNameViewModel mViewModelChangeNickName;
    /**
     * This is read once, when the fragment is constructed. The success handler changes this same
     * object and saves it back, so later writes build on this snapshot.
     */
    LoginData loginData = Preferences.getLoginData();
    private HandlerThread mHandlerThread;

    public static ChangeNickNameFragment newInstance() {
        Bundle argument = new Bundle();
        ChangeNickNameFragment fragment = new ChangeNickNameFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = LayoutChangeNicknameBinding.inflate(inflater);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // isObserving is static on LoginBaseFragment and is shared with the view model, which
        // clears it on its back button. goToLobby clears it too.
        isObserving = true;
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppActivity.setGLSurfaceViewFocusable(false);


        // A new thread is started on every call, and each one is paired with quitSafely in onStop.
        this.mHandlerThread = new HandlerThread("HandlerThread");
        mHandlerThread.start();
        final Handler handle = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 34) {
                    AppActivity.showNavigationBar();
                }
                // The message is re-sent whatever its what value, so the loop repeats about every
                // 300 ms. It stops only when the looper quits and the pending delayed message is
                // dropped.
                sendEmptyMessageDelayed(34, 300L);
            }
        };
        handle.sendEmptyMessage(34);

        // The provider is scoped to this fragment, so the factory's model lives as long as the
        // fragment does rather than its view.
        ChangeNickNameViewModel.Factory mFactory = new ChangeNickNameViewModel.Factory(AppActivity.sActivity.getApplication());
        mViewModelChangeNickName = new ViewModelProvider(this, mFactory).get(ChangeNickNameViewModel.class);
        mBinding.setVm(mViewModelChangeNickName);
        mViewModelChangeNickName.getOldNickName().postValue(loginData.getPlayerLoginInfo().getRummyNickName());

        // The observer is tied to the view lifecycle, so it is removed with the view. The text
        // passed here is shown only when errorCode is 0.
        mViewModelChangeNickName.getSetNickNameRes().observe(getViewLifecycleOwner(), getSetNickNameObserver("New nickname has been updated successfully."));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void showLoader(boolean show) {
        // setValue must run on the main thread, which holds for the base-class callers and for the
        // observer below.
        mViewModelChangeNickName.isLoading().setValue(show);
    }

    @Override
    protected void showMessage(String message) {
        mViewModelChangeNickName.getMessage().setValue(message);
    }

    @Override
    protected void doLogin() {
        // Treats a base-class login request as a tap on the register view, which starts the
        // nickname update in the view model.
        mViewModelChangeNickName.onClick(R.id.register_text_view);
    }

    @Override
    protected void saveLoginCredentialsInPref() {

    }

    @Override
    public void onBackPressed() {
        goToLobby();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    protected Observer<ApiResponse<SetNickNameResponse>> getSetNickNameObserver(
            String message) {
        return response -> {
            // The loader is raised first and lowered once the reply has been handled.
            showLoader(true);
            if (response instanceof ApiSuccessResponse) {
                showLoader(false);
                // A null return stops handling here, with the loader already lowered.
                SetNickNameResponse registrationResponse = (SetNickNameResponse) alertIfInactive((ApiSuccessResponse) response);
                if (registrationResponse == null) {
                    return;
                }
                AppActivity.sActivity.hideKeyboard();
                if (registrationResponse.getErrorCode() == 0) {
                    // The saved name comes from the view model's current input, not from the
                    // reply, so that input must still hold the submitted text.
                    loginData.getPlayerLoginInfo().setRummyNickName(mViewModelChangeNickName.getNickName().getValue().toString());
                    Preferences.updateLoginData(loginData);
                    mViewModelChangeNickName.getOldNickName().postValue(mViewModelChangeNickName.getNickName().getValue().toString());
                    mViewModelChangeNickName.getNickNameInput().postValue("");
                    showMessage(message);

                    JsBridge.sendNickName(mViewModelChangeNickName.getNickName().getValue().toString());

                    // new Handler() binds to the main looper because LiveData observers run on the
                    // main thread. The lobby switch therefore happens there, 1000 ms after the
                    // success message.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showLoader(true);
                            goToLobby();
                        }
                    }, 1000);
                } else if (registrationResponse.getErrorCode() == 521) {
                    // For this code the server text goes into the field error as well as the
                    // message. Any other non-zero code clears the field error.
                    showMessage(registrationResponse.getRespMsg());
                    mViewModelChangeNickName.getNickNameInput().postValue(registrationResponse.getRespMsg());
                } else {
                    mViewModelChangeNickName.getNickNameInput().postValue("");
                    showMessage(registrationResponse.getRespMsg());
                }

            } else if (response instanceof ApiErrorResponse) {

                ApiErrorResponse errorResponse = (ApiErrorResponse) response;
                showLoader(false);
                if (errorResponse.getThrowable() != null) {
                    // With a throwable the error goes to a dialog.
                    showApiError(errorResponse.getErrorMessage(), (dialog, which) -> dialog.dismiss());
                } else {
                    showMessage(errorResponse.getErrorMessage());
                }
            }
        };
    }

    private void goToLobby() {
        // The flag is cleared before the fragment is removed.
        showLoader(true);
        //deleting this fragment
        isObserving = false;
        AppActivity.sActivity.removeChangeNickNameFrag();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs whether the screen closes or the app goes to the background.
        AppActivity.setGLSurfaceViewFocusable(false);
        this.mHandlerThread.quitSafely();
        Utils.hideVirtualButton();
        AppActivity.sActivity.hideKeyboard();
    }
}
