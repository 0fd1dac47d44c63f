/*
 * Builds two Retrofit clients for the same WeaverService interface, each with its own base path
 * from NetworkConfig, and routes the password-reset calls through them. OTP generation and
 * verification use the forgotPasswordV2 path, and the final password change uses resetPasswordV2.
 * Each call hands back the service's LiveData of ApiResponse unchanged, so callers observe the
 * result instead of waiting for it. Both clients are created when the repository is constructed.
 */
package org.cocos2dx.javascript.reset_password

import android.util.Log

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import org.cocos2dx.javascript.reset_password.api.model.RequestOtp
import org.cocos2dx.javascript.reset_password.api.model.ResetPassword
import org.cocos2dx.javascript.reset_password.api.model.VerifyOtp
import org.cocos2dx.javascript.reset_password.api.model.VerifyOtpResponse
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory
import org.cocos2dx.javascript.webapi.NetworkConfig
import org.cocos2dx.javascript.webapi.WeaverService
import org.cocos2dx.javascript.webapi.model.response.BasicResponse

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ResetPasswordRepository {
    /**
     * LiveDataCallAdapterFactory lets WeaverService methods return LiveData<ApiResponse<T>>, and
     * Gson serialises the request bodies and parses the replies.
     */
    private val mWeaverService = Retrofit.Builder()
        .baseUrl(NetworkConfig.getAPIPath("forgotPasswordV2"))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WeaverService::class.java)

    private val mWeaverServiceOld = Retrofit.Builder()
        .baseUrl(NetworkConfig.getAPIPath("resetPasswordV2"))
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WeaverService::class.java)

    fun generateOtp(requestOtp: RequestOtp): LiveData<ApiResponse<BasicResponse>> {
        Log.i("ResetPassword", Gson().toJson(requestOtp))
        return mWeaverService.generateOtp(requestOtp)
    }

    fun verifyOtp(verifyOtp: VerifyOtp): LiveData<ApiResponse<VerifyOtpResponse>> {
        return mWeaverService.verifyOtp(verifyOtp)
    }

    fun resetPassword(resetPassword: ResetPassword): LiveData<ApiResponse<BasicResponse>> {
        // Only this call goes through the resetPasswordV2 client.
        return mWeaverServiceOld.resetPassword(resetPassword)
    }

}
