package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for the profile and header-info calls. Callers assign the public fields directly.
 */
public class ProfileRequest {

    @SerializedName("playerId")
    public int playerId;

    @SerializedName("playerToken")
    public String playerToken;
}
