package org.cocos2dx.javascript.webapi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header info shown in the lobby drawer. Callers read and write the public fields directly; it is
 * stored as JSON (Preferences.putMiniProfile).
 */
public class MiniProfileResponse {

    @Expose
    @SerializedName("avatarUrl")
    public String avatarUrl;

    @Expose
    @SerializedName("userName")
    public String userName;

    @Expose
    @SerializedName("userNickName")
    public String userNickName;

    @Expose
    @SerializedName("unreadMsgCount")
    public int unreadMsgCount;

    @Expose
    @SerializedName("cashBalance")
    public float cashBalance;

    @Expose
    @SerializedName("data")
    public Data data;

    public static class Data {

        /**
         * Loyalty tier, shown as the drawer's tag and badge.
         */
        @Expose
        @SerializedName("currentTier")
        public String currentTier;
    }
}
