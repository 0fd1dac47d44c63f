/*
 * Sends the mobile OTP verification request and returns the reply as observable data. Each
 * repository instance builds its own Retrofit service, taking the base URL from `NetworkConfig`.
 * The LiveData call adapter makes service calls return `LiveData<ApiResponse>`, and Gson handles
 * conversion. `sendMobileOTP` logs the request as JSON and hands back the service's LiveData,
 * which `AutoReadViewModel` exposes through its `switchMap`.
 */
package org.cocos2dx.javascript.autoreadotp

import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import org.cocos2dx.javascript.reset_password.api.model.MobileOTPVerificationRequest
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory
import org.cocos2dx.javascript.webapi.NetworkConfig
import org.cocos2dx.javascript.webapi.WeaverService
import org.cocos2dx.javascript.webapi.model.response.BasicResponse

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MobileVerificationOTPRepository {
    /**
     * Built once per repository construction, when the property initializer runs.
     */
    private val mWeaverService: WeaverService = Retrofit.Builder()
        .baseUrl(NetworkConfig.getAPIPath("addBankOTP"))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WeaverService::class.java)
    fun sendMobileOTP(requestOtp: MobileOTPVerificationRequest): LiveData<ApiResponse<BasicResponse>> {
        // Logs the whole serialized request at info level under the tag "ResetPassword".
        Log.i("ResetPassword", Gson().toJson(requestOtp))
        return mWeaverService.mobileOTPVerification(requestOtp)
    }
}
