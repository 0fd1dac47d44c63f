/*
 * Gson model of the login reply: errorCode and respMsg reach callers through the Response getters,
 * beside a session token, a new-player flag, a campaign name and the nested Player. Only
 * playerLoginInfo can be changed after parsing, through its setter.
 */
package org.cocos2dx.javascript.webapi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login or registration reply. It is stored as JSON (Preferences.putLoginData) and read back
 * from there, so it round-trips through Gson.
 */
public class LoginData extends Response {

    /**
     * Primitive, so a reply without errorCode leaves 0, which looks the same as a real 0.
     */
    @Expose
    @SerializedName("errorCode")
    private int errorCode;

    @Expose
    @SerializedName("respMsg")
    private String respMsg;

    @Expose
    @SerializedName("playerToken")
    private String playerToken;

    /**
     * Primitive boolean: an absent newPlayer key reads as false.
     */
    @Expose
    @SerializedName("newPlayer")
    private boolean newPlayer;

    @Expose
    @SerializedName("firstDepositCampaignName")
    private String firstDepositCampaignName;

    @Expose
    @SerializedName("playerLoginInfo")
    private Player playerLoginInfo;

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getRespMsg() {
        return respMsg;
    }

    public String getPlayerToken() {
        return playerToken;
    }

    public boolean isNewPlayer() {
        return newPlayer;
    }

    public String getFirstDepositCampaignName() {
        return firstDepositCampaignName;
    }

    public Player getPlayerLoginInfo() {
        return playerLoginInfo;
    }

    /**
     * Replaces the whole nested Player; a caller that edits the Player from the getter changes
     * this reply in place instead, since both hold the same reference.
     */
    public void setPlayerLoginInfo(Player playerLoginInfo) {
        this.playerLoginInfo = playerLoginInfo;
    }
}
