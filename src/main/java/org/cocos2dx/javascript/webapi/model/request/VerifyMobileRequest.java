package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a verification code for the mobile number. Callers assign the public fields directly.
 */
public class VerifyMobileRequest {

    @SerializedName("mobileNo")
    public String mobileNo;

    @SerializedName("playerId")
    public int playerId;

    @SerializedName("playerToken")
    public String playerToken;
}
