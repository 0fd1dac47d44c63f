/*
 * Runs the classic registration form, reached through the register link while the login screen is
 * shown, against a server where one mobile number is already taken. The form is submitted three
 * times. The first gets three error texts, the second gets a short-password error together with
 * the server's message that the number is taken, and the third registers. After registering, the
 * player is welcomed on the script side, and the stored login data holds the player id the server
 * finds both by email and by the new mobile.
 */
package org.cocos2dx.javascript.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.register.RegisterFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class ClassicRegisterTest {

    @Test
    public void registerLinkOpensTheFormWhoseChecksComeBeforeTheRegistration() {
        // Starts the app at the login screen and returns its controller, which later receives the
        // link.
        ActivityController<AppActivity> app = LoginSteps.start();
        // Takes 9876543210 in advance, with no email and with a password, so the second submit can
        // hit it.
        WebServer.registerPlayer("9876543210", null, "secret1");
        // The link arrives while the login screen shows (a singleTask activity pauses, takes the intent, resumes).
        app.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("torbedor://kheldeeplink/register"))).resume();
        // The register form appears later, so the test waits for it.
        CocosSide.await(() -> CocosSide.shown() instanceof RegisterFragment);

        LoginSteps.type(R.id.email_id, "player@example");
        LoginSteps.type(R.id.mobile_number, "4123456789");
        LoginSteps.click(R.id.register_text_view);
        // The wait is on the password error; the email and mobile errors are read after it.
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_blank_reg)));
        assertEquals(CocosSide.shown().getString(R.string.error_email_blank_reg), LoginSteps.text(R.id.errorUser));
        assertEquals(CocosSide.shown().getString(R.string.error_mobile_blank_reg), LoginSteps.text(R.id.errorMobile));

        LoginSteps.type(R.id.email_id, "player@example.com");
        LoginSteps.type(R.id.mobile_number, "9876543210");
        LoginSteps.type(R.id.password, "12345");
        LoginSteps.click(R.id.register_text_view);
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_length_reg)));
        // The duplicate message names the number taken at setup.
        assertEquals("9876543210 is already registered.", LoginSteps.text(R.id.errorMobile));
        // The email is now accepted, so its error text is cleared to empty.
        assertEquals("", LoginSteps.text(R.id.errorUser));

        LoginSteps.type(R.id.mobile_number, "9123456780");
        LoginSteps.type(R.id.password, "secret12");
        LoginSteps.click(R.id.register_text_view);
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        // The email and the new mobile both lead to the same server player, so the account holds
        // both.
        assertEquals(WebServer.player("player@example.com").playerId, WebServer.player("9123456780").playerId);
        // The login data stored on the device carries that same player id.
        assertEquals(WebServer.player("9123456780").playerId, Preferences.getLoginData().getPlayerLoginInfo().getPlayerId());
    }
}
