package org.cocos2dx.javascript.login.otpBasedLogin.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for the user ID (mobile number) availability check.
 */
public class UserIdAvailabilityCheckRequest {

    @SerializedName("userName")
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
