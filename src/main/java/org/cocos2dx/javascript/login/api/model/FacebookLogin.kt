/*
 * Carries the fields of a Facebook social-login request, each mapped by @SerializedName to the
 * JSON key Gson reads and writes. Callers fill the nullable var fields after construction, while
 * the val fields keep their constructor defaults unless passed explicitly.
 */
package org.cocos2dx.javascript.login.api.model

import com.google.gson.annotations.SerializedName
import org.cocos2dx.javascript.KPRApp

/**
 * The userAgent default reads KPRApp.userAgent each time the constructor runs without that
 * argument, so it reflects the value at that moment. loginThrough and loginToken start as empty
 * strings rather than null, unlike the other optional fields.
 */
data class FacebookLogin(

    @SerializedName("deviceType")
    var deviceType: String? = null,

    @SerializedName("domainName")
    val domainName: String = "www.game-portal.example",

    @SerializedName("emailId")
    var emailId: String? = null,

    @SerializedName("facebookId")
    var facebookId: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("loginDevice")
    var loginDevice: String? = null,

    @SerializedName("loginThrough")
    var loginThrough : String? = "",

    @SerializedName("socialId")
    var socialId: String? = null,

    @SerializedName("loginToken")
    var loginToken: String? = "",

    @SerializedName("mobileNo")
    var mobileNo: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("requestIp")
    val requestIp: String = "127.0.0.1",

    @SerializedName("trackingCipher")
    val trackingCipher: String = "",

    @SerializedName("userAgent")
    val userAgent: String = KPRApp.userAgent,

    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("currAppVer")
    var currAppVer: String?=null,
    @SerializedName("appType")
    var appType:String?=null
)
