package com.torbedor.rummy;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.utility.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.KPRApp;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import sfs2x.client.SmartFox;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.util.ConfigData;
import sfsstandin.GameServer;
import standin.Player;
import standin.WebServer;

/**
 * Plays what the older client's missing start screen did before its lobby opened: a player logs in on the
 * stand-in HTTP server, and the login answer and the game server's address are kept in the preferences the
 * engine reads. Then LobbyActivity_ starts and connects the engine to the stand-in game server.
 */
public final class OldClient {
    public static final String MOBILE = "9812345678";

    private OldClient() {}

    /** Fresh stand-in servers and engine (they are process singletons), and a logged-in player. */
    public static Player login() {
        WebServer.start();
        WebServer.reset();
        forget(GameServer.class, "sInstance", null);
        forget(TorbeDorGameEngine_.class, "instance_", null);
        forget(KhelActivitiesHandler.class, "startedActivities", 0);
        Player player = WebServer.registerPlayer(MOBILE, null, null);
        post("sendOtpV2", "{\"mobileNo\":\"" + MOBILE + "\"}");
        JsonObject answer = post("login", "{\"userName\":\"" + MOBILE + "\",\"loginOtp\":\"" + WebServer.lastOtp(MOBILE) + "\"}");
        // The older client's login answer names the wallet walletBean.
        JsonObject info = answer.getAsJsonObject("playerLoginInfo");
        info.add("walletBean", info.remove("wallet"));
        TorbeDorGameEngine.setsLoginResponse(new com.google.gson.Gson().fromJson(answer, LoginResponse.class));
        Utils.setSharedPref(KPRApp.getAppContext(), "SERVER_URL", "https://api.cardgame.example/rummy");
        Utils.setSharedPref(KPRApp.getAppContext(), "SERVER_PORT", "9933");
        Utils.setSharedPref(KPRApp.getAppContext(), "SHARED_PREF_RUMMY_URL", "rummy.cardgame.example");
        return player;
    }

    /** Logs in, starts the lobby and waits until the engine has logged in and read the lobby's room info. */
    public static ActivityController<LobbyActivity_> lobby() {
        login();
        ActivityController<LobbyActivity_> lobby = Robolectric.buildActivity(LobbyActivity_.class).setup();
        CocosSide.await(() -> engine().getIsConnected()
                && Utils.getSharedPrefArray(KPRApp.getAppContext(), "SHARED_PREF_CONFIG_ROOM_GROUP_IDS") != null);
        return lobby;
    }

    /** Another player's client, logged in to the stand-in game server. */
    public static SmartFox otherPlayer(String name, long playerId) {
        SmartFox client = new SmartFox(false);
        client.connect(new ConfigData());
        SFSObject params = new SFSObject();
        params.putLong("playerId", playerId);
        client.send(new LoginRequest(name, "", GameServer.ZONE, params));
        CocosSide.await(() -> client.getRoomByName("TournamentLobby") != null);
        return client;
    }

    public static TorbeDorGameEngine_ engine() {
        return TorbeDorGameEngine_.getInstance_(KPRApp.getAppContext());
    }

    public static JsonObject post(String api, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("https://api.cardgame.example/Weaver/service/rest/" + api).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void forget(Class<?> owner, String field, Object value) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
