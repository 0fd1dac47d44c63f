/*
 * Checks how links with the torbedor scheme and the kheldeeplink host are routed, both as the
 * intent that starts the app and as later intents delivered through onNewIntent. A link ends up as
 * a setDeepLink or HamburgerMenu script for the script side, or it opens a native screen or starts
 * an intent. Some links act at once; others are held until onLobbyVisible(true) and then released
 * once. open clears the recorded scripts first, so each assertion sees only what the latest link
 * produced.
 */
package org.cocos2dx.javascript.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.Lobby;
import org.cocos2dx.javascript.addcash.AddCashWebViewFragment;
import org.cocos2dx.javascript.profile.ProfileFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Player;

/** Deep links torbedor://kheldeeplink/...: in the start intent and in later ones. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Leaves the lobby after each test so a held link or shown screen does not carry over.
     */
    @After
    public void tearDown() {
        Lobby.leave();
    }
    /**
     * All the links under test share this prefix; the segment after app/ picks the action.
     */
    private static final String LINK = "torbedor://kheldeeplink/app/";

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    /** A link the system hands the running app (singleTask): onNewIntent. */
    private static void open(String link) {
        // Clearing first means script(...) returns null unless this link produced the script.
        Cocos2dxJavascriptJavaBridge.clearScripts();
        // Lobby.app is the activity controller; newIntent delivers the link through onNewIntent,
        // as the system does for the running activity.
        Lobby.app.newIntent(view(link));
        CocosSide.await(() -> true);
    }

    @Test
    public void linkThatStartedTheAppWaitsForTheLobby() {
        // The start intent carries the referAFriend link, and no script is sent while the lobby
        // has not shown.
        Lobby.enter(view(LINK + "referAFriend"));
        assertNull(CocosSide.script("HamburgerMenu"));

        // Lobby visibility releases the held link; referAFriend reaches the script side as the
        // menu item 'referFriend'.
        AppActivity.onLobbyVisible(true);
        CocosSide.await(() -> true);
        assertEquals("HamburgerMenu.onMenuItemClicked('referFriend')", CocosSide.script("HamburgerMenu"));
        // Handled once.
        Cocos2dxJavascriptJavaBridge.clearScripts();
        // A second visibility signal sends nothing, because the held link was dropped after its
        // first use.
        AppActivity.onLobbyVisible(true);
        CocosSide.await(() -> true);
        assertNull(CocosSide.script("HamburgerMenu"));
    }

    @Test
    public void eachLinkTakesItsPathAtOnceOrWhenTheLobbyShows() {
        // A plain https start intent counts as no deep link.
        Player player = Lobby.enter(view("https://www.cardgame.example/"));
        player.firstName = "Asha";
        player.state = "Goa";
        // switchToLogin leaves the lobby hidden, so the links after it are checked against a
        // hidden lobby.
        AppActivity.switchToLogin(); // the lobby is not shown

        // A cash game runs at once; other links wait for the lobby.
        open(LINK + "game/cashGame?tableId=7");
        // The cash game link is passed as it is, even with the lobby hidden.
        assertEquals("Global.currentNode.setDeepLink('torbedor://kheldeeplink/app/game/cashGame?tableId=7')",
                CocosSide.script("Global.currentNode.setDeepLink"));
        // The tournament link sends nothing now and is sent unchanged once the lobby shows.
        open(LINK + "tournament?id=3");
        assertNull(CocosSide.script("Global.currentNode.setDeepLink"));
        AppActivity.onLobbyVisible(true);
        CocosSide.await(() -> true);
        assertEquals("Global.currentNode.setDeepLink('torbedor://kheldeeplink/app/tournament?id=3')",
                CocosSide.script("Global.currentNode.setDeepLink"));

        // With the lobby shown, at once; the scheme and host in any case.
        for (String segment : new String[]{"practiceGame", "inboxPage"}) {
            // Upper-case scheme and host still match, and the link goes out with its original
            // case.
            open("TORBEDOR://KHELDEEPLINK/app/" + segment);
            assertEquals("Global.currentNode.setDeepLink('TORBEDOR://KHELDEEPLINK/app/" + segment + "')",
                    CocosSide.script("Global.currentNode.setDeepLink"));
        }
        open(LINK + "feedback");
        assertEquals("HamburgerMenu.onMenuItemClicked('feedback')", CocosSide.script("HamburgerMenu"));
        open(LINK + "shareApp");
        // Other activities may be queued ahead of the share chooser, so the loop skips until it
        // finds ACTION_CHOOSER.
        Intent share = shadowOf(AppActivity.sActivity).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(share.getAction())) share = shadowOf(AppActivity.sActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        open(LINK + "myProfilePage");
        // The profile screen is checked without a wait, so this link shows it before open returns.
        assertTrue(CocosSide.shown() instanceof ProfileFragment);
        open(LINK + "deposit?amount=500&bonus=FIRST500");
        // The wait covers the fragment's view too, because the child payment fragment is looked up
        // under it.
        CocosSide.await(() -> CocosSide.shown() instanceof AddCashWebViewFragment && CocosSide.shown().getView() != null);
        String page = shadowOf((android.webkit.WebView) CocosSide.shown().getChildFragmentManager()
                .findFragmentByTag("PaymentWebViewFragment").requireView().findViewById(R.id.web_view)).getLastLoadedUrl();
        // The amount and bonus from the link appear twice in the payment URL: as amount and bonus,
        // and again as selectAmount and bonusCode.
        assertTrue(page, page.contains("&amount=500&bonus=FIRST500&selectAmount=500&bonusCode=FIRST500"));

        // Other links do nothing.
        for (String other : new String[]{LINK + "lobby", LINK + "instantPlay", "https://www.cardgame.example/app/tournament"}) {
            open(other);
            // None of these links sends a deep link script or a menu script.
            assertTrue(other, Cocos2dxJavascriptJavaBridge.getScripts().stream().noneMatch(s -> s.contains("DeepLink") || s.startsWith("HamburgerMenu")));
        }
    }
}
