/*
 * Validates and submits a registration form through LiveData pipelines over the repository
 * inherited from LoginViewModel. Email and mobile are first checked locally, and only input that
 * passes is then checked for availability on the server. Before each such request a volatile busy
 * flag is set, and a forever-observer clears it when a result arrives, writing the field's error
 * text or null. registerPlayer starts both checks and polls the flags on a background thread for
 * up to ten seconds. It then checks the password and posts a RegistrationRequest whose response
 * surfaces through getRegisterData. Focus changes clear a field's error on entry and revalidate it
 * on exit.
 */
package org.cocos2dx.javascript.register;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.torbedor.rummy.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.adapter.HeaderAdapter;
import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.LoginViewModel;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.request.EmailAvailabilityCheckRequest;
import org.cocos2dx.javascript.webapi.model.request.MobileAvailabilityCheckRequest;
import org.cocos2dx.javascript.webapi.model.request.RegistrationRequest;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;
import org.cocos2dx.javascript.webapi.model.response.LoginData;

public class RegisterViewModel extends LoginViewModel {
    public static final String TAG = "RegisterViewModel";

    /**
     * Posting a request here triggers the registration call through the switchMap built in the
     * constructor.
     */
    private final MutableLiveData<RegistrationRequest> mRegisterRequest = new MutableLiveData<>();
    private final LiveData<ApiResponse<LoginData>> mRegisterData;
    private HeaderAdapter mHeaderAdapter;
    /**
     * Starts as an empty string so observers can tell "no error" apart from a real message;
     * receives the timeout text from the polling thread.
     */
    private MutableLiveData<String> mApiError;

    private final Pattern emailPattern = Patterns.EMAIL_ADDRESS;

    /**
     * Volatile because the flags are set and cleared on the main thread but read by the polling
     * thread in registerPlayer.
     */
    private volatile boolean checkingEmail, checkingMobile;
    private final Object mLock = new Object();

    /**
     * Any view other than the email and mobile fields is treated as the password field.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.email_id) {
                if (hasFocus) {
                    emailInput.postValue(null);
                }else {
                    checkEmailPattern();
                }
            } else if (v.getId() == R.id.mobile_number) {
                if (hasFocus) {
                    mobileInput.postValue(null);
                } else {
                    checkMobileNumber();
                }
            } else {
                if (hasFocus) {
                    passwordInput.postValue(null);
                } else {
                    checkPassword();
                }
            }
        }
    };

    /**
     * Current text of the three input fields, read by the validators and copied into the
     * registration request.
     */
    private MutableLiveData<CharSequence> _email = new MutableLiveData<>(), _mobile = new MutableLiveData<>(),
            _password = new MutableLiveData<>();

    private final MutableLiveData<EmailAvailabilityCheckRequest> mEmailAvailReq = new MutableLiveData<>();
    private final MutableLiveData<MobileAvailabilityCheckRequest> mMobileAvailReq = new MutableLiveData<>();
    
    /**
     * Per-field error messages; null or empty means the field currently has no error.
     */
    private MutableLiveData<String> emailInput = new MutableLiveData<>(), mobileInput = new MutableLiveData<>(), passwordInput = new MutableLiveData<>();
    
    public RegisterViewModel(@NonNull Application application) {
        super(application);

        // switchMap drops the previous request's source when a new request arrives; a null request
        // maps to an empty LiveData that never emits.
        LiveData<ApiResponse<BasicResponse>> emailAvailResult = Transformations.switchMap(mEmailAvailReq, input -> {
            if (input == null) {
                return AbsentLiveData.create();
            }
            return mRepo.checkEmailAvailability(input);
        });

        LiveData<ApiResponse<BasicResponse>> mobileAvailResult = Transformations.switchMap(mMobileAvailReq, input -> {
            if (input == null) {
                return AbsentLiveData.create();
            }
            return mRepo.checkMobileAvailability(input);
        });

        // observeForever is used because a ViewModel has no lifecycle owner. An error code of 0
        // clears the error, and any other code shows the server's message.
        emailAvailResult.observeForever(response -> {
            if (response instanceof ApiSuccessResponse) {
                BasicResponse response1 = ((ApiSuccessResponse<BasicResponse>) response).getBody();
                if (response1.getErrorCode() == 0) {
                    emailInput.setValue(null);
                } else {
                    emailInput.setValue(response1.getRespMsg());
                }
            } else if (response instanceof ApiErrorResponse) {
                emailInput.setValue(((ApiErrorResponse<BasicResponse>) response).getErrorMessage());
            }
            // The flag is cleared after every response, so the polling loop stops waiting even for
            // a response that is neither success nor error.
            checkingEmail = false;
        });

        mobileAvailResult.observeForever(response -> {
            if (response instanceof ApiSuccessResponse) {
                BasicResponse response1 = ((ApiSuccessResponse<BasicResponse>) response).getBody();
                if (response1.getErrorCode() == 0) {
                    mobileInput.setValue(null);
                } else {
                    mobileInput.setValue(response1.getRespMsg());
                }
            } else if (response instanceof ApiErrorResponse) {
                mobileInput.setValue(((ApiErrorResponse<BasicResponse>) response).getErrorMessage());
            }
            checkingMobile = false;
        });

        mRegisterData = Transformations.switchMap(mRegisterRequest, input -> {
            if (input == null) {
                return AbsentLiveData.create();
            }
            return mRepo.getRegistrationData(input);
        });

        // The header banners come from the registration banners saved in Preferences.
        mHeaderAdapter = new HeaderAdapter(Preferences.getAppData().getBanners().getRegistration());
        mApiError = new MutableLiveData<>("");
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.register_text_view) {
            registerPlayer();
        } else if (id == R.id.login) {
            AppActivity.sActivity.onBackPressed();
        }
    }

    private void registerPlayer() {
        // These checks call setValue, so registerPlayer must be entered on the main thread; when
        // they pass, they set their busy flags before returning, so the new thread sees them.
        checkEmailPattern();

        checkMobileNumber();

        // wait up to 10 seconds for the availability checks to finish
        new Thread(() -> {
            // Each pass sleeps 500 ms; after 20 sleeps timePassed equals 10000, and if a flag is
            // still set the next pass throws, posts the timeout text and ends without registering.
            long timePassed = 0;
            while (checkingEmail || checkingMobile) {
                Log.i(TAG, "checkingEmail " + checkingEmail + " checkingMobile " + checkingMobile );
                try {
                    if (timePassed == 10000) {
                        throw new InterruptedException();
                    }
                    timePassed += 500;
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    mApiError.postValue(getString(R.string.text_timeout));
                    e.printStackTrace();
                    return;
                }
            }

            Log.i(TAG, "outside while");

            // Password validation runs here on the background thread, which is why checkPassword
            // posts its error instead of setting it.
            boolean status = checkPassword();
            // Registration goes ahead only when the email and mobile have no error and are
            // non-empty, and the password passed checkPassword (its error is posted from this
            // thread, so it is not read back here).
            if (!(TextUtils.isEmpty(emailInput.getValue()) && (!TextUtils.isEmpty(_email.getValue())))
                    ||
                    !(TextUtils.isEmpty(mobileInput.getValue()) && (!TextUtils.isEmpty(_mobile.getValue())))
                    ||
                    !status)
                return;

            // City and state come from Preferences, and the state code is derived from that state.
            RegistrationRequest request = new RegistrationRequest();
            request.setEmailId(_email.getValue().toString());
            request.setPassword(_password.getValue().toString());
            request.setMobileNumber(_mobile.getValue().toString());
            request.setCity(Preferences.getCity());
            request.setState(Preferences.getState());
            request.setStateCode(Common.getStateCode(request.getState()));
            request.setAppVersion("10.8.9.28");
            setRegisterRequest(request);
        }).start();
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return focusChangeListener;
    }

    /**
     * postValue is needed because this runs on the polling thread; the loader is raised before the
     * request is queued.
     */
    private void setRegisterRequest(RegistrationRequest request) {
        isLoading().postValue(true);
        mRegisterRequest.postValue(request);
    }

    private void setEmailAvailabilityRequest(EmailAvailabilityCheckRequest request) {
        // The flag is raised before the request is posted, so the poller cannot see the check as
        // finished before it has started.
        checkingEmail = true;
        mEmailAvailReq.postValue(request);
    }

    private void setMobileAvailabilityRequest(MobileAvailabilityCheckRequest request) {
        checkingMobile = true;
        mMobileAvailReq.postValue(request);
    }

    public MutableLiveData<String> getEmailInput() {
        return emailInput;
    }

    public MutableLiveData<String> getMobileInput() {
        return mobileInput;
    }

    public MutableLiveData<String> getPasswordInput() {
        return passwordInput;
    }

    public MutableLiveData<CharSequence> getEmail() {
        return _email;
    }

    public MutableLiveData<CharSequence> getMobile() {
        return _mobile;
    }

    public MutableLiveData<CharSequence> getPassword() {
        return _password;
    }

    private boolean checkPassword() {
        // The length must be 6 to 20 characters inclusive, e.g. a 5-character password fails and a
        // 20-character one passes.
        if (TextUtils.isEmpty(_password.getValue())) {
            passwordInput.postValue(getString(R.string.error_password_blank_reg));
            return false;
        } else if (_password.getValue().length() > 20 || _password.getValue().length() < 6) {
            passwordInput.postValue(getString(R.string.error_password_length_reg));
            return false;
        } else
            passwordInput.postValue(null);

        return true;
    }

    private void checkMobileNumber() {
        // The local check needs at least 10 characters and a first digit of 5 or more.
        // Character.digit returns -1 for a non-digit, so "+91…" fails, "4123456789" fails and
        // "9876543210" goes on to the server check. When this check fails, no request is sent and
        // checkingMobile is left as it was.
        if (TextUtils.isEmpty(_mobile.getValue()) || _mobile.getValue().length() < 10 || Character.digit(_mobile.getValue().charAt(0), 10) < 5) {
            mobileInput.setValue(getString(R.string.error_mobile_blank_reg));
        } else {
            checkMobileAvailability(_mobile.getValue().toString());
        }
    }

    private void checkMobileAvailability(String mobileNo) {
        MobileAvailabilityCheckRequest request = new MobileAvailabilityCheckRequest();
        request.setMobileNo(mobileNo);
        setMobileAvailabilityRequest(request);
    }

    private void checkEmailPattern() {
        // A null value is matched as an empty string, which fails the pattern and shows the error.
        String emailId = _email.getValue() == null ? "" : _email.getValue().toString();
        Matcher matcher = emailPattern.matcher(emailId);
        // matches() succeeds only when the whole text is one address.
        if (!matcher.matches()) {
            emailInput.setValue(getString(R.string.error_email_blank_reg));
        } else {
            checkEmailAvailability(_email.getValue().toString());
        }
    }

    private void checkEmailAvailability(String emailId) {
        EmailAvailabilityCheckRequest request = new EmailAvailabilityCheckRequest();
        request.setEmailId(emailId);
        setEmailAvailabilityRequest(request);
    }

    LiveData<ApiResponse<LoginData>> getRegisterData() {
        return mRegisterData;
    }

    public HeaderAdapter getHeaderAdapter() {
        return mHeaderAdapter;
    }

    public MutableLiveData<String> getApiError() {
        return mApiError;
    }

    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {

        private Application mApp;

        public Factory(@NonNull Application application) {
            super(application);
            mApp = application;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is ignored, so this factory always builds a RegisterViewModel
            // with the stored application.
            return (T) new RegisterViewModel(mApp);
        }
    }
}
