/*
 * Holds the state of the lobby drawer's profile header (name, nickname, loyalty tier, cash balance
 * and avatar), exposed as read-only LiveData backed by private mutable fields. Profile responses
 * reach observers through one MediatorLiveData fed by two sources: a mini profile cached in
 * Preferences, read when the object is built, and the network result for each request passed to
 * setRequest. setRequest must be called before a request is emitted, because it lazily builds the
 * Retrofit service that the request switchMap calls. setData spreads a profile into the separate
 * fields, from which the formatted balance and the downloaded avatar bitmap are derived.
 */
package org.cocos2dx.javascript.lobby;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import org.cocos2dx.javascript.KPRApp;
import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.lobby.item.action.JsBridgeAction;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.viewmodel.Clickable;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory;
import org.cocos2dx.javascript.webapi.NetworkConfig;
import org.cocos2dx.javascript.webapi.WeaverService;
import org.cocos2dx.javascript.webapi.model.request.ProfileRequest;
import org.cocos2dx.javascript.webapi.model.response.MiniProfileResponse;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DrawerProfileViewModel extends AndroidViewModel {
    /**
     * Built lazily by setRequest and null until then.
     */
    private WeaverService mWeaverService;
    /**
     * Rupee sign placed in front of the formatted balance.
     */
    public static final String RS = "\u20B9";

    /**
     * Ignores modelClass and always returns a DrawerProfileViewModel built with the stored
     * Application.
     */
    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {

        private final Application mApp;

        public Factory(@NonNull Application application) {
            super(application);
            mApp = application;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new DrawerProfileViewModel(mApp);
        }
    }

    private MutableLiveData<String> _name = new MutableLiveData<>("");
    private MutableLiveData<String> _nickName = new MutableLiveData<>("");
    private MutableLiveData<String> _loyaltyTag = new MutableLiveData<>("");
    private MutableLiveData<String> _loyaltyBadge = new MutableLiveData<>("");
    private MutableLiveData<Float> _cashBalance = new MutableLiveData<>(0F);
    private MutableLiveData<String> _avatarUrl = new MutableLiveData<>("");

    /**
     * Field initializers run in declaration order before the constructor body, so the cached
     * profile has already been read when the constructor adds it as a mediator source.
     */
    private LiveData<ApiResponse<MiniProfileResponse>> mProfilePrefs = wrappedMiniProfile();

    public LiveData<String> name = _name;
    public LiveData<String> nickName = _nickName;
    public LiveData<String> loyaltyTag = _loyaltyTag;
    public LiveData<String> loyaltyBadge = _loyaltyBadge;

    /**
     * Each balance maps to a new LiveData holding its text, and a null balance maps to
     * AbsentLiveData; the initial 0F shows as the rupee sign and 0.00, and 1234.5 shows as
     * 1234.50.
     */
    public LiveData<String> cashBalance = Transformations.switchMap(_cashBalance, balance -> {
        if (balance == null) {
            return AbsentLiveData.create();
        } else
            return formatBalance(balance);
    });

    /**
     * An empty URL, including the initial empty string, gives AbsentLiveData; a failed or null
     * download leaves the returned LiveData without a value. Because switchMap drops the old
     * source when a new URL arrives, a late bitmap for an old URL no longer reaches observers.
     */
    public LiveData<Bitmap> avatar = Transformations.switchMap(_avatarUrl, url -> {
        if (TextUtils.isEmpty(url)) {
            return AbsentLiveData.create();
        } else {
            // The download runs on the network executor and posts the bitmap when it finishes.
            MutableLiveData<Bitmap> result = new MutableLiveData<>();
            KPRApp.appExecutors.networkIO().execute(() -> {
                try {
                    Bitmap bitmap = Picasso.get().load(url).get();
                    if (bitmap != null) {
                        result.postValue(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            return result;
        }
    });

    private MutableLiveData<ProfileRequest> mRequest = new MutableLiveData<>();
    /**
     * Each posted request starts a new miniProfileResponse call, and a null request gives
     * AbsentLiveData. mWeaverService is dereferenced here, so requests must arrive through
     * setRequest, which builds the service first.
     */
    private LiveData<ApiResponse<MiniProfileResponse>> mProfileResponse = Transformations.switchMap(mRequest, input -> {
        Log.d("DrawerProfile", "inside switch map");
        if (input == null) {
            return AbsentLiveData.create();
        } else {
            return mWeaverService.miniProfileResponse(input);
        }
    });

    /**
     * The single stream that observers see; whichever source emitted last decides the current
     * value.
     */
    private MediatorLiveData<ApiResponse<MiniProfileResponse>> mProfileCached = new MediatorLiveData<>();

    public LiveData<ApiResponse<MiniProfileResponse>> getProfileResponse() {
        return mProfileCached;
    }

    public DrawerProfileViewModel(@NonNull Application application) {
        super(application);

        // Null responses from either source are not forwarded, so a stored value is never
        // overwritten by null.
        mProfileCached.addSource(mProfileResponse, apiResponse -> {
            if (apiResponse != null) {
                mProfileCached.postValue(apiResponse);
            }

        });

        // When Preferences holds a saved profile, this source already has a value, so observers
        // first get the cached profile and later the network result.
        mProfileCached.addSource(mProfilePrefs, apiResponse -> {
            if (apiResponse != null) {
                mProfileCached.postValue(apiResponse);
            }
        });
    }

    public void setRequest(ProfileRequest request) {

        // Built once, on the first call: the base URL comes from NetworkConfig for
        // fetchHeaderInfo, Gson converts bodies and LiveDataCallAdapterFactory wraps each call as
        // LiveData.
        if (mWeaverService == null) {
            Retrofit retrofit = new Retrofit.Builder().
                    baseUrl(NetworkConfig.Companion.getAPIPath("fetchHeaderInfo")).
                    addCallAdapterFactory(new LiveDataCallAdapterFactory()).
                    addConverterFactory(GsonConverterFactory.create()).
                    build();
            mWeaverService = retrofit.create(WeaverService.class);
        }

        // The service assignment above is done before the request is posted, so the switchMap
        // never sees a request while the service is still null.
        mRequest.postValue(request);
    }

    private LiveData<String> formatBalance(float balance) {
        // Locale.ENGLISH keeps a dot separator and Latin digits on any device locale; %.2f rounds
        // to two places, so 99.999 becomes 100.00.
        return new MutableLiveData<>(String.format(Locale.ENGLISH, RS + "%.2f", balance));
    }

    public void addCash() {
        Log.d("DrawerProfileViewModel", "Add Cash");
    }

    public void chat() {
        Log.d("DrawerProfileViewModel", "Chat");
    }

    public void changeAvatar() {
        Log.d("DrawerProfileViewModel", "Change Avatar");
    }

    /**
     * The tag and the badge both take data.data.currentTier. Each post feeds its switchMap, so a
     * new avatar URL starts a download and a new balance is reformatted; data and data.data must
     * be non-null.
     */
    public void setData(MiniProfileResponse data) {
        _name.postValue(data.userName);
        _nickName.postValue(data.userNickName);
        _loyaltyTag.postValue(data.data.currentTier);
        _loyaltyBadge.postValue(data.data.currentTier);
        _cashBalance.postValue(data.cashBalance);
        _avatarUrl.postValue(data.avatarUrl);
    }

    /**
     * Returns AbsentLiveData when no profile is saved; otherwise returns a LiveData that already
     * holds the saved profile wrapped as a success response.
     */
    private LiveData<ApiResponse<MiniProfileResponse>> wrappedMiniProfile() {
        MiniProfileResponse miniProfileResponse = Preferences.getMiniProfile();
        if (miniProfileResponse == null) return AbsentLiveData.create();
        ApiResponse<MiniProfileResponse> apiResponse =
                new ApiSuccessResponse<>(miniProfileResponse);

        return new MutableLiveData<>(apiResponse);
    }

    /**
     * Each matched view id first closes the lobby drawer through the static AppActivity instance;
     * any other id does nothing. The chat link carries the logged-in user name, URI-encoded so
     * spaces and symbols survive in the query.
     */
    private Clickable mClickable = viewId -> {
        if (viewId == R.id.edit_profile_img) {
            AppActivity.sActivity.closeLobbyDrawer();
            new JsBridgeAction("HamburgerMenu", "onMenuItemClicked", "avatar").perform();
        } else if (viewId == R.id.chat) {
            AppActivity.sActivity.closeLobbyDrawer();
            new WebAction(AppActivity.sActivity.getFragmentProvider(),
                    "https://www.cardlobby.example/chatbox?uname=" + Uri.encode(Preferences.getLoginData().getPlayerLoginInfo().getUserName()),
                    "text_support_chat").perform();
        } else if (viewId == R.id.add_cash) {
            AppActivity.sActivity.closeLobbyDrawer();
            AppActivity.onAddCashClicked();
        }
    };

    public Clickable getClickable() {
        return mClickable;
    }

    /**
     * Updates only the balance, without needing a full profile; the text is reformatted through
     * the switchMap.
     */
    public void setCashBalance(float balance) {
        _cashBalance.postValue(balance);
    }
}
