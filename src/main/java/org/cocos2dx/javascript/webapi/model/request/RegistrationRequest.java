/*
 * Holds sign-up data set through setters and serialized by Gson. getState is the only getter, so
 * the stored state is the one value that can be read back.
 */
package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for the registration call, with a password or with an OTP. The mobile number goes on the
 * wire as mobileNo.
 */
public class RegistrationRequest {

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("password")
    private String password;

    @SerializedName("mobileNo")
    private String mobileNumber;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * state and stateCode are independent keys; setting one does not fill the other.
     */
    @SerializedName("stateCode")
    private String stateCode;

    @SerializedName("appVersion")
    private String appVersion;

    /**
     * otp and password are separate keys. Whichever the caller leaves null is omitted from the
     * JSON.
     */
    @SerializedName("otp")
    private String otp;

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
