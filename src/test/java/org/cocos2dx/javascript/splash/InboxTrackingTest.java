package org.cocos2dx.javascript.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.clevertap.android.sdk.inbox.CTInboxActivity;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.Lobby;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The CleverTap inbox and the script side's tracking calls, as far as the served SDKs run here (offline). */
@RunWith(RobolectricTestRunner.class)
public class InboxTrackingTest {

    @After
    public void tearDown() {
        Lobby.leave();
    }

    /** The event or profile update CleverTap queued for its servers, as its log says. */
    private static boolean queued(String part) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.tag.startsWith("CleverTap:")
                && item.msg.startsWith("Queued event: ") && item.msg.contains(part));
    }

    @Test
    public void inboxOpensCleverTapsInboxScreen() {
        Lobby.enter();
        // CleverTap calls back when its inbox is ready, which sets the button's click.
        CocosSide.await(() -> AppActivity.sActivity.appInboxButton.hasOnClickListeners());
        AppActivity.openAppInbox();
        CocosSide.await(() -> true);
        assertEquals("Global.newAppInboxArrivedCallback('0')", CocosSide.script("Global.newAppInboxArrivedCallback"));
        // CleverTap starts its inbox screen (with its own context), which the manifest declares.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals("Displaying Notification Inbox")));
        assertNotNull(AppActivity.sActivity.getPackageManager().resolveActivity(new Intent(AppActivity.sActivity, CTInboxActivity.class), 0));
    }

    @Test
    public void trackingCallsReachCleverTap() {
        Lobby.enter();
        Cocos2dxJavascriptJavaBridge.clearScripts();
        AppActivity.PageView("Lobby");
        AppActivity.sendDataToCleverTap("{\"eventName\":\"Game Joined\",\"eventValue\":\"{\\\"Table\\\":\\\"7\\\"}\"}");
        AppActivity.sendDataToCleverTap("{\"eventValue\":\"{\\\"Favourite Game\\\":\\\"Pool\\\"}\"}");
        AppActivity.onClevertapMinimizeEvent("{\"eventName\":\"Game Minimized\",\"eventValue\":\"{\\\"Table\\\":\\\"7\\\"}\"}");
        CocosSide.await(() -> queued("\"evtName\":\"Page View\"") && queued("\"Page Name\":\"Lobby\"")
                && queued("{\"evtName\":\"Game Joined\",\"evtData\":{\"Table\":\"7\"}")
                && queued("\"profile\":{\"Favourite Game\":\"Pool\"")
                && queued("\"evtName\":\"Game Minimized\"") && queued("\"Table\":\"7\""));
        assertEquals("Global.newAppInboxArrivedCallback('0')", CocosSide.script("Global.newAppInboxArrivedCallback"));
    }
}
