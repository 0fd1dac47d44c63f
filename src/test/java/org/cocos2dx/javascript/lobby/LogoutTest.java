package org.cocos2dx.javascript.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.Lobby;
import org.cocos2dx.javascript.login.LoginFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.WebServer;

/** Logout from the drawer: confirm, playerLogout on the stand-in, back to the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LogoutTest {

    @After
    public void tearDown() {
        Lobby.leave();
    }

    private static void logoutFromTheDrawer() {
        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();
        Lobby.tapGroup("Logout");
        assertEquals("Are you sure you want to log out?", Lobby.dialogText(R.id.message));
        Lobby.tapDialog(R.id.positiveButton);
    }

    @Test
    public void confirmedLogoutEndsTheSessionAndShowsTheLoginScreen() {
        Lobby.enter();
        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();
        Lobby.tapGroup("Logout");
        Lobby.tapDialog(R.id.negativeButton);
        assertFalse(Lobby.dialog().isShowing());

        logoutFromTheDrawer();
        CocosSide.await(() -> CocosSide.shown() instanceof LoginFragment);
        assertEquals("Global.currentNode.onLogoutCallback(false)", CocosSide.script("Global.currentNode.onLogoutCallback"));
        assertEquals("login_fragment", CocosSide.shown().getTag());
        // The script side is not welcomed again on the way out.
        assertEquals(1, Cocos2dxJavascriptJavaBridge.getScripts().stream().filter(s -> s.startsWith("Global.welcomePlayerCallback")).count());
        // The session is over on the server: the next version answer has no player logged in.
        AppActivity.getVersionControlData();
        CocosSide.await(() -> CocosSide.script("Global.onVersionControlResponse").contains("playerLoggedIn\\\":false"));
        // Nor is the last player welcomed again by the version answer.
        assertEquals(1, Cocos2dxJavascriptJavaBridge.getScripts().stream().filter(s -> s.startsWith("Global.welcomePlayerCallback")).count());
    }

    @Test
    public void refusedLogoutKeepsThePlayerIn() {
        Lobby.enter();
        WebServer.reset(); // the server no longer knows the session
        logoutFromTheDrawer();
        CocosSide.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your session has expired. Please log in again.", ShadowToast.getTextOfLatestToast());
        assertNull(CocosSide.script("Global.currentNode.onLogoutCallback"));
        assertTrue(AppActivity.sActivity.getSupportFragmentManager().findFragmentByTag("login_fragment") == null);
    }
}
