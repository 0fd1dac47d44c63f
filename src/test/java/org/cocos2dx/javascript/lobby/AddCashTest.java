/*
 * Exercises the add-cash flow from the lobby: depending on the stored profile and the version
 * answer, AppActivity.onAddCashClicked shows the deposit check's dialog, asks for location, or
 * opens AddCashWebViewFragment, whose child PaymentWebViewFragment loads the payment page. The
 * tests change the registered player's fields on the server and call Lobby.reboot so that the app
 * reads them again. They then drive the page through its AddCashCallbacks JavaScript interface and
 * check the scripts sent to the script side, the stored state and city, and which fragment is
 * shown. Location comes from the DeviceLocation shadows named in the Config, with the Play
 * services location package instrumented so that they apply.
 */
package org.cocos2dx.javascript.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.DeviceLocation;
import org.cocos2dx.javascript.Lobby;
import org.cocos2dx.javascript.addcash.AddCashWebViewFragment;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.profile.ProfileFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.Player;
import standin.WebServer;

/** Add cash: the state, the deposit check on the stand-in, the payment page and its events. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceLocation.Services.class, DeviceLocation.Places.class},
        instrumentedPackages = "com.google.android.gms.location")
public class AddCashTest {

    @After
    public void tearDown() {
        // Removes the app's fragments after each test, pass or fail.
        Lobby.leave();
    }

    private static AddCashWebViewFragment addCash() {
        // Null once the screen is removed; the tests use that to know that add cash has closed.
        return (AddCashWebViewFragment) AppActivity.sActivity.getSupportFragmentManager().findFragmentByTag("AddCashWebViewFragment");
    }

    /** The payment page the add-cash screen's web view loads (the page itself is the payment server's). */
    private static WebView page() {
        // The page's web view lives in a child fragment of the add-cash screen, so that fragment's
        // view must exist before this is called.
        return addCash().getChildFragmentManager().findFragmentByTag("PaymentWebViewFragment").requireView().findViewById(R.id.web_view);
    }

    /** An event the payment page sends through the AddCashCallbacks interface the app gives it. */
    private static void pageEvent(String json) throws Exception {
        ((AddCashWebViewFragment.AddCashCallbacks) shadowOf(page()).getJavascriptInterface("AddCashCallbacks")).handleEvents(json);
        // handleEvents is called directly on the test thread; the await then gives the work it
        // starts a chance to run before the caller checks.
        CocosSide.await(() -> true);
    }

    private static void openAddCash() {
        AppActivity.onAddCashClicked();
        CocosSide.await(() -> true);
    }

    @Test
    public void addCashLoadsThePaymentPageWithTheStoredStateAndFollowsItsEvents() throws Exception {
        Player player = Lobby.enter();
        player.firstName = "Asha";
        player.state = "Karnataka";
        // Without the reboot the app keeps the login data stored at entry, in which the name and
        // state are still empty.
        Lobby.reboot();

        openAddCash();
        assertTrue(CocosSide.shown() instanceof AddCashWebViewFragment);
        String url = shadowOf(page()).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://www.cardgame.example/select-amount-new?playertoken="
                + Preferences.getLoginData().getPlayerToken() + "&playerId=" + player.playerId + "&pkgId=com.torbedor.rummy"));
        assertTrue(url, url.endsWith("&state=Karnataka"));
        assertNotNull(shadowOf(page()).getJavascriptInterface("Android"));
        assertNotNull(shadowOf(page()).getJavascriptInterface("CleverTap"));

        // A state_selected event is passed to the script side whole, as a quoted JSON string with
        // its quotes escaped.
        pageEvent("{\"action\":\"state_selected\",\"state\":\"Goa\"}");
        assertEquals("Global.stateFromAddCashCallback('{\\\"action\\\":\\\"state_selected\\\",\\\"state\\\":\\\"Goa\\\"}')",
                CocosSide.script("Global.stateFromAddCashCallback"));
        // success alone keeps the add-cash screen; playRummy closes it and tells the script side
        // through Global.onAddCashResp().
        pageEvent("{\"status\":\"success\"}");
        assertNotNull(addCash());
        pageEvent("{\"status\":\"playRummy\"}");
        assertEquals("Global.onAddCashResp()", CocosSide.script("Global.onAddCashResp"));
        assertNull(addCash());

        openAddCash();
        // close removes the screen as well.
        pageEvent("{\"status\":\"close\"}");
        assertNull(addCash());
    }

    @Test
    public void deviceLocationGivesTheStateWhenTheVersionAnswerAsksForIt() {
        Player player = Lobby.enter();
        player.firstName = "Asha";
        player.state = "Goa";
        // The version answer read at reboot then asks the app to take the state from the device's
        // location instead of the profile.
        WebServer.setUseDeviceLocation(true);
        Lobby.reboot();

        openAddCash();
        // No add-cash screen opens before the permission is given; the app asks for
        // ACCESS_FINE_LOCATION first.
        assertNull(addCash());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(AppActivity.sActivity).getLastRequestedPermission().requestedPermissions[0]);
        // The player allows it.
        shadowOf(AppActivity.sActivity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not deliver permission results by itself, so the granted result is
        // handed to the activity under the request code it used.
        AppActivity.sActivity.onRequestPermissionsResult(shadowOf(AppActivity.sActivity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        CocosSide.await(() -> addCash() != null);

        assertEquals("Global.currentNode.showLoader();", CocosSide.script("Global.currentNode.showLoader"));
        // State and city come from the DeviceLocation shadows and are stored in Preferences, and
        // the state ends the payment URL in place of the profile's Goa.
        assertEquals(DeviceLocation.STATE, Preferences.getState());
        assertEquals(DeviceLocation.CITY, Preferences.getCity());
        assertTrue(shadowOf(page()).getLastLoadedUrl().endsWith("&state=" + DeviceLocation.STATE));
    }

    @Test
    public void aPlayerWhoAllowsLocationInTheSettingsGetsAddCash() {
        Player player = Lobby.enter();
        player.firstName = "Asha";
        player.state = "Goa";
        WebServer.setUseDeviceLocation(true);
        Lobby.reboot();
        // Asked before and refused: the player is sent to the settings.
        Preferences.putInt("fine_location_perm_count", 1);

        openAddCash();
        // With the count at 1 the app shows a dialog instead of asking again, and its positive
        // button starts the app's settings page for a result.
        Lobby.tapDialog(R.id.positiveButton);
        ShadowActivity.IntentForResult settings = shadowOf(AppActivity.sActivity).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        shadowOf(AppActivity.sActivity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The settings page gives no result of its own, so RESULT_CANCELED comes back; with the
        // permission now granted, add cash opens anyway.
        shadowOf(AppActivity.sActivity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        CocosSide.await(() -> addCash() != null);
    }

    @Test
    public void aNewPlayerIsCheckedByTheServerBeforePayment() {
        // A new player's profile has no name or state yet: the deposit check is asked first.
        Player player = Lobby.enter();
        // The login data stored at entry already says that this player may not add cash.
        assertFalse(Preferences.getLoginData().getPlayerLoginInfo().canUserAddCash());

        // Refused: the server's message and the way to the profile.
        openAddCash();
        CocosSide.await(() -> Lobby.dialog() != null && Lobby.dialog().isShowing());
        // The loader is hidden once the server's refusal arrives.
        assertEquals("Global.currentNode.hideLoader();", CocosSide.script("Global.currentNode.hideLoader"));
        assertEquals("Please complete your profile to add cash.", Lobby.dialogText(R.id.message));
        assertEquals("Update Profile", Lobby.dialogText(R.id.positiveButton));
        Lobby.tapDialog(R.id.positiveButton);
        // The dialog's positive button leads to the profile screen, and no add-cash screen is
        // opened.
        assertTrue(CocosSide.shown() instanceof ProfileFragment);
        assertNull(addCash());

        // Allowed once the profile has a name and a state.
        player.firstName = "Asha";
        // No reboot here: the second check goes to the server again, which now sees the new name
        // and state.
        player.state = "Goa";
        openAddCash();
        CocosSide.await(() -> addCash() != null);
        assertFalse(Lobby.dialog().isShowing());
    }

    @Test
    public void updateProfileFromThePaymentPageOpensTheProfileAndItsSavingOpensAddCashAgain() throws Exception {
        Player player = Lobby.enter();
        player.firstName = "Asha";
        player.lastName = "Rao";
        player.gender = "F";
        player.dob = "12/5/1990";
        player.state = "Goa";
        Lobby.reboot();

        openAddCash();
        ((AddCashWebViewFragment.AddCashCallbacks) shadowOf(page()).getJavascriptInterface("AddCashCallbacks"))
                .handleEvents("{\"status\":\"updateProfile\",\"amount\":\"500\",\"bonus\":\"WELCOME\",\"state\":\"Goa\"}");
        CocosSide.await(() -> addCash() == null && CocosSide.shown() instanceof ProfileFragment);
        // The profile as the server has it: saved again.
        ProfileFragment profile = (ProfileFragment) CocosSide.shown();
        // The form is filled from the server's profile after the screen is shown, so the save
        // waits until the first name appears.
        CocosSide.await(() -> (((android.widget.TextView) profile.requireView().findViewById(R.id.first_name)).getText().toString().equals("Asha")));
        profile.requireView().findViewById(R.id.update_profile).performClick();
        CocosSide.await(() -> addCash() != null && addCash().getView() != null);
        // Saving removes the profile screen as add cash opens again.
        assertFalse(profile.isAdded());
        assertTrue(shadowOf(page()).getLastLoadedUrl().contains("&amount=500&bonus=WELCOME"));
    }
}
