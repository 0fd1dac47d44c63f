/*
 * Checks the drawer's Withdraw child: it asks the server for the player's profile, then acts on
 * the answer. Pending KYC gives a toast and the profile screen; verified KYC asks the script side
 * for its withdrawal form; a refused request shows only the server's message. withdraw resets
 * scripts and toasts and waits for hideLoader, so each step reads only its own attempt.
 */
package org.cocos2dx.javascript.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.Lobby;
import org.cocos2dx.javascript.profile.ProfileFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.Player;
import standin.WebServer;

/** Withdraw (text_withd): playerProfile on the stand-in, then the KYC gate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WithdrawalTest {

    @After
    public void tearDown() {
        Lobby.leave();
    }

    private static void withdraw() {
        Cocos2dxJavascriptJavaBridge.clearScripts();
        ShadowToast.reset();
        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();
        if (Lobby.row("Withdraw") == null) Lobby.tapGroup("Cashier"); // it stays open from the last time
        Lobby.tapChild("Withdraw");
        // hideLoader is sent when the profile request ends, whether it succeeded or was refused,
        // so it marks the point where results can be read.
        CocosSide.await(() -> CocosSide.script("Global.currentNode.hideLoader") != null);
        Lobby.frames();
    }

    @Test
    public void withdrawalGoesToTheBankFormOnlyWithVerifiedKyc() {
        Player player = Lobby.enter();

        // KYC pending: the toast and the profile screen.
        withdraw();
        assertEquals("Global.currentNode.showLoader();", CocosSide.script("Global.currentNode.showLoader"));
        assertEquals("Please complete your profile to continue.", ShadowToast.getTextOfLatestToast());
        assertTrue(CocosSide.shown() instanceof ProfileFragment);
        assertNull(CocosSide.script("Global.hamburger"));
        // The profile screen is removed so that the next attempt starts from the lobby.
        AppActivity.sActivity.removeProfileFragment();

        // KYC verified: the script side's withdrawal form.
        player.kycStatus = "VERIFIED";
        withdraw();
        assertEquals("Global.hamburger.onMenuItemClicked(\"withdrawalBank\");", CocosSide.script("Global.hamburger"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // The server refuses (the session has ended): its message, no form.
        WebServer.reset();
        withdraw();
        assertEquals("Your session has expired. Please log in again.", ShadowToast.getTextOfLatestToast());
        assertNull(CocosSide.script("Global.hamburger"));
    }
}
