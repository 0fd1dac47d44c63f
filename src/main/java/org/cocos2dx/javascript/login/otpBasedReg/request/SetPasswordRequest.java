/*
 * Holds the body of a set-password call. Gson writes each field under its @SerializedName key, and
 * domainName starts with a fixed default until setDomainName replaces it.
 */
package org.cocos2dx.javascript.login.otpBasedReg.request;

import com.google.gson.annotations.SerializedName;

public class SetPasswordRequest {

    /**
     * A boxed Integer, so an id that was never set stays null, which Gson leaves out by default.
     * setPlayerId takes a primitive int, so once set it cannot be put back to null.
     */
    @SerializedName("playerId")
    private Integer playerId;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("playerToken")
    private String playerToken;

    @SerializedName("domainName")
    private String domainName = "www.game-portal.example";

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Integer getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public String getPlayerToken() {
        return playerToken;
    }

    public void setPlayerToken(String playerToken) {
        this.playerToken = playerToken;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
