package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for a verification code for the email. Callers assign the public fields directly.
 */
public class VerifyEmailRequest {

    @SerializedName("email")
    public String email;

    @SerializedName("playerId")
    public int playerId;

    @SerializedName("playerToken")
    public String playerToken;
}
