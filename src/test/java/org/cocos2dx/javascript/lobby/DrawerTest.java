/*
 * Exercises the lobby drawer that onClickLobbyMenuButton opens: its header, its expandable groups
 * and their children, and the header buttons. The tall screen qualifier lays out every row so that
 * Lobby.row can find it. After each opening, Lobby.frames runs the drawer animation before rows
 * are tapped, and a tapped child closes the drawer, so most steps reopen it first. Each action's
 * effect is read from the shown fragment and its web page, the recorded scripts, or the intents
 * the shadow activity started.
 */
package org.cocos2dx.javascript.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.Lobby;
import org.cocos2dx.javascript.addcash.AddCashWebViewFragment;
import org.cocos2dx.javascript.help.ImagePagerFragment;
import org.cocos2dx.javascript.login.otpBasedReg.RegisterSetPasswordFragment;
import org.cocos2dx.javascript.nickname.ChangeNickNameFragment;
import org.cocos2dx.javascript.profile.ProfileFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Player;

/** The lobby drawer: a screen tall enough for all its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DrawerTest {

    /**
     * Leaves the lobby after each test so drawer and fragment state do not leak into the next one.
     */
    @After
    public void tearDown() {
        Lobby.leave();
    }

    /**
     * The drawer view sits directly inside the DrawerLayout, and isDrawerOpen is asked with that
     * drawer view.
     */
    private static DrawerLayout drawerLayout() {
        return (DrawerLayout) Lobby.drawer().getParent();
    }

    /**
     * Reads a header text from inside the drawer; the id must name a TextView, or the cast fails.
     */
    private static String text(int id) {
        return ((TextView) Lobby.drawer().findViewById(id)).getText().toString();
    }

    /**
     * Reads the URL last loaded by the shown fragment's web_view; the fragment must already have
     * its view.
     */
    private static String webPage() {
        WebView web = CocosSide.shown().requireView().findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** A device has a mail app and a dialer. */
    private static void deviceApps() {
        // Registers one activity each for a mailto SENDTO and a tel DIAL, so that the "Email Us"
        // and "Call Us" intents resolve in the package manager.
        for (Intent intent : new Intent[]{new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"))}) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "device.app";
            app.activityInfo.name = "device.app.Main";
            shadowOf(AppActivity.sActivity.getPackageManager()).addResolveInfoForIntent(intent, app);
        }
    }

    /**
     * Opens the drawer on a fresh lobby and checks the header fields, the top-level rows and the
     * group expansion.
     */
    @Test
    public void menuButtonOpensTheDrawerWithTheHeaderTheGroupsAndTheVersionRow() {
        Lobby.enter();
        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();

        assertTrue(drawerLayout().isDrawerOpen(Lobby.drawer()));
        assertEquals(Lobby.MOBILE, text(R.id.userName));
        assertEquals("player1001", text(R.id.userNickName));
        assertEquals("bronze", text(R.id.loyaltyLabel));
        // The loyalty image is compared by the drawable resource it was made from, which matches
        // the "bronze" tier label.
        assertEquals(R.drawable.bronze, shadowOf(((ImageView) Lobby.drawer().findViewById(R.id.loyaltyImg)).getDrawable()).getCreatedFromResId());
        // A zero balance still shows two decimals.
        assertEquals("₹0.00", text(R.id.cashBal));
        // The version row sits among the top-level rows and is found by its label.
        for (String group : new String[]{"My Account", "Cashier", "Help", "Support", "Legal", "Logout", "Version 10.8.9.28"}) {
            assertNotNull(group, Lobby.row(group));
        }

        // A group opens its children, one group at a time; a child runs its action and closes the drawer.
        Lobby.tapGroup("My Account");
        // Tapping "My Account" expands it and adds its children as rows.
        assertNotNull(Lobby.row("Change Password"));
        Lobby.tapGroup("Legal");
        // Opening "Legal" collapses "My Account", so "My Profile" is no longer a row.
        assertNull(Lobby.row("My Profile"));
        Lobby.tapChild("Terms and Conditions");
        assertFalse(drawerLayout().isDrawerOpen(Lobby.drawer()));
        // The child opens a WebViewFragment under that tag, and its title is the child's own
        // label.
        assertEquals("WebViewFragment", CocosSide.shown().getTag());
        assertEquals("https://www.cardgame.example/mobile-pages/terms-conditions-mobile-app", webPage());
        assertEquals("Terms and Conditions", ((TextView) CocosSide.shown().requireView().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void childItemsOpenTheirScreensSendTheirScriptOrStartTheirIntent() {
        Player player = Lobby.enter();
        // A player without a password of their own (autoPassword Y, as the next version answer's login data says).
        player.autoPassword = "Y";
        // Scripts are cleared and the app boots again after the player changes, so that it reads
        // the new autoPassword and lists "Set Password".
        Cocos2dxJavascriptJavaBridge.clearScripts();
        CocosSide.boot();
        deviceApps();

        // Each row is the group to tap and the child label; null means the group from the row
        // before is still expanded after the drawer reopens. shown holds the fragment class
        // expected at the same index.
        String[][] screens = {{"My Account", "My Profile"}, {null, "Change Nickname"}, {null, "Set Password"},
                {"Help", "Game Controls"}, {null, "Game Interface"}};
        Class<?>[] shown = {ProfileFragment.class, ChangeNickNameFragment.class, RegisterSetPasswordFragment.class,
                ImagePagerFragment.class, ImagePagerFragment.class};
        for (int i = 0; i < screens.length; i++) {
            AppActivity.onClickLobbyMenuButton();
            Lobby.frames();
            if (screens[i][0] != null) Lobby.tapGroup(screens[i][0]);
            Lobby.tapChild(screens[i][1]);
            // The child label is the failure message, so a mismatch names the row that failed.
            assertEquals(screens[i][1], shown[i], CocosSide.shown().getClass());
        }

        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();
        // "Bonus" is a group that sends its script directly when tapped, with no children.
        Lobby.tapGroup("Bonus");
        assertEquals("HamburgerMenu.onMenuItemClicked('bonus')", CocosSide.script("HamburgerMenu"));
        Lobby.tapGroup("Cashier");
        // "Transaction Details" sits under "Cashier" and also goes to the script side as a menu
        // item.
        Lobby.tapChild("Transaction Details");
        assertEquals("HamburgerMenu.onMenuItemClicked('transactionDetails')", CocosSide.script("HamburgerMenu"));

        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();
        Lobby.tapGroup("Support");
        Lobby.tapChild("Email Us");
        // "Email Us" starts a chooser around a SENDTO whose body includes the device id line.
        Intent chooser = shadowOf(AppActivity.sActivity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@cardgame.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Device Id: 5e1f0c2a9b7d3e41"));
        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();
        // "Support" is still expanded, so "Call Us" is tapped directly; it starts a dial intent
        // with the tel URI.
        Lobby.tapChild("Call Us");
        assertEquals(Uri.parse("tel:000-00000000"), shadowOf(AppActivity.sActivity).getNextStartedActivity().getData());
        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();
        // "Share App" is a group that starts a chooser around a text ACTION_SEND.
        Lobby.tapGroup("Share App");
        Intent share = shadowOf(AppActivity.sActivity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Play rummy on "));
    }

    @Test
    public void headerButtonsOpenChatTheAvatarChoiceAndAddCash() {
        Player player = Lobby.enter();
        player.firstName = "Asha";
        player.state = "Goa";
        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();
        Lobby.drawer().findViewById(R.id.chat).performClick();
        Lobby.frames();
        // The chat button loads the chat page with the player's mobile as uname.
        assertEquals("https://www.cardlobby.example/chatbox?uname=" + Lobby.MOBILE, webPage());

        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();
        // The avatar edit button sends its choice to the script side rather than opening a native
        // screen.
        Lobby.drawer().findViewById(R.id.edit_profile_img).performClick();
        Lobby.frames();
        assertEquals("HamburgerMenu.onMenuItemClicked('avatar')", CocosSide.script("HamburgerMenu"));

        AppActivity.onClickLobbyMenuButton();
        Lobby.frames();
        // Add cash opens AddCashWebViewFragment and closes the drawer.
        Lobby.drawer().findViewById(R.id.add_cash).performClick();
        Lobby.frames();
        CocosSide.await(() -> CocosSide.shown() instanceof AddCashWebViewFragment);
        assertFalse(drawerLayout().isDrawerOpen(Lobby.drawer()));
    }
}
