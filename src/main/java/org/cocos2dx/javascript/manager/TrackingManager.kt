/*
 * Routes the app's analytics calls to the CleverTap and AppsFlyer wrappers, so one call here
 * reaches one or both of them. Login does more: it starts an asynchronous FCM token fetch that
 * forwards the token to both wrappers, and it tags Crashlytics with the player id and user name.
 * Members marked @JvmStatic can be called from Java as static methods, and getInstance hands back
 * the companion so the same members are also reachable through an instance. No state is kept here,
 * so each call stands on its own.
 */
package org.cocos2dx.javascript.manager

import android.text.TextUtils
import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic

import org.cocos2dx.javascript.webapi.model.response.LoginData

class TrackingManager {
    companion object {

        @JvmStatic
        fun setUpTracking() {
            CleverTapManager.setUpCleverTap()
        }

        @JvmStatic
        fun sendRegistrationEvent(loginData: LoginData, loginVia: String) {
            CleverTapManager.sendRegistrationEvent(loginData, loginVia)
            // The AppsFlyer event carries the user name, which is null when playerLoginInfo or its
            // userName is absent; the call is made either way.
            AppsflyerManager.sendTrackingWithEvent("Registration", loginData.playerLoginInfo?.userName)
        }

        @JvmStatic
        fun sendLoginEvent(loginData: LoginData, loginVia: String) {
            AppsflyerManager.sendTrackingWithEvent("Login", loginData.playerLoginInfo?.userName)
            CleverTapManager.sendLoginEvent(loginData, loginVia)
            // Fcm token for clevertap  event
            serveFCMTokenForTracking()
            // The try keeps a Crashlytics failure, such as FirebaseCrashlytics.getInstance
            // throwing when Firebase is not initialised, from escaping sendLoginEvent; the
            // CleverTap, AppsFlyer and FCM calls above have already run by then.
            try {
                val crashlytics = FirebaseCrashlytics.getInstance()
                // The user id and the PlayerId key are set only when a player id exists, both from
                // its toString form.
                loginData.playerLoginInfo?.playerId?.let { pId ->
                    crashlytics.setUserId(pId.toString())
                    crashlytics.setCustomKey("PlayerId", pId.toString())
                }
                if (null != loginData.playerLoginInfo?.userName) {
                    // The empty-string fallback only satisfies the non-null parameter type; the
                    // check above has already ruled out null.
                    crashlytics.setCustomKey("UserName", loginData.playerLoginInfo?.userName ?: "")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Fetches the FCM token and hands it to CleverTap and AppsFlyer.
         */
        fun serveFCMTokenForTracking() {
            // The token arrives in a completion callback, so this returns before either wrapper
            // has it; a failed task is only logged and nothing is forwarded.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("tracking_dev", "getInstanceId failed serveFCMTokenForTracking", task.exception)
                    return@addOnCompleteListener
                }

                val token = task.result
                // isEmpty is true for both null and empty text, which is what lets the token!!
                // below hold.
                if (!TextUtils.isEmpty(token)) {
                    Log.d("Clevertap_fcm", "getInstanceId success  serveFCMTokenForTracking$token")
                    CleverTapManager.pushFcmRegistrationId(token!!)
                    AppsflyerManager.updateUninstallTracking(token)
                }
            }

        }

        fun sendEventOnAppsflyer(eventName: String, values: LinkedHashMap<String, Any>) {
            AppsflyerManager.sendEvent(eventName, values)
        }

        @JvmStatic
        fun sendPageViewEvent(pageViewName: String) {
            CleverTapManager.sendPageViewEvent(pageViewName)
            // A LinkedHashMap keeps insertion order, so AppsFlyer receives Page Name before Client
            // Type.
            val paramsMap: LinkedHashMap<String, Any> = linkedMapOf()
            paramsMap["Page Name"] = pageViewName
            paramsMap["Client Type"] = CleverTapManager.clientType
            AppsflyerManager.sendEvent("Page View", paramsMap)
        }

        @JvmStatic
        fun sendMinimizeEvent(dataJson: String) {
            CleverTapManager.sendMinimizeEvent(dataJson)
        }

        fun installEventTriggered(conversionDataMap: Map<String, Any>) {
            CleverTapManager.installEventTriggered(conversionDataMap)
        }

        @JvmStatic
        fun sendEvent(dataJson: String) {
            CleverTapManager.sendEvent(dataJson)
        }

        fun sendDepositInitiateEvent(paymentType: String, subPaymentType: String, isPromoCodeApplied: String, amount: Int) {
            // CleverTap receives only the amount; the payment type, sub type and promo flag go to
            // AppsFlyer alone.
            CleverTapManager.sendDepositInitiateEvent(amount)
            AppsflyerManager.sendDepositInitiateEvent(paymentType, subPaymentType, isPromoCodeApplied, amount)
        }

        fun sendDepositSuccessEvent(
            bonusCode: String,
            gatewayName: String,
            paymentType: String,
            paySubType: String,
            amount: Int,
            bonusCodeApplied: String,
            bonusAmount: String
        ) {
            // Unlike the initiate and failure events, deposit success is sent to CleverTap only.
            CleverTapManager.sendDepositSuccessEvent(bonusCode, gatewayName, paymentType, paySubType, amount, bonusCodeApplied, bonusAmount)
        }

        fun sendDepositFailedEvent(
            status: String,
            bonusCode: String,
            gatewayName: String,
            paymentType: String,
            paySubType: String,
            amount: Int,
            bonusCodeApplied: String,
            bonusAmount: String
        ) {
            // One Date is captured so that both wrappers get the same failure timestamp.
            val date = Date()
            CleverTapManager.sendDepositFailedEvent(
                status,
                date,
                bonusCode,
                gatewayName,
                paymentType,
                paySubType,
                amount,
                bonusCodeApplied,
                bonusAmount
            )
            AppsflyerManager.sendDepositFailedEvent(status, date)
        }

        @JvmStatic
        fun sendLoginRegInitiatedEvent(loginVia: String, userMobileEmail: String, isMobile: Boolean, isReg: Boolean) {
            CleverTapManager.sendLoginRegInitiatedEvent(loginVia, userMobileEmail, isMobile, isReg)
        }

        @JvmStatic
        fun sendSetPasswordEvent(loginData: LoginData, loginVia: String, isSetPassword: Boolean) {
            CleverTapManager.sendSetPasswordEvent(loginData, loginVia, isSetPassword)
        }

        /**
         * For the older native client, which reaches these members through getInstance().
         */
        @JvmStatic
        fun getInstance() = this

        /**
         * Records on the CleverTap profile when the practice chips were last refilled.
         */
        fun updatePlayerBalanceRefreshedInProfile() {
            // The current device time is first written in the server pattern and then passed
            // through getUserFormatDate, so this value takes the same form as the other profile
            // dates and ends up in UTC.
            CleverTapManager.pushProfileSingleParameter("Balance Refreshed Date", getUserFormatDate(
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())))
        }

        /**
         * Turns a server time "yyyy-MM-dd HH:mm:ss" into the "dd MMM yyyy  hh:mm:ss a" UTC form the
         * profile dates use. Text that does not parse comes back unchanged.
         */
        fun getUserFormatDate(serverDate: String): String {
            return try {
                // The parser uses the device's default time zone, so the text is read as local
                // time; a null parse result returns the input unchanged.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(serverDate) ?: return serverDate
                val userFormat = SimpleDateFormat("dd MMM yyyy  hh:mm:ss a", Locale.getDefault())
                // Output is in UTC, so the clock time moves by the device's offset: on a device at
                // UTC+5:30, an input time of 18:00:00 prints as 06:30:00 PM minus six hours, that
                // is 12:30:00 PM. Month names follow the device locale, while parsing uses
                // English.
                userFormat.timeZone = TimeZone.getTimeZone("UTC")
                userFormat.format(date)
            } catch (e: ParseException) {
                serverDate
            }
        }
    }
}
