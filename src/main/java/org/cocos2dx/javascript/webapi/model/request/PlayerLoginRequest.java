/*
 * Collects credentials, the player's city and state, and client details through setters. json()
 * then serializes the whole object with a fresh Gson, using the SerializedName keys rather than
 * the field names.
 */
package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Body for the login call, by password or by OTP. Fields left unset are null and Gson omits them.
 */
public class PlayerLoginRequest {

    @SerializedName("userName")
    private String userName;

    @SerializedName("password")
    private String password;

    @SerializedName("loginOtp")
    private String loginOtp;

    /**
     * city and state are plain strings here. RegistrationRequest also carries a separate
     * stateCode.
     */
    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("currentAppVersion")
    private String currentAppVersion;

    @SerializedName("appType")
    private String appType;

    @SerializedName("deviceType")
    private String deviceType;

    /**
     * userAgent, deviceType, appType and loginDevice are separate keys, and each is sent only if
     * its setter was called with a non-null value.
     */
    @SerializedName("userAgent")
    private String userAgent;

    @SerializedName("loginDevice")
    private String loginDevice;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setLoginOtp(String loginOtp) {
        this.loginOtp = loginOtp;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCurrentAppVersion(String currentAppVersion) {
        this.currentAppVersion = currentAppVersion;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setLoginDevice(String loginDevice) {
        this.loginDevice = loginDevice;
    }

    /**
     * The body as Gson writes it.
     */
    public String json() {
        // Uses a new default Gson on every call, which skips null fields and writes compact JSON.
        // For example, setting only userName and password gives an object with just those two
        // keys.
        return new Gson().toJson(this);
    }
}
