/*
 * Holds the connection, ping and time-out settings of a session, which parseJson fills from the
 * server's JSON answer and the rest of the code reads through the getters. Each call to parseJson
 * first clears triggerResponse, so isResponseSuccess reflects only the latest answer. Settings
 * whose keys are absent keep their current values: the field defaults on the first parse, and the
 * previous answer's values after that. serverTime is formatted by Utils.getDateFromLongServer, and
 * the engine may overwrite it and the nickname through the setters. The three placeholder strings
 * are split on commas into new lists each time their array getters are called.
 */
package com.torbedor.rummy.models;

import android.text.TextUtils;

import com.torbedor.rummy.utility.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The welcomeMobilePlayer answer: whether the player may connect, the ping and time-out settings
 * the engine runs on (milliseconds, counts; removeLeaveTime in seconds), the banner URLs and the
 * nickname. serverTime is the server clock as "yyyy/MM/dd hh:mm:ss a", which the engine advances
 * every second.
 */
public class PingInfo {
    /**
     * Public and compared case-insensitively with "success" by isResponseSuccess. It is null when
     * the answer had no such key or was not JSON.
     */
    public String triggerResponse;
    private String domainId = "";
    private String nickName;
    private String serverTime;
    private String roomListUrl;
    private int pingDelay = 10000;
    private int cashPingDelay = 10000;
    private int promoPingDelay = 10000;
    private int lobbyPingDelay = 10000;
    private int postPingDelay = 5000;
    private int timeOutCount = 3;
    private int lobbyTimeOutCount = 3;
    private int disconnectCount = 3;
    private int lobbyDisconnectCount = 3;
    private int lobbyLogoutTime = 300000;
    private int gameLogoutTime = 300000;
    private int removeLeaveTime = 5;
    private int rotationInterval = 5000;
    private String gameLobbyPlaceHolder;
    private String gamePlayPlaceHolder;
    private String deeplinkFromPlaceHolder;

    /**
     * Reads the answer; keys that are absent keep the values above. Text that is not JSON leaves
     * triggerResponse null, which the engine treats as an error.
     */
    public void parseJson(String response) {
        // Cleared before parsing so that an earlier "success" cannot survive an answer that fails
        // to parse.
        triggerResponse = null;
        try {
            JSONObject json = new JSONObject(response);
            // A null fallback means a missing key leaves triggerResponse null, so
            // isResponseSuccess returns false.
            triggerResponse = json.optString("triggerResponse", null);
            domainId = json.optString("domainId", domainId);
            // isNull is true both for an explicit JSON null and for an absent key. So, unlike the
            // other fields, a missing nickName clears the stored nickname instead of keeping it.
            nickName = json.isNull("nickName") ? null : json.optString("nickName", nickName);
            roomListUrl = json.optString("roomListUrl", roomListUrl);
            // optInt falls back to the current value when the key is missing or cannot be read as
            // a number. For example, a first answer without "pingDelay" leaves it at 10000.
            pingDelay = json.optInt("pingDelay", pingDelay);
            cashPingDelay = json.optInt("cashPingDelay", cashPingDelay);
            promoPingDelay = json.optInt("promoPingDelay", promoPingDelay);
            lobbyPingDelay = json.optInt("lobbyPingDelay", lobbyPingDelay);
            postPingDelay = json.optInt("postPingDelay", postPingDelay);
            timeOutCount = json.optInt("timeOutCount", timeOutCount);
            lobbyTimeOutCount = json.optInt("lobbyTimeOutCount", lobbyTimeOutCount);
            disconnectCount = json.optInt("disconnectCount", disconnectCount);
            lobbyDisconnectCount = json.optInt("lobbyDisconnectCount", lobbyDisconnectCount);
            lobbyLogoutTime = json.optInt("lobbyLogoutTime", lobbyLogoutTime);
            gameLogoutTime = json.optInt("gameLogoutTime", gameLogoutTime);
            removeLeaveTime = json.optInt("removeLeaveTime", removeLeaveTime);
            rotationInterval = json.optInt("rotationInterval", rotationInterval);
            gameLobbyPlaceHolder = json.optString("gameLobbyPlaceHolder", gameLobbyPlaceHolder);
            gamePlayPlaceHolder = json.optString("gamePlayPlaceHolder", gamePlayPlaceHolder);
            deeplinkFromPlaceHolder = json.optString("deeplinkFromPlaceHolder", deeplinkFromPlaceHolder);
            // Without a "serverTime" key, the device clock from System.currentTimeMillis() is used
            // instead. The long is turned into text because that is what
            // Utils.getDateFromLongServer takes.
            serverTime = Utils.getDateFromLongServer(String.valueOf(json.optLong("serverTime", System.currentTimeMillis())));
        } catch (JSONException e) {
            // The opt* calls above do not throw JSONException, so only the JSONObject constructor
            // reaches this catch. In that case every setting keeps its value from before the call.
            e.printStackTrace();
        }
    }

    public boolean isResponseSuccess() {
        // Calling equalsIgnoreCase on the literal keeps this null-safe when triggerResponse is
        // null.
        return "success".equalsIgnoreCase(triggerResponse);
    }

    /**
     * Comma-separated text as a list; none for empty text.
     */
    private static ArrayList<String> toList(String commaSeparated) {
        // TextUtils.isEmpty covers null as well as "". The pieces are not trimmed, so "a, b" gives
        // "a" and " b". String.split drops trailing empty pieces, so "a,b," gives two items. Each
        // call returns a new mutable list.
        return TextUtils.isEmpty(commaSeparated) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(commaSeparated.split(",")));
    }

    public String getDomainId() {
        return domainId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getRoomListUrl() {
        return roomListUrl;
    }

    public int getPingDelay() {
        return pingDelay;
    }

    public int getCashPingDelay() {
        return cashPingDelay;
    }

    public int getPromoPingDelay() {
        return promoPingDelay;
    }

    public int getLobbyPingDelay() {
        return lobbyPingDelay;
    }

    public int getPostPingDelay() {
        return postPingDelay;
    }

    public int getTimeOutCount() {
        return timeOutCount;
    }

    public int getLobbyTimeOutCount() {
        return lobbyTimeOutCount;
    }

    public int getDisconnectCount() {
        return disconnectCount;
    }

    public int getLobbyDisconnectCount() {
        return lobbyDisconnectCount;
    }

    public int getLobbyLogoutTime() {
        return lobbyLogoutTime;
    }

    public int getGameLogoutTime() {
        return gameLogoutTime;
    }

    public int getRemoveLeaveTime() {
        return removeLeaveTime;
    }

    public int getRotationInterval() {
        return rotationInterval;
    }

    public String getGameLobbyPlaceHolder() {
        return gameLobbyPlaceHolder;
    }

    public String getGamePlayPlaceHolder() {
        return gamePlayPlaceHolder;
    }

    /**
     * The list is rebuilt on every call, so changes made to it never reach the stored string.
     */
    public ArrayList<String> getGameLobbyPlaceHolderArray() {
        return toList(gameLobbyPlaceHolder);
    }

    public ArrayList<String> getGamePlayPlaceHolderArray() {
        return toList(gamePlayPlaceHolder);
    }

    public ArrayList<String> getDeeplinkFromPlaceHolderArray() {
        return toList(deeplinkFromPlaceHolder);
    }
}
