/*
 * Holds the mobile number and the send-OTP type string. Gson writes them as mobileNo and
 * sendOtpType and skips any left unset.
 */
package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for the send-OTP call.
 */
public class PlayerSendOtpRequest {

    @SerializedName("mobileNo")
    private String mobileNo;

    @SerializedName("sendOtpType")
    private String sendOtpType;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setSendOtpType(String sendOtpType) {
        this.sendOtpType = sendOtpType;
    }
}
