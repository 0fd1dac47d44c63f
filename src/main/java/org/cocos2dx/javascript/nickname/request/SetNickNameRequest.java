/*
 * Gson-mapped request body for setting a player's rummy nickname: each field is written under the
 * JSON key in its @SerializedName, and callers fill it through the setters before it is
 * serialized.
 */
package org.cocos2dx.javascript.nickname.request;

import com.google.gson.annotations.SerializedName;

public class SetNickNameRequest {
    /**
     * Boxed Integer, so it stays null until setPlayerId is called; Gson leaves null fields out of
     * the JSON by default.
     */
    @SerializedName("playerId")
    private Integer playerId;

    @SerializedName("playerToken")
    private String playerToken;

    @SerializedName("rummyNickName")
    private String rummyNickName;

    /**
     * Preset to a fixed domain, so it is sent even when setDomainName is never called.
     */
    @SerializedName("domainName")
    private String domainName = "www.cardsite.example";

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

    public String getRummyNickName() {
        return rummyNickName;
    }

    public void setRummyNickName(String rummyNickName) {
        this.rummyNickName = rummyNickName;
    }
}
