/*
 * Holds fixed server addresses, the API path names that WeaverService annotations share, and a
 * lookup that turns an API name into a full URL using the app data saved in Preferences.
 */
package org.cocos2dx.javascript.webapi

import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.webapi.model.response.App

interface NetworkConfig {


    companion object {
        const val BASE_URL = "https://api.cardgame.example/"
        const val WEAVER_PATH = BASE_URL + "WeaverHybrid/"

        const val API_MOBILE_OTP_VERIFICATION = "addBankOTP"
        const val DOMAIN_NAME = "www.cardgame.example"

        const val AVATAR_PATH =
            "https://cdn.cardgame.example/web-mobile/static-res/res/avatarImages"
        const val API_UPLOAD_DOCUMENT = "uploadPlrDocument"
        const val API_CHECK_VALID_TRANSACTION = "isDepositProcess"
        const val API_SEND_CLEVER_TAP_ID = "cleverTapObjectId"
        const val API_E_KYC_CONFIGS = "getEkycConfigs"
        const val API_VERIFY_E_KYC = "verifyEkyc"

        const val API_FORGOT_PASSWORD_V2 = "forgotPasswordV2"
        const val REQUEST_IP = "127.0.0.1"
        const val ADD_CASH_URL = "http://www.cardgame.example"

        // Resolves the API's path from the stored app data, falling back to BASE_URL
        fun getAPIPath(apiName: String): String {
            val appData = Preferences.getAppData()
            // With apiList mapping "login" to "v2/login", the result is BASE_URL + "v2/login"; if
            // the app data, its list or the key is missing, the result is BASE_URL alone.
            if (appData != null && appData.apiList != null) {
                if (appData.apiList.containsKey(apiName)) {
                    return BASE_URL + appData.apiList[apiName]
                }
            }
            return BASE_URL
        }
    }
}
