/*
 * Wraps the login and registration web API. The constructor builds one Retrofit client from an
 * OkHttp client with a logging interceptor, a LiveData call adapter and a Gson converter. Each
 * method then hands its request object straight to the matching WeaverService call and returns the
 * LiveData of ApiResponse it gets back, so results reach observers, not return values. The view
 * models feed these calls through switchMap on their request LiveData. The service is the only
 * state a repository keeps.
 */
package org.cocos2dx.javascript.login;

import com.torbedor.rummy.BuildConfig;
import androidx.lifecycle.LiveData;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.cocos2dx.javascript.login.otpBasedLogin.request.UserIdAvailabilityCheckRequest;
import org.cocos2dx.javascript.login.otpBasedLogin.request.UserIdVerifyOtpRequest;
import org.cocos2dx.javascript.login.otpBasedLogin.response.UserIdAvailabilityCheckResponse;
import org.cocos2dx.javascript.login.otpBasedLogin.response.UserIdVerifyOtpResponse;
import org.cocos2dx.javascript.login.otpBasedReg.request.SetPasswordRequest;
import org.cocos2dx.javascript.login.otpBasedReg.response.SetPasswordResponse;
import org.cocos2dx.javascript.nickname.request.SetNickNameRequest;
import org.cocos2dx.javascript.nickname.response.SetNickNameResponse;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory;
import org.cocos2dx.javascript.webapi.WeaverService;
import org.cocos2dx.javascript.webapi.model.request.EmailAvailabilityCheckRequest;
import org.cocos2dx.javascript.webapi.model.request.MobileAvailabilityCheckRequest;
import org.cocos2dx.javascript.webapi.model.request.PlayerLoginRequest;
import org.cocos2dx.javascript.webapi.model.request.PlayerSendOtpRequest;
import org.cocos2dx.javascript.webapi.model.request.RegistrationRequest;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;
import org.cocos2dx.javascript.webapi.model.response.LoginData;
import org.cocos2dx.javascript.webapi.model.response.SendOtpData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginRepository {

    /**
     * Retrofit-generated implementation of WeaverService, created once per repository.
     */
    private final WeaverService mWeaverService;

    public LoginRepository() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Only a debug build logs bodies, which carry tokens and passwords.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Each repository builds its own OkHttpClient, so every LoginViewModel, which creates a
        // LoginRepository, gets a separate client and connection pool.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        // Relative paths declared in WeaverService resolve against this base URL, which Retrofit
        // requires to end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://weaver.example/WeaverHybrid/")
                .client(client)
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mWeaverService = retrofit.create(WeaverService.class);
    }

    public LiveData<ApiResponse<LoginData>> getLoginData(PlayerLoginRequest request) {
        return mWeaverService.playerLogin(request);
    }
    /**
     * Asks the server to send an OTP for registration.
     */
    public LiveData<ApiResponse<SendOtpData>> sendRegOTP(PlayerSendOtpRequest request) {
        return mWeaverService.sendOtp(request);
    }

    /**
     * Uses the same playerLogin endpoint as getLoginData; only the request's contents set an OTP
     * login apart from a password login.
     */
    public LiveData<ApiResponse<LoginData>> getVerifyOtpLoginData(PlayerLoginRequest request) {
        return mWeaverService.playerLogin(request);
    }

    /**
     * Verifies a registration OTP and returns the server's verification result.
     */
    public LiveData<ApiResponse<UserIdVerifyOtpResponse>> getVerifyOtpRegData(UserIdVerifyOtpRequest request) {
        return mWeaverService.verifyOtpReg(request);
    }

    public LiveData<ApiResponse<LoginData>> getRegistrationData(final RegistrationRequest request) {
        return mWeaverService.registerPlayer(request);
    }

    /**
     * Each availability check returns the server's verdict on whether the mobile, email or user id
     * is still free.
     */
    public LiveData<ApiResponse<BasicResponse>> checkMobileAvailability(MobileAvailabilityCheckRequest request){
        return mWeaverService.checkMobileAvailability(request);
    }

    public LiveData<ApiResponse<BasicResponse>> checkEmailAvailability(EmailAvailabilityCheckRequest request){
        return mWeaverService.checkEmailAvailability(request);
    }

    public LiveData<ApiResponse<UserIdAvailabilityCheckResponse>> checkUserIdAvailability(UserIdAvailabilityCheckRequest request){
        return mWeaverService.checkUserIdAvailability(request);
    }

    /**
     * The password and nickname updates pass their requests through unchanged, like every other
     * call here.
     */
    public LiveData<ApiResponse<SetPasswordResponse>> setPassword(SetPasswordRequest request){
        return mWeaverService.setPassword(request);
    }

    public LiveData<ApiResponse<SetNickNameResponse>> updateNickName(SetNickNameRequest request){
        return mWeaverService.updateNickName(request);
    }

}
