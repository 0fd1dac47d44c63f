/*
 * Handles Firebase Cloud Messaging callbacks. A new registration token is saved in Preferences and
 * passed to the AppsFlyer and CleverTap managers. Each incoming data message is copied into a
 * Bundle and handed to CleverTap, which either shows it as a CleverTap notification and records a
 * viewed event, or processes it as a general push. Any throwable raised while handling a message
 * is logged and does not leave the callback.
 */
package org.cocos2dx.javascript.firebase;

import android.os.Bundle;
import android.util.Log;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.manager.AppsflyerManager;
import org.cocos2dx.javascript.manager.CleverTapManager;

public class CommonPushNotificationService extends FirebaseMessagingService {

    /**
     * Preferences key under which the latest FCM token is stored.
     */
    public static final String FIREBASE_TOKEN = "firebase_token";

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("devuser", "getInstanceId success");
        Preferences.putString(FIREBASE_TOKEN, token);
        AppsflyerManager.INSTANCE.updateUninstallTracking(token);
        CleverTapManager.INSTANCE.pushFcmRegistrationId(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            Log.d("Firebase", "onMessageReceived ");
            // Messages with an empty data payload, or with the af-uinstall-tracking key, are
            // dropped without any handling.
            if (message.getData().size() > 0 && !message.getData().containsKey("af-uinstall-tracking")) {
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> entry : message.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }
                // CleverTap decides from the copied extras whether it sent this push; only its own
                // pushes are drawn here and counted as viewed.
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    Log.d("Firebase", "shown from Clevertap ");
                    CleverTapAPI.createNotification(getApplicationContext(), extras);
                    CleverTapManager.pushNotificationViewedEvent(extras);
                } else {
                    CleverTapAPI.processPushNotification(getApplicationContext(), extras);
                }
            }
        } catch (Throwable tr) {
            Log.d("MYFCMLIST", "Error parsing FCM message", tr);
        }
    }
}
