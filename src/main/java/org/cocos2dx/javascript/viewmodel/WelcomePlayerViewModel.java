package org.cocos2dx.javascript.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.repo.WelcomePlayerRepo;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.model.response.WelcomePlayer;

/**
 * Runs the welcome-player call on the rummy engine server: each request set gives one response on
 * getWelcomePlayerData().
 */
public class WelcomePlayerViewModel extends ViewModel {

    private final MutableLiveData<RequestBody> mRequest = new MutableLiveData<>();
    private final LiveData<ApiResponse<WelcomePlayer>> mWelcomePlayerData;

    private WelcomePlayerViewModel(String baseUrl) {
        WelcomePlayerRepo repo = new WelcomePlayerRepo(baseUrl);
        mWelcomePlayerData = Transformations.switchMap(mRequest, request -> {
            if (request == null) {
                return AbsentLiveData.create();
            }
            return repo.getWelcomePlayerData(request);
        });
    }

    /**
     * The form the older client's engine posts to the same welcome action (TorbeDorGameEngine
     * triggerAction): merchant and secure key, device, the stored player token, device type.
     */
    public static RequestBody createWelcomePlayerRequest() {
        return new FormBody.Builder()
                .add("merchantKey", "4")
                .add("secureKey", "YOUR_SECURE_KEY")
                .add("device", "MOBILE")
                .add("token", Preferences.getPlayerToken())
                .add("deviceType", Common.getDeviceType())
                .build();
    }

    public void setRequest(RequestBody request) {
        mRequest.postValue(request);
    }

    public LiveData<ApiResponse<WelcomePlayer>> getWelcomePlayerData() {
        return mWelcomePlayerData;
    }

    /**
     * One factory is kept for the first base URL given, and it makes one view model, which every
     * owner shares (the login fragments set requests on the one the first of them observes);
     * makeNull() drops both so the next newInstance() takes a new URL.
     */
    public static class Factory implements ViewModelProvider.Factory {
        private static Factory sFactory;
        private final String mBaseUrl;
        private WelcomePlayerViewModel mViewModel;

        private Factory(String baseUrl) {
            mBaseUrl = baseUrl;
        }

        public static Factory newInstance(String baseUrl) {
            if (sFactory == null) {
                sFactory = new Factory(baseUrl);
            }
            return sFactory;
        }

        public static void makeNull() {
            sFactory = null;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (mViewModel == null) {
                mViewModel = new WelcomePlayerViewModel(mBaseUrl);
            }
            return (T) mViewModel;
        }
    }
}
