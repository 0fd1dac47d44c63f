package org.cocos2dx.javascript.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.bridge.JsBridge;
import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.fragment.KprFragment;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.loginWithPassword.LoginWithPasswordFragmentViewModel;
import org.cocos2dx.javascript.manager.CleverTapManager;
import org.cocos2dx.javascript.manager.TrackingManager;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.viewmodel.SendCleverTapIdViewModel;
import org.cocos2dx.javascript.viewmodel.WelcomePlayerViewModel;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;
import org.cocos2dx.javascript.webapi.model.response.LoginData;
import org.cocos2dx.javascript.webapi.model.response.Response;
import org.cocos2dx.javascript.webapi.model.response.WelcomePlayer;

/**
 * This is base fragment for login process.
 * This class triggers welcome api and handles its response.
 *
 */

public abstract class LoginBaseFragment extends KprFragment {

    /**
     * Static, so the flag is shared by every login fragment. Only a fragment that finds it false
     * attaches the welcome observer. It stays true until a welcome response succeeds, even across
     * new fragment instances.
     */
    public static boolean isObserving;
    private FragmentProvider mFragmentProvider;
    /** A screen's layout listener; it is taken off the window when the screen's view goes. */
    protected ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    private LoginWithPasswordFragmentViewModel mLoginWithPasswordFragmentViewModel;
    private WelcomePlayerViewModel mWelcomePlayerViewModel;
    private SendCleverTapIdViewModel sendCleverTapIdViewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Screens are opened through this provider by the password-login view model. Each screen
        // is added on top of the activity's content frame, not swapped in.
        mFragmentProvider = new FragmentProvider() {
            @Override
            public void provide(Fragment fragment, String tag) {
                super.provide(fragment, tag);
                showFragment(fragment, tag);
            }

            @Override
            public void provide(Fragment fragment, String tag, int openEnterAnim, int openExitAnim, int closeEnterAnim, int closeExitAnim) {
                super.provide(fragment, tag, openEnterAnim, openExitAnim, closeEnterAnim, closeExitAnim);
                showFragment(fragment, tag, openEnterAnim, openExitAnim, closeEnterAnim, closeExitAnim);
            }

            private void showFragment(Fragment fragment, String tag) {
                // Default animations: the new screen slides in from the bottom and fades out when
                // popped. The screen beneath gets no animation because add() leaves it in place.
                showFragment(fragment, tag, R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out);
            }

            private void showFragment(Fragment fragment, String tag, int openEnterAnim, int openExitAnim, int closeEnterAnim, int closeExitAnim) {
                // Uses the static AppActivity instance rather than this fragment's host. The back
                // stack entry takes the same tag as the fragment.
                AppActivity.sActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(openEnterAnim, openExitAnim, closeEnterAnim, closeExitAnim)
                        .add(R.id.content_frame, fragment, tag)
                        .addToBackStack(tag)
                        .commit();
            }
        };

        //This view model is used to call welcome api.
        //This view model can be used in all classes which inherits LoginBaseFragment class.
        mWelcomePlayerViewModel = new ViewModelProvider(this,
                WelcomePlayerViewModel.Factory.newInstance(Preferences.getRummyServerUrl()))
                .get(WelcomePlayerViewModel.class);

        //Login with password view model, given the fragment provider for navigation.
        mLoginWithPasswordFragmentViewModel = new ViewModelProvider(this,
                new LoginWithPasswordFragmentViewModel.Factory(AppActivity.sActivity.getApplication(),mFragmentProvider))
                .get(LoginWithPasswordFragmentViewModel.class);

        //ViewModel Observers
        //isObserving: its static variable.
        //Set only once when observer is set for the first time.
        //It is reset after a successful welcome player response.
        if (!isObserving) {
            // Bound to the view lifecycle, so the observer is removed when this fragment's view is
            // destroyed. The flag is not reset at that point.
            mWelcomePlayerViewModel.getWelcomePlayerData().observe(getViewLifecycleOwner(), getWelcomePlayerObserver());
            isObserving = true;
        }

        //To send CleverTap id
        sendCleverTapIdViewModel = new ViewModelProvider(this).get(SendCleverTapIdViewModel.class);
        // CleverTap id results are only logged and never shown to the user.
        sendCleverTapIdViewModel.getReponseObservable().observe(getViewLifecycleOwner(), response -> {
            if (response instanceof ApiSuccessResponse) {
                Log.d("SendCleverTapIdToWeaver", "response " + ((ApiSuccessResponse<BasicResponse>) response).getBody().getRespMsg());

            } else if (response instanceof ApiErrorResponse) {
                //Handle ApiErrorResponse
                Log.d("SendCleverTapIdToWeaver", "response " + ((ApiErrorResponse<BasicResponse>) response).getErrorMessage());
            } else {
                Log.d("SendCleverTapIdToWeaver", "something Went Wrong ");
            }
        });

    }

    /**
     * This observer can be used to handle welcome player event.
     *
     * @return WelcomePlayer observer.
     */
    protected Observer<ApiResponse<WelcomePlayer>> getWelcomePlayerObserver() {
        return response -> {
            if (response instanceof ApiSuccessResponse) {
                WelcomePlayer welcomePlayer = ((ApiSuccessResponse<WelcomePlayer>) response).getBody();
                // Both are required: error code 0 and response "success". Code 0 with any other
                // text opens the retry dialog. A non-zero code shows the server text.
                if (welcomePlayer.getErrorCode() == 0) {
                    if (TextUtils.equals(welcomePlayer.getResponse(), "success")) {
                        //Send campaign ad id to Js
                        JsBridge.sendCampaignAdId(CleverTapManager.getCampaign());
                        //Send Clevertap id to Js
                        JsBridge.sendCleverTapId(CleverTapManager.getClevertapID());

                        // Stored login data is attached before serialising, so the script side
                        // receives it in the same payload. It must already have been saved by the
                        // login observer.
                        welcomePlayer.setLoginData(Preferences.getLoginData());
                        ((AppActivity) getActivity()).scrollDrawerToTop();
                        JsBridge.sendWelcomePlayerResponse(new Gson().toJson(welcomePlayer));
                        // Clearing the flag lets the next login fragment register its own welcome
                        // observer. The CleverTap id is sent only after a successful welcome.
                        isObserving = false;
                        sendCleverTapIdViewModel.setRequest();
                    } else {
                        // The loader is hidden here. Retrying turns it on again while the request
                        // runs again.
                        showLoader(false);
                        showApiError("Error welcoming player.", getRetryWelcomePlayer());
                    }
                } else {
                    showLoader(false);
                    showMessage(welcomePlayer.getResponse());
                }
            } else if (response instanceof ApiErrorResponse) {
                showLoader(false);
                ApiErrorResponse<WelcomePlayer> errorResponse = ((ApiErrorResponse<WelcomePlayer>) response);
                showApiError(errorResponse.getErrorMessage(), getRetryWelcomePlayer());
            }
        };
    }

    /**
     * @return retry welcome player api OnClickListener.
     */
    private DialogInterface.OnClickListener getRetryWelcomePlayer() {
        return (dialog, which) -> {
            dialog.dismiss();
            showLoader(true);
            doWelcomePlayer();
        };
    }

    /**
     * This observer can be used to handle login success response and fail dialog on login api call.
     *
     * @param loginMessage success message you want to show.
     * @param loginType    login type, e.g. FB or GOOGLE.
     * @param flow         This flow is some time changed to show registration successful message.
     * @return LoginData observer.
     */
    protected Observer<ApiResponse<LoginData>> getLoginObserver(@NonNull final String loginMessage, final String loginType, final String flow) {
        return response -> {
            // The loader is hidden for every response. It is turned on again only when a welcome
            // request follows.
            showLoader(false);
            if (response instanceof ApiSuccessResponse) {
                ApiSuccessResponse<LoginData> success = ((ApiSuccessResponse<LoginData>) response);
                // A null result means the inactive alert was already shown, so nothing else runs.
                LoginData response1 = alertIfInactive(success);
                if (response1 == null) {
                    return;
                }
                if (response1.getErrorCode() == 0) {
                    // Must come before the welcome request, because the welcome success handler
                    // reads this saved login data back.
                    saveLoginDataInPref(success.getBody());
                    pushDataToAnalytics(response1, loginType, flow);
                    showLoader(true);
                    doWelcomePlayer();
                    showMessage(loginMessage);
                    // Credentials are saved only after a successful login, and after the welcome
                    // request has been issued.
                    saveLoginCredentialsInPref();
                } else {
                    showMessage(response1.getRespMsg());
                }
            } else if (response instanceof ApiErrorResponse) {
                ApiErrorResponse<LoginData> errorResponse = (ApiErrorResponse<LoginData>) response;
                // No throwable means the server answered with an error, so its message is shown as
                // is. A throwable opens a dialog whose retry runs the login again.
                if (errorResponse.getThrowable() == null) {
                    showMessage(errorResponse.getErrorMessage());
                } else {
                    showApiError(errorResponse.getErrorMessage(), (dialog, which) -> {
                        dialog.dismiss();
                        showLoader(true);
                        doLogin();
                    });
                }
            }
        };
    }

    /**
     * native api failure. show error.
     *
     * @param message  error message to show.
     * @param listener Ok button click listener
     */
    protected final void showApiError(@NonNull final String message, @NonNull final DialogInterface.OnClickListener listener) {
        // A null or empty message falls back to the generic network error text. The second button
        // only dismisses. requireContext() throws if the fragment is detached.
        Common.showApiErrorDialog(requireContext(), TextUtils.isEmpty(message) ? getString(R.string.error_network) : message,
                listener, (dialog, which) -> dialog.dismiss());
    }

    /**
     * Push login and registration events to tracking.
     *
     * @param loginData response of {@link LoginData}
     * @param loginType type of user
     * @param flow      This flow is some time changed to show registration successful message.
     */
    private void pushDataToAnalytics(final LoginData loginData, final String loginType, String flow) {
        // Registration is tracked for a new FB or GOOGLE player, or for any type when flow is
        // "Registration". A login event is always sent.
        if ((TextUtils.equals(loginType, "FB") && loginData.isNewPlayer()
                || (TextUtils.equals(loginType, "GOOGLE") && loginData.isNewPlayer())
                || TextUtils.equals(flow, "Registration"))) {
            TrackingManager.sendRegistrationEvent(loginData, loginType);
        }
        TrackingManager.sendLoginEvent(loginData, loginType);
    }

    /**
     * Welcome player event.
     */
    public void doWelcomePlayer() {
        mWelcomePlayerViewModel.setRequest(WelcomePlayerViewModel.createWelcomePlayerRequest());
    }

    /**
     * saves login data in shared pref
     *
     * @param loginData to be saved as json in pref.
     */
    private void saveLoginDataInPref(@NonNull final LoginData loginData) {
        Preferences.putLoginData(new Gson().toJson(loginData));
    }

    /**
     * Shows an alert if the response has error code 405 (inactive), type of any response {@link Response}.
     *
     * @param success response
     * @param <T>     type of response body.
     * @return {@link Response} object or null.
     */
    @Nullable
    public <T extends Response> T alertIfInactive(@NonNull ApiSuccessResponse<T> success) {

        T response = success.getBody();
        // 405 marks an inactive account. Callers get null and must stop processing.
        if (response.getErrorCode() == 405) {
            Common.showErrorMessage(R.string.title_alert, response.getRespMsg(), this);
            return null;
        }
        return response;
    }

    /**
     * To show progress while network call in progress.
     *
     * @param status status of progress bar.
     */
    protected abstract void showLoader(boolean status);

    /**
     * This method is used to show messages.
     *
     * @param msg success or error message.
     */
    protected abstract void showMessage(String msg);

    /**
     * Save login credentials in pref.
     */
    protected abstract void saveLoginCredentialsInPref();

    /**
     * Login API.
     */
    protected abstract void doLogin();

    @Override
    public void onDestroyView() {
        // The view has left the window by now, so the listener is removed from the window's observer.
        if (onGlobalLayoutListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            onGlobalLayoutListener = null;
        }
        super.onDestroyView();
    }
}
