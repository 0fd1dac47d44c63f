/*
 * Tests the mobile and email OTP login screens. It covers the checks on the typed number or email,
 * and the availability call that switches the heading between its login and sign-up texts. It also
 * covers OTP entry with a wrong code and a resent one, the limit on resends, and the way back to
 * the login screen. getOtp brings a registered number to VerifyPlayerOtpFragment, after which
 * tests read the code WebServer generated with lastOtp and type it into the pin view. Each login
 * test succeeds when the welcome callback reaches the script side and the player's id is stored in
 * Preferences.
 */
package org.cocos2dx.javascript.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerOtpFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class OtpLoginTest {

    /**
     * The login-to-play heading shows that the availability call found the number registered, and
     * only after that is the get-OTP row tapped.
     */
    private static void getOtp(String mobile) {
        LoginSteps.openVerifyPlayer(true);
        LoginSteps.type(R.id.first_name, mobile);
        CocosSide.await(() -> LoginSteps.text(R.id.textViewLoginToKPL).equals(CocosSide.shown().getString(R.string.text_login_to_play_win)));
        LoginSteps.click(R.id.linearLayoutGetOtp);
        CocosSide.await(() -> CocosSide.shown() instanceof VerifyPlayerOtpFragment);
    }

    @Test
    public void registeredPlayerLogsInWithTheOtpTheServerSent() {
        LoginSteps.start();
        WebServer.registerPlayer("9876543210", null, "secret1");
        getOtp("9876543210");

        String first = WebServer.lastOtp("9876543210");
        // This picks a code that cannot equal the one sent: 0000, unless the server's code is
        // 0000, in which case 1111.
        LoginSteps.type(R.id.firstPinView, first.equals("0000") ? "1111" : "0000");
        CocosSide.await(() -> LoginSteps.text(R.id.tvMessage).equals("The OTP is not valid."));

        // The resend link is tapped only after thirty seconds have passed; right after the tap its
        // countdown starts again from 00:29.
        LoginSteps.wait(30);
        LoginSteps.click(R.id.tvRightText);
        CocosSide.await(() -> LoginSteps.text(R.id.tvRightText).equals("00:29"));
        // The code is read after the resend, so the code typed is the one that resend produced.
        String second = WebServer.lastOtp("9876543210");

        LoginSteps.type(R.id.firstPinView, second);
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        assertEquals(WebServer.player("9876543210").playerId, Preferences.getLoginData().getPlayerLoginInfo().getPlayerId());
        // The callback's argument holds JSON escaped inside a string, hence the backslashed quotes
        // around userName and its value.
        assertTrue(CocosSide.script("Global.welcomePlayerCallback").contains("\\\"userName\\\":\\\"9876543210\\\""));
        assertEquals("9876543210", Preferences.getString(LoginFragment.KEY_USER_NAME));
    }

    @Test
    public void afterFiveOtpsResendStopsAndTryAnotherOptionLeadsBackToLogin() {
        LoginSteps.start();
        WebServer.registerPlayer("9876543210", null, "secret1");
        getOtp("9876543210");
        // The loop starts at 1 because getOtp already sent one code, so four resends bring the
        // count to five; before each of them the try-another-option row is still hidden.
        for (int sent = 1; sent < 5; sent++) {
            assertEquals(View.GONE, LoginSteps.view(R.id.linearLayoutTryOption).getVisibility());
            LoginSteps.wait(30);
            LoginSteps.click(R.id.tvRightText);
            CocosSide.await(() -> !LoginSteps.view(R.id.tvRightText).isClickable());
        }
        // After the fifth code, waiting out the timer leaves the link unclickable with its resend
        // text, so no sixth code can be asked for.
        LoginSteps.wait(30);
        assertFalse(LoginSteps.view(R.id.tvRightText).isClickable());
        assertEquals(CocosSide.shown().getString(R.string.text_resend_otp), LoginSteps.text(R.id.tvRightText));
        assertEquals("An OTP has been sent to 9876543210.", LoginSteps.text(R.id.tvLeftText));

        LoginSteps.click(R.id.linearLayoutTryOption);
        CocosSide.await(() -> CocosSide.shown() instanceof LoginFragment);
    }

    @Test
    public void mobileChecksBeforeTheAvailabilityCall() {
        LoginSteps.start();
        LoginSteps.openVerifyPlayer(true);
        String signUp = CocosSide.shown().getString(R.string.text_login_signup);
        // A number starting with 4 gets the mobile error, and a nine-digit number also leaves the
        // heading on its first sign-up text, so no availability result arrives until a valid
        // ten-digit number is typed.
        LoginSteps.type(R.id.first_name, "4123456789");
        CocosSide.await(() -> LoginSteps.text(R.id.errorUser).equals(CocosSide.shown().getString(R.string.error_mobile_blank_reg_new)));
        LoginSteps.wait(1);
        assertEquals(signUp, LoginSteps.text(R.id.textViewLoginToKPL));
        LoginSteps.type(R.id.first_name, "912345678");
        LoginSteps.wait(1);
        assertEquals(signUp, LoginSteps.text(R.id.textViewLoginToKPL));
        LoginSteps.type(R.id.first_name, "9123456789");
        CocosSide.await(() -> LoginSteps.text(R.id.textViewLoginToKPL).equals(CocosSide.shown().getString(R.string.text_signup_play_rummy)));
        // The accepted number clears the error left by the earlier one.
        assertEquals("", LoginSteps.text(R.id.errorUser));
    }

    @Test
    public void anEmptyOrShortMobileShowsItsErrorWhenTheFieldIsLeft() {
        LoginSteps.start();
        LoginSteps.openVerifyPlayer(true);
        String error = CocosSide.shown().getString(R.string.error_mobile_blank_reg_new);
        View field = LoginSteps.view(R.id.first_name);
        // Giving focus and then taking it away with the field empty is what raises the error;
        // giving focus back clears it.
        field.requestFocus();
        field.clearFocus();
        CocosSide.await(() -> LoginSteps.text(R.id.errorUser).equals(error));
        field.requestFocus();
        CocosSide.await(() -> LoginSteps.text(R.id.errorUser).isEmpty());
        // Five digits are too short, so leaving the field shows the same error as leaving it
        // empty.
        LoginSteps.type(R.id.first_name, "98765");
        field.clearFocus();
        CocosSide.await(() -> LoginSteps.text(R.id.errorUser).equals(error));
    }

    @Test
    public void aNumberPastedOverARejectedOneIsChecked() {
        LoginSteps.start();
        WebServer.registerPlayer("9876543210", null, "secret1");
        LoginSteps.openVerifyPlayer(true);
        // A rejected number comes first, so the test can show that a valid registered number typed
        // over it still gets the availability check.
        LoginSteps.type(R.id.first_name, "4876543210");
        CocosSide.await(() -> LoginSteps.text(R.id.errorUser).equals(CocosSide.shown().getString(R.string.error_mobile_blank_reg_new)));
        LoginSteps.type(R.id.first_name, "9876543210");
        CocosSide.await(() -> LoginSteps.text(R.id.textViewLoginToKPL).equals(CocosSide.shown().getString(R.string.text_login_to_play_win)));
    }

    @Test
    public void emailIsCheckedThenARegisteredEmailLogsInWithItsOtp() {
        LoginSteps.start();
        WebServer.registerPlayer(null, "player@example.com", "secret1");
        LoginSteps.openVerifyPlayer(false);
        // This address has no dot after the at sign and gets the invalid-email error; the full
        // address then clears it and gets the login heading.
        LoginSteps.type(R.id.first_name, "player@example");
        CocosSide.await(() -> LoginSteps.text(R.id.errorUser).equals(CocosSide.shown().getString(R.string.error_email_invalid_message)));
        LoginSteps.type(R.id.first_name, "player@example.com");
        CocosSide.await(() -> LoginSteps.text(R.id.textViewLoginToKPL).equals(CocosSide.shown().getString(R.string.text_login_to_play_win)));
        assertEquals("", LoginSteps.text(R.id.errorUser));

        LoginSteps.click(R.id.linearLayoutGetOtp);
        CocosSide.await(() -> CocosSide.shown() instanceof VerifyPlayerOtpFragment);
        LoginSteps.type(R.id.firstPinView, WebServer.lastOtp("player@example.com"));
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        assertEquals(WebServer.player("player@example.com").playerId, Preferences.getLoginData().getPlayerLoginInfo().getPlayerId());
    }
}
