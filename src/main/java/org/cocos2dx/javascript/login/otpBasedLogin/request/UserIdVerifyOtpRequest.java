package org.cocos2dx.javascript.login.otpBasedLogin.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for verifying the OTP sent to a user ID.
 */
public class UserIdVerifyOtpRequest {

    @SerializedName("userName")
    private String userName;

    @SerializedName("otp")
    private String otp;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
