/*
 * Response body for OTP verification, carrying a code, a numeric error code and a message.
 */
package org.cocos2dx.javascript.reset_password.api.model

import com.google.gson.annotations.SerializedName

/**
 * errorCode has no default, so direct construction must supply it.
 */
data class VerifyOtpResponse(
    @SerializedName("verificationCode") var code: String? = null ,
    @SerializedName("errorCode") var errorCode: Int,
    @SerializedName("respMsg") var responseMessage: String? = null
)
