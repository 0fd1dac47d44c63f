/*
 * Tests sign-up by OTP for a number WebServer does not know. register() types the number, waits
 * for the sign-up heading, asks for a code and types the one WebServer holds. That lands on
 * RegisterSetPasswordFragment with the new player's id already stored in Preferences. One test
 * sets a password; the other walks the set-password errors and then skips. The autoPassword flag
 * on WebServer shows which way was taken: N after a chosen password, Y after skipping.
 */
package org.cocos2dx.javascript.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerOtpFragment;
import org.cocos2dx.javascript.login.otpBasedReg.RegisterSetPasswordFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class OtpRegistrationTest {

    /** From the start to the set-password screen: a new number, its OTP, the registration. */
    private static void register(String mobile) {
        LoginSteps.start();
        LoginSteps.openVerifyPlayer(true);
        LoginSteps.type(R.id.first_name, mobile);
        CocosSide.await(() -> LoginSteps.text(R.id.textViewLoginToKPL).equals(CocosSide.shown().getString(R.string.text_signup_play_rummy)));
        LoginSteps.click(R.id.linearLayoutGetOtp);
        CocosSide.await(() -> CocosSide.shown() instanceof VerifyPlayerOtpFragment);
        LoginSteps.type(R.id.firstPinView, WebServer.lastOtp(mobile));
        CocosSide.await(() -> CocosSide.shown() instanceof RegisterSetPasswordFragment);
        // The player already exists on WebServer and is logged in before any password is set.
        assertEquals(WebServer.player(mobile).playerId, Preferences.getLoginData().getPlayerLoginInfo().getPlayerId());
    }

    @Test
    public void newPlayerRegistersWithTheOtpAndSetsAPassword() {
        register("9123456780");
        LoginSteps.type(R.id.password, "secret12");
        LoginSteps.type(R.id.rePassword, "secret12");
        LoginSteps.click(R.id.linearLayoutRegister);
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        // N marks a password the player chose, and the same flag is carried into the stored login
        // data.
        assertEquals("N", WebServer.player("9123456780").autoPassword);
        assertEquals("N", Preferences.getLoginData().getPlayerLoginInfo().getAutoPassword());
        assertEquals("9123456780", Preferences.getString(LoginFragment.KEY_USER_NAME));
    }

    @Test
    public void setPasswordRulesThenSkipGoesToTheLobbyWithoutOne() {
        register("9123456780");
        // With both fields empty, each field gets the blank-password error.
        LoginSteps.click(R.id.linearLayoutRegister);
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_blank_reg)));
        assertEquals(CocosSide.shown().getString(R.string.error_password_blank_reg), LoginSteps.text(R.id.errorRePassword));

        // Five characters fail the length rule, and the thirty-one characters below fail it as
        // well.
        LoginSteps.type(R.id.password, "12345");
        LoginSteps.type(R.id.rePassword, "12345");
        LoginSteps.click(R.id.linearLayoutRegister);
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_length_reg_30)));

        LoginSteps.type(R.id.password, "1234567890123456789012345678901");
        LoginSteps.click(R.id.linearLayoutRegister);
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_length_reg_30)));

        // Matching lengths but different text move the error to the second field and clear the
        // first.
        LoginSteps.type(R.id.password, "secret12");
        LoginSteps.type(R.id.rePassword, "secret13");
        LoginSteps.click(R.id.linearLayoutRegister);
        // The view model posts each error from its worker thread: wait for both.
        CocosSide.await(() -> LoginSteps.text(R.id.errorRePassword).equals("Password Mismatch")
                && LoginSteps.text(R.id.errorPassword).isEmpty());

        // Skip reaches the lobby without any password set, which WebServer records as Y.
        LoginSteps.click(R.id.linearLayoutSkip);
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        assertEquals("Y", WebServer.player("9123456780").autoPassword);
    }
}
