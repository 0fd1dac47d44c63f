/*
 * Static facade over one private SharedPreferences file, plus JSON storage of app, login,
 * welcome-player and mini-profile models through one shared Gson. init must run before any other
 * method, because every accessor goes through the single instance it creates. Most writes are
 * posted to the KPRApp disk executor and applied there, so a read made right after a put may still
 * see the old value. Reads run on the caller's thread, except the mini-profile getters, which
 * block on that executor. The instance also listens for changes and logs each changed key.
 */
package org.cocos2dx.javascript.local.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.cocos2dx.javascript.KPRApp;
import org.cocos2dx.javascript.webapi.model.response.App;
import org.cocos2dx.javascript.webapi.model.response.LoginData;
import org.cocos2dx.javascript.webapi.model.response.MiniProfileResponse;
import org.cocos2dx.javascript.webapi.model.response.WelcomePlayer;

public class Preferences implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_LOGIN_DATA = "login_data";
    private static final String KEY_APPLICATION_DATA = "application_data";
    public static final String KEY_WELCOME_PLAYER_DATA = "welcome_player_data";
    public static final String KEY_MINI_PROFILE = "key_mini_profile";
    public static final String KEY_UPDATE_PROMPT_TIME = "key_update_prompt_time";
    private static final String KEY_USE_DEVICE_LOCATION = "UseDeviceLocation";
    /**
     * Set only by init and null before it, so any static accessor called earlier throws
     * NullPointerException.
     */
    private static Preferences sPrefs;
    private static Gson sGson = new Gson();
    /**
     * JSON object mapping each state code to its state name, parsed fresh by getStateCodes.
     */
    private static String stateCodes = "{\"IN-DD\":\"Daman and Diu\", \"IN-JK\":\"Jammu and Kashmir\", \"IN-LD\":\"Lakshadweep\", \"IN-RJ\":\"Rajasthan\", \"IN-TN\":\"Tamil Nadu\", \"IN-JH\":\"Jharkhand\", \"IN-NL\":\"Nagaland\", \"IN-TR\":\"Tripura\", \"IN-BR\":\"Bihar\", \"IN-KA\":\"Karnataka\", \"IN-UK\":\"Uttarakhand\", \"IN-UL\":\"Uttaranchal\", \"IN-DL\":\"Delhi\", \"IN-HP\":\"Himachal Pradesh\", \"IN-PY\":\"Pondicherry\", \"IN-DN\":\"Dadra and Nagar Haveli\", \"IN-HR\":\"Haryana\", \"IN-WB\":\"West Bengal\", \"IN-KL\":\"Kerala\", \"IN-MN\":\"Manipur\", \"IN-GJ\":\"Gujarat\", \"IN-MP\":\"Madhya Pradesh\", \"IN-CH\":\"Chandigarh\", \"IN-GA\":\"Goa\", \"IN-MH\":\"Maharashtra\", \"IN-UP\":\"Uttar Pradesh\", \"IN-ML\":\"Meghalaya\", \"IN-AR\":\"Arunachal Pradesh\", \"IN-CT\":\"Chhattisgarh\", \"IN-PB\":\"Punjab\", \"IN-AN\":\"Andaman and Nicobar Islands\", \"IN-MZ\":\"Mizoram\", \"IN-AP\":\"Andhra Pradesh\"}";
    private SharedPreferences mSharedPrefs;

    /**
     * Registering this object as the listener means every committed key change is logged by
     * onSharedPreferenceChanged.
     */
    private Preferences(Context context) {
        mSharedPrefs = context.getSharedPreferences("TorbeDorRummy", Context.MODE_PRIVATE);
        mSharedPrefs.registerOnSharedPreferenceChangeListener(this);
    }

    public static void init(Context context) {
        // destruct followed by init gives a fresh instance on the same file.
        sPrefs = new Preferences(context);
    }

    public static Preferences get() {
        return sPrefs;
    }

    public static void putString(final String key, final String value) {
        // Writes go through the disk IO executor.
        KPRApp.diskIO().execute(() ->
                sPrefs.mSharedPrefs.edit().putString(key, value).apply());
    }

    /**
     * Reads synchronously and returns null when the key is absent, so a value queued by putString
     * may not be visible yet.
     */
    public static String getString(final String key) {
        return sPrefs.mSharedPrefs.getString(key, null);
    }

    public static void putStringSet(final String key, final Set<String> value) {
        KPRApp.diskIO().execute(() ->
                sPrefs.mSharedPrefs.edit().putStringSet(key, value).apply());
    }

    public static Set<String> getStringSet(final String key) {
        return sPrefs.mSharedPrefs.getStringSet(key, null);
    }

    public static void putInt(final String key, final int value) {
        KPRApp.diskIO().execute(() ->
                sPrefs.mSharedPrefs.edit().putInt(key, value).apply());
    }

    public static int getInt(final String key, final int defValue) {
        return sPrefs.mSharedPrefs.getInt(key, defValue);
    }

    public static void putLong(final String key, final long value) {
        KPRApp.diskIO().execute(() ->
                sPrefs.mSharedPrefs.edit().putLong(key, value).apply());
    }

    public static long getLong(final String key, final long defValue) {
        return sPrefs.mSharedPrefs.getLong(key, defValue);
    }

    public static void putFloat(final String key, final float value) {
        KPRApp.diskIO().execute(() ->
                sPrefs.mSharedPrefs.edit().putFloat(key, value).apply());
    }

    public static float getFloat(final String key, final float defValue) {
        return sPrefs.mSharedPrefs.getFloat(key, defValue);
    }

    public static void putBoolean(final String key, final boolean value) {
        KPRApp.diskIO().execute(() ->
                sPrefs.mSharedPrefs.edit().putBoolean(key, value).apply());
    }

    public static boolean getBoolean(final String key, final boolean defValue) {
        return sPrefs.mSharedPrefs.getBoolean(key, defValue);
    }

    /**
     * Removal is queued like the writes, so the key can still be read until the task runs.
     */
    public static void remove(final String key) {
        KPRApp.diskIO().execute(() ->
                sPrefs.mSharedPrefs.edit().remove(key).apply());
    }

    /**
     * Empties the whole file, including login and app data, once the queued task runs.
     */
    public static void clear() {
        KPRApp.diskIO().execute(() ->
                sPrefs.mSharedPrefs.edit().clear().apply());
    }

    public static void setLanguage(String language) {
        putString("kprlanguage", language);
    }

    public static String getLanguage() {
        // Unlike getString, this defaults to the empty string when no language is stored.
        return sPrefs.mSharedPrefs.getString("kprlanguage", "");
    }

    public static void setUseDeviceLocation(boolean useDeviceLocation) {
        KPRApp.diskIO().execute(() ->
                sPrefs.mSharedPrefs.edit().putBoolean(KEY_USE_DEVICE_LOCATION, useDeviceLocation).apply());
    }

    /**
     * Returns false when the flag was never stored.
     */
    public static Boolean isUserDeviceLocation() {
        return sPrefs.mSharedPrefs.getBoolean(KEY_USE_DEVICE_LOCATION, false);
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        // only the key is logged; values may hold login tokens
        KPRApp.diskIO().execute(() ->
                Log.i("Preferences", key + " changed"));
    }

    public static void destruct() {
        // After this, every accessor throws NullPointerException until init runs again, since
        // mSharedPrefs is null.
        sPrefs.mSharedPrefs.unregisterOnSharedPreferenceChangeListener(sPrefs);
        sPrefs.mSharedPrefs = null;
    }

    public static void putAppData(String appJson) {
        // Parsing runs on the disk executor; malformed JSON throws there and nothing is stored.
        KPRApp.diskIO().execute(() -> {
            App app = sGson.fromJson(appJson, App.class);
            // When the player is logged in, the login data is split out under KEY_LOGIN_DATA. The
            // nested putLoginData and putString calls each queue one more task, so both writes
            // land after this task ends.
            if (app.isPlayerLoggedIn()) {
                LoginData loginData = app.getLoginData();
                putLoginData(sGson.toJson(loginData));
            }
            putString(KEY_APPLICATION_DATA, appJson);
        });
    }

    public static App getAppData() {
        // Returns null when no app data is stored, since Gson maps a null string to null.
        return sGson.fromJson(getString(KEY_APPLICATION_DATA), App.class);
    }

    public static void updateLoginData(LoginData loginData) {
        // Serialising happens on the executor, so any change made to loginData before the task
        // runs is what gets stored.
        KPRApp.diskIO().execute(() -> putString(KEY_LOGIN_DATA, new Gson().toJson(loginData)));
    }

    public static void putLoginData(String loginDataJson) {
        // Two queued hops: this task then calls putString, which queues the actual write.
        KPRApp.diskIO().execute(() -> putString(KEY_LOGIN_DATA, loginDataJson));
    }

    public static LoginData getLoginData() {
        // Null when no login data is stored; getPlayerId, getPlayerToken and the logout request
        // all need it to be present.
        return sGson.fromJson(getString(KEY_LOGIN_DATA), LoginData.class);
    }

    public static WelcomePlayer getWelcomePlayerData() {
        return sGson.fromJson(getString(KEY_WELCOME_PLAYER_DATA), WelcomePlayer.class);
    }

    public static void putMiniProfile(MiniProfileResponse response) {
        KPRApp.diskIO().execute(() -> putString(KEY_MINI_PROFILE, sGson.toJson(response)));
    }

    public static MiniProfileResponse getMiniProfile() {
        try {
            // Runs the read and parse on the disk executor and blocks the caller on get(). A
            // missing key, an execution failure or an interruption all return null.
            return KPRApp.diskIO().submit(() ->
                    sGson.fromJson(getString(KEY_MINI_PROFILE), MiniProfileResponse.class)).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getRummyServerUrl() {
        // Needs stored app data with rummy engine data; a stored server URL "host:port" comes back
        // as "host:port/".
        return getAppData().getRummyData().getRummyEngine2x().getServerUrl() + "/";
    }

    public static String getCity() {
        return getString("city");
    }

    public static String getState() {
        return getString("state");
    }

    public static Map<String, String> getStateCodes() {
        // Returns a new map on each call, for example "IN-GA" to "Goa".
        return sGson.fromJson(stateCodes, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public static int getPlayerId() {
        // Throws NullPointerException when no login data is stored.
        return getLoginData().getPlayerLoginInfo().getPlayerId();
    }

    public static String getPlayerToken() {
        return getLoginData().getPlayerToken();
    }

    public static String getMiniProfileJson() {
        try {
            // Returns the raw stored JSON, or null when absent, read on the disk executor while
            // the caller waits.
            return KPRApp.diskIO().submit(() ->
                    getString(KEY_MINI_PROFILE)).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public SharedPreferences getSharedPrefs() {
        return mSharedPrefs;
    }

    public static void setApplyLocale(boolean apply) {
        putBoolean("apply_locale", apply);
    }

    public static boolean getApplyLocale() {
        return getBoolean("apply_locale", false);
    }

    public static void setUpdatePromptTime(long updatePromptTime) {
        // Writes on the calling thread instead of the executor; apply updates memory at once, so
        // getUpdatePromptTime sees the value immediately.
        sPrefs.mSharedPrefs.edit().putLong(KEY_UPDATE_PROMPT_TIME, updatePromptTime).apply();
    }

    public static long getUpdatePromptTime() {
        // 0 means no prompt time has been stored.
        return sPrefs.mSharedPrefs.getLong(KEY_UPDATE_PROMPT_TIME, 0);
    }
}
