/*
 * Drives the OTP screen that the script side opens through AppActivity.handleAutoReadOTP, for a
 * player logged in with LoggedInLobby. openFor asks for the screen and waits until it is added and
 * its imageView5 is visible, by which time the server has sent the code. type, error and
 * smsArrives then act on that screen as a user or the SMS retriever would. Each test checks the
 * script call the screen leaves behind, Global.hamburger.otpCaptured with the form name and 0 or
 * 1, read through CocosSide.script.
 */
package org.cocos2dx.javascript.autoreadotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.LoggedInLobby;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class AutoReadOtpTest {
    /**
     * The number the player is registered with; the screen shows it masked, keeping its first two
     * and last two digits, as "98XXXXXX10".
     */
    private static final String MOBILE = "9876543210";

    /** The OTP screen while it is shown (its back-stack entry outlives its removal), or null. */
    private static Fragment screen() {
        Fragment screen = AppActivity.sActivity.getSupportFragmentManager().findFragmentByTag(AutoReadOTPFragment.Companion.getTAG());
        // findFragmentByTag can still find the fragment after its removal while its back-stack
        // entry lives, so isAdded decides whether the screen counts as shown, and the tests wait
        // for null to know it closed.
        return screen != null && screen.isAdded() ? screen : null;
    }

    /** The script side's form asks for the OTP; waits until the server has sent it. */
    private static Fragment openFor(String form) {
        AppActivity.handleAutoReadOTP(form);
        // Waiting for imageView5 as well as the view means WebServer.lastOtp already has a code
        // when the caller reads it.
        CocosSide.await(() -> screen() != null && screen().getView() != null
                && screen().requireView().findViewById(R.id.imageView5).getVisibility() == View.VISIBLE);
        return screen();
    }

    private static void type(Fragment screen, String code) {
        ((TextView) screen.requireView().findViewById(R.id.first_name)).setText(code);
        // Awaiting a condition that is already true gives the work queued by the new text a chance
        // to run before the caller looks at the screen.
        CocosSide.await(() -> true);
    }

    private static String error(Fragment screen) {
        return ((TextView) screen.requireView().findViewById(R.id.errorUser)).getText().toString();
    }

    /** Stand-in for Play services' SMS retriever: the broadcast it sends (holding its send permission) when the SMS arrives. */
    private static void smsArrives(String text) {
        // The grant lets the broadcast carry the retriever's send permission, as the broadcast
        // from Play services does.
        shadowOf(AppActivity.sActivity.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text);
        AppActivity.sActivity.sendBroadcast(sms);
        CocosSide.await(() -> true);
    }

    @Test
    public void theCodeInTheSmsIsReadAndCapturedForTheScriptSideForm() {
        LoggedInLobby.enter(MOBILE, null);
        Fragment screen = openFor("addBank");
        assertEquals(AppActivity.sActivity.getString(R.string.text_submit_otp, "98XXXXXX10"),
                ((TextView) screen.requireView().findViewById(R.id.textView)).getText().toString());
        screen.requireView().findViewById(R.id.close).performClick();
        CocosSide.await(() -> screen() == null);
        // Closing with the close button reports 0 for the form.
        assertEquals("Global.hamburger.otpCaptured('addBank', 0)", CocosSide.script("Global.hamburger.otpCaptured("));

        // Cleared so that the next lookup finds only the call made by the SMS path, not the
        // earlier 0.
        Cocos2dxJavascriptJavaBridge.clearScripts();
        openFor("addBank");
        // The SMS text holds the last code the server sent to this number; the screen reads the
        // code from that text.
        smsArrives("<#> " + WebServer.lastOtp(MOBILE) + " is your OTP to add your bank account. FA+9qCX9VSu");
        CocosSide.await(() -> screen() == null);
        assertEquals("Global.hamburger.otpCaptured('addBank', 1)", CocosSide.script("Global.hamburger.otpCaptured("));
    }

    @Test
    public void aTypedCodeMustBeTheOneSentEmptyOrWrongShowsTheError() {
        LoggedInLobby.enter(MOBILE, null);
        Fragment screen = openFor("addBank");
        String code = WebServer.lastOtp(MOBILE);
        String blank = AppActivity.sActivity.getString(R.string.error_otp_blank);

        screen.requireView().findViewById(R.id.verify_otp).performClick();
        CocosSide.await(() -> blank.equals(error(screen)));
        // A code surely unlike the one sent: 2222 when the sent code happens to be 1111. A wrong
        // code leaves the blank error in place and sends nothing to the script side.
        type(screen, code.equals("1111") ? "2222" : "1111");
        assertEquals(blank, error(screen));
        assertNull(CocosSide.script("Global.hamburger.otpCaptured("));
        // Typing the right code is enough, with no further tap on verify, to close the screen and
        // report 1.
        type(screen, code);
        CocosSide.await(() -> screen() == null);
        assertEquals("Global.hamburger.otpCaptured('addBank', 1)", CocosSide.script("Global.hamburger.otpCaptured("));
    }
}
