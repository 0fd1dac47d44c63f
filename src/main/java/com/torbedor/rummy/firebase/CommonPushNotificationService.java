/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is saved locally and forwarded to
 * AppsFlyer and CleverTap. Incoming data messages are shown as CleverTap notifications when
 * CleverTap recognises them, and all other messages are dropped.
 */
package com.torbedor.rummy.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torbedor.rummy.TorbeDorApp;
import com.torbedor.rummy.utility.CleverTapManager;

import java.util.Map;
import java.util.prefs.Preferences;

import org.jetbrains.annotations.NotNull;

public class CommonPushNotificationService extends FirebaseMessagingService {
    public static final String FIREBASE_TOKEN = "firebase_token";
    private static Preferences sPrefs;
    private SharedPreferences mSharedPrefs;

    @Override
    public void onNewToken(@NotNull String token) {
        super.onNewToken(token);
        Log.d("devlog", "getInstanceId success");
        // The token is stored under FIREBASE_TOKEN in private preferences. apply() writes
        // asynchronously, so the callback does not block on disk.
        mSharedPrefs = TorbeDorApp.getAppContext().getSharedPreferences("TorbeDorRummyStore", Context.MODE_PRIVATE);
        mSharedPrefs.edit().putString(FIREBASE_TOKEN, token).apply();

        AppsFlyerLib.getInstance().updateServerUninstallToken(TorbeDorApp.getAppContext(),token);
        CleverTapManager.getInstance().pushFcmRegistrationId(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        try {
            Bundle data = null;
            Log.d("Firebase", "onMessageReceived ");
            // Messages with no data, or that carry the af-uinstall-tracking key, are skipped
            // without building a bundle.
            if(message.getData().size()>0 && !message.getData().containsKey("af-uinstall-tracking")){
                data = new Bundle();
                for (Map.Entry<String, String> entry : message.getData().entrySet()) {
                    data.putString(entry.getKey(), entry.getValue());
                }
                // CleverTap inspects the bundle to decide whether it sent the push. Only then is a
                // notification built and a viewed event recorded.
                if (CleverTapAPI.getNotificationInfo(data).fromCleverTap) {
                    Log.d("Firebase", "shown from Clevertap ");
                    CleverTapAPI.createNotification(getApplicationContext(), data);
                    CleverTapManager.getInstance().pushNotificationViewedEvent(data);
                }

            }
        } catch (Throwable t) {
            // Any error, including one from the SDK calls, is logged rather than thrown, so a bad
            // payload cannot crash the service.
            Log.d("MYFCMLIST", "Error parsing FCM message", t);
        }
    }
}
