package org.cocos2dx.javascript.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.KprAlertDialog;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The sign-in services are not rebuilt: their screens' results come as the device delivers them. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Test
    public void facebookSignInThatFailsShowsTheSdksMessage() {
        LoginSteps.start();
        LoginSteps.click(R.id.login_fb);
        ShadowActivity.IntentForResult started = shadowOf(AppActivity.sActivity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(64206, started.requestCode);

        Intent result = new Intent().putExtra(com.facebook.login.LoginFragment.RESULT_KEY,
                LoginClient.Result.createErrorResult(null, "Login failed", "The user denied the request."));
        shadowOf(AppActivity.sActivity).receiveResult(started.intent, Activity.RESULT_OK, result);
        CocosSide.await(() -> ShadowDialog.getLatestDialog() instanceof KprAlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Error", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains("The user denied the request."));
        assertNull(Preferences.getLoginData());
    }

    @Test
    public void googleAccountGoesToFirebaseAuthWhoseFailedSignInSignsOutQuietly() {
        LoginSteps.start();
        LoginSteps.click(R.id.sign_in_button);
        ShadowActivity.IntentForResult started = shadowOf(AppActivity.sActivity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), started.intent.getComponent().getClassName());

        Intent result = new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("player@example.com", "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        AppActivity.sActivity.getActivityResultRegistry().dispatchResult(started.requestCode, Activity.RESULT_OK, result);
        LoginSteps.wait(1);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(Preferences.getLoginData());
        assertTrue(CocosSide.shown() instanceof LoginFragment);
    }
}
