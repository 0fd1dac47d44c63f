/*
 * Sends a logout request built from stored login data. When the server returns error code 0, it
 * marks the player logged out and switches to the login screen. The returned LiveData is observed
 * without a lifecycle owner, and the observer detaches on the first response. On any failure it
 * shows the message in a toast.
 */
package org.cocos2dx.javascript.lobby.item.action;

import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.cocos2dx.javascript.bridge.JsBridge;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory;
import org.cocos2dx.javascript.webapi.WeaverService;
import org.cocos2dx.javascript.webapi.model.request.LogoutRequest;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NativeLogoutAction extends NativeAction {
    /**
     * Each instance builds its own Retrofit service, with Gson conversion and a call adapter that
     * returns LiveData.
     */
    private WeaverService mWeaverService = new Retrofit.Builder()
            .baseUrl("https://lobby-api.example/WeaverHybrid/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(new LiveDataCallAdapterFactory())
            .build()
            .create(WeaverService.class);
    private LiveData<ApiResponse<BasicResponse>> mLogoutResp;
    /**
     * Created at construction; the lambda reads mLogoutResp only when it fires, so it must run
     * only after doLogout has set that field.
     */
    private final Observer<ApiResponse<BasicResponse>> mObserver = getObserver();

    public NativeLogoutAction(String itemName) {
        super(itemName);
    }

    @Override
    public void perform() {
        doLogout();
    }

    private void doLogout() {
        LogoutRequest request = new LogoutRequest();
        request.setDomainName("www.games.example");
        // Requires stored login data; getLoginData returns null when none is stored.
        request.setPlayerToken(Preferences.getLoginData().getPlayerToken());
        mLogoutResp = mWeaverService.playerLogout(request);
        mLogoutResp.observeForever(mObserver);
    }

    private Observer<ApiResponse<BasicResponse>> getObserver() {
        return response -> {
            // Removing first means a later emission from this LiveData is not handled again.
            mLogoutResp.removeObserver(mObserver);
            if (response instanceof ApiSuccessResponse) {
                ApiSuccessResponse<BasicResponse> success = (ApiSuccessResponse<BasicResponse>) response;
                if (success.getBody().getErrorCode() == 0) {
                    super.perform();
                    // Without a live activity, nothing more happens after a successful logout.
                    if (AppActivity.sActivity != null) {
                        JsBridge.setLoginStatus(AppActivity.sActivity, false);
                        AppActivity.switchToLogin();
                    }
                } else {
                    Toast.makeText(AppActivity.getContext(), success.getBody().getRespMsg(), Toast.LENGTH_SHORT).show();
                }
            } else if (response instanceof ApiErrorResponse) {
                Toast.makeText(AppActivity.getContext(), ((ApiErrorResponse) response).getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
        };
    }
}
