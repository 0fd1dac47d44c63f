/*
 * Drives the reset-password flow end to end under Robolectric. It hosts RequestOtpFragment in the
 * activity's content frame, then walks the request, verify and reset screens in turn, checking
 * each screen's input error before giving it valid input. The OTP typed on the verify screen is
 * read from WebServer.lastOtp for the number the player was registered with. Success is judged by
 * the login screen's message and a password hash on WebServer that differs from the one taken at
 * the start.
 */
package org.cocos2dx.javascript.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.reset_password.RequestOtpFragment;
import org.cocos2dx.javascript.reset_password.ResetPasswordFragment;
import org.cocos2dx.javascript.reset_password.VerifyOtpFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class ClassicResetPasswordTest {

    @Test
    public void resetPasswordScreensResetItWithTheOtpAndTellTheLoginScreen() {
        LoginSteps.start();
        // The hash is taken before any screen is used, so the last assertion can show that the
        // reset changed it on WebServer.
        String before = WebServer.registerPlayer("9876543210", null, "secret1").passwordHash;
        // Nothing in the code opens RequestOtpFragment: it is hosted as its siblings host each other
        // (AbstractResetPasswordFragment.showFragment).
        AppActivity.sActivity.getSupportFragmentManager().beginTransaction()
                .add(R.id.content_frame, RequestOtpFragment.Companion.newInstance(), RequestOtpFragment.Companion.getTAG()).commit();
        CocosSide.await(() -> CocosSide.shown() instanceof RequestOtpFragment);

        // A five-digit number is given first to raise the request screen's input error; the
        // ten-digit number then passes.
        LoginSteps.type(R.id.first_name, "98765");
        LoginSteps.click(R.id.submit);
        CocosSide.await(() -> LoginSteps.text(R.id.errorUser).equals(CocosSide.shown().getString(R.string.error_forgot_password_input)));
        LoginSteps.type(R.id.first_name, "9876543210");
        LoginSteps.click(R.id.submit);
        CocosSide.await(() -> CocosSide.shown() instanceof VerifyOtpFragment);

        // Tapping verify with the field empty must show the blank-OTP error before the server's
        // code is typed.
        LoginSteps.click(R.id.verify_otp);
        CocosSide.await(() -> LoginSteps.text(R.id.errorUser).equals(CocosSide.shown().getString(R.string.error_otp_blank)));
        LoginSteps.type(R.id.first_name, WebServer.lastOtp("9876543210"));
        LoginSteps.click(R.id.verify_otp);
        CocosSide.await(() -> CocosSide.shown() instanceof ResetPasswordFragment);

        // The confirm field is reached by position, as the first child of the first child of
        // linearLayout2, so this line depends on that layout's nesting.
        TextView confirm = (TextView) ((ViewGroup) ((ViewGroup) LoginSteps.view(R.id.linearLayout2)).getChildAt(0)).getChildAt(0);
        LoginSteps.type(R.id.first_name, "12345");
        LoginSteps.click(R.id.submit_password);
        CocosSide.await(() -> LoginSteps.text(R.id.errorUser).equals(CocosSide.shown().getString(R.string.error_password_length_reg)));
        LoginSteps.type(R.id.first_name, "newpass1");
        // newpass2 differs from newpass1, so the mismatch error appears in mboundView10 rather
        // than in errorUser.
        confirm.setText("newpass2");
        LoginSteps.click(R.id.submit_password);
        CocosSide.await(() -> LoginSteps.text(R.id.mboundView10).equals(CocosSide.shown().getString(R.string.error_confirm_password)));
        confirm.setText("newpass1");
        LoginSteps.click(R.id.submit_password);
        // A successful reset returns to LoginFragment, and that screen then shows the
        // reset-success message.
        CocosSide.await(() -> CocosSide.shown() instanceof LoginFragment);
        CocosSide.await(() -> LoginSteps.text(R.id.tvMessage).equals(CocosSide.shown().getString(R.string.text_password_reset_success)));
        assertNotEquals(before, WebServer.player("9876543210").passwordHash);
    }
}
