/*
 * Runs the login screen. It connects Facebook, Google (through Firebase Auth) and fingerprint
 * sign-in, and the phone and email hint pickers, to a LoginFragmentViewModel that holds the form
 * state and receives every login request. onCreateView builds the SDK clients and the banner.
 * onActivityCreated must run after it to create the view model, its observers and the biometric
 * prompt, because most other methods dereference mLoginFragmentViewModel. Each social sign-in ends
 * by copying the provider's profile into a FacebookLogin request and handing it to the view model.
 * Results from external activities come back through onActivityResult, which routes them by
 * request code.
 */
package org.cocos2dx.javascript.login;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.gson.Gson;
import com.torbedor.rummy.R;
import com.torbedor.rummy.databinding.LayoutLoginBinding;

import org.cocos2dx.javascript.KPRApp;
import org.cocos2dx.javascript.KprAlertDialog;
import org.cocos2dx.javascript.fragment.FragmentProvider;
import org.cocos2dx.javascript.lobby.item.action.WebAction;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.api.model.FacebookLogin;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.viewmodel.Clickable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Clickable so view ids can be sent to onClick, which starts Facebook or Google
 * sign-in. It also overrides the login hooks declared by LoginBaseFragment.
 */
public class LoginFragment extends LoginBaseFragment implements Clickable {

    public static final String TAG = "login_fragment";

    /**
     * Created in onActivityCreated, so it is null while onCreateView runs and before that.
     */
    private LoginFragmentViewModel mLoginFragmentViewModel;
    /**
     * Collects the Facebook login result. It only sees that result because onActivityResult
     * forwards the Facebook request code to it.
     */
    private CallbackManager mFbCallbackManager;

    /**
     * Built in onCreateView from gso. The ID token that gso requests is what googleSignInRequest
     * turns into a Firebase credential.
     */
    private GoogleSignInClient mGoogleSignInClient;
    private GoogleSignInOptions gso;

    /**
     * Graph API field spec, appended last to the comma-separated field list in the Facebook
     * callback.
     */
    public static final String FACEBOOK_PROFILE_KEY = "picture.type(small)";
    public static final String FACEBOOK_FIELDS_KEY = "fields";
    public static final String FACEBOOK_NAME_KEY = "name";
    public static final String FACEBOOK_EMAIL_KEY = "email";
    public static final String FACEBOOK_FIRST_NAME_KEY = "first_name";
    public static final String FACEBOOK_LAST_NAME_KEY = "last_name";
    public static final String FACEBOOK_GENDER_KEY = "gender";
    public static final String FACEBOOK_PUBLIC_PROFILE_KEY = "public_profile";
    /**
     * Sent as the request's device type; the isTablet boolean resource decides which of the two is
     * used.
     */
    public static final String DEVICE_TYPE_MOBILE = "MOBILE";
    public static final String DEVICE_TYPE_TAB = "TAB";
    public static final String APP_TYPE_CASH = "ANDROID_APP_CASH";
    public static final String APP_TYPE_FREE = "ANDROID_APP_FREE";
    /**
     * Preference keys. saveLoginCredentialsInPref writes the user name and password under the last
     * two.
     */
    public static final String KEY_SAVE_PASSWORD = "save_password";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_USER_PASSWORD = "user_password";
    /**
     * Used only for the Credentials API hint pickers. It is connected in onCreateView and
     * disconnected in onDestroyView, so hints can only be requested while the view exists.
     */
    GoogleApiClient googleApiClient;
    /**
     * Created in onActivityCreated before setupFingerprintButton, which may call authenticate on
     * it straight away.
     */
    private BiometricPrompt mBiometricPrompt;
    private BiometricManager mBiometricManager;
    public static final long ANIM_LENGTH_LONG = 3000;
    /**
     * Read after a fingerprint is accepted. All three must be present and non-empty, or the
     * registration fragment is shown instead of logging in.
     */
    public static final String KEY_FINGERPRINT_REGISTERED = "fingerprint_registered";
    public static final String KEY_FINGERPRINT_USERNAME = "fingerprint_username";
    public static final String KWY_FINGERPRINT_PASSWORD = "fingerprint_password";
    private LayoutLoginBinding mBinding;
    private FirebaseAuth mAuth;
    /**
     * Not attached to the layout here. onClick performs a click on it to start the Facebook flow,
     * and its callback was registered with mFbCallbackManager.
     */
    private LoginButton mFbLoginBtn;
    /**
     * Passed to the view model's factory. It adds fragments over content_frame and puts them on
     * the back stack.
     */
    private FragmentProvider mFragmentProvider;
    /**
     * Request code for the Google sign-in intent. It differs from 2 and 3, the hint-picker codes,
     * so onActivityResult can tell the three results apart.
     */
    private int RC_SIGN_IN = 1;

    /**
     * Stores the bundle as the fragment's arguments, so they survive the fragment being recreated.
     */
    public static LoginFragment newInstance(Bundle bundle) {
        LoginFragment f = new LoginFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent. The lifecycle owner is set on the next line so LiveData bound
        // in the layout updates only while the view is alive.
        mBinding = LayoutLoginBinding.inflate(inflater);

        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mFbCallbackManager = CallbackManager.Factory.create();
        mFbLoginBtn = new LoginButton(getContext());
        // Asks Facebook for email and public profile. The Graph callback below rejects accounts
        // whose profile comes back without an email.
        mFbLoginBtn.setReadPermissions(FACEBOOK_EMAIL_KEY, FACEBOOK_PUBLIC_PROFILE_KEY);
        mFbLoginBtn.registerCallback(mFbCallbackManager, getFacebookCallback());

        // connect() is asynchronous; the client is only needed later, when a hint picker is
        // requested.
        googleApiClient = new GoogleApiClient.Builder(getContext()).addApi(Auth.CREDENTIALS_API).build();
        googleApiClient.connect();
        // The ID token is requested for the web client id, which Firebase needs to accept the
        // Google credential.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(getContext(), gso);
        mAuth = FirebaseAuth.getInstance();

        // The banner URL comes from the app data held in Preferences. It is stored as the view's
        // tag, and Glide shows a placeholder until the image loads.
        largeBannerUrl = Preferences.getAppData().getBannersNew().getCommonLargeBanner();
        mBinding.bannerImageView.setTag(largeBannerUrl);
        Glide.with(getContext())
                .load(largeBannerUrl)
                .placeholder(R.drawable.top_banner_big_placeholder)
                .into(mBinding.bannerImageView);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both provide overloads call super and then add the fragment. The two-argument form
        // defaults to sliding up on enter and fading out on pop. The fragment is added rather than
        // replaced and is put on the back stack, so popping it shows the login screen again.
        mFragmentProvider = new FragmentProvider() {
            @Override
            public void provide(Fragment fragment, String tag) {
                super.provide(fragment, tag);
                showFragment(fragment, tag);
            }

            @Override
            public void provide(Fragment fragment, String tag, int enterAnimation, int exitAnimation, int popAnimation, int popExitAnimation) {
                super.provide(fragment, tag, enterAnimation, exitAnimation, popAnimation, popExitAnimation);
                showFragment(fragment, tag, enterAnimation, exitAnimation, popAnimation, popExitAnimation);
            }

            private void showFragment(Fragment fragment, String tag) {
                showFragment(fragment, tag, R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out);
            }

            private void showFragment(Fragment fragment, String tag, int enterAnimation, int exitAnimation, int popAnimation, int popExitAnimation) {
                AppActivity.sActivity.getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(enterAnimation, exitAnimation, popAnimation, popExitAnimation)
                        .add(R.id.content_frame, fragment, tag)
                        .addToBackStack(tag)
                        .commit();
            }
        };

        // The factory gets the application, the fragment provider and this fragment.
        // ViewModelProvider then returns the same instance whenever this fragment is recreated
        // under the same owner.
        LoginFragmentViewModel.Factory factory = new LoginFragmentViewModel.Factory(AppActivity.sActivity.getApplication(), mFragmentProvider, this);
        mLoginFragmentViewModel = new ViewModelProvider(this, factory).get(LoginFragmentViewModel.class);
        mBinding.setViewModel(mLoginFragmentViewModel);

        // Every login request emitted by the view model hides the soft keyboard first.
        mLoginFragmentViewModel.getLoginRequest().observe(getViewLifecycleOwner(), loginRequest -> {
            AppActivity.sActivity.hideKeyboard();
        });
        // Facebook, Google and plain or fingerprint login responses each get their own observer,
        // built with a success message, a source label and an action label.
        mLoginFragmentViewModel.getFacebookLoginResponse().observe(getViewLifecycleOwner(), getLoginObserver("Facebook Login successful!", "FB", "Login"));
        mLoginFragmentViewModel.getGmailLoginResponse().observe(getViewLifecycleOwner(), getLoginObserver("Google Login successful!", "GOOGLE", "Login"));
        mLoginFragmentViewModel.getLoginData().observe(getViewLifecycleOwner(), getLoginObserver("Login successful!", "FingerPrint", "Login"));

        // canAuthenticate is checked once, when the fragment is set up. The prompt must be created
        // before setupFingerprintButton, which may show it.
        mBiometricManager = BiometricManager.from(getContext());
        mBiometricPrompt = createBiometricPrompt();

        setupFingerprintButton(mBiometricManager.canAuthenticate());
        // When the view model sets these flags to true, the phone or email hint picker starts; the
        // choice comes back through onActivityResult with code 2 or 3.
        mLoginFragmentViewModel.getShowNumberHint().observe(getViewLifecycleOwner(), getRequestHintObserver());
        mLoginFragmentViewModel.getShowEmailHint().observe(getViewLifecycleOwner(), getRequestEmailHintObserver());
        setTermAndConditionSpan();
    }

    /**
     * Makes only the literal "T&C" inside the terms string clickable. The span runs from its index
     * for three characters; for example, index 20 gives the range 20 to 23. The string resource
     * must contain that literal for the span range to be valid.
     */
    private void setTermAndConditionSpan() {
        TextView tvTNC = mBinding.tnc;
        String termCondition = getString(R.string.text_register_terms_condition);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(termCondition);
        int startIndex = spannableString.toString().indexOf("T&C");
        int endIndex = startIndex + 3;
        // A tap runs a WebAction that opens the terms page in a fragment. The fragment is added
        // over content_frame with the same animations as the default provider.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                new WebAction(new FragmentProvider() {
                    @Override
                    public void provide(Fragment fragment, String tag) {
                        AppActivity.sActivity.getSupportFragmentManager().beginTransaction()
                                .setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.anim_fade_out)
                                .add(R.id.content_frame, fragment, tag)
                                .addToBackStack(tag)
                                .commit();
                    }

                },
                        "https://www.cardgame-site.example/mobile-pages/terms-conditions-mobile-app",
                        "text_tnc").perform();
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTNC.setText(spannableString);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvTNC.setMovementMethod(LinkMovementMethod.getInstance());
        tvTNC.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
    }

    /**
     * On success, fetches the user's "me" profile with the access token. In both outcomes it logs
     * out of Facebook before going on, so the app keeps no Facebook session. Cancelling does
     * nothing; SDK errors open the error dialog.
     */
    private FacebookCallback<LoginResult> getFacebookCallback() {
        return new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        (object, response) -> {

                            try {
                                // The profile is used only when the JSON is non-null and the HTTP
                                // code is 200. Otherwise the Graph error message is shown. Any
                                // exception thrown while checking, such as from a missing
                                // connection, is caught and its message shown instead.
                                if (object != null && response.getConnection().getResponseCode() == 200) {
                                    if (!object.has(FACEBOOK_EMAIL_KEY)) {
                                        LoginManager.getInstance().logOut();
                                        onFacebookLoginError(getString(R.string.error_fb_no_email));
                                    } else {
                                        LoginManager.getInstance().logOut();
                                        loginWithFacebook(object);
                                    }
                                } else {
                                    onFacebookLoginError(response.getError().getErrorMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                onFacebookLoginError(e.getLocalizedMessage());
                            }

                        });
                Bundle parameters = new Bundle();
                // Builds "name,email,first_name,last_name,gender,picture.type(small)" as the
                // fields parameter.
                String params = FACEBOOK_NAME_KEY + "," + FACEBOOK_EMAIL_KEY + "," + FACEBOOK_FIRST_NAME_KEY +
                        "," + FACEBOOK_LAST_NAME_KEY + "," + FACEBOOK_GENDER_KEY + "," + FACEBOOK_PROFILE_KEY;

                parameters.putString(FACEBOOK_FIELDS_KEY, params);
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                onFacebookLoginError(error.getLocalizedMessage());
            }
        };
    }

    /**
     * Copies the Graph profile into a FacebookLogin request. "id" is required: getString throws
     * JSONException when it is missing, and that ends as a parse-error message. Optional fields
     * default to an empty string. One timestamp is used both as the login token and as input to
     * md5Password with the fixed "SOCIAL_LOGIN" value, so the two always match. The user name is
     * the email.
     */
    private void loginWithFacebook(JSONObject object) {
        try {
            FacebookLogin request = new FacebookLogin();
            request.setEmailId(object.has(FACEBOOK_EMAIL_KEY) ? object.getString(FACEBOOK_EMAIL_KEY) : "");
            request.setFacebookId(object.getString("id"));
            request.setFirstName(object.has(FACEBOOK_FIRST_NAME_KEY) ? object.getString(FACEBOOK_FIRST_NAME_KEY) : "");
            request.setLastName(object.has(FACEBOOK_LAST_NAME_KEY) ? object.getString(FACEBOOK_LAST_NAME_KEY) : "");
            request.setGender(object.has(FACEBOOK_GENDER_KEY) ? object.getString(FACEBOOK_GENDER_KEY) : "");
            request.setLoginThrough("FACEBOOK");

            long loginToken = System.currentTimeMillis();
            request.setLoginToken(String.valueOf(loginToken));
            request.setPassword(mLoginFragmentViewModel.md5Password("SOCIAL_LOGIN", false, loginToken));
            request.setCurrAppVer("10.8.9.28");
            request.setUserName(object.has(FACEBOOK_EMAIL_KEY) ? object.getString(FACEBOOK_EMAIL_KEY) : "");
            String deviceType = getResources().getBoolean(R.bool.isTablet) ? DEVICE_TYPE_TAB : DEVICE_TYPE_MOBILE;
            request.setDeviceType(deviceType);
            request.setLoginDevice("APP_TYPE_CASH");
            request.setAppType(APP_TYPE_CASH);
            String requestData = new Gson().toJson(request);
            // The loader is posted before the request is handed over. Whatever observes the
            // Facebook response is left to clear it.
            showLoader(true);
            mLoginFragmentViewModel.setFacebookLoginRequest(request);

        } catch (JSONException e) {
            showMessage("Error parsing facebook profile data");
        }
    }

    /**
     * Shows a dismissible error dialog. Google sign-in failures are shown through it too.
     */
    private void onFacebookLoginError(String errorMessage) {
        new KprAlertDialog.Builder(getContext(), R.style.KprDialogThemeLight)
                .setTitle("Error")
                .setMessage(errorMessage)
                .setPositiveButton(R.string.text_close, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * The fingerprint option is shown unless the hardware is unavailable or missing. Other
     * statuses, such as no fingerprint enrolled, still show it and open the prompt at once.
     */
    private void setupFingerprintButton(int canAuthenticate) {
        if (canAuthenticate != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE &&
                canAuthenticate != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
            // Device has fingerprint hardware
            mLoginFragmentViewModel.getShowFingerprint().setValue(true);
            mBiometricPrompt.authenticate(createPromptInfo());
        } else {
            mLoginFragmentViewModel.getShowFingerprint().setValue(false);
        }
    }

    /**
     * The user name is saved only when non-empty. The password is saved only when the
     * save-password flag is true and the password is non-empty. When the flag is false or null,
     * the stored password is cleared to an empty string. A true flag with an empty password leaves
     * the old stored value as it is.
     */
    @Override
    protected void saveLoginCredentialsInPref() {
        // Save Username
        CharSequence userName = mLoginFragmentViewModel.getUser().getValue();
        if (!TextUtils.isEmpty(userName))
            Preferences.putString(KEY_USER_NAME, userName.toString());

        // Save Password
        if (mLoginFragmentViewModel.getSavePassword().getValue() != null && mLoginFragmentViewModel.getSavePassword().getValue()) {
            CharSequence userPassword = mLoginFragmentViewModel.getPassword().getValue();
            if (!TextUtils.isEmpty(userPassword))
                Preferences.putString(KEY_USER_PASSWORD, userPassword.toString());
        } else {
            Preferences.putString(KEY_USER_PASSWORD, "");
        }
    }

    @Override
    protected void showLoader(boolean show) {
        // postValue lets this be called from any thread; LiveData applies the value on the main
        // thread later.
        mLoginFragmentViewModel.isLoading().postValue(show);
    }

    @Override
    public void showMessage(String message) {
        mLoginFragmentViewModel.getMessage().postValue(message);
    }

    @Override
    protected void doLogin() {
        // Both the user and the password LiveData must already hold values, since toString is
        // called on each.
        mLoginFragmentViewModel.setLoginRequest(mLoginFragmentViewModel.getUser().getValue().toString(),
                mLoginFragmentViewModel.getPassword().getValue().toString());
    }

    private BiometricPrompt.PromptInfo createPromptInfo() {
        // Confirmation is not required, so a recognised fingerprint completes at once. "Deny" is
        // the negative button that closes the prompt.
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authenticate Fingerprint")
                .setSubtitle("RegisterRequest fingerprint to login")
                .setDescription("RegisterRequest your fingerprint to login faster")
                .setConfirmationRequired(false)
                .setNegativeButtonText("Deny")
                .build();
    }

    private BiometricPrompt createBiometricPrompt() {
        // Errors and failed matches are only logged. On success, the stored fingerprint
        // credentials are checked: if registration is missing or either value is empty, the
        // registration fragment opens; otherwise a normal login request is made with the stored
        // user name and password.
        BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Log.d("BiometricPrompt", errorCode + ", " + errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                boolean isFingerPrintRegistered = Preferences.getBoolean(KEY_FINGERPRINT_REGISTERED, false);
                String fingerPrintUsername = Preferences.getString(KEY_FINGERPRINT_USERNAME);
                String fingerPrintPassword = Preferences.getString(KWY_FINGERPRINT_PASSWORD);

                if (!isFingerPrintRegistered ||
                        TextUtils.isEmpty(fingerPrintUsername) ||
                        TextUtils.isEmpty(fingerPrintPassword)) {
                    ((AppActivity) requireActivity()).showFingerprintRegistrationFragment();
                } else {
                    mLoginFragmentViewModel.setLoginRequest(fingerPrintUsername, fingerPrintPassword);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Log.d("BiometricPrompt", "Authentication failed for an unknown reason");
            }
        };

        // Callbacks run on the main-thread executor, so they can touch views and LiveData
        // directly.
        return new BiometricPrompt(this, KPRApp.appExecutors.mainThread(), authenticationCallback);
    }


    @Override
    public void onClick(int id) {
        // The two Facebook ids and the two Google ids each share one action. Any other id is
        // ignored.
        switch (id) {
            case R.id.register_login_fb:
            case R.id.login_fb:
                // Handling Facebook Login On Fragment
                mFbLoginBtn.performClick();
                return;

            case R.id.sign_in_button:
            case R.id.text_sign_in_button:
                googleSignIn();
                return;
        }
    }

    private void googleSignIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back to onActivityResult with RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Facebook code, the hint codes and RC_SIGN_IN are checked one after another, so one
        // result can reach more than one handler only if those codes are equal.
        super.onActivityResult(requestCode, resultCode, data);

        // Facebook SDK's default callback request code
        if (requestCode == 64206)
            mFbCallbackManager.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Phone hint result. The picked id loses its first three characters before it is
            // passed on. When the user cancels or returns no credential, the verify fragment still
            // opens for phone, with an empty string.
            case 2:
                if (data != null) {
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    if (credential != null) {
                        mLoginFragmentViewModel.moveToVerifyFragment(true, credential.getId().substring(3));
                    } else
                        mLoginFragmentViewModel.moveToVerifyFragment(true, "");
                } else {
                    mLoginFragmentViewModel.moveToVerifyFragment(true, "");
                }

                break;
            // Email hint result. The full id is passed, or an empty string when nothing was
            // picked, and the verify fragment opens in email mode.
            case 3:
                if (data != null) {
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    if (credential != null)
                        mLoginFragmentViewModel.moveToVerifyFragment(false, credential.getId());
                    else
                        mLoginFragmentViewModel.moveToVerifyFragment(false, "");
                } else {
                    mLoginFragmentViewModel.moveToVerifyFragment(false, "");
                }
                break;
        }

        if (requestCode == RC_SIGN_IN) {
            // getSignedInAccountFromIntent turns a cancelled or failed sign-in into a failed task,
            // which handleResult checks.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleResult(task);
        }
    }

    /**
     * getResult throws ApiException when sign-in failed. Cancellation is ignored silently and
     * other codes show the error dialog; a null account is dropped.
     */
    private void handleResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null)
                googleSignInRequest(account);
        } catch (ApiException e) {
            if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
                onFacebookLoginError(e.getLocalizedMessage());
        }
    }

    /**
     * Exchanges the Google ID token for a Firebase credential. The listener is tied to the host
     * activity, which requires the context to be an Activity. In every branch, both Firebase and
     * Google are signed out; only a profile with an email moves on to loginWithGmail.
     */
    private void googleSignInRequest(GoogleSignInAccount account) {
        AuthCredential authCredential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        mAuth.signInWithCredential(authCredential)
                .addOnCompleteListener((Activity) getContext(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = mAuth.getCurrentUser();
                            String email = user.getEmail();
                            if (TextUtils.isEmpty(email)) {
                                mAuth.signOut();
                                mGoogleSignInClient.signOut();
                                onFacebookLoginError(getString(R.string.error_google_no_email));
                            } else {
                                mAuth.signOut();
                                mGoogleSignInClient.signOut();
                                loginWithGmail(user);
                            }
                        } else {
                            mAuth.signOut();
                            mGoogleSignInClient.signOut();
                        }
                    }
                });
    }

    /**
     * Builds a FacebookLogin request from the Firebase user, with login type GOOGLE, the uid as
     * social id and an empty gender. Token, password, device and app fields are filled the same
     * way as for Facebook.
     */
    private void loginWithGmail(FirebaseUser user) {
        FacebookLogin fbLogin = new FacebookLogin();
        fbLogin.setEmailId(user.getEmail());
        fbLogin.setSocialId(user.getUid());
        String firstName, lastName;
        String name = user.getDisplayName() != null ? user.getDisplayName().trim() : "";
        // Everything before the last space becomes the first name. For example, "Ana Maria Lopez"
        // gives "Ana Maria" and "Lopez", while "Ana" gives "Ana" and an empty last name.
        String[] nameArr = name.split(" +");
        if (nameArr.length > 1) {
            firstName = name.substring(0, name.lastIndexOf(' '));
            lastName = name.substring(name.lastIndexOf(" ") + 1);
        } else {
            firstName = name;
            lastName = "";
        }
        fbLogin.setFirstName(firstName);
        fbLogin.setLastName(lastName);
        fbLogin.setGender("");
        fbLogin.setLoginThrough("GOOGLE");
        long loginToken = System.currentTimeMillis();
        fbLogin.setLoginToken(String.valueOf(loginToken));
        fbLogin.setPassword(mLoginFragmentViewModel.md5Password("SOCIAL_LOGIN", false, loginToken));
        fbLogin.setCurrAppVer("10.8.9.28");
        fbLogin.setUserName(user.getEmail());
        String deviceType = getResources().getBoolean(R.bool.isTablet) ? DEVICE_TYPE_TAB : DEVICE_TYPE_MOBILE;
        fbLogin.setDeviceType(deviceType);
        fbLogin.setLoginDevice("APP_TYPE_CASH");
        fbLogin.setAppType(APP_TYPE_CASH);
        showLoader(true);
        mLoginFragmentViewModel.setGmailLoginRequest(fbLogin);

    }

    public void setMessage(String message) {
        // Posts to the view model's message field directly, which has the same effect as
        // showMessage.
        mLoginFragmentViewModel.mMessage.postValue(message);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tells the deep-link handler the login screen is visible, but only when the host activity
        // has a handler.
        if(getActivity()!=null && ((AppActivity) getActivity()).getDeepLinkHandler()!=null){
            ((AppActivity) getActivity()).getDeepLinkHandler().getActivityEventListener().onLoginVisible();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole activity rather than popping this fragment.
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // The client was connected in onCreateView, so it is disconnected along with the view.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Set in onCreateView from the stored banner data and kept as the banner view's tag.
     */
    String largeBannerUrl;

    /**
     * Opens the phone-number hint picker with a cancel button. The choice returns to
     * onActivityResult with code 2. If the intent cannot be sent, it is only logged.
     */
    private void requestHint() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                googleApiClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(),
                    2, null, 0, 0, 0, new Bundle());
        } catch (IntentSender.SendIntentException e) {
            Log.e("Login", "Could not start hint picker Intent", e);
        }
    }

    /**
     * Same as the phone picker, but for email addresses, returning with code 3.
     */
    private void requestHintForEmail() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setEmailAddressIdentifierSupported(true)
                .build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                googleApiClient, hintRequest);
        try {
            startIntentSenderForResult(intent.getIntentSender(),
                    3, null, 0, 0, 0, new Bundle());
        } catch (Exception e) {
            Log.e("Login", "Could not start hint picker Intent", e);
        }
    }

    /**
     * Only a true value starts the picker; false is ignored.
     */
    protected Observer<Boolean> getRequestHintObserver() {
        return showNumber -> {
            if (showNumber) {
                requestHint();
            }
        };
    }

    protected Observer<Boolean> getRequestEmailHintObserver() {
        return showEmail -> {
            if (showEmail) {
                requestHintForEmail();
            }
        };
    }

}
