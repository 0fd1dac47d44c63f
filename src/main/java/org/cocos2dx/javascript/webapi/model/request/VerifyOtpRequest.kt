/*
 * Holds the fields sent to verify a one-time code, with Gson writing each property under its
 * @SerializedName key.
 */
package org.cocos2dx.javascript.webapi.model.request

import com.google.gson.annotations.SerializedName

/**
 * The domain name and verification type are private and keep their defaults unless passed in.
 * Callers supply the code and field.
 */
data class VerifyOtpRequest(
    @SerializedName("domainName")
    private val domainName: String = "www.cardgame.example",

    @SerializedName("playerId")
    var playerId: Int = 0,

    @SerializedName("playerToken")
    var playerToken: String? = null,

    @SerializedName("verificationCode")
    var verificationCode: String = "",

    @SerializedName("verificationField")
    var verificationField: String? = null,

    @SerializedName("verificationType")
    private val verificationType: String = "PROFILE"
)
