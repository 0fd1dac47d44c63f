/*
 * Checks the fingerprint path of the login screen while the biometric manager reports that it can
 * authenticate. The first successful prompt leads to FingerprintRegistration. There, a password
 * login checks its input and then stores the user name and password under the fingerprint keys in
 * Preferences. The test then closes the login screens and opens them again, as the script side
 * would. A second successful prompt alone reaches the welcome callback.
 */
package org.cocos2dx.javascript.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import standin.WebServer;

/** The device has a fingerprint sensor: the prompt's result comes as the sensor gives it (ShadowBiometricPrompt). */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    @Test
    public void firstFingerprintRegistersTheCredentialsThenTheNextOneLogsIn() {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        LoginSteps.start();
        WebServer.registerPlayer("9876543210", null, "secret1");
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        CocosSide.await(() -> CocosSide.shown() instanceof FingerprintRegistration);

        LoginSteps.click(R.id.loginTextView2);
        CocosSide.await(() -> LoginSteps.text(R.id.errorUser).equals(CocosSide.shown().getString(R.string.error_user_blank)));
        LoginSteps.type(R.id.first_name, "9876543210");
        LoginSteps.type(R.id.etPassword, "12345");
        // With a user name typed, errorUser clears and only the password field carries an error.
        LoginSteps.click(R.id.loginTextView2);
        CocosSide.await(() -> LoginSteps.text(R.id.errorPassword).equals(CocosSide.shown().getString(R.string.error_password_blank)));
        assertEquals("", LoginSteps.text(R.id.errorUser));
        // The one-second wait gives any late login time to store its data before Preferences is
        // checked to be empty.
        LoginSteps.wait(1);
        assertNull(Preferences.getLoginData());

        // Correct credentials log in, and the welcome callback reaching the script side marks the
        // end of that login.
        LoginSteps.type(R.id.etPassword, "secret1");
        LoginSteps.click(R.id.loginTextView2);
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        assertTrue(Preferences.getBoolean(LoginFragment.KEY_FINGERPRINT_REGISTERED, false));
        assertEquals("9876543210", Preferences.getString(LoginFragment.KEY_FINGERPRINT_USERNAME));
        assertEquals("secret1", Preferences.getString(LoginFragment.KWY_FINGERPRINT_PASSWORD));

        // The script side closes the login screens, and after a logout opens them again.
        AppActivity.closeLoginActivity();
        // Scripts are cleared so that the wait below sees only the callback from the fingerprint
        // login, not the one left from the first login.
        Cocos2dxJavascriptJavaBridge.clearScripts();
        AppActivity.switchToLogin();
        CocosSide.await(() -> CocosSide.shown() instanceof LoginFragment);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        // The second login completes without leaving LoginFragment, unlike the first, which went
        // through FingerprintRegistration.
        assertTrue(CocosSide.shown() instanceof LoginFragment);
    }
}
