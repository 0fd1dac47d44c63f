/*
 * Backs the login screen by holding its form state as LiveData for binding, debouncing taps on its
 * views, and turning password, Facebook and Gmail logins into LiveData responses. Every login
 * follows one path: a request is posted into a MutableLiveData, a switchMap on it calls a
 * repository, and the view observes the paired response LiveData. The save-password choice is kept
 * in step with Preferences both by an observer and by the checkbox listener. Clicks it does not
 * finish itself go to the injected Clickable, and moving to OTP verification goes through the
 * injected IFragmentProvider, both supplied by the nested Factory.
 */
package org.cocos2dx.javascript.login;

import android.app.Application;
import android.os.SystemClock;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.KPRApp;
import org.cocos2dx.javascript.adapter.HeaderAdapter;
import org.cocos2dx.javascript.fragment.IFragmentProvider;
import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.local.data.ObservableBooleanSharedPreference;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.api.FacebookLoginRepository;
import org.cocos2dx.javascript.login.api.model.FacebookLogin;
import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerFragment;
import org.cocos2dx.javascript.viewmodel.Clickable;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.model.request.PlayerLoginRequest;
import org.cocos2dx.javascript.webapi.model.response.LoginData;

public class LoginFragmentViewModel extends LoginViewModel{

    /**
     * App-type value put into every password login request built here.
     */
    public static final String APP_TYPE_CASH = "ANDROID_APP_CASH";
    /**
     * Minimum gap in milliseconds between two accepted debounced taps in onClick.
     */
    private static final long FRAGMENT_TRANSITION_INTERVAL = 1000L;

    private final IFragmentProvider mFragmentProvider;
    /**
     * Uptime of the last accepted debounced tap, shared by all three debounced groups in onClick;
     * starting at 0 lets the first tap pass once the device has been up for more than a second.
     */
    private long mLastClickTime = 0;

    private Clickable mClickable;

    private FacebookLoginRepository mFbLoginRepo;
    /**
     * Gmail requests go through a second FacebookLoginRepository instance, using the same
     * facebookLogin call as Facebook requests.
     */
    private FacebookLoginRepository mGmailLoginRepo;

    // Headers
    private final HeaderAdapter mHeaderAdapter;

    // Screen data
    private final MutableLiveData<CharSequence> mUser;
    private final MutableLiveData<Boolean> checkEnabled;
    private final MutableLiveData<Boolean> showNumberHint;
    private final MutableLiveData<Boolean> showEmailHint;
    private final MutableLiveData<CharSequence> mPassword;
    private final MutableLiveData<String> mUserInput;
    private final MutableLiveData<String> mPasswordInput;
    private final MutableLiveData<Boolean> mSavePassword;
    private final MutableLiveData<Boolean> mShowFingerprint;

    private CompoundButton.OnCheckedChangeListener mCheckChangeListener;

    // FB Login
    private final MutableLiveData<FacebookLogin> mFbLoginReq;
    private final LiveData<ApiResponse<LoginData>> mFbLoginResp;

    // Gmail Login
    private final MutableLiveData<FacebookLogin> mGmailLoginReq;
    private final LiveData<ApiResponse<LoginData>> mGmailLoginResp;
    private ObservableBooleanSharedPreference mFingerprintRegistered;
    boolean isNumeric;

    public LoginFragmentViewModel(Application application, IFragmentProvider fragmentProvider, Clickable clickable) {
        super(application);
        mClickable = clickable;
        mFragmentProvider = fragmentProvider;
        mFbLoginRepo = new FacebookLoginRepository();
        mGmailLoginRepo = new FacebookLoginRepository();

        // Login banners are read from the app data once, when the view model is built.
        mHeaderAdapter = new HeaderAdapter(Preferences.getAppData().getBanners().getLogin());

        mUser = new MutableLiveData<>("");
        checkEnabled = new MutableLiveData<>(true);
        showNumberHint = new MutableLiveData<>(false);
        showEmailHint = new MutableLiveData<>(false);
        // The password field starts filled with the stored "user_password" preference.
        mPassword = new MutableLiveData<>(Preferences.getString("user_password"));
        mUserInput = new MutableLiveData<>();
        mPasswordInput = new MutableLiveData<>();
        mSavePassword = new MutableLiveData<>(Preferences.getBoolean("save_password", false));
        mShowFingerprint = new MutableLiveData<>(false);

        // observeForever has no lifecycle owner, so this observer receives every value, including
        // the initial one loaded from Preferences, and writes it back to "save_password"; null
        // values are skipped.
        mSavePassword.observeForever(save -> {
            if (save != null) {
                Preferences.putBoolean("save_password", save);
            }
        });

        // Writes the preference at once as well as posting, so the stored flag is current before
        // the posted value reaches the observer above.
        mCheckChangeListener = (buttonView, isChecked) -> {
            mSavePassword.postValue(isChecked);
            Preferences.putBoolean("save_password", isChecked);
        };

        mFbLoginReq = new MutableLiveData<>();
        // Each new request makes switchMap drop the previous response source, so only the latest
        // Facebook call reaches observers; a null request returns AbsentLiveData instead of
        // calling the repository.
        mFbLoginResp = Transformations.switchMap(mFbLoginReq, request -> {
            if (request == null) {
                return AbsentLiveData.create();
            }
            return mFbLoginRepo.facebookLogin(request);
        });

        mGmailLoginReq = new MutableLiveData<>();
        mGmailLoginResp = Transformations.switchMap(mGmailLoginReq,request -> {
            if (request == null) {
                return AbsentLiveData.create();
            }
            return mGmailLoginRepo.facebookLogin(request);
        });

        // Backed directly by the shared-preferences key "fingerprint_registered", so it reflects
        // that stored flag.
        mFingerprintRegistered = new ObservableBooleanSharedPreference(Preferences.get().getSharedPrefs(),
                "fingerprint_registered");
    }

    public HeaderAdapter getHeaderAdapter() {
        return mHeaderAdapter;
    }

    public MutableLiveData<CharSequence> getUser() {
        return mUser;
    }

    public MutableLiveData<Boolean> getCheckEnabled() {
        return checkEnabled;
    }

    public MutableLiveData<Boolean> getShowNumberHint() {
        return showNumberHint;
    }

    public MutableLiveData<Boolean> getShowEmailHint() {
        return showEmailHint;
    }

    public MutableLiveData<CharSequence> getPassword() {
        return mPassword;
    }

    public MutableLiveData<String> getUserInput() {
        return mUserInput;
    }

    public MutableLiveData<String> getPasswordInput() {
        return mPasswordInput;
    }

    public MutableLiveData<Boolean> getSavePassword() {
        return mSavePassword;
    }

    public MutableLiveData<Boolean> getShowFingerprint() {
        return mShowFingerprint;
    }

    /**
     * Runs the base handler first, which is empty in LoginViewModel, then routes by view id. Taps
     * on the number field, the email field and the sign-in buttons are checked against one shared
     * timestamp: after an accepted tap at 5000 ms, a tap of any of these groups at 5600 ms is
     * dropped (600 < 1000) and leaves the timestamp unchanged, while one at 6000 ms passes.
     * Facebook taps skip this check and never move the timestamp. Other ids do nothing.
     */
    @Override
    public void onClick(final int id) {
        super.onClick(id);
        switch (id) {
            case R.id.linearLayout2:
            case R.id.first_name:
                if (SystemClock.elapsedRealtime() - mLastClickTime < FRAGMENT_TRANSITION_INTERVAL)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // postValue hands the change to the main thread, so observers of the hint flag see
                // true there.
                getShowNumberHint().postValue(true);
                break;

            case R.id.register_email_id:
            case R.id.register_email_tv:
                if (SystemClock.elapsedRealtime() - mLastClickTime < FRAGMENT_TRANSITION_INTERVAL)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                getShowEmailHint().postValue(true);
                break;

            case R.id.sign_in_button:
            case R.id.text_sign_in_button:
                if (SystemClock.elapsedRealtime() - mLastClickTime < FRAGMENT_TRANSITION_INTERVAL)
                    return;
                mLastClickTime = SystemClock.elapsedRealtime();
                // The sign-in action itself is left to the injected Clickable.
                mClickable.onClick(id);
                break;
            case R.id.login_fb:
            case R.id.register_login_fb:
                mClickable.onClick(id);
                break;
        }
    }

    /**
     * Posts through the base setLoginRequest, whose switchMap starts the network login; the result
     * arrives on getLoginData.
     */
    public void setLoginRequest(final String userName, final String pass) {
        PlayerLoginRequest request = getPlayerLoginRequest(userName, pass);
        setLoginRequest(request);
    }

    private PlayerLoginRequest getPlayerLoginRequest(final String userName, final String pass) {
        PlayerLoginRequest request = new PlayerLoginRequest();
        request.setUserName(userName);
        // The password is sent as md5(pass, false), which hashes twice with a fixed suffix between
        // rounds; see md5 in LoginViewModel.
        request.setPassword(md5(pass, false));
        request.setCity(Preferences.getCity());
        request.setState(Preferences.getState());
        // The app version sent to the server is fixed here, not read from the build.
        request.setCurrentAppVersion("10.8.9.28");
        request.setAppType(APP_TYPE_CASH);
        request.setDeviceType(Common.getDeviceType());
        request.setUserAgent(KPRApp.userAgent);
        return request;
    }

    public CompoundButton.OnCheckedChangeListener getCheckChangeListener() {
        return mCheckChangeListener;
    }

    public LiveData<ApiResponse<LoginData>> getFacebookLoginResponse() {
        return mFbLoginResp;
    }

    public void setFacebookLoginRequest(final FacebookLogin req) {
        // postValue keeps only the last value if called twice before the main thread runs, so only
        // that request reaches the switchMap.
        mFbLoginReq.postValue(req);
    }

    public LiveData<ApiResponse<LoginData>> getGmailLoginResponse() {
        return mGmailLoginResp;
    }

    public void setGmailLoginRequest(final FacebookLogin req) {
        mGmailLoginReq.postValue(req);
    }

    public ObservableBooleanSharedPreference getFingerprintRegistered() {
        return mFingerprintRegistered;
    }
    public void moveToVerifyFragment(boolean isEmail, String login) {
        // Pushes the verification screen under the tag "VerifyPlayerFragment", passing the login
        // value and whether it is an email.
        mFragmentProvider.provide(VerifyPlayerFragment.newInstance(login, isEmail), "VerifyPlayerFragment");

    }

    /**
     * Carries the Application, fragment provider and Clickable into the view model's constructor.
     */
    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        private Application mApp;
        private IFragmentProvider mFragProvider;
        private Clickable mClickable;

        public Factory(Application application, IFragmentProvider fragProvider, Clickable clickable) {
            super(application);
            this.mApp = application;
            this.mFragProvider = fragProvider;
            this.mClickable = clickable;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored: a new LoginFragmentViewModel is returned through an unchecked
            // cast for every requested class.
            return (T) new LoginFragmentViewModel(mApp, mFragProvider, mClickable);
        }
    }

}
