/*
 * Wraps the AppsFlyer SDK singleton in one object. setUpAppsflyer initializes and starts the SDK
 * with the application context and a conversion listener. The other methods log events or pass the
 * uninstall token through that same instance. The event methods build a parameter map and hand it
 * to logEvent. The deposit helpers reuse CleverTapManager's key and event-name constants, so the
 * same names appear for both trackers.
 */
package org.cocos2dx.javascript.manager

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib

import java.util.Date

import org.cocos2dx.javascript.KPRApp

/**
 * Forwards tracking to the AppsFlyer SDK. The install attribution it reports goes on to
 * TrackingManager.installEventTriggered.
 */
object AppsflyerManager {
    const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

    /**
     * Only successful conversion data is acted on. A null map is dropped, and the failure and
     * app-open attribution callbacks do nothing.
     */
    private val conversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
            conversionData?.let { TrackingManager.installEventTriggered(it) }
        }

        override fun onConversionDataFail(error: String?) {}

        override fun onAppOpenAttribution(attribution: MutableMap<String, String>?) {}

        override fun onAttributionFailure(error: String?) {}
    }

    /**
     * Both calls use KPRApp.application rather than an activity. init, which registers the key and
     * conversionListener, comes before start.
     */
    fun setUpAppsflyer() {
        AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, conversionListener, KPRApp.application)
        AppsFlyerLib.getInstance().start(KPRApp.application)
    }

    /**
     * Hands a push token to the SDK for uninstall tracking.
     */
    fun updateUninstallTracking(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(KPRApp.application, token)
    }

    /**
     * With a user name, the SDK's customer user ID is set before logging, so this event and later
     * ones carry it, and the ID is also added as a parameter. With null, the event is logged with
     * an empty map.
     */
    fun sendTrackingWithEvent(eventName: String, userName: String?) {
        val values = HashMap<String, Any>()
        if (userName != null) {
            AppsFlyerLib.getInstance().setCustomerUserId(userName)
            values[AFInAppEventParameterName.CUSTOMER_USER_ID] = userName
        }
        AppsFlyerLib.getInstance().logEvent(KPRApp.application, eventName, values)
    }

    /**
     * The map is passed on as is. The helpers below build it as a LinkedHashMap, which keeps keys
     * in the order they were put.
     */
    fun sendEvent(eventName: String, values: LinkedHashMap<String, Any>) {
        AppsFlyerLib.getInstance().logEvent(KPRApp.application, eventName, values)
    }

    /**
     * isPromoCodeApplied arrives as a string, not a boolean. Amount stays an Int, so 500 is logged
     * under DEPOSIT_AMOUNT as 500.
     */
    fun sendDepositInitiateEvent(paymentType: String, subPaymentType: String, isPromoCodeApplied: String, amount: Int) {
        val values = LinkedHashMap<String, Any>()
        values[CleverTapManager.DEPOSIT_PAYMENT_TYPE] = paymentType
        values[CleverTapManager.DEPOSIT_PAYMENT_SUB_TYPE] = subPaymentType
        values[CleverTapManager.IS_DEPOSIT_BONUS_CODE_APPLIED] = isPromoCodeApplied
        values[CleverTapManager.DEPOSIT_AMOUNT] = amount
        sendEvent(CleverTapManager.EVENT_NAME_DEPOSIT_INITIATE, values)
    }

    /**
     * A failed deposit is logged under the general EVENT_NAME_DEPOSIT event, and the status value
     * tells it apart. The Date object goes into the map unconverted.
     */
    fun sendDepositFailedEvent(status: String, date: Date) {
        val values = LinkedHashMap<String, Any>()
        values[CleverTapManager.PLAYER_DEPOSIT_STATUS] = status
        values[CleverTapManager.PLAYER_LAST_DEPOSIT_DATE] = date
        sendEvent(CleverTapManager.EVENT_NAME_DEPOSIT, values)
    }
}
