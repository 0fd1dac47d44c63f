/*
 * Request body asking for an OTP by mobile number or email, both nullable, with a fixed package id
 * and domain name.
 */
package org.cocos2dx.javascript.reset_password.api.model

import com.google.gson.annotations.SerializedName

/**
 * Both contact fields are mutable, so callers can set them after construction.
 */
data class RequestOtp(
    @SerializedName("mobileNo") var mobileNumber: String? = null ,
    @SerializedName("emailId") var emailId: String? = null ,
    @SerializedName("pkgId") val pkgId: String = "com.example.gameapp",
    @SerializedName("domainName") val domainName: String = "www.gamesite.example"
)
