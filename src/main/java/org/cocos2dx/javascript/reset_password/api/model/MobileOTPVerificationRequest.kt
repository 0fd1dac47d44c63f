/*
 * Request body for mobile OTP verification, pairing a mobile number with a fixed package id and
 * domain name.
 */
package org.cocos2dx.javascript.reset_password.api.model

import com.google.gson.annotations.SerializedName
import org.cocos2dx.javascript.local.data.Preferences

/**
 * The mobile number default is read from stored login data each time the constructor runs without
 * it.
 */
data class MobileOTPVerificationRequest(
    @SerializedName("mobileNo") val mobileNo: String = Preferences.getLoginData().playerLoginInfo.mobileNo ,
    @SerializedName("pkgId")  val pkgId: String = "com.example.gameapp",
    @SerializedName("domainName") val domainName: String = "www.gamesite.example"
)
