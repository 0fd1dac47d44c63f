/*
 * Gathers app, device and player details into key/value maps and sends them to the CleverTap SDK,
 * either as profile updates or as named events. setUpCleverTap creates the shared cleverTapAPI
 * instance. The login, registration and set-password paths replace it with an instance keyed by
 * device id plus player id, and the login/registration-initiated path switches back to the device
 * id alone. Every push goes through a safe call on that field, so while it is null nothing is sent
 * and no error is raised. Install attribution fills source and adCampaign, which later events copy
 * in. The put helpers decide whether a blank value is skipped, replaced by "NA", or parsed into a
 * Date.
 */
package org.cocos2dx.javascript.manager

import android.app.NotificationManager
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.FacebookSdk
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torbedor.rummy.R
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.jvm.JvmStatic
import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.KPRApp
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.webapi.model.response.LoginData
import org.cocos2dx.javascript.webapi.model.response.Profile
import org.json.JSONObject

object CleverTapManager {
    /**
     * Each string constant below is the exact property or event key sent to CleverTap. Several
     * constants share one string: PASSWORD_SET and PLAYER_SET_PWD both hold "Password Set", and
     * "Login" serves as an event name, a page name and a last-activity value. Changing one of them
     * therefore changes what lands under the shared key.
     */
    const val ACTIVE = "ACTIVE"
    const val ADVERTISING_ID = "Advertising Id"
    const val ANDROID_ID = "Android Id"
    const val APP_VERSION = "App Version"
    const val BRAND = "Brand"
    const val CARRIER = "Carrier"
    const val CLIENT_TYPE = "Client Type"
    /**
     * Only the full variant is ever sent, because clientType returns the literal "Android-Full".
     * The lite and store values are declared here but no method in this object chooses them.
     */
    const val CLIENT_TYPE_FULL = "Android-Full"
    const val CLIENT_TYPE_FULL_STORE = "Google Play store app"
    const val CLIENT_TYPE_LITE = "Android-Lite"
    const val CURRENT_URL = "Current URL"
    /**
     * Key for the timestamp in the login/registration-initiated event. Other events carry their
     * dates under the more specific keys further down.
     */
    const val DATE = "DATE"
    const val DEFAULT = "Default"
    const val DEFAULT_CURRENCY = "INR"
    const val DEPOSIT_AMOUNT = "Amount"
    const val DEPOSIT_FAIL = "Fail"
    const val DEPOSIT_INITIATE = "Initiate"
    const val DEPOSIT_PAYMENT_SUB_TYPE = "Payment SubType"
    const val DEPOSIT_PAYMENT_TYPE = "Payment Type"
    const val DEPOSIT_SUCCESS = "Success"
    const val DEVICE = "Device"
    const val DEVICE_ID = "Device Id"
    const val DEVICE_MODEL = "Device Model"
    const val DEVICE_TYPE = "Device Type"
    /**
     * The name is used as it stands by sendPageViewEvent. Renaming it means updating that call.
     */
    const val EVENET_NAME_PAGE_VIEW = "Page View"
    /**
     * captureCrash passes the literal "App Crash" rather than this constant. Changing only this
     * value would leave the crash event's name as it is.
     */
    const val EVENT_NAME_APP_CRASH = "App Crash"
    const val EVENT_NAME_DEPOSIT = "Deposit"
    const val EVENT_NAME_DEPOSIT_INITIATE = "Deposit Initiate"
    const val EVENT_NAME_LOGIN = "Login"
    const val EVENT_NAME_LOGIN_INITIATED = "Login Initiated"
    const val EVENT_NAME_REGISTRATION = "Registration"
    const val EVENT_NAME_REG_INITIATED = "Registration Initiated"
    const val EVENT_NAME_SET_PASSWORD = "Set Password"
    const val EVENT_NAME_WITHDRAWAL_INITIATE = "Withdrawal Initiate"
    const val FACEBOOK = "FB"
    const val FINGERPRINT = "FingerPrint"
    const val INSTALL_DATE = "Install Date"
    const val INSTALL_TIME = "Install Time"
    const val IS_DEPOSIT_BONUS_CODE_APPLIED = "Is Bonus code Applied"
    /**
     * This is a local preference key, not a CleverTap property. installEventTriggered stores a
     * boolean under it so that the install event and the anonymous user login happen once per
     * install.
     */
    const val TORBEDOR_INSTALLED_CLEAVERTAP = "TORBEDOR_INSTALLED_CLEAVERTAP"
    const val TORBEDOR_INSTALLED_TIME = "TORBEDOR_INSTALLED_TIME"
    /**
     * These values are written under PLAYER_LAST_ACTIVITY. In this object, sendLoginEvent writes
     * the login value and sendDepositSuccessEvent writes the deposit value.
     */
    const val LAST_ACTIVITY_DEPOSIT = "Deposit"
    const val LAST_ACTIVITY_GAMEPLAY = "Gameplay"
    const val LAST_ACTIVITY_LOGIN = "Login"
    const val LAST_ACTIVITY_WITHDRAWL = "Withdrawal"
    const val MANUFACTURER = "Manufacturer"
    const val OPERATING_SYSTEM = "Operating System"
    const val OS_TYPE = "OS Type"
    const val OS_TYPE_ANDROID = "Android"
    const val OS_VERSION = "OS Version"
    /**
     * Page names in the form sendPageViewEvent sends under PLAYER_PAGE_NAME. That method accepts
     * any string, so nothing restricts callers to these values.
     */
    const val PAGE_VIEW_APP_TOUR_REPLAY = "App_Tour_Replay"
    const val PAGE_VIEW_APP_TOUR_SKIP = "App_Tour_Skip"
    const val PAGE_VIEW_APP_TOUR_START = "App_Tour_Start"
    const val PAGE_VIEW_FORGOT_PASSWORD = "Forgot_Password"
    const val PAGE_VIEW_GAMEPLAY = "GamePlay"
    const val PAGE_VIEW_GAME_PROMOTIONS = "Game_Promotion"
    const val PAGE_VIEW_GAME_RULES = "Game_Rules"
    const val PAGE_VIEW_HELP_INTERFACE = "Help_Interface"
    const val PAGE_VIEW_HOW_TO_PLAY = "How_To_Play"
    const val PAGE_VIEW_INBOX = "Inbox"
    const val PAGE_VIEW_LOBBY = "Lobby"
    const val PAGE_VIEW_LOBBY_ENGLISH = "Lobby English"
    const val PAGE_VIEW_LOBBY_HINDI = "Lobby Hindi"
    const val PAGE_VIEW_LOGIN = "Login"
    const val PAGE_VIEW_LOYALTY_POINTS = "Loyalty Points"
    const val PAGE_VIEW_MY_TABLES = "My_Tables"
    const val PAGE_VIEW_PROMOTIONS = "Promotions"
    const val PAGE_VIEW_RATE_APP_AUTO = "Rate_App_Auto"
    const val PAGE_VIEW_RATE_APP_MENU = "Rate_App_Menu"
    const val PAGE_VIEW_RATE_APP_NOT_REALLY = "Rate_App_Not_Really"
    const val PAGE_VIEW_RATE_APP_YES = "Rate_App_Yes"
    const val PAGE_VIEW_REFER_A_FRIEND = "Refer A Friend"
    const val PAGE_VIEW_REGISTRATION = "Registration"
    const val PAGE_VIEW_SHARE_APP = "Share_App"
    const val PAGE_VIEW_UPDATE_APP = "Update_App"
    const val PAGE_VIEW_USER_PROFILE = "User_Profile"
    const val PAGE_VIEW_WITHDRAWAL = "Withdrawal"
    const val PASSWORD_SET = "Password Set"
    /**
     * These keys carry install attribution. sendInstallEvent fills them from its arguments, which
     * installEventTriggered takes from the attribution map.
     */
    const val PLAYER_AD_CAMPAIGN = "AD Campaign"
    const val PLAYER_AF_AD = "af_ad"
    const val PLAYER_AF_ADSET = "af_adset"
    const val PLAYER_AF_ADSET_ID = "af_adset_ID"
    const val PLAYER_AF_AD_ID = "af_ad_id"
    const val PLAYER_AF_CHANNEL = "af_channel"
    const val PLAYER_AF_KEYWORDS = "af_keywords"
    const val PLAYER_AF_SITEID = "af_siteID"
    const val PLAYER_ALIAS_NAME = "Alias Name"
    const val PLAYER_BALANCE = "Balance"
    const val PLAYER_BONUS_AMOUNT = "Bonus Amount"
    const val PLAYER_BONUS_CODE = "Bonus code"
    const val PLAYER_CAMPAIGN = "Campaign"
    const val PLAYER_CITY = "City"
    const val PLAYER_COUNTRY = "Country"
    const val PLAYER_CURRENCY = "Currency"
    const val PLAYER_CURRENT_BALANCE = "Cash Current Balance"
    const val PLAYER_CURRENT_PROMO_BALANCE = "Promo Current Balance"
    const val PLAYER_DEPOSIT_STATUS = "Deposit Status"
    const val PLAYER_DOB = "DOB"
    const val PLAYER_DOMAIN_NAME = "Domain Name"
    const val PLAYER_EMAIL = "Email"
    const val PLAYER_EMAIL_VERIFIED = "Email Verified"
    const val PLAYER_FIRST_DEPOSIT_DATE = "First Deposit Date"
    const val PLAYER_FIRST_LOGIN_DATE = "First Login Date"
    const val PLAYER_FIRST_NAME = "First Name"
    const val PLAYER_GATEWAY_NAME = "Gateway Name"
    const val PLAYER_GENDER = "Gender"
    const val PLAYER_ID = "Player ID"
    const val PLAYER_IDENTITY = "Identity"
    const val PLAYER_IP = "IP"
    const val PLAYER_IS_OLA_PLAYER = "OLA_Player"
    const val PLAYER_LAST_ACTIVITY = "Last Activity"
    const val PLAYER_LAST_ACTIVITY_DATE = "Last Activity Date"
    const val PLAYER_LAST_CASH_GAME_DATE = "Last Cash Game Date"
    const val PLAYER_LAST_DEPOSIT_DATE = "Last Deposit Date"
    const val PLAYER_LAST_DEPOSIT_STATUS = "Last Deposit Status"
    const val PLAYER_LAST_GAME_DATE = "Last Game Date"
    const val PLAYER_LAST_LOGIN_DATE = "Last Login Date"
    const val PLAYER_LAST_LOGIN_IP = "Last Login IP"
    const val PLAYER_LAST_NAME = "Last Name"
    const val PLAYER_LAST_PLAYED_APPLICATION = "Last Played OS"
    const val PLAYER_LAST_PLAYED_CLIENT = "Last Played Client"
    const val PLAYER_LAST_PLAYED_DEVICE = "Last Played Device"
    const val PLAYER_LAST_PLAYED_GAME_CATEGORY = "Last Played Game Category"
    const val PLAYER_LAST_PLAYED_GAME_SUBTYPE = "Last Played Game Subtype"
    const val PLAYER_LAST_PLAYED_GAME_TYPE = "Last Played Game Type"
    const val PLAYER_LAST_PROMO_GAME_DATE = "Last Promo Game Date"
    const val PLAYER_LAST_REJOIN_DATE = "Last Rejoin Date"
    const val PLAYER_LAST_WIN_DATE = "Last Win Date"
    const val PLAYER_LOGIN_INITIATED_VIA = "Login Initiated via"
    const val PLAYER_LOGIN_VIA_GMAIL = "GOOGLE"
    const val PLAYER_MEDIA_SOURCE = "media_source"
    const val PLAYER_MOBILE_VERIFIED = "Mobile Verified"
    const val PLAYER_NAME = "Name"
    const val PLAYER_PAGE_NAME = "Page Name"
    const val PLAYER_PHONE = "Phone"
    const val PLAYER_PIN_CODE = "Pin Code"
    const val PLAYER_PRACTICE_WAGER = "Practice Wager"
    /**
     * This key differs from PLAYER_PROFILE_COMPLETE only by letter case. Events send the raw
     * playerStatus under this one, while sendLoginEvent and pushProfileupdate send FULL or MINI
     * under the other.
     */
    const val PLAYER_PROFILE = "Player profile"
    const val PLAYER_PROFILE_COMPLETE = "Player Profile"
    const val PLAYER_REGISTRATION_CITY = "Registration City"
    const val PLAYER_REGISTRATION_CLIENT = "Registration Client"
    /**
     * The profile uses "Registration_Date" and "Registration_IP", while events use "Reg Date" and
     * "Reg IP". Keep the two families apart when adding fields.
     */
    const val PLAYER_REGISTRATION_DATE = "Registration_Date"
    const val PLAYER_REGISTRATION_DEVICE = "Registration Device"
    const val PLAYER_REGISTRATION_IP = "Registration_IP"
    const val PLAYER_REGISTRATION_OS_TYPE = "Registration OS"
    const val PLAYER_REGISTRATION_STATE = "Registration State"
    const val PLAYER_REGISTRATION_VIA = "Registration Via"
    const val PLAYER_REG_CITY = "Reg City"
    const val PLAYER_REG_COUNTRY = "Reg Country"
    const val PLAYER_REG_DATE = "Reg Date"
    const val PLAYER_REG_DEVICE = "Reg Device"
    const val PLAYER_REG_INITIATED_VIA = "Reg Initiated via"
    const val PLAYER_REG_IP = "Reg IP"
    const val PLAYER_REG_PLATFORM = "Reg Platform"
    const val PLAYER_REG_STATE = "Reg State"
    const val PLAYER_SET_PWD = "Password Set"
    const val PLAYER_SOURCE = "Source"
    const val PLAYER_STATE = "State"
    const val PLAYER_STATUS = "Player Status"
    const val PLAYER_STORE = "Store"
    const val PLAYER_URL = "URL"
    const val PLAYER_USERNAME = "Username"
    const val PLAYER_WAGER = "Wager"
    const val PLAYER_WITHDRAWL_AMOUNT = "Withdrawal Amount"
    const val PLAYER_WITHDRAWL_PAYMENT_SUB_TYPE = "withdrawal Payment Subtype"
    const val PLAYER_WITHDRAWL_PAYMENT_TYPE = "withdrawal Payment Type"
    const val PLAYER_WITHDRAWL_STATUS = "Withdrawal Status"
    const val PLAYER_WITHDRAWL_STATUS_INITIATE = "Initiate"
    /**
     * putStringInMapAnyHow writes this placeholder whenever the value is null or empty.
     * sendLoginRegInitiatedEvent also writes it on purpose for the player id, profile and IP,
     * which are not known yet at that point.
     */
    const val PROPERTY_NOT_AVAILABLE = "NA"
    /**
     * sendLoginEvent compares playerStatus against REG_TYPE_FULL ignoring case, and records any
     * other status, including null, as MINI.
     */
    const val REG_TYPE_FULL = "FULL"
    const val REG_TYPE_MINI = "MINI"
    const val SCREEN_HEIGHT = "Screen Height"
    const val SCREEN_WIDTH = "Screen Width"
    /**
     * These are the Yes/No strings for verification flags and the password-set flag. The Wifi
     * property builds the same words from literal strings.
     */
    const val STATUS_NO = "No"
    const val STATUS_YES = "Yes"
    const val WIFI = "Wifi"

    /**
     * This is the shared SDK instance that every send method pushes through. It stays null until
     * setUpCleverTap or one of the methods that reassign it has run, and while it is null all
     * pushes are skipped silently. It is replaced at runtime, so the identity it is keyed by
     * depends on which of those methods ran last.
     */
    var cleverTapAPI: CleverTapAPI? = null

    // Login Via
    const val PLAYER_LOGIN_VIA = "Login Via"
    /**
     * These are the login-via values callers pass as loginVia. The register and login events send
     * them on unchanged.
     */
    const val PLAYER_VIA_MOBILE_OTP = "Mobile and OTP"
    const val PLAYER_VIA_MOBILE_PWD = "Mobile and PW"
    const val PLAYER_VIA_EMAIL_OTP = "Email and OTP"
    const val PLAYER_VIA_EMAIL_PWD = "Email and PW"
    /**
     * This defaults to "Direct". installEventTriggered overwrites it only for non-organic
     * attribution data that contains media_source. If that map value is null, this becomes null,
     * and events then record "NA" for it.
     */
    var source: String? = "Direct"
    /**
     * This starts empty, so events send "NA" for it until installEventTriggered copies the
     * campaign value from non-organic attribution data.
     */
    var adCampaign: String? = ""
    /**
     * This is a plain val, not a const, unlike the other names. sendInstallEvent reads it as the
     * event name.
     */
    val EVENT_NAME_INSTALL = "Install"
    /**
     * This always returns the full client string, the same text as CLIENT_TYPE_FULL. Events and
     * profiles send it under CLIENT_TYPE and PLAYER_REGISTRATION_CLIENT.
     */
    val clientType: String
        get() {
            return "Android-Full"
        }

    /**
     * These getters return their strings as written. setUpCleverTap passes the account id and
     * token to changeCredentials.
     */
    val cleverTapAccountId: String
        get() {
            return "YOUR_CLEVERTAP_ACCOUNT_ID"
        }

    val cleverTapToken: String
        get() {
            return "YOUR_CLEVERTAP_TOKEN"
        }

    val cleverTapPasscode: String
        get() {
            return "YOUR_CLEVERTAP_PASSCODE"
        }

    /**
     * This holds the SDK's own id once a timer callback has read it, about 3000 ms after an
     * instance is chosen. Until then getClevertapID returns the empty initial value.
     */
    var cleverTapID: String? = ""

    /**
     * This initialises the SDK for the process. It sets credentials, registers lifecycle
     * callbacks, starts the Facebook SDK, picks the instance for the current player, publishes
     * that instance to KPRApp, schedules the id read, and creates the notification group and
     * channels. It must run before events that use the existing instance, such as page views,
     * deposits and installs, or those events are dropped.
     */
    fun setUpCleverTap() {
        // The credentials are set ahead of the getDefaultInstance calls below, so keep this line
        // first.
        CleverTapAPI.changeCredentials(cleverTapAccountId, cleverTapToken)
        ActivityLifecycleCallback.register(KPRApp.application, Common.androidId)
        FacebookSdk.sdkInitialize(KPRApp.application)

        // With saved login data, the instance id is the device id followed by the player id. For
        // example, device id "abc" and player 42 give "abc42", the same id sendLoginEvent builds,
        // so a returning player keeps one identity across restarts. Without login data, only the
        // device id is used.
        if (Preferences.getLoginData() != null) {
            val playerId = Preferences.getLoginData().playerLoginInfo.playerId
            cleverTapAPI = CleverTapAPI.getDefaultInstance(KPRApp.application, Common.androidId + playerId)
        } else {
            cleverTapAPI = CleverTapAPI.getDefaultInstance(KPRApp.application, Common.androidId)
        }

        // Only this line assigns KPRApp.cleverTapDefaultInstance. Later reassignments of
        // cleverTapAPI in the send methods do not update it.
        KPRApp.cleverTapDefaultInstance = cleverTapAPI
        // The id is read 3000 ms later on the Timer's own thread, not immediately. If the SDK has
        // no id by then, the let block is skipped and cleverTapID keeps its previous value.
        Timer().schedule(3000) {
            cleverTapAPI?.cleverTapID?.let { setClevertapID(it) }
        }

        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG)
        // The channels below all name the group id "kpr", so the group is created first.
        CleverTapAPI.createNotificationChannelGroup(KPRApp.application, "kpr", KPRApp.application
                .getString(R.string.app_name))

        // mute channel
        CleverTapAPI.createNotificationChannel(KPRApp.application, "mute", "kpr_all", "all", NotificationManager.IMPORTANCE_MAX,
                "kpr", true, "mute.mp3")

        // default channel
        CleverTapAPI.createNotificationChannel(KPRApp.application, "ch", "kpr_all", "all", NotificationManager.IMPORTANCE_MAX,
                "kpr", true, "notification_sound.mp3")

        // All channels share the "kpr" group and maximum importance, and differ only in id, name,
        // description and sound file. Android keeps the sound and importance of a channel that
        // already exists with the same id, so changing these arguments does not affect devices
        // that already created the channel.
        CleverTapAPI.createNotificationChannel(KPRApp.application, "ch1", "channel_kpr_1", "blabla", NotificationManager.IMPORTANCE_MAX,
                "kpr", true, "notification_sound.mp3")

        CleverTapAPI.createNotificationChannel(KPRApp.application, "ch2", "kpr_promotion", "promotion", NotificationManager.IMPORTANCE_MAX,
                "kpr", true, "notification_sound_2.mp3")

        CleverTapAPI.createNotificationChannel(KPRApp.application, "ch3", "kpr_refer", "refer", NotificationManager.IMPORTANCE_MAX,
                "kpr", true, "notification_sound_3.mp3")

        CleverTapAPI.createNotificationChannel(KPRApp.application, "ch4", "kpr_play", "play", NotificationManager.IMPORTANCE_MAX,
                "kpr", true, "notification_sound_4.mp3")
    }

    /**
     * This logs in a profile whose Identity property is blank, using the device id alone as the
     * id. installEventTriggered calls it only on the first install pass, so an install is tied to
     * a device-level profile before any player exists.
     */
    private fun anonymousUser() {
        val profileInfo = HashMap<String, Any>()
        profileInfo[PLAYER_IDENTITY] = ""
        Log.d("Clevertap_inst_anm2", Common.androidId)
        cleverTapAPI?.onUserLogin(profileInfo, Common.androidId)
    }

    /**
     * Sends a registration in three pushes, in this order. First, onUserLogin with identity and
     * contact data. Second, pushProfile with the registration route and last login date. Third,
     * the Registration event. The first push switches the active profile, so the later two are
     * recorded against the newly registered player.
     */
    fun sendRegistrationEvent(loginData: LoginData, loginVia: String) {
        val playerLoginInfo = loginData.playerLoginInfo
        // The instance is keyed by the device id plus player id, matching setUpCleverTap's
        // logged-in case. If playerLoginInfo is null, Kotlin string concatenation appends the text
        // "null" to the device id.
        cleverTapAPI = CleverTapAPI.getDefaultInstance(KPRApp.application, Common.androidId + playerLoginInfo?.playerId)

        val profileInfo = HashMap<String, Any?>()
        // Calling toString on a null player id gives the non-empty text "null", so this key is
        // written even when no player id exists.
        putStringInMap(profileInfo, PLAYER_IDENTITY, playerLoginInfo?.playerId.toString())
        putStringInMap(profileInfo, PLAYER_EMAIL, playerLoginInfo?.emailId)
        // The number gains the country prefix before the empty check in putStringInMap, so a
        // missing number leaves Phone absent rather than "+91".
        putStringInMap(profileInfo, PLAYER_PHONE, getPhoneNoWithCountryCode(playerLoginInfo?.mobileNo))
        putStringInMap(profileInfo, PLAYER_USERNAME, playerLoginInfo?.userName)
        // The AnyHow variant always writes the key, using "NA" when the value is missing. The
        // putStringInMap calls above leave their keys out instead.
        putStringInMapAnyHow(profileInfo, PLAYER_NAME, playerLoginInfo?.userName)
        putStringInMapAnyHow(profileInfo, PLAYER_REGISTRATION_IP, playerLoginInfo?.registrationIp)
        putStringInMapAnyHow(profileInfo, PLAYER_REGISTRATION_DEVICE, playerLoginInfo?.registrationDevice)
        putStringInMapAnyHow(profileInfo, PLAYER_IS_OLA_PLAYER, playerLoginInfo?.olaPlayer)
        putStringInMapAnyHow(profileInfo, PLAYER_STORE, "prodKpr")
        putStringInMapAnyHow(profileInfo, DEVICE_TYPE, Common.deviceType)
        // Registration and deposit dates are parsed with the "yyyy-MM-dd HH:mm:ss" pattern. A
        // value that fails to parse is skipped, not sent as text.
        putDateInMap(profileInfo, PLAYER_REGISTRATION_DATE, playerLoginInfo?.registrationDate)
        putDateInMap(profileInfo, PLAYER_FIRST_DEPOSIT_DATE, playerLoginInfo?.firstDepositDate)
        // The balance is added only when both wallet and cashBalance are non-null, and it keeps
        // its own type instead of being turned into a string.
        playerLoginInfo?.wallet?.cashBalance?.let { profileInfo[PLAYER_CURRENT_BALANCE] = it }

        profileInfo[PLAYER_REGISTRATION_OS_TYPE] = OS_TYPE_ANDROID
        profileInfo[PLAYER_REGISTRATION_CLIENT] = clientType
        profileInfo[CURRENT_URL] = "www.cardgame.example"
        profileInfo[PLAYER_CURRENCY] = DEFAULT_CURRENCY
        profileInfo[DEVICE] = OS_TYPE_ANDROID
        profileInfo[PLAYER_STATUS] = ACTIVE
        Log.d("CleverTap ", "ClevertapId " + Common.androidId + playerLoginInfo?.playerId + " Hash map " + profileInfo)
        // The id passed here matches the one the instance was created with, so profile and
        // instance stay on the same identity.
        cleverTapAPI?.onUserLogin(profileInfo, Common.androidId + playerLoginInfo?.playerId)
        cleverTapAPI?.enablePersonalization()
        // The SDK id may change after onUserLogin, so it is read again 3000 ms later on a timer
        // thread.
        Timer().schedule(3000) {
            cleverTapAPI?.cleverTapID?.let { setClevertapID(it) }
        }

        // These properties go in a separate pushProfile after onUserLogin, so they attach to the
        // profile that call has just selected.
        val profileInfo1 = HashMap<String, Any?>()
        putStringInMap(profileInfo1, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(profileInfo1, PLAYER_REGISTRATION_VIA, loginVia)
        putDateInMap(profileInfo1, PLAYER_LAST_LOGIN_DATE, playerLoginInfo?.lastLoginDate)
        cleverTapAPI?.pushProfile(profileInfo1)

        // The event map mixes two helper rules. Device and location fields always appear, with
        // "NA" when missing, while email, phone and registration IP are omitted when empty.
        val eventInfo = HashMap<String, Any?>()
        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        // Both values equal STATUS_YES and STATUS_NO, but they are written as literals here.
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) "Yes" else "No")
        putStringInMapAnyHow(eventInfo, OPERATING_SYSTEM, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_CITY, playerLoginInfo?.city)
        putStringInMapAnyHow(eventInfo, PLAYER_STATE, playerLoginInfo?.state)
        // Screen size is sent as a pixel-count string, for example "1080", taken from the current
        // display metrics.
        putStringInMapAnyHow(eventInfo, SCREEN_WIDTH, getScreenWidth())
        putStringInMapAnyHow(eventInfo, SCREEN_HEIGHT, getScreenHeight())
        putStringInMap(eventInfo, PLAYER_EMAIL, playerLoginInfo?.emailId)
        putStringInMap(eventInfo, PLAYER_PHONE, getPhoneNoWithCountryCode(playerLoginInfo?.mobileNo))
        putStringInMap(eventInfo, PLAYER_REG_IP, playerLoginInfo?.registrationIp)
        putStringInMapAnyHow(eventInfo, PLAYER_PROFILE, playerLoginInfo?.playerStatus)
        putStringInMapAnyHow(eventInfo, PLAYER_USERNAME, playerLoginInfo?.userName)
        putStringInMapAnyHow(eventInfo, PLAYER_DOMAIN_NAME, "www.cardgame.example")
        // The player id is sent with its own type and only when login info exists. Unlike most
        // other fields, it never falls back to "NA".
        if (playerLoginInfo != null) {
            eventInfo[PLAYER_ID] = playerLoginInfo.playerId
        }
        putDateInMap(eventInfo, PLAYER_REG_DATE, playerLoginInfo?.registrationDate)
        putStringInMap(eventInfo, PLAYER_ALIAS_NAME, "www.cardgame.example")
        putStringInMap(eventInfo, DEVICE, OS_TYPE_ANDROID)
        putStringInMap(eventInfo, PLAYER_REG_DEVICE, playerLoginInfo?.registrationDevice)
        putStringInMap(eventInfo, PLAYER_REGISTRATION_VIA, loginVia)
        playerLoginInfo?.wallet?.cashBalance?.let { eventInfo[PLAYER_CURRENT_BALANCE] = it }
        // source and adCampaign come from install attribution, or their defaults, so every
        // registration carries how the app was installed.
        putStringInMapAnyHow(eventInfo, PLAYER_SOURCE, source)
        putStringInMapAnyHow(eventInfo, PLAYER_AD_CAMPAIGN, adCampaign)
        Log.d("CleverTap Registration", eventInfo.toString())
        cleverTapAPI?.pushEvent(EVENT_NAME_REGISTRATION, eventInfo)
    }

    /**
     * This mirrors sendRegistrationEvent: it picks the player-keyed instance, calls onUserLogin
     * with profile data, pushes a second profile map, and sends the Login event. The id-read timer
     * is scheduled before onUserLogin, but it only fires 3000 ms later. The method ends by
     * starting the asynchronous advertising id lookup, whose result arrives after the event has
     * been queued.
     */
    fun sendLoginEvent(loginData: LoginData, loginVia: String) {
        val playerLoginInfo = loginData.playerLoginInfo
        cleverTapAPI = CleverTapAPI.getDefaultInstance(KPRApp.application, Common.androidId + playerLoginInfo?.playerId)
        Timer().schedule(3000) {
            cleverTapAPI?.cleverTapID?.let { setClevertapID(it) }
        }
        val profileInfo = HashMap<String, Any?>()

        putStringInMap(profileInfo, PLAYER_EMAIL, playerLoginInfo?.emailId)
        putStringInMap(profileInfo, PLAYER_PHONE, getPhoneNoWithCountryCode(playerLoginInfo?.mobileNo))
        putStringInMap(profileInfo, PLAYER_USERNAME, playerLoginInfo?.userName)
        putStringInMapAnyHow(profileInfo, PLAYER_NAME, playerLoginInfo?.userName)
        putStringInMapAnyHow(profileInfo, PLAYER_FIRST_NAME, playerLoginInfo?.firstName)
        putStringInMapAnyHow(profileInfo, PLAYER_LAST_NAME, playerLoginInfo?.lastName)
        putStringInMapAnyHow(profileInfo, PLAYER_GENDER, playerLoginInfo?.gender)
        putStringInMapAnyHow(profileInfo, PLAYER_REGISTRATION_STATE, playerLoginInfo?.state)
        putStringInMapAnyHow(profileInfo, PLAYER_REGISTRATION_CITY, playerLoginInfo?.city)
        putStringInMapAnyHow(profileInfo, PLAYER_PIN_CODE, playerLoginInfo?.pincode)
        putStringInMapAnyHow(profileInfo, PLAYER_LAST_LOGIN_IP, playerLoginInfo?.registrationIp)
        putStringInMapAnyHow(profileInfo, PLAYER_STORE, "prodKpr")
        // Without login info, both email and mobile verification are sent as "No". Otherwise the
        // player's boolean flag picks Yes or No.
        putStringInMapAnyHow(profileInfo, PLAYER_EMAIL_VERIFIED, if (playerLoginInfo != null) if (playerLoginInfo.isEmailVerified) STATUS_YES else STATUS_NO else STATUS_NO)
        putStringInMapAnyHow(profileInfo, PLAYER_MOBILE_VERIFIED, if (playerLoginInfo != null) if (playerLoginInfo.isPhoneVerified) STATUS_YES else STATUS_NO else STATUS_NO)
        // String?.equals with ignoreCase returns false for null, so playerStatus values "full" or
        // "FULL" give FULL, while "mini", any other value or null give MINI.
        putStringInMapAnyHow(profileInfo, PLAYER_PROFILE_COMPLETE, if (playerLoginInfo?.playerStatus.equals(REG_TYPE_FULL, true)) REG_TYPE_FULL else REG_TYPE_MINI)
        // Date of birth uses the "dd/MM/yyyy" pattern through putDOBDateInMap, unlike the other
        // dates here.
        putDOBDateInMap(profileInfo, PLAYER_DOB, playerLoginInfo?.dob)
        putDateInMap(profileInfo, PLAYER_FIRST_LOGIN_DATE, playerLoginInfo?.firstLoginDate)
        putDateInMap(profileInfo, PLAYER_FIRST_DEPOSIT_DATE, playerLoginInfo?.firstDepositDate)
        Log.d("AppConfig", "BuildConfigFlavor=prodKpr")
        if (playerLoginInfo != null) {
            profileInfo[PLAYER_ID] = playerLoginInfo.playerId
        }

        // The last activity date is the device's current time, not a server value.
        profileInfo[PLAYER_LAST_ACTIVITY_DATE] = Date()
        profileInfo[PLAYER_LAST_ACTIVITY] = LAST_ACTIVITY_LOGIN
        putStringInMap(profileInfo, PLAYER_IDENTITY, playerLoginInfo?.playerId.toString())


        Log.d("CleverTap ", "ClevertapId " + Common.androidId + playerLoginInfo?.playerId + " Hash map " + profileInfo)
        // The profile is keyed by the device id plus player id, the same string used to create the
        // instance above.
        cleverTapAPI?.onUserLogin(profileInfo, Common.androidId + playerLoginInfo?.playerId)
        cleverTapAPI?.enablePersonalization()

        val profileInfo1 = HashMap<String, Any?>()
        // DEVICE_TYPE is written twice. This call writes "NA" when the type is empty, and the
        // putStringInMap call below only overwrites it when the type is non-empty, so the "NA"
        // fallback survives.
        putStringInMapAnyHow(profileInfo1, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(profileInfo1, PLAYER_LOGIN_VIA, loginVia)
        // The promo balance comes from practiceBalance and is added only when the wallet and that
        // balance are present.
        playerLoginInfo?.wallet?.practiceBalance?.let { profileInfo1[PLAYER_CURRENT_PROMO_BALANCE] = it }
        putDateInMap(profileInfo1, PLAYER_LAST_LOGIN_DATE, playerLoginInfo?.lastLoginDate)
        putStringInMap(profileInfo1, CLIENT_TYPE, clientType)
        putStringInMap(profileInfo1, DEVICE_TYPE, Common.deviceType)
        cleverTapAPI?.pushProfile(profileInfo1)

        // This is the same device block as the registration event, plus date of birth, gender,
        // registration city, login route and both balances.
        val eventInfo = HashMap<String, Any?>()
        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) "Yes" else "No")
        putStringInMapAnyHow(eventInfo, OPERATING_SYSTEM, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_CITY, playerLoginInfo?.city)
        putStringInMapAnyHow(eventInfo, PLAYER_STATE, playerLoginInfo?.state)
        putStringInMapAnyHow(eventInfo, SCREEN_WIDTH, getScreenWidth())
        putStringInMapAnyHow(eventInfo, SCREEN_HEIGHT, getScreenHeight())
        putStringInMap(eventInfo, PLAYER_EMAIL, playerLoginInfo?.emailId)
        putStringInMap(eventInfo, PLAYER_PHONE, getPhoneNoWithCountryCode(playerLoginInfo?.mobileNo))
        putStringInMap(eventInfo, PLAYER_REG_IP, playerLoginInfo?.registrationIp)
        putStringInMapAnyHow(eventInfo, PLAYER_PROFILE, playerLoginInfo?.playerStatus)
        putStringInMapAnyHow(eventInfo, PLAYER_USERNAME, playerLoginInfo?.userName)
        putStringInMapAnyHow(eventInfo, PLAYER_DOMAIN_NAME, "www.cardgame.example")
        if (playerLoginInfo != null) {
            eventInfo[PLAYER_ID] = playerLoginInfo.playerId
        }
        putDateInMap(eventInfo, PLAYER_REG_DATE, playerLoginInfo?.registrationDate)
        putDOBDateInMap(eventInfo, PLAYER_DOB, playerLoginInfo?.dob)
        putStringInMapAnyHow(eventInfo, PLAYER_GENDER, playerLoginInfo?.gender)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_DEVICE, playerLoginInfo?.registrationDevice)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_CITY, playerLoginInfo?.city)
        putStringInMapAnyHow(eventInfo, PLAYER_SOURCE, source)
        putStringInMapAnyHow(eventInfo, PLAYER_AD_CAMPAIGN, adCampaign)
        putStringInMapAnyHow(eventInfo, PLAYER_LOGIN_VIA, loginVia)
        putDateInMap(eventInfo, PLAYER_FIRST_DEPOSIT_DATE, playerLoginInfo?.firstDepositDate)
        playerLoginInfo?.wallet?.cashBalance?.let { eventInfo[PLAYER_CURRENT_BALANCE] = it }
        playerLoginInfo?.wallet?.practiceBalance?.let { eventInfo[PLAYER_CURRENT_PROMO_BALANCE] = it }
        Log.d("CleverTap Login", eventInfo.toString())
        cleverTapAPI?.pushEvent(EVENT_NAME_LOGIN, eventInfo)
        // This runs after the Login event is queued, and the advertising id reaches the profile
        // later from onPostExecute.
        pushAdvertisingID()
    }

    /**
     * Uses the same parse-or-skip rule as putDateInMap, but with the "dd/MM/yyyy" pattern used for
     * birth dates.
     */
    private fun putDOBDateInMap(profileInfo: HashMap<String, Any?>, key: String, value: String?) {
        putDateInMap(profileInfo, key, value, "dd/MM/yyyy")
    }

    /**
     * Sends the Install event with device data and attribution, with no player data. Every
     * attribution argument that is null or empty is sent as "NA". It uses whatever instance
     * cleverTapAPI holds, so it is dropped if setUpCleverTap has not run yet.
     */
    fun sendInstallEvent(adId: String?, adSet: String?, adSetId: String?, channel: String?, keywords: String?,
                         siteId: String?, ad: String?) {
        val eventInfo = HashMap<String, Any?>()
        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) "Yes" else "No")
        putStringInMapAnyHow(eventInfo, OPERATING_SYSTEM, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, OS_TYPE, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, SCREEN_WIDTH, getScreenWidth())
        putStringInMapAnyHow(eventInfo, SCREEN_HEIGHT, getScreenHeight())

        putStringInMapAnyHow(eventInfo, PLAYER_AD_CAMPAIGN, adCampaign)
        // The same campaign value is sent under two keys, and source is sent under media_source
        // rather than PLAYER_SOURCE.
        putStringInMapAnyHow(eventInfo, PLAYER_CAMPAIGN, adCampaign)
        putStringInMapAnyHow(eventInfo, PLAYER_MEDIA_SOURCE, source)
        putStringInMapAnyHow(eventInfo, PLAYER_AF_AD, ad)
        putStringInMapAnyHow(eventInfo, PLAYER_AF_AD_ID, adId)
        putStringInMapAnyHow(eventInfo, PLAYER_AF_ADSET, adSet)
        putStringInMapAnyHow(eventInfo, PLAYER_AF_ADSET_ID, adSetId)
        putStringInMapAnyHow(eventInfo, PLAYER_AF_CHANNEL, channel)
        putStringInMapAnyHow(eventInfo, PLAYER_AF_KEYWORDS, keywords)
        putStringInMapAnyHow(eventInfo, PLAYER_AF_SITEID, siteId)

        putStringInMapAnyHow(eventInfo, DEVICE_ID, Common.androidId)
        // The install date is the device's current time when this runs, not the time the install
        // happened.
        eventInfo[INSTALL_DATE] = Calendar.getInstance().time
        val installEvent = EVENT_NAME_INSTALL
        Log.d("CleverTap $installEvent", eventInfo.toString())
        cleverTapAPI?.pushEvent(installEvent, eventInfo)
    }

    private fun pushAdvertisingID() {
        // The advertising id lookup blocks, so it runs off the main thread
        val task = object : AsyncTask<Void, Void, String?>() {
            // This runs on a background thread. Any exception, for example when the ad id service
            // is unavailable, is turned into null instead of failing.
            override fun doInBackground(vararg params: Void?): String? {
                return try {
                    AdvertisingIdClient.getAdvertisingIdInfo(KPRApp.application).id
                } catch (e: Exception) {
                    null
                }
            }

            // This runs back on the main thread. A null id pushes nothing, so the Advertising Id
            // property keeps whatever value it had before.
            override fun onPostExecute(advertisingId: String?) {
                if (advertisingId != null) {
                    pushProfileSingleParameter(ADVERTISING_ID, advertisingId)
                }
            }
        }
        task.execute()
    }

    /**
     * Builds a Page View event from the saved login data, which may be absent. Without login data,
     * player text fields become "NA", while email, phone, player id, dates and balance are left
     * out. An empty pageViewName leaves Page Name out, because it goes through putStringInMap.
     */
    fun sendPageViewEvent(pageViewName: String) {
        val playerLoginInfo = Preferences.getLoginData()?.playerLoginInfo
        val eventInfo = HashMap<String, Any?>()
        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) "Yes" else "No")
        putStringInMapAnyHow(eventInfo, OPERATING_SYSTEM, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, OS_TYPE, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_CITY, playerLoginInfo?.city)
        putStringInMapAnyHow(eventInfo, SCREEN_WIDTH, getScreenWidth())
        putStringInMapAnyHow(eventInfo, SCREEN_HEIGHT, getScreenHeight())
        putStringInMap(eventInfo, PLAYER_EMAIL, playerLoginInfo?.emailId)
        putStringInMap(eventInfo, PLAYER_PHONE, getPhoneNoWithCountryCode(playerLoginInfo?.mobileNo))
        putStringInMapAnyHow(eventInfo, PLAYER_PROFILE, playerLoginInfo?.playerStatus)
        putStringInMapAnyHow(eventInfo, PLAYER_USERNAME, playerLoginInfo?.userName)
        putStringInMapAnyHow(eventInfo, PLAYER_DOMAIN_NAME, "www.cardgame.example")
        if (playerLoginInfo != null) {
            eventInfo[PLAYER_ID] = playerLoginInfo.playerId
        }
        putStringInMap(eventInfo, PLAYER_ALIAS_NAME, "www.cardgame.example")
        putStringInMap(eventInfo, DEVICE, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_GENDER, playerLoginInfo?.gender)
        putStringInMapAnyHow(eventInfo, PLAYER_SOURCE, source)
        putStringInMapAnyHow(eventInfo, PLAYER_AD_CAMPAIGN, adCampaign)
        putDateInMap(eventInfo, PLAYER_FIRST_DEPOSIT_DATE, playerLoginInfo?.firstDepositDate)
        playerLoginInfo?.wallet?.cashBalance?.let { eventInfo[PLAYER_CURRENT_BALANCE] = it }
        putDateInMap(eventInfo, PLAYER_LAST_LOGIN_DATE, playerLoginInfo?.lastLoginDate)
        putStringInMap(eventInfo, PLAYER_PAGE_NAME, pageViewName)
        Log.d("CleverTap Page View", eventInfo.toString())
        cleverTapAPI?.pushEvent(EVENET_NAME_PAGE_VIEW, eventInfo)
    }

    /**
     * Expects JSON with eventName and eventValue, where eventValue holds a JSON object of string
     * values. An example is {"eventName":"Minimize","eventValue":"{\"Screen\":\"Lobby\"}"}. Custom
     * keys are added first, so the common device and player keys that follow overwrite any custom
     * key with the same name. When dataJson is empty, no custom keys are added and eventName keeps
     * its initial value.
     */
    fun sendMinimizeEvent(dataJson: String) {
        val eventInfo = HashMap<String, Any?>()
        var eventName = ""
        if (!TextUtils.isEmpty(dataJson)) {
            // Malformed JSON makes JSONObject throw, and a missing eventValue makes getString
            // throw. Neither exception is caught here.
            val obj = JSONObject(dataJson)
            eventName = obj.optString("eventName")
            val type = object : TypeToken<Map<String?, String?>?>() {
            }.type
            // The TypeToken asks Gson for string values, and the cast only widens the map type for
            // putAll.
            val resultMap = Gson().fromJson<Any>(obj.getString("eventValue"), type) as Map<String, Any>
            eventInfo.putAll(resultMap)
        }
        val playerLoginInfo = Preferences.getLoginData()?.playerLoginInfo
        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) "Yes" else "No")
        putStringInMapAnyHow(eventInfo, OPERATING_SYSTEM, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, OS_TYPE, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_CITY, playerLoginInfo?.city)
        putStringInMapAnyHow(eventInfo, SCREEN_WIDTH, getScreenWidth())
        putStringInMapAnyHow(eventInfo, SCREEN_HEIGHT, getScreenHeight())
        putStringInMap(eventInfo, PLAYER_EMAIL, playerLoginInfo?.emailId)
        putStringInMap(eventInfo, PLAYER_PHONE, getPhoneNoWithCountryCode(playerLoginInfo?.mobileNo))
        putStringInMapAnyHow(eventInfo, PLAYER_PROFILE, playerLoginInfo?.playerStatus)
        putStringInMapAnyHow(eventInfo, PLAYER_USERNAME, playerLoginInfo?.userName)
        putStringInMapAnyHow(eventInfo, PLAYER_DOMAIN_NAME, "www.cardgame.example")
        if (playerLoginInfo != null) {
            eventInfo[PLAYER_ID] = playerLoginInfo.playerId
        }
        putStringInMap(eventInfo, PLAYER_ALIAS_NAME, "www.cardgame.example")
        putStringInMap(eventInfo, DEVICE, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_GENDER, playerLoginInfo?.gender)
        putStringInMapAnyHow(eventInfo, PLAYER_SOURCE, source)
        putStringInMapAnyHow(eventInfo, PLAYER_AD_CAMPAIGN, adCampaign)
        putDateInMap(eventInfo, PLAYER_FIRST_DEPOSIT_DATE, playerLoginInfo?.firstDepositDate)
        playerLoginInfo?.wallet?.cashBalance?.let { eventInfo[PLAYER_CURRENT_BALANCE] = it }
        putDateInMap(eventInfo, PLAYER_LAST_LOGIN_DATE, playerLoginInfo?.lastLoginDate)
        // Page Name carries the whole incoming JSON text rather than a page name.
        putStringInMap(eventInfo, PLAYER_PAGE_NAME, dataJson)
        Log.d("CleverTap $eventName", eventName)
        cleverTapAPI?.pushEvent(eventName, eventInfo)
    }

    /**
     * Requires saved login data with a wallet, because getLoginData, playerLoginInfo and wallet
     * are all dereferenced without null checks. It pushes the promo balance to the profile first,
     * then sends the Withdrawal Initiate event with the amount and payment types as given.
     */
    fun sendWithdrawalInitiateEvent(withdrawalAmount: String, withdrawalPaymentType: String, withdrawalPaymentSubtype: String) {
        val playerInfo = Preferences.getLoginData().playerLoginInfo
        val profileInfo1 = HashMap<String, Any?>()
        putStringInMapAnyHow(profileInfo1, DEVICE_TYPE, Common.deviceType)
        // The profile gets only the promo balance. The cash balance goes into the event below.
        profileInfo1[PLAYER_CURRENT_PROMO_BALANCE] = playerInfo.wallet.practiceBalance
        pushProfile(profileInfo1)
        val eventInfo = HashMap<String, Any?>()
        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) "Yes" else "No")
        putStringInMapAnyHow(eventInfo, OS_TYPE, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_CITY, playerInfo.city)
        putStringInMapAnyHow(eventInfo, PLAYER_STATE, playerInfo.state)
        putStringInMap(eventInfo, PLAYER_EMAIL, playerInfo.emailId)
        putStringInMap(eventInfo, PLAYER_PHONE, getPhoneNoWithCountryCode(playerInfo.mobileNo))
        putStringInMapAnyHow(eventInfo, PLAYER_USERNAME, playerInfo.userName)
        putStringInMapAnyHow(eventInfo, PLAYER_DOMAIN_NAME, "www.cardgame.example")
        eventInfo[PLAYER_ID] = playerInfo.playerId
        putDateInMap(eventInfo, PLAYER_REG_DATE, playerInfo.registrationDate)
        putDOBDateInMap(eventInfo, PLAYER_DOB, playerInfo.dob)
        putStringInMapAnyHow(eventInfo, PLAYER_PROFILE, playerInfo.playerStatus)
        putStringInMapAnyHow(eventInfo, PLAYER_SOURCE, source)
        putStringInMapAnyHow(eventInfo, PLAYER_AD_CAMPAIGN, adCampaign)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_CITY, playerInfo.city)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_DEVICE, playerInfo.registrationDevice)
        eventInfo[PLAYER_CURRENT_PROMO_BALANCE] = playerInfo.wallet.practiceBalance
        putDateInMap(eventInfo, PLAYER_FIRST_DEPOSIT_DATE, playerInfo.firstDepositDate)
        eventInfo[PLAYER_CURRENT_BALANCE] = playerInfo.wallet.cashBalance
        // The status is always "Initiate". The amount and payment types are sent as strings, or
        // "NA" when empty.
        putStringInMapAnyHow(eventInfo, PLAYER_WITHDRAWL_STATUS, PLAYER_WITHDRAWL_STATUS_INITIATE)
        putStringInMapAnyHow(eventInfo, PLAYER_WITHDRAWL_AMOUNT, withdrawalAmount)
        putStringInMapAnyHow(eventInfo, PLAYER_WITHDRAWL_PAYMENT_TYPE, withdrawalPaymentType)
        putStringInMapAnyHow(eventInfo, PLAYER_WITHDRAWL_PAYMENT_SUB_TYPE, withdrawalPaymentSubtype)
        putDateInMap(eventInfo, PLAYER_LAST_LOGIN_DATE, playerInfo.lastLoginDate)
        putDateInMap(eventInfo, PLAYER_FIRST_LOGIN_DATE, playerInfo.firstLoginDate)
        putStringInMap(eventInfo, PLAYER_ALIAS_NAME, "www.cardgame.example")
        // Unlike most device fields, the manufacturer is written directly, so an empty value is
        // sent as it is rather than as "NA".
        eventInfo[MANUFACTURER] = Build.MANUFACTURER
        Log.d("CleverTap", eventInfo.toString())
        cleverTapAPI?.pushEvent(EVENT_NAME_WITHDRAWAL_INITIATE, eventInfo)
    }

    /**
     * For example, "9876543210" becomes "+919876543210". Null or empty input is returned
     * unchanged, which lets putStringInMap drop the key.
     */
    private fun getPhoneNoWithCountryCode(mobileNo: String?): String? {
        return if (!TextUtils.isEmpty(mobileNo)) "+91$mobileNo" else mobileNo
    }

    /**
     * Both screen helpers read the application's current display metrics, so the numbers can
     * change with orientation between events.
     */
    private fun getScreenWidth(): String {
        val metrics = KPRApp.application.resources.displayMetrics
        return metrics.widthPixels.toString()
    }

    private fun getScreenHeight(): String {
        val metrics = KPRApp.application.resources.displayMetrics
        return metrics.heightPixels.toString()
    }

    /**
     * Writes the value only when it is non-null and non-empty. Otherwise the map is left
     * untouched, so any earlier value under the key stays in place.
     */
    fun putStringInMap(profileInfo: HashMap<String, Any?>, key: String, value: String?) {
        if (value != null && !TextUtils.isEmpty(value)) {
            profileInfo[key] = value
        }
    }

    /**
     * Always writes the key, using "NA" for null or empty input, and overwrites any earlier value.
     * Send methods use it for fields that should always be present.
     */
    private fun putStringInMapAnyHow(profileInfo: HashMap<String, Any?>, key: String, value: String?) {
        if (value != null && !TextUtils.isEmpty(value)) {
            profileInfo[key] = value
        } else {
            profileInfo[key] = PROPERTY_NOT_AVAILABLE
        }
    }

    /**
     * This is the default pattern for server date strings. Birth dates go through putDOBDateInMap
     * instead.
     */
    private fun putDateInMap(profileInfo: HashMap<String, Any?>, key: String, value: String?) {
        putDateInMap(profileInfo, key, value, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * Null or empty values are skipped. A value the formatter cannot parse logs a stack trace and
     * leaves the key absent, so an event is still sent without that date. Only ParseException is
     * caught, so other exceptions from Common.getDateFormat or parse still propagate.
     */
    private fun putDateInMap(profileInfo: HashMap<String, Any?>, key: String, value: String?, inputDateFormat: String) {
        if (!TextUtils.isEmpty(value)) {
            try {
                val date = Common.getDateFormat(inputDateFormat).parse(value)
                profileInfo[key] = date
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads attribution data and records it. Only when af_status equals "Non-Organic", ignoring
     * case, does it copy media source and campaign into the shared fields and read the ad fields.
     * Any other status leaves source and adCampaign unchanged and the ad fields empty. The shared
     * fields are updated on every call, but the install event, anonymous login and token step run
     * only on the first call per install.
     */
    fun installEventTriggered(conversionDataMap: Map<String, Any?>) {
        var adId: String? = ""
        var ad: String? = ""
        var adSet: String? = ""
        var adSetId: String? = ""
        var keywords: String? = ""
        var channel: String? = ""
        var siteId: String? = ""
        if (conversionDataMap.containsKey("af_status")) {
            // Each "as String?" cast throws ClassCastException if the attribution map holds a
            // non-string value under that key.
            val af_status = conversionDataMap["af_status"] as String?
            if (!TextUtils.isEmpty(af_status)) {
                if (af_status.equals("Non-Organic", ignoreCase = true)) {
                    if (conversionDataMap.containsKey("media_source")) {
                        source = conversionDataMap["media_source"] as String?
                    }
                    if (conversionDataMap.containsKey("campaign")) {
                        adCampaign = conversionDataMap["campaign"] as String?
                    }
                    // A missing key gives an empty string, which sendInstallEvent then sends as
                    // "NA".
                    siteId = if (conversionDataMap.containsKey("af_siteid")) conversionDataMap["af_siteid"] as String? else ""
                    keywords = if (conversionDataMap.containsKey("af_keywords")) conversionDataMap["af_keywords"] as String? else ""
                    channel = if (conversionDataMap.containsKey("af_channel")) conversionDataMap["af_channel"] as String? else ""
                    adSet = if (conversionDataMap.containsKey("adset")) conversionDataMap["adset"] as String? else ""
                    adSetId = if (conversionDataMap.containsKey("adset_id")) conversionDataMap["adset_id"] as String? else ""
                    adId = if (conversionDataMap.containsKey("ad_id")) conversionDataMap["ad_id"] as String? else ""
                    ad = if (conversionDataMap.containsKey("ad")) conversionDataMap["ad"] as String? else ""
                }
            }
        }

        // The flag is stored before the three steps run, so a later call skips them even if one of
        // these steps throws partway through.
        if (!Preferences.getBoolean(TORBEDOR_INSTALLED_CLEAVERTAP, false)) {
            Preferences.putBoolean(TORBEDOR_INSTALLED_CLEAVERTAP, true)
            // The install event is sent before anonymousUser, so it is recorded on whichever
            // profile the instance held at that moment.
            sendInstallEvent(adId, adSet, adSetId, channel, keywords, siteId, ad)
            anonymousUser()
            TrackingManager.serveFCMTokenForTracking()
        }
    }

    /**
     * Dispatches JSON passed in from elsewhere. With eventName present, eventValue becomes the
     * properties of a named event. Without it, eventValue is pushed as profile properties, so
     * {"eventValue":"{\"City\":\"Pune\"}"} updates the profile's City. No device or player keys
     * are added here, and empty input does nothing.
     */
    fun sendEvent(dataJson: String) {
        if (!TextUtils.isEmpty(dataJson)) {
            val obj = JSONObject(dataJson)
            if (obj.has("eventName")) {
                val eventName = obj.optString("eventName")
                val type = object : TypeToken<Map<String?, String?>?>() {}.type
                // A missing eventValue makes getString throw, and the exception is not caught
                // here.
                val values = Gson().fromJson<Any>(obj.getString("eventValue"), type) as Map<String, Any>
                cleverTapAPI?.pushEvent(eventName, values)
            } else {
                val type = object : TypeToken<Map<String?, String?>?>() {}.type
                val values = Gson().fromJson<Any>(obj.getString("eventValue"), type) as Map<String, Any>
                pushProfile(values)
            }
        }
    }

    /**
     * Every profile-only update in this object goes through here, and it is skipped silently while
     * no instance exists.
     */
    fun pushProfile(profileMap: Map<String, Any?>) {
        cleverTapAPI?.pushProfile(profileMap)
    }

    @JvmStatic
    fun pushProfileEmailPhoneverified(emailVerified: Boolean, phoneVerified: Boolean) {
        val profileInfo = HashMap<String, Any?>()
        profileInfo[PLAYER_EMAIL_VERIFIED] = if (emailVerified) STATUS_YES else STATUS_NO
        profileInfo[PLAYER_MOBILE_VERIFIED] = if (phoneVerified) STATUS_YES else STATUS_NO
        pushProfile(profileInfo)
    }

    @JvmStatic
    fun pushProfileupdate(playerInfoBean: Profile.PlayerInfo) {
        val profileInfo = HashMap<String, Any?>()
        putStringInMap(profileInfo, PLAYER_EMAIL, playerInfoBean.emailId)
        putStringInMap(profileInfo, PLAYER_PHONE, getPhoneNoWithCountryCode(playerInfoBean.mobileNo))
        putStringInMap(profileInfo, PLAYER_FIRST_NAME, playerInfoBean.firstName)
        putStringInMap(profileInfo, PLAYER_LAST_NAME, playerInfoBean.lastName)
        putStringInMap(profileInfo, PLAYER_GENDER, playerInfoBean.gender)
        putDOBDateInMap(profileInfo, PLAYER_DOB, playerInfoBean.dob)
        putStringInMapAnyHow(profileInfo, PLAYER_REGISTRATION_CITY, playerInfoBean.city)
        putStringInMapAnyHow(profileInfo, PLAYER_REGISTRATION_STATE, playerInfoBean.state)
        putStringInMap(profileInfo, PLAYER_PIN_CODE, playerInfoBean.pinCode)
        // Common.toBool decides Yes or No. The value passed is never empty, so this putStringInMap
        // call always writes the key.
        putStringInMap(profileInfo, PLAYER_EMAIL_VERIFIED, if (Common.toBool(playerInfoBean.emailVerified)) STATUS_YES else STATUS_NO)
        putStringInMap(profileInfo, PLAYER_MOBILE_VERIFIED, if (Common.toBool(playerInfoBean.phoneVerified)) STATUS_YES else STATUS_NO)
        putStringInMap(profileInfo, PLAYER_PROFILE_COMPLETE, REG_TYPE_FULL)
        pushProfile(profileInfo)
    }

    /**
     * Requires saved login data, because getLoginData and playerLoginInfo are dereferenced without
     * null checks. It sets the profile's last deposit status to "Initiate" and then sends the
     * Deposit Initiate event. The amount is sent as an integer, not as a string.
     */
    fun sendDepositInitiateEvent(amount: Int) {
        val playerInfo = Preferences.getLoginData().playerLoginInfo
        val profileInfo1 = HashMap<String, Any?>()
        putStringInMapAnyHow(profileInfo1, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(profileInfo1, PLAYER_LAST_DEPOSIT_STATUS, DEPOSIT_INITIATE)
        pushProfile(profileInfo1)
        val eventInfo = HashMap<String, Any?>()
        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) "Yes" else "No")
        putStringInMapAnyHow(eventInfo, OS_TYPE, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_CITY, playerInfo.city)
        putStringInMapAnyHow(eventInfo, PLAYER_STATE, playerInfo.state)
        putStringInMap(eventInfo, PLAYER_EMAIL, playerInfo.emailId)
        putStringInMap(eventInfo, PLAYER_PHONE, getPhoneNoWithCountryCode(playerInfo.mobileNo))
        putStringInMapAnyHow(eventInfo, PLAYER_USERNAME, playerInfo.userName)
        putStringInMapAnyHow(eventInfo, PLAYER_DOMAIN_NAME, "www.cardgame.example")
        eventInfo[PLAYER_ID] = playerInfo.playerId
        putDateInMap(eventInfo, PLAYER_REG_DATE, playerInfo.registrationDate)
        putDOBDateInMap(eventInfo, PLAYER_DOB, playerInfo.dob)
        putStringInMap(eventInfo, PLAYER_ALIAS_NAME, "www.cardgame.example")
        eventInfo[DEPOSIT_AMOUNT] = amount
        Log.d("CleverTap", eventInfo.toString())
        cleverTapAPI?.pushEvent(EVENT_NAME_DEPOSIT_INITIATE, eventInfo)
    }

    @JvmStatic
    fun pushProfileSingleParameter(key: String, value: String) {
        val profileInfo = HashMap<String, Any?>()
        profileInfo[key] = value
        pushProfile(profileInfo)
    }

    @JvmStatic
    fun getClevertapID(): String? {
        return cleverTapID
    }

    @JvmStatic
    fun setClevertapID(ctID: String) {
        Log.d("Clevertap_id_n", ctID)
        cleverTapID = ctID
    }

    @JvmStatic
    fun getCampaign(): String? {
        return adCampaign
    }

    /**
     * The true argument registers the token with the current instance. A token passed in while the
     * instance is null is dropped and not kept for later.
     */
    fun pushFcmRegistrationId(fcmToken: String) {
        cleverTapAPI?.pushFcmRegistrationId(fcmToken, true)
    }

    @JvmStatic
    fun pushNotificationViewedEvent(extras: Bundle) {
        cleverTapAPI?.pushNotificationViewedEvent(extras)
    }

    /**
     * Requires saved login data, because getLoginData is dereferenced directly, though
     * playerLoginInfo itself may be null. One Date value is used for the profile's last deposit
     * and activity dates and for the event, so all three match. The profile is pushed before the
     * Deposit event.
     */
    fun sendDepositSuccessEvent(bonusCode: String, gatewayName: String, paymentType: String, paySubType: String, amount: Int, bonusCodeApplied: String, bonusAmount: String) {
        val currentDate = Date()
        val playerInfo = Preferences.getLoginData().playerLoginInfo
        val profileInfo1 = HashMap<String, Any?>()
        putDateInMap(profileInfo1, PLAYER_FIRST_DEPOSIT_DATE, playerInfo?.firstDepositDate)
        putStringInMap(profileInfo1, PLAYER_LAST_DEPOSIT_STATUS, DEPOSIT_SUCCESS)
        profileInfo1[PLAYER_LAST_DEPOSIT_DATE] = currentDate
        profileInfo1[PLAYER_LAST_ACTIVITY_DATE] = currentDate
        // The bonus code and gateway are always present on the profile, as "NA" when empty. In the
        // event they are left out when empty.
        putStringInMapAnyHow(profileInfo1, PLAYER_BONUS_CODE, bonusCode)
        profileInfo1[PLAYER_LAST_ACTIVITY] = LAST_ACTIVITY_DEPOSIT
        putStringInMapAnyHow(profileInfo1, PLAYER_GATEWAY_NAME, gatewayName)
        pushProfile(profileInfo1)
        val eventInfo = HashMap<String, Any?>()
        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) "Yes" else "No")
        putStringInMapAnyHow(eventInfo, OPERATING_SYSTEM, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_CITY, playerInfo?.city)
        putStringInMapAnyHow(eventInfo, PLAYER_STATE, playerInfo?.state)
        putStringInMapAnyHow(eventInfo, SCREEN_WIDTH, getScreenWidth())
        putStringInMapAnyHow(eventInfo, SCREEN_HEIGHT, getScreenHeight())
        putStringInMapAnyHow(eventInfo, PLAYER_USERNAME, playerInfo?.userName)
        putStringInMapAnyHow(eventInfo, PLAYER_DOMAIN_NAME, "www.cardgame.example")
        if (playerInfo != null) {
            eventInfo[PLAYER_ID] = playerInfo.playerId
        }
        putDateInMap(eventInfo, PLAYER_REG_DATE, playerInfo?.registrationDate)
        putStringInMap(eventInfo, PLAYER_ALIAS_NAME, "www.cardgame.example")
        putStringInMap(eventInfo, DEVICE, OS_TYPE_ANDROID)
        putDOBDateInMap(eventInfo, PLAYER_DOB, playerInfo?.dob)
        putStringInMapAnyHow(eventInfo, PLAYER_GENDER, playerInfo?.gender)
        putStringInMapAnyHow(eventInfo, PLAYER_REGISTRATION_IP, playerInfo?.registrationIp)
        putStringInMapAnyHow(eventInfo, PLAYER_PROFILE, playerInfo?.playerStatus)
        putStringInMapAnyHow(eventInfo, PLAYER_SOURCE, source)
        putStringInMapAnyHow(eventInfo, PLAYER_AD_CAMPAIGN, adCampaign)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_CITY, playerInfo?.city)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_DEVICE, playerInfo?.registrationDevice)
        putDateInMap(eventInfo, PLAYER_FIRST_DEPOSIT_DATE, playerInfo?.firstDepositDate)
        playerInfo?.wallet?.cashBalance?.let { eventInfo[PLAYER_CURRENT_BALANCE] = it }
        putStringInMapAnyHow(eventInfo, DEPOSIT_PAYMENT_TYPE, paymentType)
        putStringInMapAnyHow(eventInfo, DEPOSIT_PAYMENT_SUB_TYPE, paySubType)
        // The amount is sent as an integer, and the status is always DEPOSIT_SUCCESS in this
        // method.
        eventInfo[DEPOSIT_AMOUNT] = amount
        putStringInMapAnyHow(eventInfo, PLAYER_DEPOSIT_STATUS, DEPOSIT_SUCCESS)
        putStringInMap(eventInfo, IS_DEPOSIT_BONUS_CODE_APPLIED, bonusCodeApplied)
        putStringInMap(eventInfo, PLAYER_BONUS_CODE, bonusCode)
        putStringInMap(eventInfo, PLAYER_GATEWAY_NAME, gatewayName)
        putStringInMap(eventInfo, PLAYER_BONUS_AMOUNT, bonusAmount)
        eventInfo[PLAYER_LAST_DEPOSIT_DATE] = currentDate
        putDateInMap(eventInfo, PLAYER_LAST_LOGIN_DATE, playerInfo?.lastLoginDate)
        putDateInMap(eventInfo, PLAYER_FIRST_LOGIN_DATE, playerInfo?.firstLoginDate)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_STATE, playerInfo?.state)
        Log.d("CleverTap", eventInfo.toString())
        cleverTapAPI?.pushEvent(EVENT_NAME_DEPOSIT, eventInfo)
    }

    /**
     * Shares the Deposit event name with the success path, so the two are told apart by the
     * Deposit Status value passed in as status. The profile's last deposit status is always set to
     * "Fail", whatever status says. The caller supplies the date used for the profile's activity
     * date and the event's deposit date.
     */
    fun sendDepositFailedEvent(status: String, currentDate: Date, bonusCode: String, gatewayName: String, paymentType: String, paySubType: String, amount: Int, bonusCodeApplied: String, bonusAmount: String) {
        val playerInfo = Preferences.getLoginData().playerLoginInfo
        val profileInfo1 = HashMap<String, Any?>()
        putStringInMap(profileInfo1, PLAYER_LAST_DEPOSIT_STATUS, DEPOSIT_FAIL)
        profileInfo1[PLAYER_LAST_ACTIVITY_DATE] = currentDate
        pushProfile(profileInfo1)
        val eventInfo = HashMap<String, Any?>()
        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) "Yes" else "No")
        putStringInMapAnyHow(eventInfo, OPERATING_SYSTEM, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_CITY, playerInfo?.city)
        putStringInMapAnyHow(eventInfo, PLAYER_STATE, playerInfo?.state)
        putStringInMapAnyHow(eventInfo, SCREEN_WIDTH, getScreenWidth())
        putStringInMapAnyHow(eventInfo, SCREEN_HEIGHT, getScreenHeight())
        putStringInMapAnyHow(eventInfo, PLAYER_USERNAME, playerInfo?.userName)
        putStringInMapAnyHow(eventInfo, PLAYER_DOMAIN_NAME, "www.cardgame.example")
        if (playerInfo != null) {
            eventInfo[PLAYER_ID] = playerInfo.playerId
        }
        putDateInMap(eventInfo, PLAYER_REG_DATE, playerInfo?.registrationDate)
        putStringInMap(eventInfo, PLAYER_ALIAS_NAME, "www.cardgame.example")
        putStringInMap(eventInfo, DEVICE, OS_TYPE_ANDROID)
        putDOBDateInMap(eventInfo, PLAYER_DOB, playerInfo?.dob)
        putStringInMapAnyHow(eventInfo, PLAYER_GENDER, playerInfo?.gender)
        putStringInMapAnyHow(eventInfo, PLAYER_REGISTRATION_IP, playerInfo?.registrationIp)
        putStringInMapAnyHow(eventInfo, PLAYER_PROFILE, playerInfo?.playerStatus)
        putStringInMapAnyHow(eventInfo, PLAYER_SOURCE, source)
        putStringInMapAnyHow(eventInfo, PLAYER_AD_CAMPAIGN, adCampaign)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_CITY, playerInfo?.city)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_DEVICE, playerInfo?.registrationDevice)
        putDateInMap(eventInfo, PLAYER_FIRST_DEPOSIT_DATE, playerInfo?.firstDepositDate)
        playerInfo?.wallet?.cashBalance?.let { eventInfo[PLAYER_CURRENT_BALANCE] = it }
        putStringInMapAnyHow(eventInfo, DEPOSIT_PAYMENT_TYPE, paymentType)
        putStringInMapAnyHow(eventInfo, DEPOSIT_PAYMENT_SUB_TYPE, paySubType)
        eventInfo[DEPOSIT_AMOUNT] = amount
        // An empty status is sent as "NA", which can no longer be told apart from other missing
        // values.
        putStringInMapAnyHow(eventInfo, PLAYER_DEPOSIT_STATUS, status)
        putStringInMap(eventInfo, IS_DEPOSIT_BONUS_CODE_APPLIED, bonusCodeApplied)
        putStringInMap(eventInfo, PLAYER_BONUS_CODE, bonusCode)
        putStringInMap(eventInfo, PLAYER_GATEWAY_NAME, gatewayName)
        putStringInMap(eventInfo, PLAYER_BONUS_AMOUNT, bonusAmount)
        eventInfo[PLAYER_LAST_DEPOSIT_DATE] = currentDate
        putDateInMap(eventInfo, PLAYER_LAST_LOGIN_DATE, playerInfo?.lastLoginDate)
        putDateInMap(eventInfo, PLAYER_FIRST_LOGIN_DATE, playerInfo?.firstLoginDate)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_STATE, playerInfo?.state)
        Log.d("CleverTap", eventInfo.toString())
        cleverTapAPI?.pushEvent(EVENT_NAME_DEPOSIT, eventInfo)
    }

    @JvmStatic
    fun captureCrash(ex: Throwable) {
        val stackTraceElements = ex.stackTrace
        // With an empty stack trace, a placeholder frame with blank names and line number 0 is
        // used, so the field lookups below never index out of range.
        val stackElement: StackTraceElement = if (stackTraceElements.isNotEmpty()) {
            stackTraceElements[0]
        } else {
            StackTraceElement("", "", "", 0)
        }
        val exception: MutableMap<String, Any> = HashMap()
        exception["Reason"] = "Reason : " + ex.message
        exception["Class Name"] = "Class Name : " + stackElement.className
        exception["Method Name"] = "Method Name : " + stackElement.methodName
        exception["File Name"] = "File Name : " + stackElement.fileName
        exception["Line Number"] = "Line Number : " + stackElement.lineNumber
        cleverTapAPI?.pushEvent("App Crash", exception)
    }

    /**
     * Sends the registration- or login-initiated event before a player id is known. isReg selects
     * the event name and the key for loginVia, and isMobile selects whether userEmailMobile goes
     * under Phone or Email. City, state and country come from saved login data, and are "NA" when
     * there is none.
     */
    fun sendLoginRegInitiatedEvent(loginVia: String, userEmailMobile: String, isMobile: Boolean, isReg: Boolean) {
        val date = Date()
        val playerInfo = Preferences.getLoginData()?.playerLoginInfo
        Log.d("CleverTap_", "sendLoginRegInitiatedEvent")
        // This switches the shared instance to the device-id-only identity, so later events go
        // there until a login or registration replaces it again.
        cleverTapAPI = CleverTapAPI.getDefaultInstance(KPRApp.application, Common.androidId)
        val eventInfo = HashMap<String, Any?>()

        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, PLAYER_SOURCE, source)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, CURRENT_URL, "www.cardgame.example")
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        putStringInMapAnyHow(eventInfo, OPERATING_SYSTEM, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_CITY, playerInfo?.city)
        putStringInMapAnyHow(eventInfo, PLAYER_STATE, playerInfo?.state)
        putStringInMapAnyHow(eventInfo, PLAYER_COUNTRY, playerInfo?.country)
        // The input is sent as typed, without the country prefix getPhoneNoWithCountryCode would
        // add. For example, "9876543210" stays as "9876543210".
        putStringInMapAnyHow(eventInfo, if (isMobile) PLAYER_PHONE else PLAYER_EMAIL, userEmailMobile)
        putStringInMapAnyHow(eventInfo, PLAYER_ID, PROPERTY_NOT_AVAILABLE)
        putStringInMapAnyHow(eventInfo, PLAYER_PROFILE, PROPERTY_NOT_AVAILABLE)
        eventInfo[DATE] = date
        putStringInMapAnyHow(eventInfo, PLAYER_IP, PROPERTY_NOT_AVAILABLE)
        // An empty loginVia leaves the key out of the event.
        putStringInMap(eventInfo, if (isReg) PLAYER_REG_INITIATED_VIA else PLAYER_LOGIN_INITIATED_VIA, loginVia)
        putStringInMapAnyHow(eventInfo, SCREEN_WIDTH, getScreenWidth())
        putStringInMapAnyHow(eventInfo, SCREEN_HEIGHT, getScreenHeight())
        putStringInMapAnyHow(eventInfo, PLAYER_SOURCE, source)
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) "Yes" else "No")
        putStringInMapAnyHow(eventInfo, PLAYER_AD_CAMPAIGN, adCampaign)
        Log.d("CleverTap", eventInfo.toString())
        cleverTapAPI?.pushEvent(if (isReg) EVENT_NAME_REG_INITIATED else EVENT_NAME_LOGIN_INITIATED, eventInfo)
    }

    /**
     * Switches to the player-keyed instance and sends the Set Password event, but does not call
     * onUserLogin. The event therefore goes to whatever profile that instance already has active.
     * Nothing is pushed to the profile here.
     */
    fun sendSetPasswordEvent(loginData: LoginData, loginVia: String, isPwdSet: Boolean) {
        val playerInfo = loginData.playerLoginInfo
        cleverTapAPI = CleverTapAPI.getDefaultInstance(KPRApp.application, Common.androidId + playerInfo?.playerId)

        val profileInfo = HashMap<String, Any?>()

        val eventInfo = HashMap<String, Any?>()
        putStringInMapAnyHow(eventInfo, CARRIER, Common.carrier)
        putStringInMapAnyHow(eventInfo, CLIENT_TYPE, clientType)
        putStringInMapAnyHow(eventInfo, APP_VERSION, "10.8.9.28")
        putStringInMapAnyHow(eventInfo, BRAND, Build.BRAND)
        putStringInMapAnyHow(eventInfo, DEVICE_MODEL, Build.MODEL)
        putStringInMapAnyHow(eventInfo, DEVICE_TYPE, Common.deviceType)
        putStringInMapAnyHow(eventInfo, OS_VERSION, Build.VERSION.RELEASE)
        putStringInMapAnyHow(eventInfo, WIFI, if (Common.isWifiAvailable) STATUS_YES else STATUS_NO)
        putStringInMapAnyHow(eventInfo, OPERATING_SYSTEM, OS_TYPE_ANDROID)
        putStringInMapAnyHow(eventInfo, PLAYER_CITY, playerInfo?.city)
        putStringInMapAnyHow(eventInfo, PLAYER_COUNTRY, playerInfo?.country)
        putStringInMapAnyHow(eventInfo, PLAYER_STATE, playerInfo?.state)
        putStringInMapAnyHow(eventInfo, SCREEN_WIDTH, getScreenWidth())
        putStringInMapAnyHow(eventInfo, SCREEN_HEIGHT, getScreenHeight())

        putStringInMap(eventInfo, PLAYER_EMAIL, playerInfo?.emailId)
        putStringInMap(eventInfo, PLAYER_PHONE, getPhoneNoWithCountryCode(playerInfo?.mobileNo))
        putStringInMap(eventInfo, PLAYER_REG_IP, playerInfo?.registrationIp)
        putStringInMapAnyHow(eventInfo, PLAYER_PROFILE, playerInfo?.playerStatus)
        putStringInMapAnyHow(eventInfo, PLAYER_USERNAME, playerInfo?.userName)
        putStringInMapAnyHow(eventInfo, PLAYER_DOMAIN_NAME, "www.cardgame.example")
        if (playerInfo != null) {
            eventInfo[PLAYER_ID] = playerInfo.playerId
        }
        putDateInMap(eventInfo, PLAYER_REG_DATE, playerInfo?.registrationDate)
        putDOBDateInMap(eventInfo, PLAYER_DOB, playerInfo?.dob)
        putStringInMapAnyHow(eventInfo, PLAYER_GENDER, playerInfo?.gender)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_DEVICE, playerInfo?.registrationDevice)
        putStringInMapAnyHow(eventInfo, PLAYER_REG_CITY, playerInfo?.city)
        putStringInMapAnyHow(eventInfo, PLAYER_SOURCE, source)
        putStringInMapAnyHow(eventInfo, PLAYER_AD_CAMPAIGN, adCampaign)
        // isPwdSet becomes Yes or No under the same "Password Set" key that PASSWORD_SET names.
        putStringInMapAnyHow(eventInfo, PLAYER_SET_PWD, if (isPwdSet) STATUS_YES else STATUS_NO)
        putDateInMap(eventInfo, PLAYER_FIRST_DEPOSIT_DATE, playerInfo?.firstDepositDate)
        playerInfo?.wallet?.cashBalance?.let { eventInfo[PLAYER_CURRENT_BALANCE] = it }
        playerInfo?.wallet?.practiceBalance?.let { eventInfo[PLAYER_CURRENT_PROMO_BALANCE] = it }
        Log.d("CleverTap Set Password", eventInfo.toString())
        cleverTapAPI?.pushEvent(EVENT_NAME_SET_PASSWORD, eventInfo)
    }
}
