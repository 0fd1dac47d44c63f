/*
 * Drives the app's FCM service under Robolectric through a login, a token refresh and three
 * incoming data messages, then checks the notifications each one leaves in the shadow
 * NotificationManager. The assertions depend on the order of the messages. The one without wzrk_pn
 * posts nothing, so the table message becomes entry 0. The picture message then adds a second
 * notification, so the final count is two. The 21-card activity is set up before the table message
 * because the test expects the cash-game link to open the table screen that is in front.
 */
package com.torbedor.rummy.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.OldClient;
import com.torbedor.rummy.TwentyOneCard_;

import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.KPRApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KhelFirebaseMessagingServiceTest {

    /**
     * Reads back the Intent that a PendingIntent wraps through Robolectric's shadow, so a
     * notification's content or action target can be asserted without firing it.
     */
    private static Intent target(android.app.PendingIntent pendingIntent) {
        return shadowOf(pendingIntent).getSavedIntent();
    }

    @Test
    public void cleverTapMessagesBecomeNotificationsThatOpenTheScreenTheirLinksName() {
        OldClient.login();
        KhelFirebaseMessagingService service = Robolectric.buildService(KhelFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) KPRApp.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // The new token is expected under the default shared-preferences key "GCM Registration ID"
        // and is read back straight away.
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", PreferenceManager.getDefaultSharedPreferences(KPRApp.getAppContext()).getString("GCM Registration ID", null));

        // Not a CleverTap payload: nothing is shown.
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(Map.of("mp_message", "Play now", "mp_title", "Rummy")).build());
        assertEquals(0, shadowOf(manager).size());

        // A cash-game link while the 21-card table is in front opens that table; the actions get buttons.
        Robolectric.buildActivity(TwentyOneCard_.class).setup();
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(Map.of("wzrk_pn", "true", "nm", "A seat is free", "nt", "Table",
                "wzrk_dl", "torbedor://khelDeepLink/cashGame?cards=21&amount=10",
                "wzrk_acts", "[{\"l\":\"Play\",\"dl\":\"torbedor://khelDeepLink/lobby\"},{\"l\":\"Site\",\"dl\":\"https://www.cardgame.example/\"}]")).build());
        // Index 0 is this table notification, because the earlier message posted none.
        Notification table = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("A seat is free", shadowOf(table).getContentText().toString());
        assertEquals(TwentyOneCard_.class.getName(), target(table.contentIntent).getComponent().getClassName());
        // Each entry of wzrk_acts becomes one action, in order. The custom-scheme lobby link
        // resolves to LobbyActivity_, while the https link is kept as the intent's data string.
        assertEquals(2, table.actions.length);
        assertEquals(LobbyActivity_.class.getName(), target(table.actions[0].actionIntent).getComponent().getClassName());
        assertEquals("https://www.cardgame.example/", target(table.actions[1].actionIntent).getDataString());

        // A picture is downloaded first, then shown under its own id; without a link it opens the lobby.
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(Map.of("wzrk_pn", "true", "nm", "New tournament",
                "wzrk_bp", "https://cdn.cardgame.example/push/banner.png")).build());
        // The banner is downloaded asynchronously, so the test polls for notification id 2 instead
        // of reading it at once.
        CocosSide.await(() -> shadowOf(manager).getNotification(2) != null);
        Notification picture = shadowOf(manager).getNotification(2);
        assertNotNull(picture.extras.get(Notification.EXTRA_PICTURE));
        Intent lobby = target(picture.contentIntent);
        assertEquals(LobbyActivity_.class.getName(), lobby.getComponent().getClassName());
        // With no wzrk_dl the content intent falls back to the lobby and carries default_intent
        // set to 1. The 0 default makes a missing extra fail the check.
        assertEquals(1, lobby.getIntExtra("default_intent", 0));
        // Two notifications remain, so the picture message did not replace the table one.
        assertTrue(shadowOf(manager).size() == 2);
    }
}
