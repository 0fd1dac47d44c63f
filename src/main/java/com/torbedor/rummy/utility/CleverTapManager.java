/*
 * Turns player, payment and game state into CleverTap analytics events and profile updates, all
 * through one shared SDK client. The send methods copy values from a login response, a deposit
 * JSON or the room variables of a game into fields through setters, may push a profile map, and
 * then call trackEvent. trackEvent hands the event name to updateProperties, which reads those
 * same fields and picks the properties to attach by event name before calling pushEvent, so each
 * field must be set before the matching trackEvent call. Most fields start with placeholders such
 * as "NA", and text dates are parsed with one fixed pattern; a date that fails to parse becomes
 * null and is left out. The class is used as a singleton created on first use.
 */
package com.torbedor.rummy.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.events.EventDetail;
import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.logger.CrashlyticsLogger;
import org.cocos2dx.javascript.manager.TrackingManager;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.models.SeatedPlayers;
import com.mixpanel.android.mpmetrics.InAppNotification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import sfs2x.client.entities.variables.RoomVariable;

/**
 * All state lives in the fields of the single instance. The send methods below reach it through
 * the static cleverTapManager field, which is the same object as this once getInstance has run.
 */
public class CleverTapManager {

    /**
     * Filled in by getInstance on its first call and null until then.
     */
    private static CleverTapManager cleverTapManager;

    /**
     * SDK handle obtained in the constructor; every push, profile update and lookup in this class
     * goes through it.
     */
    private CleverTapAPI cleverTap;
    private String userName;
    private int playerId;
    private String playerType;
    private String emailID;
    private String mobileNo;
    private String firstName;
    private String lastName;
    private String gender;
    /**
     * Parsed birth date. It stays null when the text does not match castInDateObject's pattern,
     * and updateProperties then leaves DOB out.
     */
    private Date dob;
    private String state;
    private String city;
    private String country;
    private String pinCode;
    private String registrationIP;
    private String registrationDevice;
    private String playerProfile;
    private double cashBalance;
    private String source;
    private String adId;
    private String adSet;
    private String adSetID;
    private String ad;
    private String channel;
    private String siteID;
    private String keyWords;
    private String adCampaign;
    private String deviceType;
    private String logoutPage;
    private Number duration;
    private Number maxPlayersOnTable;
    private Number actualPlayersInTable;
    private String category;
    private String pageName;
    private String paymentType;
    private String paySubType;
    private String depositStatus;
    private String bonusCodeApplied;
    private String bonusCode;
    private String bonusType;
    private Number bonusAmount;
    private Date registrationDate;
    private Date firstDepositDate;
    private Date lastDepositDate;
    private String gameType;
    private String gameSubType;
    private String turnTime;
    private Number tableDenomination;
    private Number wager;
    private Number winningAmount;
    private Number rejoinCount;
    private Number rejoinAmount;
    private String gameJoinType;
    /**
     * Whole seconds, set by setGameDuration from a value in milliseconds.
     */
    private long gameDuration;
    private Number withdrawalAmount;
    private String withdrawalStatus;
    private String withdrawalPaymentType;
    private String withdrawalPaymentSubtype;
    /**
     * Checked by sendGameEventAndUpdateProfile on GameFinish: only a positive value adds Last Win
     * Date to the profile.
     */
    private double currentWinningAmount;
    private String gatewayName;
    /**
     * Parsed from the time text passed to sendGameEventAndUpdateProfile. A null value means the
     * matching start or end time property is left out.
     */
    private Date gameStartTime, gameEndTime;
    private String autoMode;
    /**
     * practiceChipsBalance is what getBonusBalance returns and what is sent as Promo Current
     * Balance.
     */
    double amountDeposited, practiceChipsBalance;
    int depositCount;
    /**
     * Reported as Instant Play Yes or No, on Gameplay events only.
     */
    private boolean instantPlay = false;
    private String osType, clientType;
    private String registrationVia;
    private String loginVia;
    /**
     * Hold the text "Yes" or "No". sendLoginEvent sets them from the login response, and Gameplay
     * and GameFinish events send them.
     */
    private String isMobileVerified,isEmailVerified;

    public Date getDob() {
        return dob;
    }

    /**
     * Runs once, from getInstance. The account credentials are set before getDefaultInstance so
     * that the default instance is created for that account. The device ID from Utils.getAndroidID
     * is passed to the SDK here and is also used by loginProfile and anonymousUser. The
     * constructor clears the current deep link, creates a notification channel and calls
     * setDefaultValues, so the fields are filled before any event can read them.
     */
    private CleverTapManager() {
        Context mContext = KPRApp.getAppContext();
        String googleAdId = Utils.getAndroidID();
        CleverTapAPI.changeCredentials(Config.getCleverTapAccountId(), Config.getCleverTapToken());
        ActivityLifecycleCallback.register((KPRApp) KPRApp.getAppContext(), googleAdId);
        KPRApp.setCurrentDeepLink(null);
        cleverTap = CleverTapAPI.getDefaultInstance(mContext, googleAdId);
        CleverTapAPI.createNotificationChannel(mContext, "khelplayrummy", "khelplayrummy", "khelplayrummy", 5, true);
        setDefaultValues();
        // The two literals are equal, so this condition always selects LogLevel.OFF.
        CleverTapAPI.setDebugLevel(TextUtils.equals("release", "release") ?
                CleverTapAPI.LogLevel.OFF :
                CleverTapAPI.LogLevel.DEBUG);
    }

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * A null name is stored as "NA", the placeholder setDefaultValues uses, so the Username
     * property is never null. The other String setters with this shape follow the same rule.
     */
    public void setUserName(String userName) {
        if (userName != null)
            this.userName = userName;
        else
            this.userName = "NA";
    }

    public String getPlayerType() {
        return playerType;
    }

    /**
     * Private, so the player type changes only through sendLoginEvent; it starts as "FREE".
     */
    private void setPlayerType(String playerType) {
        if (playerType != null)
            this.playerType = playerType;
        else
            this.playerType = "NA";
    }

    public String getEmailID() {
        return emailID;
    }

    public void setEmailID(String emailID) {
        if (emailID != null)
            this.emailID = emailID;
        else
            this.emailID = "NA";
    }

    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * Adds the +91 prefix unless the value already starts with it and is longer than 10
     * characters. For example, "9000000000" becomes "+919000000000", while "+919000000000" (13
     * characters) is kept as it is. Null becomes "NA". sendRegistrationEvent and sendLoginEvent
     * send this normalised value as the Phone profile property, not the raw one.
     */
    public void setMobileNo(String mobileNo) {
        if (mobileNo != null) {
            if (mobileNo.startsWith("+91") && mobileNo.length() > 10) {
                this.mobileNo = mobileNo;
            } else {
                this.mobileNo = "+91" + mobileNo;
            }
        } else {
            this.mobileNo = "NA";
        }
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        if (firstName != null)
            this.firstName = firstName;
        else
            this.firstName = "NA";
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        if (lastName != null)
            this.lastName = lastName;
        else
            this.lastName = "NA";
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        if (gender != null)
            this.gender = gender;
        else
            this.gender = "NA";
    }


    /**
     * Expects text in castInDateObject's pattern; null, empty or any other text leaves dob null.
     */
    public void setDob(String dob) {
        this.dob = castInDateObject(dob);
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        if (state != null)
            this.state = state;
        else
            this.state = "NA";
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if (city != null)
            this.city = city;
        else
            this.city = "NA";
    }

    public String getCountry() {
        return country;
    }

    /**
     * Private, so the country is only ever set from the geocoded address in setLocation.
     */
    private void setCountry(String country) {
        if (country != null)
            this.country = country;
        else
            this.country = "NA";
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        if (pinCode != null)
            this.pinCode = pinCode;
        else
            this.pinCode = "NA";
    }

    private String getRegistrationIP() {
        return registrationIP;
    }

    private void setRegistrationIP(String registrationIP) {
        if (registrationIP != null)
            this.registrationIP = registrationIP;
        else
            this.registrationIP = "NA";
    }

    private void setRegistrationDate(String registrationDate) {
        this.registrationDate = castInDateObject(registrationDate);
    }

    /**
     * Parses text in the "dd MMM yyyy  hh:mm:ss a" pattern, with two spaces before the time, using
     * the device locale for month names and the AM/PM marker. Null or empty text returns null
     * without parsing. Text in any other form is logged to Crashlytics and also returns null.
     * Every date setter in this class goes through here, so text from Utils.getUTCdatetimeAsString
     * or getUTCdatetimeAsStringForDate must match this pattern for a date to be recorded.
     */
    public Date castInDateObject(String registrationDate) {
        Date dateCast = null;
        if (!TextUtils.isEmpty(registrationDate)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy  hh:mm:ss a", Locale.getDefault());
            try {
                dateCast = simpleDateFormat.parse(registrationDate);
            } catch (ParseException e) {
                CrashlyticsLogger.logException(e);
            }
        }
        return dateCast;
    }

    public String getRegistrationDevice() {
        return registrationDevice;
    }

    private void setRegistrationDevice(String registrationDevice) {
        if (registrationDevice != null)
            this.registrationDevice = registrationDevice;
        else
            this.registrationDevice = "NA";
    }

    private String getRegistrationVia() {
        return registrationVia;
    }

    /**
     * A null value falls back to "Default" rather than the "NA" most setters use.
     * sendRegistrationEvent passes its fragment name here.
     */
    private void setRegistrationVia(String registrationVia) {
        if (registrationVia != null)
            this.registrationVia = registrationVia;
        else
            this.registrationVia = "Default";
    }

    private String getLoginVia() {
        return loginVia;
    }

    /**
     * Like setRegistrationVia, null becomes "Default". The value is sent as Login Via on Login
     * events and in the profile.
     */
    public void setLoginVia(String loginVia) {
        if (loginVia != null)
            this.loginVia = loginVia;
        else
            this.loginVia = "Default";
    }

    public String getPlayerProfile() {
        return playerProfile;
    }

    public void setPlayerProfile(String playerProfile) {
        if (playerProfile != null)
            this.playerProfile = playerProfile;
        else
            this.playerProfile = "NA";
    }

    private Date firstLoginDate;
    private Date lastLoginDate;

    private void setFirstLoginDate(String firstLoginDate) {
        this.firstLoginDate = castInDateObject(firstLoginDate);
    }

    /**
     * Unlike the other date setters, this one also pushes Last Login Date to the profile at once,
     * but only when parsing succeeds. An empty or unparsable value leaves the profile untouched
     * and lastLoginDate null.
     */
    private void setLastLoginDate(String gameDate) {
        this.lastLoginDate = castInDateObject(gameDate);
        if (lastLoginDate != null) {
            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            profileUpdate.put("Last Login Date", lastLoginDate);
            updateProfile(profileUpdate);
        }

    }

    public double getCashBalance() {
        return cashBalance;
    }

    private void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    /**
     * Returns the practice chips balance, because there is no separate bonus balance field.
     */
    public double getBonusBalance() {
        return practiceChipsBalance;
    }

    private void setPracticeChipsBalance(double practiceChipsBalance) {
        this.practiceChipsBalance = practiceChipsBalance;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        if (source != null)
            this.source = source;
        else
            this.source = "NA";
    }

    private String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        if (ad != null)
            this.ad = ad;
        else
            this.ad = "NA";
    }

    private String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        if (adId != null)
            this.adId = adId;
        else
            this.adId = "NA";
    }

    private String getAdSet() {
        return adSet;
    }

    public void setAdSet(String adSet) {
        if (adSet != null)
            this.adSet = adSet;
        else
            this.adSet = "NA";
    }

    private String getAdSetID() {
        return adSetID;
    }

    public void setAdSetID(String adSetID) {
        if (adSetID != null)
            this.adSetID = adSetID;
        else
            this.adSetID = "NA";
    }

    private String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        if (channel != null)
            this.channel = channel;
        else
            this.channel = "NA";
    }

    private String getSiteID() {
        return siteID;
    }

    public void setSiteID(String siteID) {
        if (siteID != null)
            this.siteID = siteID;
        else
            this.siteID = "NA";
    }

    private String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        if (keyWords != null)
            this.keyWords = keyWords;
        else
            this.keyWords = "NA";
    }

    private String getAdCampaign() {
        return adCampaign;
    }

    public void setAdCampaign(String adCampaign) {
        if (adCampaign != null)
            this.adCampaign = adCampaign;
        else
            this.adCampaign = "NA";
    }

    public String getDeviceType() {
        return deviceType;
    }

    private String getOsType() {
        return osType;
    }

    private String getClientType() {
        return clientType;
    }

    private void setFirstDepositDate(String firstDepositDate) {
        this.firstDepositDate = castInDateObject(firstDepositDate);
    }

    public String getLogoutPage() {
        return logoutPage;
    }

    public void setLogoutPage(String logoutPage) {
        if (logoutPage != null)
            this.logoutPage = logoutPage;
        else
            this.logoutPage = "NA";
    }

    public Number getDuration() {
        return duration;
    }

    public void setDuration(Number duration) {
        this.duration = duration;
    }

    public Number getMaxPlayersOnTable() {
        return maxPlayersOnTable;
    }

    private void setMaxPlayersOnTable(Number maxPlayersOnTable) {
        this.maxPlayersOnTable = maxPlayersOnTable;
    }

    public Number getActualPlayersInTable() {
        return actualPlayersInTable;
    }

    public void setActualPlayersInTable(Number actualPlayersInTable) {
        this.actualPlayersInTable = actualPlayersInTable;
    }

    private String getCategory() {
        return category;
    }

    /**
     * Compared with the practice variant string on game events to choose between the Wager and
     * Practice Wager keys.
     */
    private void setCategory(String category) {
        if (category != null)
            this.category = category;
        else
            this.category = "NA";
    }

    public String getPageName() {
        return pageName;
    }

    /**
     * Package-private. On Page View and Join and Leave events, the first word of this name decides
     * whether the practice balance goes to the profile.
     */
    void setPageName(String pageName) {
        if (pageName != null)
            this.pageName = pageName;
        else
            this.pageName = "NA";
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        if (gameType != null)
            this.gameType = gameType;
        else
            this.gameType = "NA";
    }

    public String getGameSubType() {
        return gameSubType;
    }

    private void setGameSubType(String gameSubType) {
        if (gameSubType != null)
            this.gameSubType = gameSubType;
        else
            this.gameSubType = "NA";
    }

    public String getTurnTime() {
        return turnTime;
    }

    public void setTurnTime(String turnTime) {
        if (turnTime != null)
            this.turnTime = turnTime;
        else
            this.turnTime = "NA";
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        if (paymentType != null)
            this.paymentType = paymentType;
        else
            this.paymentType = "NA";
    }

    public String getPaySubType() {
        return paySubType;
    }

    private void setPaySubType(String paySubType) {
        if (paySubType != null)
            this.paySubType = paySubType;
        else
            this.paySubType = "NA";
    }

    public double getAmountDeposited() {
        return amountDeposited;
    }

    /**
     * Receives the whole deposit amount from the deposit methods, widened from int to double.
     */
    private void setAmountDeposited(double amountDeposited) {
        this.amountDeposited = amountDeposited;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    /**
     * Empty text is treated like null here and becomes "NA", so a blank status passed to
     * sendDepositFailedEvent still produces a value.
     */
    private void setDepositStatus(String depositStatus) {
        if (depositStatus != null && !depositStatus.isEmpty())
            this.depositStatus = depositStatus;
        else
            this.depositStatus = "NA";
    }

    public int getDepositCount() {
        return depositCount;
    }

    public void setDepositCount(int depositCount) {
        this.depositCount = depositCount;
    }

    public String getBonusCodeApplied() {
        return bonusCodeApplied;
    }

    private void setBonusCodeApplied(String bonusCodeApplied) {
        if (bonusCodeApplied != null)
            this.bonusCodeApplied = bonusCodeApplied;
        else
            this.bonusCodeApplied = "NA";
    }

    public String getBonusCode() {
        return bonusCode;
    }

    private void setBonusCode(String bonusCode) {
        if (bonusCode != null)
            this.bonusCode = bonusCode;
        else
            this.bonusCode = "NA";
    }

    public String getGatewayName() {
        return gatewayName;
    }

    /**
     * Stores the value as given; a null is not replaced with a placeholder.
     */
    private void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public String getBonusType() {
        return bonusType;
    }

    private void setBonusType(String bonusType) {
        if (bonusType != null)
            this.bonusType = bonusType;
        else
            this.bonusType = "NA";
    }

    public Number getBonusAmount() {
        return bonusAmount;
    }


    /**
     * Stays at the 0.00 default unless sendDepositSuccessEvent finds a parsable bonus amount.
     */
    private void setBonusAmount(Number bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    private void setLastDepositDate(String lastDepositDate) {
        this.lastDepositDate = castInDateObject(lastDepositDate);
    }

    public Number getTableDenomination() {
        return tableDenomination;
    }

    private void setTableDenomination(Number tableDenomination) {
        this.tableDenomination = tableDenomination;
    }

    public Number getWager() {
        return wager;
    }

    /**
     * sendGameEventAndUpdateProfile sets it from the table's entry fee, or to 0 on points tables
     * at Gameplay.
     */
    public void setWager(Number wager) {
        this.wager = wager;
    }

    public Number getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(Number winningAmount) {
        this.winningAmount = winningAmount;
    }

    public Number getRejoinCount() {
        return rejoinCount;
    }

    public void setRejoinCount(Number rejoinCount) {
        this.rejoinCount = rejoinCount;
    }

    public Number getRejoinAmount() {
        return rejoinAmount;
    }

    public void setRejoinAmount(Number rejoinAmount) {
        this.rejoinAmount = rejoinAmount;
    }

    public String getGameJoinType() {
        return gameJoinType;
    }

    public void setGameJoinType(String gameJoinType) {
        if (gameJoinType != null)
            this.gameJoinType = gameJoinType;
        else
            this.gameJoinType = "NA";
    }

    /**
     * Returns the stored whole seconds widened to double.
     */
    public double getGameDuration() {
        return gameDuration;
    }

    // Stored in seconds; the argument is in milliseconds.
    public void setGameDuration(long gameDuration) {
        // Integer division truncates, so 90500 ms becomes 90 seconds and anything under 1000 ms
        // becomes 0.
        this.gameDuration = gameDuration / 1000;
    }

    public String getWithdrawalStatus() {
        return withdrawalStatus;
    }

    public void setWithdrawalStatus(String withdrawalStatus) {
        if (withdrawalStatus != null)
            this.withdrawalStatus = withdrawalStatus;
        else
            this.withdrawalStatus = "NA";
    }

    public Number getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(Number withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public String getWithdrawalPaymentType() {
        return withdrawalPaymentType;
    }

    private void setWithdrawalPaymentType(String withdrawalPaymentType) {
        if (withdrawalPaymentType != null)
            this.withdrawalPaymentType = withdrawalPaymentType;
        else
            this.withdrawalPaymentType = "NA";
    }

    public String getWithdrawalPaymentSubtype() {
        return withdrawalPaymentSubtype;
    }

    private void setWithdrawalPaymentSubtype(String withdrawalPaymentSubtype) {
        if (withdrawalPaymentSubtype != null)
            this.withdrawalPaymentSubtype = withdrawalPaymentSubtype;
        else
            this.withdrawalPaymentSubtype = "NA";
    }

    private double getCurrentWinningAmount() {
        return currentWinningAmount;
    }

    public void setCurrentWinningAmount(double currentWinningAmount) {
        this.currentWinningAmount = currentWinningAmount;
    }

    /**
     * Any failure, including a missing telephony service, yields an empty string instead of an
     * exception.
     */
    private String getCountryCode() {
        String countryCode = "";
        try {
            TelephonyManager manager = (TelephonyManager) KPRApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            countryCode = manager.getSimCountryIso();
        } catch (Throwable th) {
            return "";
        }
        return countryCode;
    }

    /**
     * Falls back to "NA" only when the operator name is null. An empty name is returned as it is
     * and is turned into "NA" later in updateProperties.
     */
    public String getCarrier() {
        TelephonyManager manager = (TelephonyManager) KPRApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = "NA";
        if (manager.getNetworkOperatorName() != null) {
            carrierName = manager.getNetworkOperatorName();
        }
        return carrierName;
    }

    /**
     * Width and height are the application's display metrics in pixels, returned as text. They are
     * attached only to the events listed in updateProperties.
     */
    private String getScreenWidth() {
        return String.valueOf(KPRApp.getAppContext().getResources().getDisplayMetrics().widthPixels);
    }

    private String getScreenHeight() {
        return String.valueOf(KPRApp.getAppContext().getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * Reads the location the SDK already holds, gives it back to the SDK, then reverse-geocodes it
     * to at most one address and overwrites city, state and country from that address. A geocoder
     * failure or a missing location inside the try is caught and printed, and the previous values
     * are kept. The setters turn a null locality, area or country name into "NA".
     */
    public void setLocation(Activity activity) {
        Location location = cleverTap.getLocation();
        cleverTap.setLocation(location);
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(activity.getBaseContext(), Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses.size() > 0) {
                setCity(addresses.get(0).getLocality());
                setState(addresses.get(0).getAdminArea());
                setCountry(addresses.get(0).getCountryName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call creates the instance, which also runs the SDK setup in the constructor; later
     * calls return that same object.
     */
    public static CleverTapManager getInstance() {
        if (cleverTapManager == null)
            cleverTapManager = new CleverTapManager();

        return cleverTapManager;
    }


    /**
     * Passes the FCM token to the SDK with the register flag set to true.
     */
    public void pushFcmRegistrationId(String refreshedToken) {
        cleverTap.pushFcmRegistrationId(refreshedToken, true);
    }

    /**
     * Hands the notification extras straight to the SDK; pushNotificationTrack does the same with
     * extras taken from an Intent, which must therefore not be null.
     */
    public void pushNotificationViewedEvent(Bundle extras) {
        cleverTap.pushNotificationViewedEvent(extras);
    }

    public String getAttributeIdentifier() {
        return cleverTap.getCleverTapAttributionIdentifier();
    }

    public void setInstantPlay(boolean instantPlay) {
        this.instantPlay = instantPlay;
    }

    private void setGameStartTime(String gameStartTime) {
        this.gameStartTime = castInDateObject(gameStartTime);
    }

    private void setGameEndTime(String gameEndTime) {
        this.gameEndTime = castInDateObject(gameEndTime);
    }

    public String getAutoMode() {
        return autoMode;
    }

    private void setAutoMode(String autoMode) {
        this.autoMode = autoMode;
    }

    public void setMobileVerified(String isMobileVerified) {
        this.isMobileVerified = isMobileVerified;
    }

    public void setEmailVerified(String isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    private String getInstallTime() {
        return Utils.getUTCdatetimeAsStringForDate(Calendar.getInstance().getTime());
    }

    /**
     * Gives most fields a placeholder so updateProperties can put them without null checks: "NA"
     * for text and 0 for numbers. A few fields get their own defaults, such as playerType "FREE",
     * source "Direct", bonusCodeApplied "No" and withdrawalStatus "Initiate". Fields not listed
     * here, such as ad, adId, autoMode and the date fields, start as null. Device type and client
     * type are read from Utils once, at construction.
     */
    private void setDefaultValues() {
        userName = "NA";
        playerId = 0;
        playerType = "FREE";
        emailID = "NA";
        mobileNo = "NA";
        firstName = "NA";
        lastName = "NA";
        gender = "NA";
        state = "NA";
        city = "NA";
        country = "NA";
        pinCode = "NA";
        registrationIP = "NA";
        registrationDevice = "NA";
        playerProfile = "NA";
        cashBalance = 0;
        practiceChipsBalance = 0;
        adCampaign = "NA";
        deviceType = Utils.getDeviceTYpe(KPRApp.getAppContext());
        clientType = Utils.getClientTYpe(KPRApp.getAppContext());
        logoutPage = "NA";
        duration = 0;
        maxPlayersOnTable = 0;
        actualPlayersInTable = 0;
        source = "Direct";
        osType = "Android";
        adCampaign = "NA";
        category = "NA";
        pageName = "NA";
        gameType = "NA";
        gameSubType = "NA";
        turnTime = "NA";
        paymentType = "NA";
        paySubType = "NA";
        depositStatus = "NA";
        amountDeposited = 0;
        bonusCodeApplied = "No";
        bonusCode = "NA";
        bonusType = "NA";
        gatewayName = "NA";
        bonusAmount = 0.00d;
        tableDenomination = 0.00d;
        wager = 0.00d;
        winningAmount = 0.00d;
        rejoinAmount = 0.00d;
        rejoinCount = 0;
        gameDuration = 0;
        gameJoinType = "NA";
        withdrawalStatus = "Initiate";
        withdrawalPaymentType = "NA";
        withdrawalPaymentSubtype = "NA";
        currentWinningAmount = 0;
        registrationVia = "Default";
        loginVia = "Default";
        isEmailVerified = "No";
        isMobileVerified = "No";
    }

    /**
     * The map must already hold the profile values. Identity is added here so it always carries
     * the player ID. sendRegistrationEvent and sendLoginEvent call this before their trackEvent
     * call, so their events are recorded against the new identity.
     */
    private void loginProfile(HashMap<String, Object> map) {
        map.put("Identity", playerId);
        // CleverTap identity combines the device id with the player id
        cleverTap.onUserLogin(map, Utils.getAndroidID() + playerId);
        // SDK personalization is switched on after each login.
        cleverTap.enablePersonalization();
    }

    /**
     * True only for non-empty text other than the "NA" placeholder, so both "" and "NA" count as
     * missing.
     */
    private boolean isPropertyAvailable(String value) {
        if (!TextUtils.isEmpty(value) && !TextUtils.equals(value, "NA"))
            return true;
        else
            return false;
    }

    /**
     * Switches the SDK to a profile keyed by the device ID alone, with an empty Identity. This
     * keeps it apart from the device-plus-player ID that loginProfile uses.
     */
    public void anonymousUser() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Identity", "");
        cleverTap.onUserLogin(map,Utils.getAndroidID());
    }

    /**
     * Every profile map in this class ends up here. An empty map is still passed through, which
     * sendGameEventAndUpdateProfile can do.
     */
    public void updateProfile(HashMap<String, Object> profileUpdate) {
        cleverTap.pushProfile(profileUpdate);
    }

    /**
     * Both lookups go straight to the SDK and do not read any field of this class.
     */
    public EventDetail getEventDetail(String eventName) {
        return cleverTap.getDetails(eventName);
    }

    public Object getProfileProperty(String property) {
        return cleverTap.getProperty(property);
    }

    public void pushNotificationTrack(Intent intent) {
        cleverTap.pushNotificationViewedEvent(intent.getExtras());
    }

    /**
     * The only public route into updateProperties. It starts with an empty property map, so
     * everything sent comes from fields set earlier.
     */
    public void trackEvent(String pEventName) {
        HashMap<String, Object> prop = new HashMap<>();
        updateProperties(pEventName, prop);
    }

    /**
     * Builds the event properties from the fields, checking the event name at each step. Some
     * checks use exact equals and some use contains, so any name containing "Registration" or
     * "Login" takes those branches. Install, and any name containing Login, push their event and
     * return early; every other name reaches the single push at the end. profileUpdate only
     * reaches the SDK on the Login path, in the Gameplay and GameFinish block, and in the generic
     * user block further down.
     */
    private void updateProperties(String pEventName, HashMap<String, Object> prop) {
        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        // Page View and Join and Leave put the OS name in the profile map. When the first word of
        // the page name is Lobby, they also add the practice balance as text.
        if (TextUtils.equals(pEventName, "Page View") ||
                TextUtils.equals(pEventName, "Join and Leave")) {
            profileUpdate.put("Device", osType);
            if (TextUtils.equals(TextUtils.split(pageName, " ")[0], "Lobby"))
                profileUpdate.put("Promo Current Balance", String.valueOf(practiceChipsBalance));
        }
        // Device Type goes into the profile map for every event, but it only reaches the SDK on
        // the paths that call updateProfile.
        profileUpdate.put("Device Type", deviceType);
        // Everything up to the final push is inside this try. If any step throws, the exception is
        // printed and the event is still pushed with whatever properties were already added.
        try {
            String carrierName = getCarrier();
            // getCarrier never returns null but can return an empty operator name, which is sent
            // as "NA".
            if (carrierName != null && !carrierName.equals("")) {
                prop.put("Carrier", carrierName);
            } else {
                prop.put("Carrier", "NA");
            }
            prop.put("Client Type", clientType);
            prop.put("App Version", "1.8.2");
            prop.put("Brand", Build.BRAND);
            prop.put("Device Model", Build.MODEL);
            prop.put("Device Type", deviceType);
            prop.put("OS Version", Build.VERSION.RELEASE);
            prop.put("Wifi", Utils.isWifiAvailable(KPRApp.getAppContext()) ? "Yes" : "No");

            // Withdrawal Initiate is the only event sent without Operating System.
            if (!pEventName.equals("Withdrawal Initiate")) {
                prop.put("Operating System", osType);
            }
            // OS Type is skipped for Deposit, Gameplay and any name containing Registration or
            // Login. For example, Page View gets it and Login does not.
            if (!pEventName.contains("Registration") && !pEventName.contains("Login") && (!pEventName.equals("Deposit") && (!pEventName.equals("Gameplay")))) {
                prop.put("OS Type", osType);
            }
            prop.put("City", getCity());
            // State is left out only for Page View.
            if (!pEventName.equals("Page View")) {
                prop.put("State", getState());
            }
            // Screen size goes only to Install, GameFinish, Join and Leave, Page View, Deposit and
            // names containing Registration or Login.
            if (pEventName.equals("Install") || pEventName.contains("Registration") || pEventName.contains("Login") ||
                    pEventName.equals("GameFinish") || pEventName.equals("Join and Leave") || pEventName.equals("Page View")
                    || pEventName.equals("Deposit")) {
                prop.put("Screen Width", getScreenWidth());
                prop.put("Screen Height", getScreenHeight());
            }
            // Install sends the attribution values and the device ID, plus an install date built
            // from the current time and parsed back into a Date. It then pushes and returns, so
            // none of the player fields below are attached. The af_ values are whatever the public
            // ad setters stored and are null for any setter never called.
            if (pEventName.equalsIgnoreCase("Install")) {
                prop.put("AD Campaign", getAdCampaign());
                prop.put("Campaign", getAdCampaign());
                prop.put("media_source", getSource());
                prop.put("af_ad", getAd());
                prop.put("af_ad_id", getAdId());
                prop.put("af_adset", getAdSet());
                prop.put("af_adset_ID", getAdSetID());
                prop.put("af_channel", getChannel());
                prop.put("af_keywords", getKeyWords());
                prop.put("af_siteID", getSiteID());
                prop.put("Device Id", Utils.getAndroidID());
                Date installDate = cleverTapManager.castInDateObject(getInstallTime());
                if (installDate != null)
                    prop.put("Install Date", installDate);
                cleverTap.pushEvent(pEventName, prop);
                return;
            } else if (pEventName.equals("Gameplay") || pEventName.equals("GameFinish") || pEventName.equals("Join and Leave")) {
                prop.put("Alias Name", "www.cardsite.example");
                prop.put("Category", category);
                prop.put("Game Type", gameType);
                prop.put("Game Subtype", gameSubType);
                prop.put("Turn Time", turnTime);
                prop.put("Max Players on Table", maxPlayersOnTable);
                prop.put("Table Denomination", tableDenomination);
                if (!pEventName.equals("Join and Leave")) {
                    if (gameStartTime != null)
                        prop.put("Game Play Start Time", gameStartTime);
                }
                // Instant Play is sent only on Gameplay. The end time and Auto Mode are sent only
                // on GameFinish, where autoMode is still null if no seated player has ever
                // matched.
                if (pEventName.equals("Gameplay")) {
                    prop.put("Instant Play", instantPlay ? "Yes" : "No");
                } else if (pEventName.equals("GameFinish")) {
                    if (gameEndTime != null)
                        prop.put("Game Play End Time", gameEndTime);
                    prop.put("Auto Mode", autoMode);
                }
            }
            // Contact details go on every non-game event that reaches this point, including Join
            // and Leave. Reg IP and Player profile are written again in the generic block below
            // for some events, and the later put replaces the entry with the same value.
            if (!pEventName.equals("Gameplay") && !pEventName.equals("GameFinish")) {
                prop.put("Email", emailID);
                prop.put("Phone", mobileNo);
                if (!pEventName.equals("Join and Leave") && !pEventName.equals("Deposit Initiate")) {
                    if (!pEventName.equals("Withdrawal Initiate") && !pEventName.equals("Page View"))
                        prop.put("Reg IP", registrationIP);
                    prop.put("Player profile", playerProfile);
                }
            }
            prop.put("Username", userName);
            prop.put("Domain Name", "www.cardsite.example");
            prop.put("Player ID", playerId);
            // Reg Date is left out for Page View and whenever the registration date failed to
            // parse.
            if (!pEventName.equals("Page View") && registrationDate != null)
                prop.put("Reg Date", registrationDate);
            // Registration names, Page View and Deposit also carry the alias domain and the OS
            // name as Device.
            if (pEventName.contains("Registration") || pEventName.equals("Page View") || pEventName.equals("Deposit")) {
                prop.put("Alias Name", "www.cardsite.example");
                prop.put("Device", osType);
            }
            // Registration names carry the registration device, the method from setRegistrationVia
            // and the cash balance as a number.
            if (pEventName.contains("Registration")) {
                prop.put("Reg Device", registrationDevice);
                prop.put("Registration Via", getRegistrationVia());
                prop.put("Cash Current Balance", cashBalance);
            }
            // Login collects its own set of properties and pushes them. It then writes the
            // practice balance and login method to the profile and returns, so the game, deposit,
            // page and withdrawal blocks below never run for it.
            if (pEventName.contains("Login")) {
                prop.put("Reg Device", registrationDevice);
                prop.put("Reg City", city);
                prop.put("Cash Current Balance", cashBalance);
                prop.put("Promo Current Balance", practiceChipsBalance);
                prop.put("Source", getSource());
                prop.put("AD Campaign", adCampaign);
                if (firstDepositDate != null)
                    prop.put("First Deposit Date", firstDepositDate);
                if (dob != null)
                    prop.put("DOB", dob);
                prop.put("Login Via", getLoginVia());
                cleverTap.pushEvent(pEventName, prop);
                profileUpdate.put("Promo Current Balance", practiceChipsBalance);
                profileUpdate.put("Login Via", loginVia);
                updateProfile(profileUpdate);
                return;
            } else if (!pEventName.contains("Registration")) {
                if (!pEventName.equals("Page View") && dob != null)
                    prop.put("DOB", dob);
                if (!pEventName.equals("Join and Leave") && !pEventName.equals("Deposit Initiate"))
                    prop.put("Gender", gender);
            }
            // Generic user block for events other than the game events, Join and Leave and Deposit
            // Initiate. Names without Registration that are not Page View also get Reg City and
            // Reg Device. Unless the name is Deposit, they also put the practice balance on both
            // the event and the profile, and the profile is pushed at that point.
            if (!pEventName.equals("Gameplay") && !pEventName.equals("GameFinish") &&
                    !pEventName.equals("Join and Leave") && !pEventName.equals("Deposit Initiate")) {
                if (!pEventName.equals("Page View") && !pEventName.equals("Withdrawal Initiate"))
                    prop.put("Reg IP", registrationIP);
                prop.put("Player profile", playerProfile);
                prop.put("Source", getSource());
                prop.put("AD Campaign", adCampaign);
                if (!pEventName.contains("Registration")) {
                    if (!pEventName.equals("Page View")) {
                        prop.put("Reg City", city);
                        prop.put("Reg Device", registrationDevice);
                        if (!pEventName.equals("Deposit")) {
                            prop.put("Promo Current Balance", practiceChipsBalance);
                            profileUpdate.put("Promo Current Balance", practiceChipsBalance);
                            updateProfile(profileUpdate);
                        }
                    }
                    if (firstDepositDate != null)
                        prop.put("First Deposit Date", firstDepositDate);
                    prop.put("Cash Current Balance", cashBalance);
                }
            }

            // Both game events report the verification flags and the wager. The wager is keyed
            // Practice Wager when the category equals the practice variant string and Wager
            // otherwise, and the same key and value go to the profile.
            if (pEventName.equals("Gameplay") || pEventName.equals("GameFinish")) {
                prop.put("Mobile Verified",isMobileVerified);
                prop.put("Email Verified",isEmailVerified);
                prop.put(getCategory().equals(KPRApp.getAppContext().getString(R.string.info_varient_practice)) ? "Practice Wager" : "Wager", wager);
                prop.put("Players Actually Played on Table", actualPlayersInTable);
                if (pEventName.equals("GameFinish")) {
                    prop.put("Game Join Type", gameJoinType);
                    // Rejoin Amount is sent as text that always has a decimal point. An Integer 5
                    // gives "5", which becomes "5.0"; a Double 2.5 stays "2.5"; the 0.00d default
                    // gives "0.0".
                    String rejoin = "" + rejoinAmount;
                    if (!rejoin.contains("."))
                        rejoin = rejoin + ".0";
                    prop.put("Rejoin Amount", rejoin);
                    // Winning is "Yes" only for a strictly positive amount; the amount itself is
                    // sent as a double.
                    prop.put("Winning", winningAmount.doubleValue() > 0 ? "Yes" : "No");
                    prop.put("Winning Amount", winningAmount.doubleValue());
                }
                profileUpdate.put(getCategory().equals(KPRApp.getAppContext().getString(R.string.info_varient_practice)) ? "Practice Wager" : "Wager", wager);
                updateProfile(profileUpdate);
            }
            // Deposit adds the payment, bonus and gateway fields set by the deposit methods, plus
            // the last deposit and login dates when they parsed, and the state as Reg State.
            if (pEventName.equals("Deposit")) {
                prop.put("Payment Type", paymentType);
                prop.put("Payment SubType", paySubType);
                prop.put("Amount", amountDeposited);
                prop.put("Deposit Status", depositStatus);
                prop.put("Is Bonus code Applied", bonusCodeApplied);
                prop.put("Bonus code", bonusCode);
                prop.put("Gateway Name", gatewayName);
                prop.put("Bonus Amount", bonusAmount);

                if (lastDepositDate != null)
                    prop.put("Last Deposit Date", lastDepositDate);
                if (lastLoginDate != null)
                    prop.put("Last Login Date", lastLoginDate);
                if (firstLoginDate != null)
                    prop.put("First Login Date", firstLoginDate);
                prop.put("Reg State", state);
            }
            // Page View adds the page name and, when it parsed, the last login date.
            if (pEventName.equals("Page View")) {
                prop.put("Page Name", pageName);
                if (lastLoginDate != null)
                    prop.put("Last Login Date", lastLoginDate);
            }
            // Deposit Initiate adds only the alias domain and the amount stored by
            // sendDepositInitiateEvent.
            if (pEventName.equals("Deposit Initiate")) {
                prop.put("Alias Name", "www.cardsite.example");
                prop.put("Amount", amountDeposited);
            }
            // Withdrawal Initiate sends the withdrawal fields from setWithdrawlPaymentInfo and the
            // public withdrawal setters, the login dates when present, and the device
            // manufacturer.
            if (pEventName.equals("Withdrawal Initiate")) {
                prop.put("Withdrawal Status", withdrawalStatus);
                prop.put("Withdrawal Amount", withdrawalAmount);
                prop.put("withdrawal Payment Type", withdrawalPaymentType);
                prop.put("withdrawal Payment Subtype", withdrawalPaymentSubtype);
                if (lastLoginDate != null)
                    prop.put("Last Login Date", lastLoginDate);
                if (firstLoginDate != null)
                    prop.put("First Login Date", firstLoginDate);
                prop.put("Alias Name", "www.cardsite.example");
                prop.put("Manufacturer", Build.MANUFACTURER);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The final push for every event except Install and Login. It runs even after an exception
        // inside the try.
        Log.d("CleverTap", prop.toString());
        cleverTap.pushEvent(pEventName, prop);

    }

    private InAppNotification currentNotification;

    /**
     * Returns true exactly when a notification is held.
     */
    public boolean isNotificationsAvailable() {
        boolean isNotification = false;
        if (currentNotification != null)
            isNotification = true;
        else
            isNotification = currentNotification != null;
        return isNotification;
    }

    /**
     * Drops the held notification, after which isNotificationsAvailable returns false.
     */
    public void showNotification(Activity activity) {
        if (currentNotification != null) {
            currentNotification = null;
        }
    }

    /**
     * The event is sent first, then the profile. The Deposit event carries the given status, with
     * blank becoming "NA", together with any payment fields set earlier. The profile records Fail
     * as the last deposit status, and Last Activity Date is added only when activityDate parses
     * with castInDateObject.
     */
    public void sendDepositFailedEvent(String paymentStatus, String activityDate) {
        cleverTapManager.setDepositStatus(paymentStatus);
        cleverTapManager.trackEvent("Deposit");

        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        profileUpdate.put("Last Deposit Status", "Fail");
        Date date = cleverTapManager.castInDateObject(activityDate);
        if (date != null)
            profileUpdate.put("Last Activity Date", date);
        profileUpdate.put("Last Activity", "Deposit");
        cleverTapManager.updateProfile(profileUpdate);
    }

    /**
     * Copies the registration response into fields, builds the profile map and logs the player in
     * before tracking Registration. Server dates arrive as yyyy-MM-dd HH:mm:ss and are reformatted
     * through Utils into text for the date setters; an empty date stays empty, so its field
     * becomes null. Email and phone go to the profile only when present and not "NA", with the
     * phone in its +91 form. First Deposit Date is whatever firstDepositDate already held, because
     * this method does not set it.
     */
    public void sendRegistrationEvent(LoginResponse.PlayerLoginInfo playerLoginInfo, String fragmentName) {
        String pUserName = playerLoginInfo.getUserName();
        int pPlayerId = playerLoginInfo.getPlayerId();
        String pEmail = playerLoginInfo.getEmailId();
        String pPhone = playerLoginInfo.getMobileNo();
        String pRegIP = playerLoginInfo.getRegistrationIp();
        String pRegDevice = playerLoginInfo.getRegDevice();
        String pRegDate = playerLoginInfo.getRegistrationDate();
        if (!TextUtils.isEmpty(pRegDate))
            pRegDate = Utils.getUTCdatetimeAsStringForDate(Utils.makeDateFromString("yyyy-MM-dd HH:mm:ss", pRegDate));
        String pPlayerProfile = playerLoginInfo.getPlayerStatus();
        String pFirstLogin = playerLoginInfo.getFirstLoginDate();
        if (!TextUtils.isEmpty(pFirstLogin))
            pFirstLogin = Utils.getUTCdatetimeAsStringForDate(Utils.makeDateFromString("yyyy-MM-dd HH:mm:ss", pFirstLogin));
        String pLastLogin = playerLoginInfo.getLastLoginDate();
        if (!TextUtils.isEmpty(pLastLogin))
            pLastLogin = Utils.getUTCdatetimeAsStringForDate(Utils.makeDateFromString("yyyy-MM-dd HH:mm:ss", pLastLogin));
        // getWalletBean is dereferenced directly, so the response must include a wallet.
        double pCashBalance = playerLoginInfo.getWalletBean().getCashBalance();
        double pPracticeChipsBalance = playerLoginInfo.getWalletBean().getPracticeBalance();
        String pOLAPlayer = playerLoginInfo.getOlaPlayer();

        // The setters run before the profile map is built because the map reads registrationDate
        // and the Registration event reads all of these fields.
        cleverTapManager.setPlayerId(pPlayerId);
        cleverTapManager.setUserName(pUserName);
        cleverTapManager.setEmailID(pEmail);
        cleverTapManager.setMobileNo(pPhone);

        cleverTapManager.setRegistrationIP(pRegIP);
        cleverTapManager.setRegistrationDevice(pRegDevice);
        cleverTapManager.setRegistrationDate(pRegDate);
        cleverTapManager.setPlayerProfile(pPlayerProfile);
        cleverTapManager.setFirstLoginDate(pFirstLogin);
        cleverTapManager.setLastLoginDate(pLastLogin);
        cleverTapManager.setCashBalance(pCashBalance);
        cleverTapManager.setPracticeChipsBalance(pPracticeChipsBalance);
        cleverTapManager.setRegistrationVia(fragmentName);

        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        profileUpdate.put("Name", pUserName);
        profileUpdate.put("Username", pUserName);
        if (!TextUtils.isEmpty(pEmail) && !TextUtils.equals(pEmail, "NA"))
            profileUpdate.put("Email", pEmail);
        if (!TextUtils.isEmpty(pPhone) && !TextUtils.equals(pPhone, "NA"))
            profileUpdate.put("Phone", cleverTapManager.getMobileNo());
        profileUpdate.put("Registration_IP", pRegIP);
        profileUpdate.put("Registration Device", pRegDevice);
        if (registrationDate != null)
            profileUpdate.put("Registration_Date", registrationDate);
        profileUpdate.put("Balance", Double.toString(pCashBalance));
        if (firstDepositDate != null)
            profileUpdate.put("First Deposit Date", firstDepositDate);
        profileUpdate.put("Registration OS", cleverTapManager.getOsType());
        profileUpdate.put("Registration Client", cleverTapManager.getClientType());
        profileUpdate.put("Current URL", "www.cardsite.example");
        profileUpdate.put("OLA_Player", pOLAPlayer);
        profileUpdate.put("Currency", "INR");
        profileUpdate.put("Store", "kpr".substring(1));
        profileUpdate.put("Device", osType);
        profileUpdate.put("Device Type", deviceType);
        profileUpdate.put("Player Status", "ACTIVE");
        // loginProfile adds Identity and switches the SDK user. It has to run before trackEvent so
        // Registration is recorded for this player.
        cleverTapManager.loginProfile(profileUpdate);
        cleverTapManager.trackEvent("Registration");
    }

    /**
     * Follows the same flow as registration, with more fields. It copies the login response into
     * fields, fills the profile with name, location, verification and activity data, switches the
     * SDK user and then tracks Login.
     */
    public void sendLoginEvent(LoginResponse.PlayerLoginInfo playerLoginInfo) {
        String pUserName = playerLoginInfo.getUserName();
        int pPlayerId = playerLoginInfo.getPlayerId();
        String pEmail = playerLoginInfo.getEmailId();
        String pPhone = playerLoginInfo.getMobileNo();
        String pFName = playerLoginInfo.getFirstName();
        String pLName = playerLoginInfo.getLastName();
        String pGender = playerLoginInfo.getGender();
        String pDob = playerLoginInfo.getDob();
        if (!TextUtils.isEmpty(pDob)) {
            // The date-only DOB is padded with a midnight time to fit dd/MM/yyyy hh:mm:ss. For
            // example, "05/03/1990" is parsed as "05/03/1990 00:00:00" and then reformatted for
            // setDob.
            pDob = Utils.getUTCdatetimeAsStringForDate(Utils.makeDateFromString("dd/MM/yyyy hh:mm:ss", pDob + " 00:00:00"));
        }
        String pState = playerLoginInfo.getState();
        // An empty state becomes "NA" here. A null state stays null until the profile put below
        // turns it into "NA".
        if (pState != null && pState.length() == 0)
            pState = "NA";
        String pCity = playerLoginInfo.getCity();
        playerLoginInfo.getCountry();
        String pPinCode = playerLoginInfo.getPinCode();
        // A null or empty pin code becomes "NA" before both the field and the profile receive it.
        if (TextUtils.isEmpty(pPinCode))
            pPinCode = "NA";
        String pRegIP = playerLoginInfo.getRegistrationIp();
        String pRegDevice = playerLoginInfo.getRegDevice();
        String pRegDate = playerLoginInfo.getRegistrationDate();
        if (!TextUtils.isEmpty(pRegDate))
            pRegDate = Utils.getUTCdatetimeAsStringForDate(Utils.makeDateFromString("yyyy-MM-dd HH:mm:ss", pRegDate));
        String pPlayerProfile = playerLoginInfo.getPlayerStatus();
        String pFirstLogin = playerLoginInfo.getFirstLoginDate();
        if (!TextUtils.isEmpty(pFirstLogin))
            pFirstLogin = Utils.getUTCdatetimeAsStringForDate(Utils.makeDateFromString("yyyy-MM-dd HH:mm:ss", pFirstLogin));
        // The last login date is taken from the stored login response rather than the argument,
        // and the converted value is written back into the argument's info.
        String pLastLogin = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerLoginInfo().getLastLoginDate();
        if (!TextUtils.isEmpty(pLastLogin)) {
            pLastLogin = Utils.getUTCdatetimeAsStringForDate(Utils.makeDateFromString("yyyy-MM-dd HH:mm:ss", pLastLogin));
            playerLoginInfo.setLastLoginDate(pLastLogin);
        }
        double pCashBalance = playerLoginInfo.getWalletBean().getCashBalance();
        double pPracticeChipsBalance = playerLoginInfo.getWalletBean().getPracticeBalance();
        String pFirstDeposit = playerLoginInfo.getFirstDepositDate();
        if (!TextUtils.isEmpty(pFirstDeposit))
            pFirstDeposit = Utils.getUTCdatetimeAsStringForDate(Utils.makeDateFromString("yyyy-MM-dd HH:mm:ss", pFirstDeposit));
        String isEmailVerified = playerLoginInfo.getEmailVerified();
        String isPhoneVerified = playerLoginInfo.getPhoneVerified();
        String playerType = playerLoginInfo.getPlayerType();
        // All setters run before the profile map is built, because several entries below read the
        // fields they set.
        cleverTapManager.setPlayerId(pPlayerId);
        cleverTapManager.setUserName(pUserName);
        cleverTapManager.setEmailID(pEmail);
        cleverTapManager.setMobileNo(pPhone);
        cleverTapManager.setFirstName(pFName);
        cleverTapManager.setLastName(pLName);
        cleverTapManager.setGender(pGender);
        cleverTapManager.setDob(pDob);
        cleverTapManager.setPinCode(pPinCode);
        cleverTapManager.setRegistrationIP(pRegIP);
        cleverTapManager.setRegistrationDevice(pRegDevice);
        cleverTapManager.setRegistrationDate(pRegDate);
        cleverTapManager.setPlayerProfile(pPlayerProfile);
        cleverTapManager.setFirstLoginDate(pFirstLogin);
        cleverTapManager.setLastLoginDate(pLastLogin);
        cleverTapManager.setCashBalance(pCashBalance);
        cleverTapManager.setPracticeChipsBalance(pPracticeChipsBalance);
        cleverTapManager.setFirstDepositDate(pFirstDeposit);
        cleverTapManager.setPlayerType(playerType);
        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        profileUpdate.put("Name", pUserName);
        profileUpdate.put("Username", pUserName);
        profileUpdate.put("Player ID", pPlayerId);
        if (!TextUtils.isEmpty(pEmail) && !TextUtils.equals(pEmail, "NA"))
            profileUpdate.put("Email", pEmail);
        if (!TextUtils.isEmpty(pPhone) && !TextUtils.equals(pPhone, "NA"))
            profileUpdate.put("Phone", cleverTapManager.getMobileNo());
        profileUpdate.put("First Name", cleverTapManager.getFirstName());
        profileUpdate.put("Last Name", cleverTapManager.getLastName());
        profileUpdate.put("Gender", cleverTapManager.getGender());
        // dob is the field just set by setDob, so DOB is omitted when the converted text did not
        // parse.
        if (dob != null)
            profileUpdate.put("DOB", dob);
        profileUpdate.put("Registration State", pState == null ? "NA" : pState);
        profileUpdate.put("Registration City", pCity == null ? "NA" : pCity);
        profileUpdate.put("Pin Code", pPinCode);
        // Last Login IP is filled from the registration IP field.
        profileUpdate.put("Last Login IP", cleverTapManager.getRegistrationIP());
        if (firstLoginDate != null)
            profileUpdate.put("First Login Date", firstLoginDate);
        // First Deposit Date goes to the profile only for a DEPOSITOR player whose first deposit
        // date is present and parsed.
        if (!TextUtils.isEmpty(pFirstDeposit) && playerType.equalsIgnoreCase("DEPOSITOR")) {
            if (firstDepositDate != null)
                profileUpdate.put("First Deposit Date", firstDepositDate);
        }
        profileUpdate.put("Store", "kpr".substring(1));
        // A "Y" from the server, in any case, becomes Yes both in the profile and in the field
        // that game events send later; anything else becomes No.
        if (isEmailVerified.equalsIgnoreCase("Y")) {
            profileUpdate.put("Email Verified", "Yes");
            cleverTapManager.setEmailVerified("Yes");
        } else {
            profileUpdate.put("Email Verified", "No");
            cleverTapManager.setEmailVerified("No");
        }
        if (isPhoneVerified.equalsIgnoreCase("Y")) {
            profileUpdate.put("Mobile Verified", "Yes");
            cleverTapManager.setMobileVerified("Yes");
        } else {
            profileUpdate.put("Mobile Verified", "No");
            cleverTapManager.setMobileVerified("No");
        }
        // Any status other than FULL, ignoring case, is reported as MINI.
        if (pPlayerProfile.equalsIgnoreCase("FULL"))
            profileUpdate.put("Player Profile", "FULL");
        else
            profileUpdate.put("Player Profile", "MINI");
        // The current UTC time, parsed through castInDateObject, becomes Last Activity Date; it is
        // skipped if parsing fails.
        Date date = cleverTapManager.castInDateObject(Utils.getUTCdatetimeAsString());
        if (date != null)
            profileUpdate.put("Last Activity Date", date);
        profileUpdate.put("Last Activity", "Login");
        cleverTapManager.loginProfile(profileUpdate);
        cleverTapManager.trackEvent("Login");
    }

    /**
     * Turns a successful deposit response into field values, profile properties and a Deposit
     * event. cashBal is read from the walletInfo string, which is parsed as nested JSON, and stays
     * 0 when walletInfo is absent. The practice balance comes from the stored login response
     * instead. Bonus type, amount and code are read only when promoCodeApplied is Y in any case,
     * and an unparsable bonusAmount is printed and left at 0.
     */
    public void sendDepositSuccessEvent(JSONObject json, String paymentType, int amount) throws JSONException {
        LoginResponse loginResponse = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext());
        LoginResponse.PlayerLoginInfo playerLoginInfo = loginResponse.getPlayerLoginInfo();
        Double practiceChipsBalance = playerLoginInfo.getWalletBean().getPracticeBalance();
        String paySubType = Utils.getValueFromJsonObject(json, "paySubType", "NA");
        Double cashBalance = 0d;
        String walletInfo = Utils.getValueFromJsonObject(json, "walletInfo", null);
        if (!TextUtils.isEmpty(walletInfo)) {
            JSONObject jsonObjectWalletInfo = new JSONObject(walletInfo);
            Log.d("walletInfo", jsonObjectWalletInfo.toString());
            cashBalance = Utils.getDoubleValueFromJsonObject(jsonObjectWalletInfo, "cashBal", 0.00d);
        }
        String depositTime = Utils.getUTCdatetimeAsString();
        Double bonusAmount = 0.00d;

        String promoCode = Utils.getValueFromJsonObject(json, "promoCodeApplied", "NA");
        String depositType = "NA";
        String bonusCode = "NA";
        if (promoCode != null && promoCode.equalsIgnoreCase("Y")) {
            depositType = Utils.getValueFromJsonObject(json, "bonusType", "NA");
            if (!TextUtils.isEmpty(Utils.getValueFromJsonObject(json, "bonusAmount", null)))
                try {
                    bonusAmount = Double.parseDouble(Utils.getValueFromJsonObject(json, "bonusAmount", null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            bonusCode = Utils.getValueFromJsonObject(json, "bonusCode", "NA");
        }
        String gateway = Utils.getValueFromJsonObject(json, "gatewayName", "NA");

        // A first deposit needs firstDeposit to be true and responseMsg to be Success. Once
        // firstDeposit is true, a missing responseMsg or requestTime throws JSONException out of
        // this method before any field of this class changes.
        boolean isFirstDeposit = json.has("firstDeposit") && json.getBoolean("firstDeposit") &&
                json.getString("responseMsg").equalsIgnoreCase("Success");
        String depositDate = null;
        if (isFirstDeposit) {
            depositDate = json.getString("requestTime");
            // The request time is reformatted by TrackingManager and stored on the cached login
            // info, and the cached login response is then saved back with setsLoginResponse.
            depositDate = TrackingManager.getInstance().getUserFormatDate(depositDate);
            playerLoginInfo.setFirstDepositDate(depositDate);
        }
        TorbeDorGameEngine.setsLoginResponse(loginResponse);

        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        cleverTapManager.setPaymentType(paymentType);
        cleverTapManager.setPaySubType(paySubType);
        cleverTapManager.setCashBalance(cashBalance);
        // The whole amount is widened to double for the Deposit event's Amount property.
        cleverTapManager.setAmountDeposited(amount);
        cleverTapManager.setDepositStatus("Success");
        cleverTapManager.setLastDepositDate(depositTime);
        cleverTapManager.setBonusAmount(bonusAmount);
        cleverTapManager.setPracticeChipsBalance(practiceChipsBalance);
        // The raw promoCodeApplied value, not Yes or No, is what the Deposit event reports as Is
        // Bonus code Applied.
        cleverTapManager.setBonusCodeApplied(promoCode);
        cleverTapManager.setGatewayName(gateway);
        cleverTapManager.setBonusCode(bonusCode);
        if (promoCode != null && promoCode.equalsIgnoreCase("Y")) {
            cleverTapManager.setBonusType(depositType);
        }
        // First Deposit Date reaches the profile only on a first deposit, and only when the
        // reformatted request time parses.
        if (!TextUtils.isEmpty(depositDate)) {
            cleverTapManager.setFirstDepositDate(depositDate);
            if (firstDepositDate != null) {
                profileUpdate.put("First Deposit Date", firstDepositDate);
            }
        }
        profileUpdate.put("Last Deposit Status", "Success");
        if (depositTime != null)
            cleverTapManager.setLastDepositDate(depositTime);
        // The current time doubles as both Last Deposit Date and Last Activity Date, and both are
        // left out if it did not parse.
        if (lastDepositDate != null) {
            profileUpdate.put("Last Deposit Date", lastDepositDate);
            profileUpdate.put("Last Activity Date", lastDepositDate);
        }
        profileUpdate.put("Bonus code", bonusCode);
        profileUpdate.put("Last Activity", "Deposit");
        profileUpdate.put("Gateway Name", gateway);
        cleverTapManager.updateProfile(profileUpdate);

        // Tracked last so that the Deposit event reads every field set above.
        cleverTapManager.trackEvent("Deposit");
    }

    /**
     * The profile gets both balances as text, while the fields keep the numbers for later events.
     */
    public void updatePlayerBalanceRefreshedInProfile(Double practiceChipsBalance, Double cashBalance) {
        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        profileUpdate.put("Balance", String.valueOf(cashBalance));
        profileUpdate.put("Promo Current Balance", String.valueOf(practiceChipsBalance));
        cleverTapManager.setPracticeChipsBalance(practiceChipsBalance);
        cleverTapManager.setCashBalance(cashBalance);
        cleverTapManager.updateProfile(profileUpdate);
    }

    /**
     * Reads the current room's variables to fill the table fields, updates the profile for
     * Gameplay and GameFinish, and always ends with updateProfile and trackEvent for the given
     * name. When there are no room updates or the group is not the game room, nothing is set, and
     * the event goes out with the previous table values and an empty profile map.
     */
    public void sendGameEventAndUpdateProfile(String pEventName, TorbeDorGameEngine torbeDorGameEngine,
                                              boolean playInstantly, String gameJoinTime) {
        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();

        String category = "";
        String gamecategory = "";
        // gamecategory stays empty when the room or its gameType variable is missing.
        if(torbeDorGameEngine.roomUpdates!=null && torbeDorGameEngine.roomUpdates.getVariable("gameType")!=null){
            gamecategory = torbeDorGameEngine.roomUpdates.getVariable("gameType").getStringValue();
        }
        if (torbeDorGameEngine.roomUpdates != null && gamecategory != null &&
                torbeDorGameEngine.roomUpdates.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM)) {
            // PROMO selects the practice variant string and any other value the cash string; a
            // null value gives "NA".
            String cash = torbeDorGameEngine.roomUpdates.getVariable("cashOrPromo").getStringValue();
            if (cash != null) {
                if (cash.equals("PROMO")) {
                    category = category + KPRApp.getAppContext().getString(R.string.info_varient_practice);
                } else {
                    category = category + KPRApp.getAppContext().getString(R.string.info_varient_cash);
                }
            } else {
                category = "NA";
            }
            String turntimeCategory = "";
            // Only Normal, ignoring case, counts as Normal and any other text as Fast; a missing
            // variable leaves the turn time empty.
            RoomVariable rc1 = torbeDorGameEngine.roomUpdates.getVariable("turnType");
            if (rc1 != null) {
                String gType1 = rc1.getStringValue();
                if (gType1 != null) {
                    if (gType1.equalsIgnoreCase("Normal"))
                        turntimeCategory = "Normal";
                    else
                        turntimeCategory = "Fast";
                }
            }
            Number entryFee = 0.00d;
            // The part before the first hyphen picks where the fee comes from. For example,
            // "point-x" gives "point" and reads pointValue, while any other prefix reads the
            // integer entryFee variable.
            String game = gamecategory.split("-")[0];
            if (game.equalsIgnoreCase("point")) {
                RoomVariable rv = torbeDorGameEngine.roomUpdates.getVariable("pointValue");
                if (rv != null)
                    entryFee = Float.parseFloat(Utils.getKhelDoubleValue(rv.getDoubleValue()));

                // Points tables report a wager of 0 on Gameplay and keep the earlier wager on
                // GameFinish.
                if (pEventName.equals("Gameplay")) {
                    cleverTapManager.setWager(0.00d);
                }

            } else {
                RoomVariable rv = torbeDorGameEngine.roomUpdates.getVariable("entryFee");
                if (rv != null) {
                    String fee = Utils.getKhelDoubleValue(rv.getIntValue());
                    if (fee != null) {
                        entryFee = Float.parseFloat(fee);
                        // On other tables the entry fee is both the table denomination and the
                        // wager for Gameplay and GameFinish.
                        if (pEventName.equals("GameFinish") || pEventName.equals("Gameplay")) {
                            cleverTapManager.setWager(entryFee);
                        }
                    }
                }
            }

            // Utils derives the game type and subtype from the gameType and numOfCard variables.
            Integer maxPlayerOnTable = torbeDorGameEngine.roomUpdates.getVariable("maxPlayers").getIntValue();
            String gType = torbeDorGameEngine.roomUpdates.getVariable("gameType").getStringValue();
            String game_no = torbeDorGameEngine.roomUpdates.getVariable("numOfCard").getStringValue();
            String game_type = Utils.getGameTypeForMixpanel(gType, game_no);
            String game_sub_type = Utils.getGameSubTypeForMixpanel(gType, game_no);

            cleverTapManager.setGameType(game_type);
            cleverTapManager.setGameSubType(game_sub_type);
            cleverTapManager.setCategory(category);
            cleverTapManager.setTurnTime(turntimeCategory);
            cleverTapManager.setMaxPlayersOnTable(maxPlayerOnTable);
            cleverTapManager.setTableDenomination(entryFee);
            cleverTapManager.setInstantPlay(playInstantly);
            // One current timestamp, parsed through castInDateObject, is reused for every date
            // property below; if it fails to parse, all of them are left out.
            Date date = cleverTapManager.castInDateObject(Utils.getUTCdatetimeAsString());
            if (pEventName.equals("Gameplay")) {
                cleverTapManager.setGameStartTime(gameJoinTime);
                profileUpdate.put("Last Played Device", cleverTapManager.getDeviceType());
                profileUpdate.put("Last Played Client", cleverTapManager.getClientType());
                profileUpdate.put("Last Played OS", cleverTapManager.getOsType());
                profileUpdate.put("Last Played Game Type", game_type);
                profileUpdate.put("Last Played Game Subtype", game_sub_type);
                profileUpdate.put("Last Played Game Category", category);
                profileUpdate.put("Last Activity", "Gameplay");
                if (date != null) {
                    profileUpdate.put("Last Game Date", date);
                    profileUpdate.put("Last Activity Date", date);
                    // Only an exact PROMO value counts as a promo game; null or any other value
                    // records a cash game date.
                    if ("PROMO".equals(cash))
                        profileUpdate.put("Last Promo Game Date", date);
                    else
                        profileUpdate.put("Last Cash Game Date", date);
                }
            }
            if (pEventName.equals("GameFinish")) {
                // On GameFinish the same time argument is stored as the end time.
                cleverTapManager.setGameEndTime(gameJoinTime);
                // Auto Mode comes from the seat whose player ID matches the logged-in player's ID
                // as text; with no match, the previous value is kept.
                for (SeatedPlayers seatedPlayers : torbeDorGameEngine.mSeatedPlayers) {
                    if (seatedPlayers.getPlayer_id().equals(TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext()).getPlayerLoginInfo().getPlayerId().toString()))
                        cleverTapManager.setAutoMode(seatedPlayers.isAutoplay() ? "Yes" : "No");
                }
                // Last Win Date depends on currentWinningAmount, which must be set through
                // setCurrentWinningAmount before this call, not on winningAmount.
                if (cleverTapManager.getCurrentWinningAmount() > 0) {
                    if (date != null)
                        profileUpdate.put("Last Win Date", date);
                }
            }
        }
        // The profile is pushed first, then the event, which reads the fields set above.
        updateProfile(profileUpdate);
        trackEvent(pEventName);
    }

    /**
     * Marks the profile's last deposit status as Initiate, then stores the amount and payment type
     * for the Deposit Initiate event. Any non-null bonus code, even an empty one, counts as Yes.
     */
    public void sendDepositInitiateEvent(String paymentType, String paySubType, String bonusCode, int amountD) {
        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        profileUpdate.put("Last Deposit Status", "Initiate");
        cleverTapManager.updateProfile(profileUpdate);
        cleverTapManager.setPaymentType(paymentType);
        cleverTapManager.setAmountDeposited(amountD);
        if (bonusCode != null)
            cleverTapManager.setBonusCodeApplied("Yes");
        else
            cleverTapManager.setBonusCodeApplied("No");
        cleverTapManager.setPaySubType(paySubType);
        cleverTapManager.trackEvent("Deposit Initiate");
    }


    /**
     * Only stores the values; they are sent with the next Withdrawal Initiate event.
     */
    public void setWithdrawlPaymentInfo(String paymentType, String paySubType) {
        cleverTapManager.setWithdrawalPaymentType(paymentType);
        cleverTapManager.setWithdrawalPaymentSubtype(paySubType);
    }

    /**
     * Pushes the client type and device type that were read once at construction.
     */
    public void updateClientTypeInProfile() {
        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        profileUpdate.put("Client Type", clientType);
        profileUpdate.put("Device Type", deviceType);
        updateProfile(profileUpdate);
    }
}
