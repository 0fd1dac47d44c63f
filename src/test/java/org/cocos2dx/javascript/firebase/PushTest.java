/*
 * Tests the app's FCM service, CommonPushNotificationService, with a player already in the lobby
 * through Lobby.enter, and closes the app's screens after each test. Each call builds a new
 * service the way the system does, and message() turns key/value pairs into the extras of a
 * delivered data message. Results are read back from Preferences, from the CleverTap instance kept
 * in KPRApp and from the notifications recorded by the NotificationManager shadow.
 */
package org.cocos2dx.javascript.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.pushnotification.PushConstants;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.KPRApp;
import org.cocos2dx.javascript.Lobby;
import org.cocos2dx.javascript.local.data.Preferences;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The declared FCM service, handed tokens and messages as the device delivers them. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void tearDown() {
        // Runs after each test, whether it passed or failed.
        Lobby.leave();
    }

    /** The declared MESSAGING_EVENT service, created as the system creates it. */
    private static CommonPushNotificationService service() {
        return Robolectric.buildService(CommonPushNotificationService.class).create().get();
    }

    /** A data message as the device delivers it: the FCM intent's extras, which the service reads as a RemoteMessage. */
    private static RemoteMessage message(String... data) {
        Bundle extras = new Bundle();
        extras.putString("from", "1234567890");
        // nanoTime gives each message its own id.
        extras.putString("google.message_id", "0:" + System.nanoTime());
        // The arguments are read as pairs, key then value: message("title", "x") puts title=x; an
        // odd count fails at data[i + 1].
        for (int i = 0; i < data.length; i += 2) extras.putString(data[i], data[i + 1]);
        return new RemoteMessage(extras);
    }

    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) KPRApp.application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void newTokenIsStoredAndHandedToCleverTap() {
        Lobby.enter();
        service().onNewToken("fcm-token-1");
        // The token is waited for rather than asserted at once, first in the app's preferences
        // under FIREBASE_TOKEN, then as CleverTap's FCM token.
        CocosSide.await(() -> "fcm-token-1".equals(Preferences.getString(CommonPushNotificationService.FIREBASE_TOKEN)));
        CocosSide.await(() -> "fcm-token-1".equals(KPRApp.cleverTapDefaultInstance.getDevicePushToken(PushConstants.PushType.FCM)));
    }

    @Test
    public void cleverTapMessageIsShownOthersGoToCleverTapsProcessing() {
        Lobby.enter();
        service().onMessageReceived(message("af-uinstall-tracking", "true"));
        service().onMessageReceived(message("title", "Not from CleverTap", "body", "Hello"));
        // Gives queued work from the two messages a chance to run, so the count of zero below is
        // checked after them.
        CocosSide.await(() -> true);
        // Neither the uninstall-tracking message nor one without CleverTap's wzrk_pn key leads to
        // a shown notification.
        assertEquals(0, notifications().size());

        // wzrk_pn marks the message as CleverTap's; nt becomes the notification's title and nm
        // appears in its text.
        service().onMessageReceived(message("wzrk_pn", "true", "wzrk_id", "1700000000_20240101", "nt", "Table ready", "nm", "Your table is waiting.",
                "wzrk_cid", "ch", "wzrk_pivot", "wzrk_default"));
        CocosSide.await(() -> notifications().size() == 1);
        Notification shown = notifications().get(0);
        assertEquals("Table ready", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Your table is waiting."));
    }

    @Test
    public void cleverTapMessageWithAnHttpsPictureIsShownWithThePicture() {
        Lobby.enter();
        service().onMessageReceived(message("wzrk_pn", "true", "wzrk_id", "1700000001_20240101", "nt", "Cash Cup", "nm", "Starts in an hour.",
                "wzrk_bp", "https://cdn.cardgame.example/push/cash_cup.png", "wzrk_cid", "ch", "wzrk_pivot", "wzrk_default"));
        CocosSide.await(() -> notifications().size() == 1);
        Notification shown = notifications().get(0);
        // With wzrk_bp set, the notification uses the big picture style and carries the loaded
        // picture.
        assertEquals(Notification.BigPictureStyle.class.getName(), shown.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(shown.extras.getParcelable(Notification.EXTRA_PICTURE));
    }
}
