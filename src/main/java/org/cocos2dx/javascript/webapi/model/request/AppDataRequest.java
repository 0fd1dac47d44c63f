/*
 * Holds the app version and player token that Gson serializes for the version-control call. A
 * field left unset is null and is omitted from the JSON.
 */
package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for the version-control call.
 */
public class AppDataRequest {

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("playerToken")
    private String playerToken;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPlayerToken(String playerToken) {
        this.playerToken = playerToken;
    }
}
