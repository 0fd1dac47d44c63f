/*
 * Declares the server's HTTP endpoints for Retrofit. Each method maps to a relative path resolved
 * against the base URL the Retrofit instance was built with. Most methods send one argument as the
 * request body through the configured converter. They return a LiveData of ApiResponse, so
 * Retrofit needs a call adapter that builds such LiveData. Only downloadApkFile returns a plain
 * Call, which the caller must enqueue or execute itself. Several paths come from NetworkConfig
 * constants, so changing one there changes the request URL.
 */
package org.cocos2dx.javascript.webapi

import androidx.lifecycle.LiveData
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.cocos2dx.javascript.login.api.model.FacebookLogin
import org.cocos2dx.javascript.login.otpBasedLogin.request.UserIdAvailabilityCheckRequest
import org.cocos2dx.javascript.login.otpBasedLogin.request.UserIdVerifyOtpRequest
import org.cocos2dx.javascript.login.otpBasedLogin.response.UserIdAvailabilityCheckResponse
import org.cocos2dx.javascript.login.otpBasedLogin.response.UserIdVerifyOtpResponse
import org.cocos2dx.javascript.login.otpBasedReg.request.SetPasswordRequest
import org.cocos2dx.javascript.login.otpBasedReg.response.SetPasswordResponse
import org.cocos2dx.javascript.nickname.request.SetNickNameRequest
import org.cocos2dx.javascript.nickname.response.SetNickNameResponse
import org.cocos2dx.javascript.reset_password.api.model.CancelAddressRequest
import org.cocos2dx.javascript.reset_password.api.model.MobileOTPVerificationRequest
import org.cocos2dx.javascript.reset_password.api.model.RequestOtp
import org.cocos2dx.javascript.reset_password.api.model.ResetPassword
import org.cocos2dx.javascript.reset_password.api.model.VerifyOtp
import org.cocos2dx.javascript.reset_password.api.model.VerifyOtpResponse
import org.cocos2dx.javascript.webapi.model.request.AppDataRequest
import org.cocos2dx.javascript.webapi.model.request.CheckValidTransactionRequest
import org.cocos2dx.javascript.webapi.model.request.EmailAvailabilityCheckRequest
import org.cocos2dx.javascript.webapi.model.request.GetKYCConfigRequest
import org.cocos2dx.javascript.webapi.model.request.LogoutRequest
import org.cocos2dx.javascript.webapi.model.request.MobileAvailabilityCheckRequest
import org.cocos2dx.javascript.webapi.model.request.PlayerLoginRequest
import org.cocos2dx.javascript.webapi.model.request.PlayerSendOtpRequest
import org.cocos2dx.javascript.webapi.model.request.ProfileRequest
import org.cocos2dx.javascript.webapi.model.request.ProfileUpdateRequest
import org.cocos2dx.javascript.webapi.model.request.RegistrationRequest
import org.cocos2dx.javascript.webapi.model.request.SendClevertapIdRequest
import org.cocos2dx.javascript.webapi.model.request.StateCodeRequest
import org.cocos2dx.javascript.webapi.model.request.VerifyEKYCRequest
import org.cocos2dx.javascript.webapi.model.request.VerifyEmailRequest
import org.cocos2dx.javascript.webapi.model.request.VerifyMobileRequest
import org.cocos2dx.javascript.webapi.model.request.VerifyOtpRequest
import org.cocos2dx.javascript.webapi.model.response.App
import org.cocos2dx.javascript.webapi.model.response.BasicResponse
import org.cocos2dx.javascript.webapi.model.response.CheckValidTransactionResponse
import org.cocos2dx.javascript.webapi.model.response.CommonData
import org.cocos2dx.javascript.webapi.model.response.KYCConfigResponse
import org.cocos2dx.javascript.webapi.model.response.LoginData
import org.cocos2dx.javascript.webapi.model.response.MiniProfileResponse
import org.cocos2dx.javascript.webapi.model.response.Profile
import org.cocos2dx.javascript.webapi.model.response.SendOtpData
import org.cocos2dx.javascript.webapi.model.response.StateData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface WeaverService {

    @POST("sendOtpV2")
    fun sendOtp(@Body request: PlayerSendOtpRequest): LiveData<ApiResponse<SendOtpData>>

    @POST("socialLogin")
    fun facebookLogin(@Body request: FacebookLogin): LiveData<ApiResponse<LoginData>>

    /**
     * Takes the same ProfileRequest body as playerProfile but posts to fetchHeaderInfo and parses
     * the smaller MiniProfileResponse.
     */
    @POST("fetchHeaderInfo")
    fun miniProfileResponse(@Body request: ProfileRequest): LiveData<ApiResponse<MiniProfileResponse>>

    /**
     * Shares the checkAvailability path with checkEmailAvailability; only the request class
     * differs, and both results parse as BasicResponse.
     */
    @POST("checkAvailability")
    fun checkMobileAvailability(@Body request: MobileAvailabilityCheckRequest): LiveData<ApiResponse<BasicResponse>>

    @POST("checkAvailability")
    fun checkEmailAvailability(@Body request: EmailAvailabilityCheckRequest): LiveData<ApiResponse<BasicResponse>>

    @POST("login")
    fun playerLogin(@Body request: PlayerLoginRequest): LiveData<ApiResponse<LoginData>>

    @POST("registration")
    fun registerPlayer(@Body request: RegistrationRequest): LiveData<ApiResponse<LoginData>>

    @POST("playerProfile")
    fun playerProfile(@Body profileRequest: ProfileRequest): LiveData<ApiResponse<Profile>>

    @POST("updatePlayerProfileV2")
    fun updatePlayerProfile(@Body profileRequest: ProfileUpdateRequest): LiveData<ApiResponse<Profile>>

    @POST("playerLogout")
    fun playerLogout(@Body logoutRequest: LogoutRequest): LiveData<ApiResponse<BasicResponse>>

    /**
     * Overloaded with the verifyOtp at the end on the same verifyPlayerV2 path. Kotlin picks the
     * overload whose parameter type matches the argument, which also decides whether the reply
     * parses as BasicResponse or VerifyOtpResponse.
     */
    @POST("verifyPlayerV2")
    fun verifyOtp(@Body otpRequest: VerifyOtpRequest): LiveData<ApiResponse<BasicResponse>>

    /**
     * verifyEmail and verifyMobile post to one path, sendVerificationCodeV2, and differ only in
     * their body class.
     */
    @POST("sendVerificationCodeV2")
    fun verifyEmail(@Body emailRequest: VerifyEmailRequest): LiveData<ApiResponse<BasicResponse>>

    @POST("sendVerificationCodeV2")
    fun verifyMobile(@Body mobileRequest: VerifyMobileRequest): LiveData<ApiResponse<BasicResponse>>

    /**
     * Adds a fixed User-Agent header to this request only; other methods send whatever header the
     * client itself supplies.
     */
    @Headers("User-Agent: kpr-uat")
    @POST("versionControl")
    fun versionControl(@Body tempAppRequest: AppDataRequest): LiveData<ApiResponse<App>>

    /**
     * The path comes from NetworkConfig, so this method and any code reading
     * API_FORGOT_PASSWORD_V2 stay on the same endpoint.
     */
    @POST(NetworkConfig.API_FORGOT_PASSWORD_V2)
    fun generateOtp(@Body requestOtp: RequestOtp): LiveData<ApiResponse<BasicResponse>>

    @POST("resetPasswordV2")
    fun resetPassword(@Body resetPassword: ResetPassword): LiveData<ApiResponse<BasicResponse>>

    @POST("cancelCurrentAddressUpdate")
    fun cancelAddressRequest(@Body request: CancelAddressRequest): LiveData<ApiResponse<BasicResponse>>

    /**
     * A GET with no parameters, so the request carries only the path and any client-wide headers.
     */
    @GET("getAllState")
    fun getStateData(): LiveData<ApiResponse<StateData>>

    @POST("getCommonData")
    fun stateCodeMap(@Body stateCodeRequest: StateCodeRequest): LiveData<ApiResponse<CommonData>>

    @Multipart
    @POST(NetworkConfig.API_UPLOAD_DOCUMENT)
    fun uploadSelfie(@PartMap map: Map<String, @JvmSuppressWildcards RequestBody>): LiveData<ApiResponse<BasicResponse>>

    @POST(NetworkConfig.API_CHECK_VALID_TRANSACTION)
    fun checkValidTransactionRequest(@Body checkValidTransactionRequest: CheckValidTransactionRequest): LiveData<ApiResponse<CheckValidTransactionResponse>>

    @POST(NetworkConfig.API_SEND_CLEVER_TAP_ID)
    fun sendCleverTapIdRequest(@Body sendClevertapIdRequest: SendClevertapIdRequest): LiveData<ApiResponse<BasicResponse>>

    @Streaming
    @GET
    fun downloadApkFile(@Url fileName: String?): Call<ResponseBody?>

    @POST(NetworkConfig.API_E_KYC_CONFIGS)
    fun eKYCConfigs(@Body kycConfigRequest: GetKYCConfigRequest?): LiveData<ApiResponse<KYCConfigResponse>>

    @POST(NetworkConfig.API_VERIFY_E_KYC)
    fun verifyEkyc(@Body verifyEKYCRequest: VerifyEKYCRequest?): LiveData<ApiResponse<BasicResponse>>

    @POST(NetworkConfig.API_MOBILE_OTP_VERIFICATION)
    fun mobileOTPVerification(@Body mobileOTPVerificationRequest: MobileOTPVerificationRequest?): LiveData<ApiResponse<BasicResponse>>

    /**
     * Uses the verifyOtp path, which is distinct from the verifyPlayerV2 calls named verifyOtp.
     */
    @POST("verifyOtp")
    fun verifyOtpReg(@Body request: UserIdVerifyOtpRequest?): LiveData<ApiResponse<UserIdVerifyOtpResponse>>

    /**
     * Posts to verifyPlayer, not verifyPlayerV2, and parses a response specific to user id checks.
     */
    @POST("verifyPlayer")
    fun checkUserIdAvailability(@Body request: UserIdAvailabilityCheckRequest?): LiveData<ApiResponse<UserIdAvailabilityCheckResponse>>

    @POST("setPassword")
    fun setPassword(@Body request: SetPasswordRequest?): LiveData<ApiResponse<SetPasswordResponse>>

    /**
     * The only PUT here; every other write uses POST.
     */
    @PUT("updateNickname")
    fun updateNickName(@Body request: SetNickNameRequest?): LiveData<ApiResponse<SetNickNameResponse>>

    /**
     * The second verifyOtp overload on verifyPlayerV2, reached by passing a VerifyOtp. A bare null
     * argument also resolves here, because only this overload's parameter is nullable.
     */
    @POST("verifyPlayerV2")
    fun verifyOtp(@Body verifyOtp: VerifyOtp?): LiveData<ApiResponse<VerifyOtpResponse>>
}
