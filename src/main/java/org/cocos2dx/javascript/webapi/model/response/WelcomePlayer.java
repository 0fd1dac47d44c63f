/*
 * Gson model for the welcome reply sent to a player. It bundles session timing, ping and
 * disconnect settings, verification flags, a lobby URL and an analytics token into one Response
 * subtype. Most values arrive as strings and are returned unchanged through getters, so any
 * numeric use is left to the caller. errorCode and loginData are plain fields, set through their
 * setters or filled by Gson only when it is not restricted to Expose-annotated fields. The
 * Response overrides report errorCode and the response text.
 */
package org.cocos2dx.javascript.webapi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WelcomePlayer extends Response {


    /**
     * Kept as a String, like most timing and count fields here, so the value is stored as text and
     * this class does no parsing or range check on it.
     */
    @Expose
    @SerializedName("gameLogoutTime")
    private String gameLogoutTime;

    @Expose
    @SerializedName("lobbyLogoutTime")
    private String lobbyLogoutTime;

    @Expose
    @SerializedName("nickName")
    private String nickName;


    /**
     * Unlike the String settings around it, serverTime and domainId are primitive longs, so each
     * stays 0 when its key is missing from the reply.
     */
    @Expose
    @SerializedName("serverTime")
    private long serverTime;

    @Expose
    @SerializedName("domainId")
    private long domainId;


    @Expose
    @SerializedName("pingTime")
    private String pingTime;

    @Expose
    @SerializedName("disconnectCount")
    private String disconnectCount;


    @Expose
    @SerializedName("lobbyDisconnectCount")
    private String lobbyDisconnectCount;

    @Expose
    @SerializedName("cashPingTime")
    private String cashPingTime;


    @Expose
    @SerializedName("gamePlayPlaceHolder")
    private String gamePlayPlaceHolder;



    @Expose
    @SerializedName("timeoutCount")
    private String timeoutCount;



    @Expose
    @SerializedName("postPingTime")
    private String postPingTime;


    @Expose
    @SerializedName("rotationInterval")
    private String rotationInterval;


    @Expose
    @SerializedName("mixpanelToken")
    private String mixpanelToken;


    @Expose
    @SerializedName("lobbyHttpUrl")
    private String lobbyHttpUrl;

    @Expose
    @SerializedName("disconnectionDetection")
    private String disconnectionDetection;

    /**
     * Like mobileVerified, this flag is a String, so any check on it must compare text.
     */
    @Expose
    @SerializedName("emailVerified")
    private String emailVerified;


    @Expose
    @SerializedName("mobileVerified")
    private String mobileVerified;

    @Expose
    @SerializedName("lobbyPingTime")
    private String lobbyPingTime;

    @Expose
    @SerializedName("promoPingTime")
    private String promoPingTime;

    @Expose
    @SerializedName("removeLeaveTime")
    private String removeLeaveTime;

    @Expose
    @SerializedName("lobbyTimeoutCount")
    private String lobbyTimeoutCount;

    /**
     * Raw response text. getRespMsg returns this field, so it also serves as the message that
     * Response-level handling reads.
     */
    @Expose
    @SerializedName("response")
    private String response;


    /**
     * Has no Expose or SerializedName, so a Gson instance that excludes fields without Expose
     * never fills it, and it stays 0 until setErrorCode is called. Otherwise Gson matches the key
     * errorCode by field name.
     */
    private int errorCode;

    /**
     * Same rule as errorCode: nested login data reaches this field through setLoginData, or
     * through a JSON key named loginData when Gson is not limited to Expose-annotated fields.
     */
    private LoginData loginData;

    public String getDisconnectionDetection() {
        return disconnectionDetection;
    }

    public void setDisconnectionDetection(String disconnectionDetection) {
        this.disconnectionDetection = disconnectionDetection;
    }

    public String getGameLogoutTime() {
        return gameLogoutTime;
    }

    public void setGameLogoutTime(String gameLogoutTime) {
        this.gameLogoutTime = gameLogoutTime;
    }

    public String getLobbyPingTime() {
        return lobbyPingTime;
    }

    public void setLobbyPingTime(String lobbyPingTime) {
        this.lobbyPingTime = lobbyPingTime;
    }

    public String getPromoPingTime() {
        return promoPingTime;
    }

    public void setPromoPingTime(String promoPingTime) {
        this.promoPingTime = promoPingTime;
    }

    public String getRemoveLeaveTime() {
        return removeLeaveTime;
    }

    public void setRemoveLeaveTime(String removeLeaveTime) {
        this.removeLeaveTime = removeLeaveTime;
    }

    public String getLobbyTimeoutCount() {
        return lobbyTimeoutCount;
    }

    public void setLobbyTimeoutCount(String lobbyTimeoutCount) {
        this.lobbyTimeoutCount = lobbyTimeoutCount;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(String mobileVerified) {
        this.mobileVerified = mobileVerified;
    }


    /**
     * The lobby HTTP address is returned exactly as parsed; nothing here validates or normalizes
     * it.
     */
    public String getLobbyHttpUrl() {
        return lobbyHttpUrl;
    }

    public void setLobbyHttpUrl(String lobbyHttpUrl) {
        this.lobbyHttpUrl = lobbyHttpUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns the server time value as received, with no unit conversion or clock adjustment in
     * this class.
     */
    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public long getDomainId() {
        return domainId;
    }

    public void setDomainId(long domainId) {
        this.domainId = domainId;
    }

    public String getPingTime() {
        return pingTime;
    }

    public void setPingTime(String pingTime) {
        this.pingTime = pingTime;
    }

    public String getDisconnectCount() {
        return disconnectCount;
    }

    public void setDisconnectCount(String disconnectCount) {
        this.disconnectCount = disconnectCount;
    }

    public String getLobbyDisconnectCount() {
        return lobbyDisconnectCount;
    }

    public void setLobbyDisconnectCount(String lobbyDisconnectCount) {
        this.lobbyDisconnectCount = lobbyDisconnectCount;
    }

    public String getCashPingTime() {
        return cashPingTime;
    }

    public void setCashPingTime(String cashPingTime) {
        this.cashPingTime = cashPingTime;
    }

    public String getGamePlayPlaceHolder() {
        return gamePlayPlaceHolder;
    }

    public void setGamePlayPlaceHolder(String gamePlayPlaceHolder) {
        this.gamePlayPlaceHolder = gamePlayPlaceHolder;
    }

    public String getTimeoutCount() {
        return timeoutCount;
    }

    public void setTimeoutCount(String timeoutCount) {
        this.timeoutCount = timeoutCount;
    }

    public String getPostPingTime() {
        return postPingTime;
    }

    public void setPostPingTime(String postPingTime) {
        this.postPingTime = postPingTime;
    }

    public String getRotationInterval() {
        return rotationInterval;
    }

    public void setRotationInterval(String rotationInterval) {
        this.rotationInterval = rotationInterval;
    }

    /**
     * Analytics token string from the reply, passed through without change.
     */
    public String getMixpanelToken() {
        return mixpanelToken;
    }

    public void setMixpanelToken(String mixpanelToken) {
        this.mixpanelToken = mixpanelToken;
    }

    public String getLobbyLogoutTime() {
        return lobbyLogoutTime;
    }

    public void setLobbyLogoutTime(String lobbyLogoutTime) {
        this.lobbyLogoutTime = lobbyLogoutTime;
    }

    /**
     * Reports the unannotated errorCode field, not a value read from an Expose-annotated key.
     */
    @Override
    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * There is no separate respMsg field here, so the message comes from the response key.
     */
    @Override
    public String getRespMsg() {
        return response;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public LoginData getLoginData() {
        return loginData;
    }

    public void setLoginData(LoginData loginData) {
        this.loginData = loginData;
    }
}
