/*
 * Wraps the profile-related web calls: each method returns a LiveData of ApiResponse produced by a
 * Retrofit WeaverService with Gson conversion and LiveDataCallAdapterFactory. Two services are
 * built once in the constructor, and profile fetch plus the mobile, email and OTP verification
 * calls share the one based on the sendVerificationCodeV2 path. Update, state list, eKYC config
 * and address-cancel calls each build a new Retrofit instance per call, using the base URL that
 * NetworkConfig returns for that call's key.
 */
package org.cocos2dx.javascript.profile;

import androidx.lifecycle.LiveData;

import org.cocos2dx.javascript.reset_password.api.model.CancelAddressRequest;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory;
import org.cocos2dx.javascript.webapi.NetworkConfig;
import org.cocos2dx.javascript.webapi.WeaverService;
import org.cocos2dx.javascript.webapi.model.request.GetKYCConfigRequest;
import org.cocos2dx.javascript.webapi.model.request.ProfileRequest;
import org.cocos2dx.javascript.webapi.model.request.ProfileUpdateRequest;
import org.cocos2dx.javascript.webapi.model.request.VerifyEmailRequest;
import org.cocos2dx.javascript.webapi.model.request.VerifyMobileRequest;
import org.cocos2dx.javascript.webapi.model.request.VerifyOtpRequest;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;
import org.cocos2dx.javascript.webapi.model.response.KYCConfigResponse;
import org.cocos2dx.javascript.webapi.model.response.Profile;
import org.cocos2dx.javascript.webapi.model.response.StateData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProfileRepository {

    /**
     * Shared by getPlayerProfile and the three verification calls, so all of them resolve relative
     * to the sendVerificationCodeV2 base URL.
     */
    private WeaverService mWeaverServiceHybrid;
    private WeaverService mWeaverService;

    public ProfileRepository() {
        // Base URLs are looked up when the repository is constructed; Retrofit's builder throws
        // IllegalArgumentException if a base URL does not end with a slash, so a bad path fails
        // here rather than on a call.
        mWeaverServiceHybrid = new Retrofit.Builder()
                .baseUrl(NetworkConfig.Companion.getAPIPath("sendVerificationCodeV2"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(WeaverService.class);

        mWeaverService = new Retrofit.Builder()
                .baseUrl(NetworkConfig.Companion.getAPIPath("verifyPlayerV2"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(WeaverService.class);
    }

    /**
     * The outcome arrives through the returned LiveData wrapped in ApiResponse, so callers must
     * observe it to get the profile or the error.
     */
    public LiveData<ApiResponse<Profile>> getPlayerProfile(ProfileRequest profileRequest) {
        return mWeaverServiceHybrid.playerProfile(profileRequest);
    }

    LiveData<ApiResponse<Profile>> updatePlayerProfile(ProfileUpdateRequest request) {
        // A fresh Retrofit and service are built on every call, so the updatePlayerProfileV2 base
        // URL is looked up anew each time.
        return new Retrofit.Builder()
                .baseUrl(NetworkConfig.Companion.getAPIPath("updatePlayerProfileV2"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(WeaverService.class)
                .updatePlayerProfile(request);
    }

    public LiveData<ApiResponse<StateData>> getStateData() {
        return new Retrofit.Builder()
                .baseUrl(NetworkConfig.Companion.getAPIPath("getAllState"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(WeaverService.class)
                .getStateData();
    }

    LiveData<ApiResponse<BasicResponse>> verifyMobile(VerifyMobileRequest request) {
        return mWeaverServiceHybrid.verifyMobile(request);
    }

    LiveData<ApiResponse<BasicResponse>> verifyEmail(VerifyEmailRequest request) {
        return mWeaverServiceHybrid.verifyEmail(request);
    }

    LiveData<ApiResponse<BasicResponse>> verifyOtp(VerifyOtpRequest request) {
        return mWeaverServiceHybrid.verifyOtp(request);
    }

    LiveData<ApiResponse<KYCConfigResponse>> eKYCConfigs(GetKYCConfigRequest request) {
        return new Retrofit.Builder()
                .baseUrl(NetworkConfig.Companion.getAPIPath("getEkycConfigs"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(WeaverService.class)
                .eKYCConfigs(request);
    }

    /**
     * Public, unlike the update, verification and eKYC calls, which are package-private and
     * reachable only from this package.
     */
    public LiveData<ApiResponse<BasicResponse>> cancelAddressRequest(CancelAddressRequest cancelAddressRequest) {
        return new Retrofit.Builder()
                .baseUrl(NetworkConfig.Companion.getAPIPath("cancelCurrentAddressUpdate"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(WeaverService.class)
                .cancelAddressRequest(cancelAddressRequest);
    }
}
