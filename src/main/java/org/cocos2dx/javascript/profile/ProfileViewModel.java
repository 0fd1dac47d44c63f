/*
 * Backs a player-profile editing screen: it loads and saves the profile through ProfileRepository
 * and exposes LiveData that the views bind to for gender, the state spinner, KYC prompts,
 * verification flows and input errors. The edited Profile lives in one MediatorLiveData that the
 * text watcher, click handlers, validators and response handlers all read and mutate in place.
 * Each request is made by posting to a trigger MutableLiveData whose switchMap result is observed,
 * so its response handler runs once the repository emits. Profile responses pass through
 * updateViews, which posts the profile so profileLoadObserver recomputes the KYC state. State
 * names are fetched once into a sorted list with a placeholder at index 0, and the spinner
 * position, banned-state checks and address clearing all index into that list.
 */
package org.cocos2dx.javascript.profile;

import android.app.Application;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ObservableArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.torbedor.rummy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.cocos2dx.javascript.Common;
import org.cocos2dx.javascript.bridge.JsBridge;
import org.cocos2dx.javascript.fragment.IFragmentProvider;
import org.cocos2dx.javascript.livedata.AbsentLiveData;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.manager.CleverTapManager;
import org.cocos2dx.javascript.profile.kyc.SelfieFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.viewmodel.Clickable;
import org.cocos2dx.javascript.viewmodel.KprAndroidViewModel;
import org.cocos2dx.javascript.webapi.ApiErrorResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.request.GetKYCConfigRequest;
import org.cocos2dx.javascript.webapi.model.request.ProfileRequest;
import org.cocos2dx.javascript.webapi.model.request.ProfileUpdateRequest;
import org.cocos2dx.javascript.webapi.model.request.StateCodeRequest;
import org.cocos2dx.javascript.webapi.model.request.VerifyEmailRequest;
import org.cocos2dx.javascript.webapi.model.request.VerifyMobileRequest;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;
import org.cocos2dx.javascript.webapi.model.response.CommonDataState;
import org.cocos2dx.javascript.webapi.model.response.KYCConfigResponse;
import org.cocos2dx.javascript.webapi.model.response.LoginData;
import org.cocos2dx.javascript.webapi.model.response.Player;
import org.cocos2dx.javascript.webapi.model.response.Profile;
import org.cocos2dx.javascript.webapi.model.response.StateData;

public class ProfileViewModel extends KprAndroidViewModel implements Clickable {
    public static final String TAG = "ProfileViewModel";
    /**
     * Static, so it is shared by every instance in the process; showKycEnablePrompt raises it from
     * 0 to 1 the first time the prompt is shown and never lowers it, so the prompt LiveData is set
     * true at most once per process.
     */
    private static int mEnablePromptCount = 0;
    /**
     * Document name removed from the KYC document list to decide whether the PAN card step is
     * offered separately from address proofs.
     */
    private static final String CONST_PAN_CARD = "Pan Card";
    public static final String FIELD_TYPE_EMAIL = "EMAIL";
    public static final String FIELD_TYPE_MOBILE = "MOBILE";
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_VERIFIED = "VERIFIED";
    public static final String STATUS_UPLOADED = "UPLOADED";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_DOB = "dob";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_CITY = "city";
    private static final String KEY_STATE = "state";
    private static final String KEY_PINCODE = "pincode";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_GENDER = "gender";
    /**
     * Set true after a successful profile update; exposed through getCompleteProfileForAddCash.
     */
    public MutableLiveData<Boolean> mutableLiveDataForAddCash = new MutableLiveData<>();
    private ProfileRepository mProfileRepo;
    private MutableLiveData<ProfileRequest> mProfileReq;
    /**
     * Single source of truth for the edited profile: fed by both the load and update responses,
     * mutated in place by the text watcher, date picker and spinner, and observed forever by
     * profileLoadObserver.
     */
    private MediatorLiveData<Profile> mPlayerProfile;
    private MutableLiveData<ProfileUpdateRequest> mProfileUpdateReq;
    private Observer<Profile> mProfileObserver;
    private Clickable mClickable;
    private IFragmentProvider mFragProvider;
    private CommonDataState mStateCodes;
    private MutableLiveData<Boolean> underReview;
    private MutableLiveData<List<String>> mStateList;
    private MutableLiveData<Boolean> showBannedState;
    /**
     * Gender selection code: 0 means none or unknown, 1 male, 2 female; updateProfile turns it
     * back into "M", "F" or "NA".
     */
    private MutableLiveData<Integer> mGender;
    private MutableLiveData<StateCodeRequest> mStateCodeReq;
    private Observer<ApiResponse<StateData>> mStateResponseObserver;
    private LiveData<ApiResponse<StateData>> mLiveDataState;
    /**
     * Error text per input key; an empty string means no error, and initInputErrorMap resets every
     * key to that state.
     */
    private ObservableArrayMap<String, String> mInputErrorMap;
    private MutableLiveData<VerifyMobileRequest> mVerifyMobileReq;
    private MutableLiveData<VerifyEmailRequest> mVerifyEmailReq;
    private MutableLiveData<ArrayAdapter<String>> mStateListAdapter;
    /**
     * Wrapper handed to the spinner; it blocks banned states and keeps the profile state in sync
     * before delegating to itemSelectListener.
     */
    private AdapterView.OnItemSelectedListener itemSelectListenerLocal;
    /**
     * Spinner position to show; 0 is the "Select state*" placeholder.
     */
    private MutableLiveData<Integer> mSpinnerSelection;
    private MutableLiveData<GetKYCConfigRequest> eKYCConfigRequest;
    private AdapterView.OnItemSelectedListener itemSelectListener;
    private MutableLiveData<Integer> mFieldUpdateListener;
    private MutableLiveData<Boolean> mHasPermanentAddress;
    private android.view.View.OnFocusChangeListener mFocusListener;
    private ProfileTextWatcher mTextWatcher;
    private MutableLiveData<CharSequence> mKycError;
    private MutableLiveData<Boolean> mEnablePan;
    private MutableLiveData<CharSequence> mKycInfo;
    private MutableLiveData<Boolean> mEnableKycPrompt;
    private MutableLiveData<Boolean> mEnableKyc;
    private MutableLiveData<Boolean> mProfileComplete;
    /**
     * True while the user edits; it suppresses both the KYC enable flag and the one-time KYC
     * prompt.
     */
    private boolean isEditing;
    private MutableLiveData<String> mProfileApiError;
    private Observer<List<String>> mStateListObserver;
    /**
     * Guards onStateChanged: false right after a profile load so the programmatic first selection
     * keeps the saved address; set true after a non-placeholder selection so later user changes
     * clear it.
     */
    private boolean isClearAddress = false;
    /**
     * Values are banned state names; the state-data observer replaces a null map with an empty one
     * so contains checks on it work once states are loaded.
     */
    private Map<String, String> mBannedState;

    public ProfileViewModel(@NonNull Application application, IFragmentProvider provider, Clickable clickable) {
        super(application);
        mFragProvider = provider;
        mClickable = clickable;
        mProfileRepo = new ProfileRepository();
        mProfileReq = new MutableLiveData<>();
        mProfileUpdateReq = new MutableLiveData<>();
        underReview = new MutableLiveData<>(false);

        mStateList = new MutableLiveData<>();
        showBannedState = new MutableLiveData<>();

        // Whenever the state list arrives, re-align the spinner with the profile's state, since
        // the profile may have loaded first.
        mStateListObserver = strings -> setSpinnerSelection();
        mStateList.observeForever(mStateListObserver);

        mHasPermanentAddress = new MutableLiveData<>(false);
        // switchMap restarts the repository call for each posted request; a null request maps to
        // an empty source so nothing is emitted.
        LiveData<ApiResponse<Profile>> resp = Transformations.switchMap(mProfileReq, request -> {
            if (request != null) {
                return mProfileRepo.getPlayerProfile(request);
            } else {
                return AbsentLiveData.create();
            }
        });
        LiveData<ApiResponse<Profile>> updateResp = Transformations.switchMap(mProfileUpdateReq, request -> {
            if (request != null) {
                return mProfileRepo.updatePlayerProfile(request);
            } else {
                return AbsentLiveData.create();
            }
        });

        mPlayerProfile = new MediatorLiveData<>();
        // The mediator only subscribes to these sources while it has an active observer, which the
        // observeForever call further down provides.
        mPlayerProfile.addSource(resp, this::handleProfileResponse);
        mPlayerProfile.addSource(updateResp, this::handleProfileResponseUpdate);


        // One watcher instance serves every profile field; the focus listener tells it which field
        // id is being edited.
        mTextWatcher = new ProfileTextWatcher(mPlayerProfile);

        mFieldUpdateListener = new MutableLiveData<>();
        // Attaches the watcher only to the focused field and detaches it on blur, so the single
        // watcher never receives text from two fields at once; the view must be an
        // AppCompatEditText.
        mFocusListener = (v, hasFocus) -> {
            if (hasFocus) {
                mTextWatcher.setId(v.getId());
                ((AppCompatEditText) v).addTextChangedListener(mTextWatcher);
                mTextWatcher.setFieldUpdateListener(mFieldUpdateListener);
            } else {
                ((AppCompatEditText) v).removeTextChangedListener(mTextWatcher);
            }
        };

        mGender = new MutableLiveData<>(0);
        // Accepts only a success response with error code 0 and a non-null state map; any other
        // response leaves the cached state data untouched.
        mStateResponseObserver = stateDataApiResponse -> {
            if (stateDataApiResponse instanceof ApiSuccessResponse) {
                StateData data = ((ApiSuccessResponse<StateData>) stateDataApiResponse).getBody();
                if (data.getErrorCode() == 0) {
                    if (data.getAllStateMap() != null) {
                        CommonDataState commonDataState = new CommonDataState();
                        commonDataState.stateCodeMap = data.getAllStateMap();
                        mStateCodes = commonDataState;
                        // Missing banned-state data becomes an empty map so later contains checks
                        // have a map to query.
                        mBannedState = data.getBannedStateMap() != null ? data.getBannedStateMap() : new HashMap<>();
                        Log.d(TAG, mStateCodes.stateCodeMap.toString());
                        // Names are sorted and the placeholder is put at index 0, so the spinner
                        // position of a state is its sorted index plus one; for example the third
                        // name alphabetically is at position 3.
                        List<String> states = new ArrayList<>(mStateCodes.stateCodeMap.values());
                        Collections.sort(states);
                        states.add(0, "Select state*");
                        mStateList.postValue(states);
                    }
                }
            }
        };
        mStateCodeReq = new MutableLiveData<>();
        // The request object itself is ignored; posting any StateCodeRequest just re-runs the
        // fetch.
        mLiveDataState = Transformations.switchMap(mStateCodeReq, request -> mProfileRepo.getStateData());
        mLiveDataState.observeForever(mStateResponseObserver);
        mInputErrorMap = new ObservableArrayMap<>();
        initInputErrorMap();
        mVerifyMobileReq = new MutableLiveData<>();
        LiveData<ApiResponse<BasicResponse>> verifyMobile = Transformations.switchMap(mVerifyMobileReq, request -> {
            if (request == null) {
                return AbsentLiveData.create();
            } else {
                return mProfileRepo.verifyMobile(request);
            }
        });
        // On success with error code 0 the server's message is shown and the OTP screen opens for
        // the current mobile number; any other result only shows a message.
        verifyMobile.observeForever(response -> {
            mLoading.postValue(false);
            if (response instanceof ApiSuccessResponse) {
                if (((ApiSuccessResponse<BasicResponse>) response).getBody().getErrorCode() == 0) {
                    setMessage(((ApiSuccessResponse<BasicResponse>) response).getBody().getRespMsg());
                    mFragProvider.provide(VerifyOtpFragment.Companion.newInstance(FIELD_TYPE_MOBILE, getMobileNumber()), "VerifyOtpFragment");
                } else {
                    setMessage(((ApiSuccessResponse<BasicResponse>) response).getBody().getRespMsg());
                }
            } else if (response instanceof ApiErrorResponse) {
                setMessage(((ApiErrorResponse<BasicResponse>) response).getErrorMessage());
            }
        });

        mVerifyEmailReq = new MutableLiveData<>();
        LiveData<ApiResponse<BasicResponse>> verifyEmail = Transformations.switchMap(mVerifyEmailReq, request -> {
            if (request == null) {
                return AbsentLiveData.create();
            } else {
                return mProfileRepo.verifyEmail(request);
            }
        });
        // Same flow as the mobile check, but opening the OTP screen for the current email id.
        verifyEmail.observeForever(response -> {
            mLoading.postValue(false);
            if (response instanceof ApiSuccessResponse) {
                if (((ApiSuccessResponse<BasicResponse>) response).getBody().getErrorCode() == 0) {
                    setMessage(((ApiSuccessResponse<BasicResponse>) response).getBody().getRespMsg());
                    mFragProvider.provide(VerifyOtpFragment.Companion.newInstance(FIELD_TYPE_EMAIL, getEmailId()), "VerifyOtpFragment");
                } else {
                    setMessage(((ApiSuccessResponse<BasicResponse>) response).getBody().getRespMsg());
                }
            } else if (response instanceof ApiErrorResponse) {
                setMessage(((ApiErrorResponse<BasicResponse>) response).getErrorMessage());
            }
        });

        mStateListAdapter = new MutableLiveData<>();
        itemSelectListenerLocal = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Nothing is forwarded when no outer listener is set or the chosen state is
                // banned; isBlockState has then already reset the spinner.
                if (itemSelectListener != null && !isBlockState(position)) {
                    itemSelectListener.onItemSelected(parent, view, position, id);
                    setSpinnerSelection((TextView) view);
                    // onStateChanged runs before isClearAddress is raised, so the first real
                    // selection after a load keeps the address and only a later change clears it.
                    onStateChanged(position);
                    if (position > 0)
                        isClearAddress = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (itemSelectListener != null) {
                    itemSelectListener.onNothingSelected(parent);
                }
            }
        };

        mSpinnerSelection = new MutableLiveData<>(0);

        eKYCConfigRequest = new MutableLiveData<>();
        // KYC config fetch triggered by handleVerifyKYC; the request object is created empty
        // there.
        Transformations.switchMap(eKYCConfigRequest, request -> {
            if (request != null)
                return mProfileRepo.eKYCConfigs(request);
            return AbsentLiveData.create();
        }).observeForever(new Observer<ApiResponse<KYCConfigResponse>>() {
            @Override
            public void onChanged(ApiResponse<KYCConfigResponse> kycConfigResponseApiResponse) {
                mLoading.postValue(false);
                KYCConfigResponse kycConfigResponse;
                if (kycConfigResponseApiResponse instanceof ApiSuccessResponse) {
                    kycConfigResponse = ((ApiSuccessResponse<KYCConfigResponse>) kycConfigResponseApiResponse).getBody();
                    setMessage(kycConfigResponse.getRespMsg());
                    if (kycConfigResponse.getErrorCode() == 0) {
                        if (kycConfigResponse.getDocumentSelection() != null) {
                            // List.remove returns whether the entry was present, so for a list of
                            // "Pan Card" and one other document both flags become true, while for
                            // only "Pan Card" the address-proof flag stays false.
                            kycConfigResponse.isToShowPanCard = kycConfigResponse.getDocumentSelection().remove(CONST_PAN_CARD);
                            kycConfigResponse.isToShowAddressProof = kycConfigResponse.getDocumentSelection().size() > 0;
                        }
                        // These reads expect a loaded profile in mPlayerProfile; the verification
                        // flags and document counts are copied so the selfie screen gets them with
                        // the config.
                        kycConfigResponse.addressVerified = getPlayerInfo().addressVerified;
                        kycConfigResponse.taxationVerified = getPlayerInfo().taxationIdVerified;
                        kycConfigResponse.addressDocCount = mPlayerProfile.getValue().addressProofImgCount;
                        kycConfigResponse.kycType = mPlayerProfile.getValue().kycType;
                        kycConfigResponse.uploadedKycDocType = mPlayerProfile.getValue().uploadedKycDocType;
                        mFragProvider.provide(SelfieFragment.Companion.newInstance(kycConfigResponse, true, true), "SelfieFragment");
                    }
                } else if (kycConfigResponseApiResponse instanceof ApiErrorResponse) {
                    setMessage(((ApiErrorResponse<KYCConfigResponse>) kycConfigResponseApiResponse).getErrorMessage());
                } else {
                    setMessage(getString(R.string.error_network));
                }
            }
        });

        mKycError = new MutableLiveData<>("");
        mKycInfo = new MutableLiveData<>("");

        // Kept in a field so onCleared can remove the exact observer instance it added.
        mProfileObserver = this::profileLoadObserver;
        mPlayerProfile.observeForever(mProfileObserver);
        mEnablePan = new MutableLiveData<>(false);
        mEnableKycPrompt = new MutableLiveData<>(false);
        mEnableKyc = new MutableLiveData<>(false);
        mProfileComplete = new MutableLiveData<>(false);
        mProfileApiError = new MutableLiveData<>("");
    }

    /**
     * Position 0 is the placeholder and is never treated as banned; for a banned name it resets
     * the spinner to the profile's saved state, disables address clearing and raises the
     * banned-state flag.
     */
    private boolean isBlockState(int position) {
        if (position > 0 && mBannedState.values().contains(mStateList.getValue().get(position))) {
            Log.d("devtag", "Banned State");
            isClearAddress = false;
            setSpinnerSelection();
            showBannedState.setValue(true);
            return true;
        }
        return false;
    }

    /**
     * Clears address line, city and pin code when the user switches to another allowed state, then
     * re-posts the same profile object so bound views refresh.
     */
    private void onStateChanged(int position) {
        Log.d(TAG, "Banned_State0-" + mBannedState.values());
        Log.d(TAG, "Banned_State1-" + mStateList.getValue());
        Log.d(TAG, "Banned_State3-" + isClearAddress + "-" + position);
        if (isClearAddress && position > 0 && !mBannedState.values().contains(mStateList.getValue().get(position))) {
            getPlayerInfo().addressLine1 = null;
            getPlayerInfo().city = null;
            getPlayerInfo().pinCode = null;
            mPlayerProfile.postValue(mPlayerProfile.getValue());
        }
    }

    public MutableLiveData<Integer> getFieldUpdateListener() {
        return mFieldUpdateListener;
    }

    /**
     * Copies the selected row's text into the profile's state; nothing happens before a profile is
     * loaded or without a view.
     */
    private void setSpinnerSelection(TextView v) {

        if (getPlayerInfo() != null && v != null) {
            if (!"Select state".equals(v.getText().toString())) {
                getPlayerInfo().state = v.getText().toString();
            } else {
                getPlayerInfo().state = "";
            }
        }

    }

    /**
     * Gender is not reset here; validateInput reports a missing gender with a toast instead of
     * this map.
     */
    private void initInputErrorMap() {
        mInputErrorMap.put(KEY_FIRST_NAME, "");
        mInputErrorMap.put(KEY_LAST_NAME, "");
        mInputErrorMap.put(KEY_DOB, "");
        mInputErrorMap.put(KEY_ADDRESS, "");
        mInputErrorMap.put(KEY_CITY, "");
        mInputErrorMap.put(KEY_PINCODE, "");
        mInputErrorMap.put(KEY_STATE, "");
        mInputErrorMap.put(KEY_EMAIL, "");
        mInputErrorMap.put(KEY_MOBILE, "");
    }

    public void clearErrors() {
        initInputErrorMap();
    }

    public ObservableArrayMap<String, String> getInputError() {
        return mInputErrorMap;
    }

    private boolean isResponseSuccess(ApiResponse<Profile> response) {
        // A transport-level success still counts as failure unless the body's error code is 0.
        return response instanceof ApiSuccessResponse && ((ApiSuccessResponse<Profile>) response).getBody().errorCode == 0;
    }

    /**
     * Handles the response to a save: an inactive-session reply stops everything, a success
     * refreshes the views, signals add-cash readiness, shows the message, pushes analytics, sends
     * the names to the JavaScript side and stores the new address locally.
     */
    private void handleProfileResponseUpdate(ApiResponse<Profile> response) {

        mLoading.postValue(false);

        if (alertIfPlayerInactive(response)) {
            return;
        }

        if (isResponseSuccess(response)) {

            ApiSuccessResponse<Profile> res = (ApiSuccessResponse<Profile>) response;
            Profile profile = res.getBody();

            updateViews(profile);

            mutableLiveDataForAddCash.postValue(true);

            setMessage(profile.respMsg);

            CleverTapManager.pushProfileupdate(profile.playerInfoBean);

            sendDataToCocos(profile);
            updateCurrentAddressInLoginData(profile);

        } else {
            handleError(response);
        }
    }

    /**
     * Copies the server's address fields and KYC status into the stored login data, which is what
     * isUpdateAddress later compares against to decide whether an address changed.
     */
    private void updateCurrentAddressInLoginData(Profile body) {
        LoginData loginData = Preferences.getLoginData();
        Player player = loginData.getPlayerLoginInfo();
        player.setAddressLine1(body.playerInfoBean.addressLine1);
        player.setCity(body.playerInfoBean.city);
        player.setState(body.playerInfoBean.state);
        player.setPincode(body.playerInfoBean.pinCode);
        player.setKycStatus(body.kycStatus);

        loginData.setPlayerLoginInfo(player);
        Preferences.updateLoginData(loginData);
    }

    private void sendDataToCocos(Profile body) {
        JsBridge.sendFirstName(body.playerInfoBean.firstName);
        JsBridge.sendLastName(body.playerInfoBean.lastName);
    }

    /**
     * Handles a profile load; isClearAddress is reset so the spinner selection that follows the
     * load does not wipe the saved address.
     */
    private void handleProfileResponse(ApiResponse<Profile> response) {
        mLoading.postValue(false);
        if (alertIfPlayerInactive(response)) {
            return;
        }
        if (isResponseSuccess(response)) {
            Profile profile = ((ApiSuccessResponse<Profile>) response).getBody();
            isClearAddress = false;
            updateViews(profile);
            Log.d(TAG, new Gson().toJson(profile));
            CleverTapManager.pushProfileEmailPhoneverified(Common.toBool(profile.playerInfoBean.emailVerified), Common.toBool(profile.playerInfoBean.phoneVerified));

            updateCurrentAddressInLoginData(profile);
        } else {
            handleError(response);
        }
    }

    /**
     * Maps the server gender to the selection code: empty becomes "NA" and 0, "F" becomes 2, "M"
     * becomes 1; any other value leaves mGender unchanged.
     */
    private void updateViews(Profile profile) {
        if (TextUtils.isEmpty(profile.playerInfoBean.gender)) {
            profile.playerInfoBean.gender = "NA";
            mGender.postValue(0);
        } else if (profile.playerInfoBean.gender.equals("F")) {
            mGender.postValue(2);
        } else if (profile.playerInfoBean.gender.equals("M")) {
            mGender.postValue(1);
        }
        Log.d(TAG, "Calling enableKyc 391");
        // postValue delivers later, so enableKyc is passed the profile directly instead of reading
        // mPlayerProfile, which may still hold the old value.
        mPlayerProfile.postValue(profile);
        enableKyc(profile);
        enableAddressUnderReview(profile);
    }

    private void enableAddressUnderReview(Profile profile) {
        // The under-review flag is only ever raised here, when a pending current address with a
        // state exists; it is never set back to false in this class.
        if (profile.newCurrentAddress != null && !TextUtils.isEmpty(profile.newCurrentAddress.state)) {
            underReview.postValue(true);
        }
    }

    /**
     * KYC can be started only with first and last names filled, phone and email both verified, KYC
     * neither verified nor uploaded, and the user not editing; the result is posted and also
     * returned.
     */
    private boolean enableKyc(Profile profile) {
        boolean enableKyc = !TextUtils.isEmpty(profile.playerInfoBean.firstName) &&
                !TextUtils.isEmpty(profile.playerInfoBean.lastName) &&
                Common.toBool(profile.playerInfoBean.phoneVerified) &&
                Common.toBool(profile.playerInfoBean.emailVerified) &&
                !TextUtils.equals(STATUS_VERIFIED, profile.kycStatus) &&
                !TextUtils.equals(STATUS_UPLOADED, profile.kycStatus) && !isEditing;
        Log.d(TAG, "enableKyc " + enableKyc);
        Log.d(TAG, "isEditing " + isEditing);
        mEnableKyc.postValue(enableKyc);
        return enableKyc;
    }

    /**
     * Error responses go to the profile API error LiveData; success bodies with a non-zero code
     * only show their message.
     */
    private void handleError(ApiResponse<Profile> response) {
        if (response instanceof ApiErrorResponse) {
            mProfileApiError.postValue(((ApiErrorResponse<Profile>) response).getErrorMessage());
        } else if (response instanceof ApiSuccessResponse) {
            setMessage(((ApiSuccessResponse<Profile>) response).getBody().respMsg);
        }
    }

    private boolean hasPermanentAddress(Profile.PermanentAddress address) {
        return address != null && address.address != null;
    }

    /**
     * Looks up the profile's state in the loaded list and posts its position; if either is missing
     * or the state is not in the list, the placeholder position 0 is posted.
     */
    public void setSpinnerSelection() {
        if (mPlayerProfile.getValue() != null && mStateList.getValue() != null && mStateList.getValue().contains(mPlayerProfile.getValue().playerInfoBean.state)) {
            int i = mStateList.getValue().indexOf(mPlayerProfile.getValue().playerInfoBean.state);
            mSpinnerSelection.postValue(i);
        } else {
            mSpinnerSelection.postValue(0);
        }
    }

    private void requestProfile(ProfileRequest request) {
        mProfileReq.postValue(request);
    }

    /**
     * Credentials come from the stored login data, which must exist before this is called.
     */
    void requestProfile() {
        ProfileRequest request = new ProfileRequest();
        request.playerId = Preferences.getLoginData().getPlayerLoginInfo().getPlayerId();
        request.playerToken = Preferences.getLoginData().getPlayerToken();
        requestProfile(request);
    }

    private void updateProfile(ProfileUpdateRequest request) {
        mProfileUpdateReq.postValue(request);
    }

    public MutableLiveData<Boolean> isLoading() {
        return mLoading;
    }

    public MutableLiveData<String> getMessage() {
        return mMessage;
    }

    public MediatorLiveData<Profile> getPlayerProfile() {
        return mPlayerProfile;
    }

    @Override
    public void onClick(int id) {
        // Gender cases return early when that gender is already selected; otherwise they write the
        // letter into the profile and use setValue so observers see it at once, which needs the
        // main thread.
        switch (id) {
            case R.id.radio_female:
                if (mGender.getValue() != null && mGender.getValue() == 2)
                    return;
                mGender.postValue(2);
                Profile profile = mPlayerProfile.getValue();
                profile.playerInfoBean.gender = "F";
                mPlayerProfile.setValue(profile);
                break;
            case R.id.radio_male:
                if (mGender.getValue() != null && mGender.getValue() == 1)
                    return;
                mGender.postValue(1);
                Profile profileMale = mPlayerProfile.getValue();
                profileMale.playerInfoBean.gender = "M";
                mPlayerProfile.setValue(profileMale);
                break;
            // Date selection is handled entirely by the picker listener built in showDatePicker.
            case R.id.calender:
                showDatePicker();
                break;
            case R.id.verify_kyc:
                handleVerifyKYC();
                break;
            case R.id.verify_mobile:
                // A verified number passes validateMobile, so the request is still sent in that
                // case.
                if (validateMobile()) {
                    verifyPlayerMobileNumber();
                }
                break;
            case R.id.verify_email:
                if (validateEmail()) {
                    verifyPlayerEmailNumber();
                }
                break;
            case R.id.update_profile:
                // The keyboard is hidden before validation so error messages and toasts are not
                // covered.
                AppActivity.sActivity.hideKeyboard();
                updateProfile();
                break;
            case R.id.cancelAddressRequest:
                showCancelAddressRequest();
                break;
            case R.id.back:
                AppActivity.sActivity.removeProfileFragment();
            default:
                break;
        }
    }

    /**
     * Builds two printable addresses, the current one from the player info and the pending one
     * from newCurrentAddress, and opens the cancel-request screen with them; both the profile and
     * the pending address must be present.
     */
    private void showCancelAddressRequest() {
        String corrAddress;
        String permAddress;
        Profile.PlayerInfo playerInfo = getPlayerInfo();
        Profile.Address address = Objects.requireNonNull(mPlayerProfile.getValue()).newCurrentAddress;
        corrAddress = getAddressString(Objects.requireNonNull(playerInfo).addressLine1, playerInfo.city,
                playerInfo.state, playerInfo.pinCode);
        permAddress = getAddressString(address.addressLine1, address.city, address.state, address.pinCode);
        CancelAddressRequestFragment addressRequest = CancelAddressRequestFragment
                .Companion.newInstance(corrAddress, permAddress);
        mFragProvider.provide(addressRequest, CancelAddressRequestFragment.Companion.getTAG());
    }

    /**
     * Each non-empty part goes on its own line, all but the address line prefixed with its label;
     * for address "Line" and city "X" the result is "Line", then the city label, " - X", each
     * followed by a newline.
     */
    private String getAddressString(String addressLine, String city, String state, String pinCode) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(addressLine)) {
            sb.append(addressLine);
            sb.append("\n");
        }

        if (!TextUtils.isEmpty(city)) {
            sb.append(getString(R.string.hint_text_city));
            sb.append(" - ");
            sb.append(city);
            sb.append("\n");
        }

        if (!TextUtils.isEmpty(state)) {
            sb.append(getString(R.string.hint_text_state));
            sb.append(" - ");
            sb.append(state);
            sb.append("\n");
        }

        if (!TextUtils.isEmpty(pinCode)) {
            sb.append(getString(R.string.hint_text_pincode));
            sb.append(" - ");
            sb.append(pinCode);
            sb.append("\n");
        }

        return sb.toString();
    }

    /**
     * Loading is cleared by the KYC config observer when the response arrives.
     */
    private void handleVerifyKYC() {
        mLoading.postValue(true);
        GetKYCConfigRequest req = new GetKYCConfigRequest();
        eKYCConfigRequest.postValue(req);
    }

    /**
     * Sends the number currently typed in the profile, not the stored one, so the OTP goes to the
     * edited value.
     */
    private void verifyPlayerMobileNumber() {
        VerifyMobileRequest req = new VerifyMobileRequest();
        req.mobileNo = getPlayerInfo().mobileNo;
        req.playerId = Preferences.getLoginData().getPlayerLoginInfo().getPlayerId();
        req.playerToken = Preferences.getLoginData().getPlayerToken();

        mLoading.postValue(true);
        mVerifyMobileReq.postValue(req);
    }

    private void verifyPlayerEmailNumber() {
        VerifyEmailRequest req = new VerifyEmailRequest();
        req.email = getPlayerInfo().emailId;
        req.playerId = Preferences.getLoginData().getPlayerLoginInfo().getPlayerId();
        req.playerToken = Preferences.getLoginData().getPlayerToken();

        mLoading.postValue(true);
        mVerifyEmailReq.postValue(req);
    }

    /**
     * Months from the picker are zero-based, hence month + 1; the chosen date is written as
     * day/month/year and the profile is re-posted to refresh the field.
     */
    private void showDatePicker() {
        DatePickerDialog.OnDateSetListener listener = (view, year, month, dayOfMonth) -> {
            getPlayerInfo().dob = dayOfMonth + "/" + (month + 1) + "/" + year;
            mPlayerProfile.postValue(mPlayerProfile.getValue());
        };
        Calendar calendar = Calendar.getInstance();
        // Opens the picker 18 years before the current year.
        mFragProvider.provideDatePicker(
                calendar.get(Calendar.YEAR) - 18,
                calendar.get(Calendar.MONTH) - 1,
                calendar.get(Calendar.DATE) - 1, listener);
    }

    /**
     * Only a profile that passes validateInput is sent; editing mode is cleared first so the KYC
     * flags can turn on when the response is handled.
     */
    private void updateProfile() {
        if (validateInput()) {
            Profile.PlayerInfo playerInfo = getPlayerInfo();
            if (playerInfo == null)
                return;

            isEditing = false;

            ProfileUpdateRequest updateRequest = new ProfileUpdateRequest();
            updateRequest.firstName = playerInfo.firstName;
            updateRequest.lastName = playerInfo.lastName;
            updateRequest.addressLine1 = playerInfo.addressLine1;
            updateRequest.dob = playerInfo.dob;
            updateRequest.city = playerInfo.city;
            updateRequest.pinCode = playerInfo.pinCode;
            updateRequest.emailId = playerInfo.emailId;
            updateRequest.mobileNo = playerInfo.mobileNo;
            updateRequest.gender = playerInfo.gender;
            updateRequest.stateCode = Common.getStateCode(playerInfo.state);
            // The gender sent comes from mGender rather than the profile text: 1 gives "M", 2
            // gives "F", anything else "NA".
            if (mGender.getValue() == 1)
                updateRequest.gender = "M";
            else if (mGender.getValue() == 2)
                updateRequest.gender = "F";
            else
                updateRequest.gender = "NA";
            updateRequest.countryCode = playerInfo.countryCode;
            updateRequest.playerId = Preferences.getPlayerId();
            updateRequest.playerToken = Preferences.getLoginData().getPlayerToken();

            // Marks the save as an address change by comparing with the address stored in the
            // login data.
            updateRequest.isAddressUpdate = isUpdateAddress(updateRequest, playerInfo.state);

            mLoading.postValue(true);
            updateProfile(updateRequest);
        }
    }

    /**
     * Returns false whenever the stored state is empty, so a first-time address is never flagged;
     * otherwise any difference in state, city, pin code or address line returns true, for example
     * stored city "A" against requested city "B".
     */
    private boolean isUpdateAddress(ProfileUpdateRequest req, String state) {
        Player player = Preferences.getLoginData().getPlayerLoginInfo();
        if (!TextUtils.isEmpty(player.getState())) {
            if (!TextUtils.equals(state, player.getState())
                    || !TextUtils.equals(req.city, player.getCity())
                    || !TextUtils.equals(req.pinCode, player.getPincode())
                    || !TextUtils.equals(req.addressLine1, player.getAddressLine1())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Every check runs even after one fails, so all field errors are shown together; isValid only
     * ends true if no check cleared it.
     */
    private boolean validateInput() {
        Profile.PlayerInfo info = getPlayerInfo();
        boolean isValid = true;
        if (TextUtils.isEmpty(info.firstName)) {
            mInputErrorMap.put(KEY_FIRST_NAME, getString(R.string.error_field_empty));
            isValid = false;
        } else if (info.firstName.length() < 2 || info.firstName.length() > 25) {
            mInputErrorMap.put(KEY_FIRST_NAME, getString(R.string.error_firstname_minmax));
            isValid = false;
        } else {
            mInputErrorMap.put(KEY_FIRST_NAME, "");
            isValid = true;
        }

        // A missing gender is reported with a toast rather than an inline error.
        if (mGender.getValue() == 0) {
            Toast.makeText(AppActivity.sActivity, "Please enter your gender", Toast.LENGTH_SHORT).show();
            isValid = false;
        } else {
            mInputErrorMap.put(KEY_GENDER, "");
        }

        if (TextUtils.isEmpty(info.lastName)) {
            mInputErrorMap.put(KEY_LAST_NAME, getString(R.string.error_field_empty));
            isValid = false;
        } else if (info.lastName.length() < 2 || info.lastName.length() > 25) {
            mInputErrorMap.put(KEY_LAST_NAME, getString(R.string.error_lastname_minmax));
            isValid = false;
        } else {
            mInputErrorMap.put(KEY_LAST_NAME, "");
        }
        if (TextUtils.isEmpty(info.dob)) {
            mInputErrorMap.put(KEY_DOB, getString(R.string.error_field_empty));
            isValid = false;
        } else {
            mInputErrorMap.put(KEY_DOB, "");
        }

        // The placeholder text counts as an empty state.
        if (TextUtils.isEmpty(info.state) || info.state.equals("Select state*")) {
            mInputErrorMap.put(KEY_STATE, getString(R.string.error_field_empty));
            isValid = false;
        } else {
            // The banned check runs only when banned states are loaded; a banned choice raises the
            // banned-state flag and an inline error.
            if (mBannedState == null || !mBannedState.values().contains(mPlayerProfile.getValue().playerInfoBean.state)) {
                mInputErrorMap.put(KEY_STATE, "");
            } else {
                showBannedState.postValue(true);
                mInputErrorMap.put(KEY_STATE, getString(R.string.banned_state_selected));
                isValid = false;
            }
        }
        if (!validateMobile())
            isValid = false;
        return isValid;
    }

    /**
     * An already verified phone passes without checks; otherwise the number must be non-empty and
     * exactly 10 characters, so "98765" gets the invalid message.
     */
    private boolean validateMobile() {
        boolean isValid = Common.toBool(getPlayerInfo().phoneVerified);
        if (!isValid) {
            String mobileNo = getMobileNumber();
            if (TextUtils.isEmpty(mobileNo)) {
                mInputErrorMap.put(KEY_MOBILE, getString(R.string.error_mobile_blank));
            } else if (mobileNo.length() != 10) {
                mInputErrorMap.put(KEY_MOBILE, getString(R.string.error_mobile_invalid));
            } else {
                isValid = true;
            }
        }
        if (isValid) {
            mInputErrorMap.put(KEY_MOBILE, "");
        }
        return isValid;
    }

    /**
     * An already verified email passes without checks; otherwise it must be non-empty and pass
     * Common.isEmail.
     */
    private boolean validateEmail() {
        boolean isValid = Common.toBool(getPlayerInfo().emailVerified);
        if (!isValid) {
            String email = getEmailId();
            if (TextUtils.isEmpty(email)) {
                mInputErrorMap.put(KEY_EMAIL, getString(R.string.error_email_blank));
            } else if (!Common.isEmail(email)) {
                mInputErrorMap.put(KEY_EMAIL, getString(R.string.error_email_invalid));
            } else {
                isValid = true;
            }
        }
        if (isValid) {
            mInputErrorMap.put(KEY_EMAIL, "");
        }
        return isValid;
    }

    public LiveData getCompleteProfileForAddCash() {
        return this.mutableLiveDataForAddCash;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.itemSelectListener = listener;
    }

    public AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
        return itemSelectListenerLocal;
    }

    /**
     * Runs on every profile post, including in-place edits that are re-posted, and recomputes KYC
     * error, info text, enable flags, permanent-address flag and completion from the profile.
     */
    private void profileLoadObserver(Profile profile) {
        if (profile == null) {
            mProfileApiError.postValue("");
            return;
        }
        mProfileApiError.postValue("");

        // With uploaded or verified KYC the error is cleared; with a non-zero status code the
        // server message is shown; otherwise the previous error stays.
        if (TextUtils.equals(profile.kycStatus, STATUS_UPLOADED) || TextUtils.equals(profile.kycStatus, STATUS_VERIFIED)) {
            mKycError.postValue("");
        } else if (profile.kycStatusCode != 0) {
            String kycMessage = profile.kycMessage;
            mKycError.postValue(kycMessage);
        }

        Log.d(TAG, "Calling enableKyc 691");

        boolean enableKyc = enableKyc(profile);
        setHasPermAdd(hasPermanentAddress(profile.permanentAddress));

        // Uploaded KYC shows the progress text; status code 0 on an incomplete profile shows the
        // disabled text only when KYC cannot be started; a server message is shown when KYC can
        // start; other cases clear the text.
        if (TextUtils.equals(profile.kycStatus, STATUS_UPLOADED)) {
            mKycInfo.postValue(getString(R.string.kyc_info_progress));
        } else if (profile.kycStatusCode == 0 && !isProfileCompleteInternal()) {
            if (!enableKyc && !TextUtils.equals(STATUS_VERIFIED, profile.kycStatus)) {
                mKycInfo.postValue(getString(R.string.kyc_disable_info));
            }
        } else if (profile.kycStatusCode == 0 && !TextUtils.isEmpty(profile.kycMessage) && enableKyc) {
            mKycInfo.postValue(profile.kycMessage);
        } else {
            mKycInfo.postValue("");
        }

        // Runs after the info text above, so any text it posts replaces the earlier value.
        showKycEnablePrompt(profile);

        mFragProvider.provide(null, null);
        // The profile counts as complete only when KYC is verified.
        mProfileComplete.postValue(TextUtils.equals(STATUS_VERIFIED, profile.kycStatus));

    }

    /**
     * Prompt conditions match enableKyc except the editing check, which is applied separately here
     * together with the one-time counter.
     */
    private void showKycEnablePrompt(Profile profile) {
        boolean showKycPrompt = !TextUtils.equals(profile.kycStatus, STATUS_VERIFIED)
                && !TextUtils.equals(profile.kycStatus, STATUS_UPLOADED)
                && !TextUtils.isEmpty(profile.playerInfoBean.firstName) &&
                !TextUtils.isEmpty(profile.playerInfoBean.lastName) &&
                Common.toBool(profile.playerInfoBean.phoneVerified) &&
                Common.toBool(profile.playerInfoBean.emailVerified);
        mEnableKycPrompt.postValue(showKycPrompt && mEnablePromptCount == 0 && !isEditing);
        Log.d(TAG, showKycPrompt + "**" + profile.toString());
        mEnablePromptCount = showKycPrompt && mEnablePromptCount == 0 && !isEditing ? mEnablePromptCount + 1 : mEnablePromptCount;
        // For a startable KYC with no server message, the enable hint is shown; otherwise the
        // server message or the disabled text.
        if (showKycPrompt && profile.kycStatusCode == 0 && !isProfileCompleteInternal()) {
            if (TextUtils.isEmpty(profile.kycMessage) && enableKyc(profile)) {
                mKycInfo.postValue(getString(R.string.kyc_enable_info));
            } else {
                if (enableKyc(profile) || TextUtils.equals(STATUS_VERIFIED, profile.kycStatus)) {
                    mKycInfo.postValue(profile.kycMessage);
                } else {
                    mKycInfo.postValue(getString(R.string.kyc_disable_info));
                }
            }
        }
    }

    /**
     * Returns null when the state is empty or no state codes are loaded; otherwise it returns the
     * given state as is.
     */
    @Nullable
    private String getStateCode(String state) {
        if (TextUtils.isEmpty(state))
            return null;
        if (mStateCodes == null || mStateCodes.stateCodeMap == null || mStateCodes.stateCodeMap.size() == 0)
            return null;
        return state;
    }

    public android.view.View.OnFocusChangeListener getFocusListener() {
        return mFocusListener;
    }

    /**
     * Returns null until a profile has been loaded; several callers dereference the result
     * directly and so expect a loaded profile.
     */
    private Profile.PlayerInfo getPlayerInfo() {
        if (mPlayerProfile.getValue() == null)
            return null;
        return mPlayerProfile.getValue().playerInfoBean;
    }

    public String getMobileNumber() {
        if (getPlayerInfo() == null)
            return null;
        return getPlayerInfo().mobileNo;
    }

    public String getEmailId() {
        if (getPlayerInfo() == null)
            return null;
        return getPlayerInfo().emailId;
    }

    public MutableLiveData<Integer> getGender() {
        return mGender;
    }

    /**
     * Removes the observers added with observeForever on these three LiveData.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        mLiveDataState.removeObserver(mStateResponseObserver);
        mStateList.removeObserver(mStateListObserver);
        mPlayerProfile.removeObserver(mProfileObserver);
    }

    /**
     * Picks the code whose state name has the smallest edit distance to s; the strict comparison
     * keeps the first code found on ties, and the map must already be loaded.
     */
    public String findBestPossibleStateCode(String s) {
        String matchedCode = null;
        int min = Integer.MAX_VALUE;
        for (String code : mStateCodes.stateCodeMap.keySet()) {
            String name = mStateCodes.stateCodeMap.get(code);
            int dist = match(s.toCharArray(), name.toCharArray());
            if (min > dist) {
                min = dist;
                matchedCode = code;
            }
        }
        return matchedCode;
    }

    // Edit distance between the two character sequences
    private int match(char[] charArray1, char[] charArray2) {

        // distance[i][j] holds the edits needed to turn the first i characters of the first array
        // into the first j of the second; for "kitten" and "sitting" the last cell is 3.
        int[][] distance = new int[charArray1.length + 1][charArray2.length + 1];

        // The first column and row are the cost of deleting or inserting every character up to
        // that length.
        for (int i = 1; i <= charArray1.length; i++)
            distance[i][0] = i;
        for (int j = 1; j <= charArray2.length; j++)
            distance[0][j] = j;

        // Each cell takes the cheapest of substitution, deletion or insertion from its neighbours
        // above and to the left.
        for (int i = 1; i <= charArray1.length; i++)
            for (int j = 1; j <= charArray2.length; j++)
                distance[i][j] = minimum(
                        distance[i - 1][j - 1] + costOfSubstitution(charArray1[i - 1], charArray2[j - 1]),
                        distance[i - 1][j] + 1,
                        distance[i][j - 1] + 1);

        return distance[charArray1.length][charArray2.length];
    }

    private int minimum(int a, int b, int c) {
        return Math.min(Math.min(a, b), c);
    }

    /**
     * Equal characters cost nothing, so matching prefixes keep their distance.
     */
    private int costOfSubstitution(char a, char b) {
        return a == b ? 0 : 1;
    }

    public LiveData<List<String>> getStateList() {
        return mStateList;
    }

    public MutableLiveData<ArrayAdapter<String>> getStateListAdapter() {
        return mStateListAdapter;
    }

    public MutableLiveData<Integer> getSpinnerSelection() {
        return mSpinnerSelection;
    }

    public MutableLiveData<Boolean> hasPermanentAddress() {
        return mHasPermanentAddress;
    }

    private void setHasPermAdd(Boolean permAdd) {
        mHasPermanentAddress.postValue(permAdd);
    }

    /**
     * Fetches states only while the list is missing or empty, so repeated calls after a successful
     * load do nothing.
     */
    void loadStateData() {
        if (mStateList.getValue() == null || mStateList.getValue().size() == 0) {
            mStateCodeReq.postValue(new StateCodeRequest());
        }
    }

    public MutableLiveData<CharSequence> getKycError() {
        return mKycError;
    }

    public MutableLiveData<CharSequence> getKycInfo() {
        return mKycInfo;
    }

    public MutableLiveData<Boolean> getEnablePan() {
        return mEnablePan;
    }

    MutableLiveData<Boolean> getEnableKycPrompt() {
        return mEnableKycPrompt;
    }

    public MutableLiveData<Boolean> getEnableKyc() {
        return mEnableKyc;
    }

    public MutableLiveData<Boolean> isProfileComplete() {
        return mProfileComplete;
    }

    /**
     * Reads the current profile, so it reflects the last value delivered rather than any value
     * still waiting in postValue.
     */
    private boolean isProfileCompleteInternal() {
        return mPlayerProfile.getValue() != null && TextUtils.equals(mPlayerProfile.getValue().kycStatus, STATUS_VERIFIED);
    }

    public MutableLiveData<String> getProfileApiError() {
        return mProfileApiError;
    }

    /**
     * Takes effect on the next enableKyc or prompt calculation, not on flags already posted.
     */
    public void setEditing(boolean b) {
        Log.d(TAG, "isEditing " + b);
        isEditing = b;
    }

    /**
     * A success body with error code 203 shows the session-out popup with the server message and
     * runs the back action; the caller must then stop handling the response.
     */
    private boolean alertIfPlayerInactive(ApiResponse<Profile> response) {
        if (response instanceof ApiSuccessResponse) {
            ApiSuccessResponse<Profile> res = (ApiSuccessResponse<Profile>) response;
            int errCode = res.getBody().errorCode;
            if (errCode == 203) {
                JsBridge.showSessionOutPopup(res.getBody().respMsg);
                onClick(R.id.back);
                return true;
            }
        }
        return false;
    }

    public MutableLiveData<Boolean> getUnderReview() {
        return underReview;
    }

    public MutableLiveData<Boolean> getShowBannedState() {
        return showBannedState;
    }

    /**
     * Writes each keystroke straight into the current profile's player info without re-posting it,
     * so views are not redrawn while typing; the edits are picked up by validation and save.
     */
    private static class ProfileTextWatcher implements TextWatcher {
        private final MutableLiveData<Profile> mProfile;
        private int id;
        private MutableLiveData<Integer> liveData;

        ProfileTextWatcher(MutableLiveData<Profile> mProfile) {
            this.mProfile = mProfile;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (id) {
                case R.id.first_name:
                    // Only first and last name changes notify the field-update listener with the
                    // field id.
                    liveData.postValue(id);
                    getPlayerInfo().firstName = s.toString();
                    break;
                case R.id.last_name:
                    liveData.postValue(id);
                    getPlayerInfo().lastName = s.toString();
                    break;
                case R.id.dob:
                    getPlayerInfo().dob = s.toString();
                    break;
                case R.id.address:
                    getPlayerInfo().addressLine1 = s.toString();
                    break;
                case R.id.city:
                    getPlayerInfo().city = s.toString();
                    break;
                case R.id.pincode:
                    // An empty pin code is stored as null instead of an empty string.
                    getPlayerInfo().pinCode = s.toString().isEmpty() ? null : s.toString();
                    break;
                case R.id.email_id:
                    getPlayerInfo().emailId = s.toString();
                    break;
                case R.id.mobile_number:
                    getPlayerInfo().mobileNo = s.toString();
                    break;
            }
        }

        private Profile.PlayerInfo getPlayerInfo() {
            // Throws if no profile or player info is loaded, so the watcher must only be attached
            // after a profile arrives.
            return Objects.requireNonNull(Objects.requireNonNull(mProfile.getValue()).playerInfoBean);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        public void setFieldUpdateListener(MutableLiveData<Integer> liveData) {
            this.liveData = liveData;
        }
    }

    /**
     * The default Android factory can only pass the Application, so this one also injects the
     * fragment provider and click handler.
     */
    public static class Factory extends ViewModelProvider.AndroidViewModelFactory {
        private Application mApp;
        private IFragmentProvider mFragProvider;
        private Clickable mClickable;

        public Factory(@NonNull Application application, IFragmentProvider provider, Clickable clickable) {
            super(application);
            mApp = application;
            mFragProvider = provider;
            mClickable = clickable;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ProfileViewModel(mApp, mFragProvider, mClickable);
        }
    }
}
