/*
 * Tests login with a password for a registered number. openPasswordScreen registers the number on
 * WebServer, enters it on the mobile screen and taps use-password, which opens
 * LoginWithPasswordFragment with the number filled in. The tests cover the password rules, the
 * server's rejection, and saving the password only when savePassword is tapped. They also cover
 * OTP login from this screen, touches over the screen below it, a forgot-password reset with a
 * resend and a failed first submit, and the dialogs for an inactive account and a network failure.
 * Each network failure is made by stopping WebServer before a tap and starting it again
 * afterwards.
 */
package org.cocos2dx.javascript.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.KprAlertDialog;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.forgotPassword.ForgotPwdOtpVerifyFragment;
import org.cocos2dx.javascript.login.forgotPassword.ForgotPwdResetPwdFragment;
import org.cocos2dx.javascript.login.loginWithPassword.LoginWithPasswordFragment;
import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerFragment;
import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerOtpFragment;
import org.cocos2dx.javascript.profile.kyc.KYCMessageDialog;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    /** From the start to the password screen of a registered player ("use password"). */
    static void openPasswordScreen(String mobile) {
        LoginSteps.start();
        WebServer.registerPlayer(mobile, null, "secret1");
        LoginSteps.openVerifyPlayer(true);
        LoginSteps.type(R.id.first_name, mobile);
        CocosSide.await(() -> LoginSteps.text(R.id.textViewLoginToKPL).equals(CocosSide.shown().getString(R.string.text_login_to_play_win)));
        LoginSteps.click(R.id.linearLayoutUsePassword);
        CocosSide.await(() -> CocosSide.shown() instanceof LoginWithPasswordFragment);
        // The number typed on the mobile screen must arrive already filled in on the password
        // screen.
        assertEquals(mobile, LoginSteps.text(R.id.first_name));
    }

    @Test
    public void registeredPlayerLogsInWithThePasswordAndSavesIt() {
        openPasswordScreen("9876543210");
        LoginSteps.type(R.id.etPassword, "secret1");
        // Tapping savePassword before login is what stores the password under KEY_USER_PASSWORD;
        // the test below, which skips this tap, finds it empty.
        LoginSteps.click(R.id.savePassword);
        LoginSteps.click(R.id.login_text_view);
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        assertEquals(WebServer.player("9876543210").playerId, Preferences.getLoginData().getPlayerLoginInfo().getPlayerId());
        assertEquals("9876543210", Preferences.getString(LoginFragment.KEY_USER_NAME));
        assertEquals("secret1", Preferences.getString(LoginFragment.KEY_USER_PASSWORD));
    }

    @Test
    public void passwordRulesAndTheServersAnswerThenALoginThatSavesNoPassword() {
        openPasswordScreen("9876543210");
        LoginSteps.click(R.id.login_text_view);
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_blank)));
        LoginSteps.type(R.id.etPassword, "12345");
        LoginSteps.click(R.id.login_text_view);
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_length_reg_30)));
        LoginSteps.type(R.id.etPassword, "1234567890123456789012345678901");
        LoginSteps.click(R.id.login_text_view);
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_length_reg_30)));

        // secret2 passes the rules but is not the registered password, so the message comes from
        // the server and the field error is cleared.
        LoginSteps.type(R.id.etPassword, "secret2");
        LoginSteps.click(R.id.login_text_view);
        CocosSide.await(() -> LoginSteps.text(R.id.tvMessage).equals("The user name or password is not valid."));
        assertEquals("", LoginSteps.text(R.id.errorPassword));

        LoginSteps.type(R.id.etPassword, "secret1");
        LoginSteps.click(R.id.login_text_view);
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        assertEquals("", Preferences.getString(LoginFragment.KEY_USER_PASSWORD));
    }

    @Test
    public void loginWithOtpFromThePasswordScreen() {
        openPasswordScreen("9876543210");
        // login_other goes straight to the OTP screen, and WebServer already holds a code for the
        // number.
        LoginSteps.click(R.id.login_other);
        CocosSide.await(() -> CocosSide.shown() instanceof VerifyPlayerOtpFragment);
        LoginSteps.type(R.id.firstPinView, WebServer.lastOtp("9876543210"));
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        assertEquals(WebServer.player("9876543210").playerId, Preferences.getLoginData().getPlayerLoginInfo().getPlayerId());
    }

    @Test
    public void aTapOnAnEmptySpotOfThePasswordScreenDoesNotReachTheMobileScreenBelowIt() {
        openPasswordScreen("9876543210");
        // VerifyPlayerFragment is still attached under the password screen, so its get-OTP row has
        // a place in the window.
        View getOtp = AppActivity.sActivity.getSupportFragmentManager().findFragmentByTag(VerifyPlayerFragment.TAG)
                .requireView().findViewById(R.id.linearLayoutGetOtp);
        int[] at = new int[2];
        getOtp.getLocationInWindow(at);
        View window = AppActivity.sActivity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // The point is two pixels inside the row's right edge and halfway down it, on a part of
        // the password screen that has no control.
        float x = at[0] + getOtp.getWidth() - 2, y = at[1] + getOtp.getHeight() / 2f;
        // The wait keeps this touch a second after the last tap, as click does.
        LoginSteps.wait(1);
        // Both events go to the decor view, so the window, not the test, decides which screen
        // receives the touch.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        LoginSteps.wait(1);
        assertTrue(CocosSide.shown() instanceof LoginWithPasswordFragment);
    }

    @Test
    public void forgotPasswordResetsItWithTheOtpThenOnlyTheNewOneLogsIn() {
        openPasswordScreen("9876543210");
        LoginSteps.click(R.id.forgot_password);
        CocosSide.await(() -> CocosSide.shown() instanceof ForgotPwdOtpVerifyFragment);
        String first = WebServer.lastOtp("9876543210");
        // Thirty seconds must pass before the resend link can be tapped.
        LoginSteps.wait(30);
        LoginSteps.click(R.id.tvRightText);
        // The wait ends once the server holds a new code or the screen reports that a code was
        // sent.
        CocosSide.await(() -> !WebServer.lastOtp("9876543210").equals(first) || LoginSteps.text(R.id.tvMessage).startsWith("An OTP"));
        LoginSteps.type(R.id.firstPinView, WebServer.lastOtp("9876543210"));
        CocosSide.await(() -> CocosSide.shown() instanceof ForgotPwdResetPwdFragment);

        LoginSteps.click(R.id.linearLayoutRegister);
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_blank_reg)));
        LoginSteps.type(R.id.password, "12345");
        LoginSteps.type(R.id.rePassword, "12345");
        LoginSteps.click(R.id.linearLayoutRegister);
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_length_reg_30)));
        LoginSteps.type(R.id.password, "newpass1");
        LoginSteps.click(R.id.linearLayoutRegister);
        CocosSide.await(() -> LoginSteps.text(R.id.errorRePassword).equals("Password Mismatch"));
        LoginSteps.type(R.id.rePassword, "newpass1");
        // With WebServer stopped, the valid submit fails and shows the alert dialog; the server is
        // started again before the positive button completes the reset.
        WebServer.stop();
        LoginSteps.click(R.id.linearLayoutRegister);
        CocosSide.await(() -> ShadowDialog.getLatestDialog() instanceof KprAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        WebServer.start();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        CocosSide.await(() -> CocosSide.shown() instanceof LoginWithPasswordFragment);
        assertEquals(CocosSide.shown().getString(R.string.text_successfully_login_msg), LoginSteps.text(R.id.textViewResetPwdText));

        // The old password now gets the server's rejection, and only the new one logs in.
        LoginSteps.type(R.id.etPassword, "secret1");
        LoginSteps.click(R.id.login_text_view);
        CocosSide.await(() -> LoginSteps.text(R.id.tvMessage).equals("The user name or password is not valid."));
        LoginSteps.type(R.id.etPassword, "newpass1");
        LoginSteps.click(R.id.login_text_view);
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
    }

    @Test
    public void loginObserverAlertsAnInactiveAccountAndOffersARetryAfterANetworkFailure() {
        openPasswordScreen("9876543210");
        // Changing the status on the WebServer record makes the next login answer for an inactive
        // account.
        WebServer.player("9876543210").playerStatus = "INACTIVE";
        LoginSteps.type(R.id.etPassword, "secret1");
        LoginSteps.click(R.id.login_text_view);
        CocosSide.await(() -> ShadowDialog.getLatestDialog() instanceof KYCMessageDialog);
        Dialog inactive = ShadowDialog.getLatestDialog();
        assertEquals(CocosSide.shown().getString(R.string.title_alert), ((TextView) inactive.findViewById(R.id.titleKYCMessage)).getText().toString());
        assertEquals("Your account is not active. Please contact support.", ((TextView) inactive.findViewById(R.id.textViewKYCMessage)).getText().toString());
        // The inactive answer stores no login data.
        assertNull(Preferences.getLoginData());
        inactive.dismiss();

        WebServer.player("9876543210").playerStatus = "ACTIVE";
        // With the server stopped, the login shows the connection-error dialog, and its positive
        // button repeats the login once the server is back.
        WebServer.stop();
        LoginSteps.click(R.id.login_text_view);
        CocosSide.await(() -> ShadowDialog.getLatestDialog() instanceof KprAlertDialog);
        WebServer.start();
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals(CocosSide.shown().getString(R.string.text_conn_err_title), ((TextView) retry.findViewById(R.id.title)).getText().toString());
        retry.findViewById(R.id.positiveButton).performClick();
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
    }
}
