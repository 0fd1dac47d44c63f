/*
 * Request body that submits an OTP code for checking, with the mobile number or email and the
 * verification field and type as strings.
 */
package org.cocos2dx.javascript.reset_password.api.model

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names code, field and type are written to JSON as verificationCode, verificationField
 * and verificationType.
 */
data class VerifyOtp(
    @SerializedName("verificationCode") var code: String? = null ,
    @SerializedName("mobileNo") var mobileNumber: String? = null ,
    @SerializedName("emailId") var emailId: String? = null ,
    @SerializedName("domainName") val domainName: String = "www.gamesite.example",
    @SerializedName("verificationField") var field: String? = null ,
    @SerializedName("verificationType") var type: String? = null
)
