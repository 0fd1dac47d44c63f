/*
 * Tests Facebook and Google sign-in from the login screen without running either service's own
 * screens. Each test taps the button, takes the request the activity started, and hands back a
 * result as the device would. A Facebook result carries either an SDK error or an access token
 * built from the request. A token that WebServer knows leads to a logged-in player, and an unknown
 * one leads to the graph's error. A Google result carries either an account with an ID token,
 * which leads to a logged-in player named from the account, or an account without one, which ends
 * with no dialog and nothing stored.
 */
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

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.torbedor.rummy.R;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.KprAlertDialog;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Player;
import standin.WebServer;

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

        // The error result goes under the SDK's result key, and its description must reach the
        // alert dialog's message.
        Intent result = new Intent().putExtra(com.facebook.login.LoginFragment.RESULT_KEY,
                LoginClient.Result.createErrorResult(null, "Login failed", "The user denied the request."));
        shadowOf(AppActivity.sActivity).receiveResult(started.intent, Activity.RESULT_OK, result);
        CocosSide.await(() -> ShadowDialog.getLatestDialog() instanceof KprAlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Error", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains("The user denied the request."));
        // A failed sign-in stores no login data.
        assertNull(Preferences.getLoginData());
    }

    /** On the login screen, Facebook's screen answers the request it was given with the signed-in account's access token. */
    private static void facebookSignsIn(String token) {
        LoginSteps.click(R.id.login_fb);
        ShadowActivity.IntentForResult started = shadowOf(AppActivity.sActivity).getNextStartedActivityForResult();
        // The request the screen was started with is read back from the intent, so the result
        // answers that same request.
        LoginClient.Request request = started.intent.getBundleExtra(com.facebook.login.LoginFragment.REQUEST_KEY)
                .getParcelable(com.facebook.login.LoginFragment.EXTRA_REQUEST);
        // The token's application id and permissions come from the request; its user id, 10001,
        // matches the one given to WebServer.facebookAccount in the lobby test.
        AccessToken accessToken = new AccessToken(token, request.getApplicationId(), "10001", request.getPermissions(), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Intent result = new Intent().putExtra(com.facebook.login.LoginFragment.RESULT_KEY,
                LoginClient.Result.createTokenResult(request, accessToken));
        shadowOf(AppActivity.sActivity).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void facebookSignInWithTheAccountsTokenLogsInThroughTheGraphAndReachesTheLobby() {
        LoginSteps.start();
        // The string facebookAccount returns is passed on as the access token, and the player is
        // then found on WebServer by the account's email.
        facebookSignsIn(WebServer.facebookAccount("10001", "asha@example.com", "Asha", "Rao"));
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        Player player = WebServer.player("asha@example.com");
        assertEquals("Asha", player.firstName);
        assertEquals(player.playerId, Preferences.getLoginData().getPlayerLoginInfo().getPlayerId());
    }

    @Test
    public void facebookTokenTheGraphDoesNotKnowShowsItsError() {
        LoginSteps.start();
        // WebServer was never given this token, so the graph answers with its parse error, which
        // the dialog shows word for word.
        facebookSignsIn("EAAB0unknown");
        CocosSide.await(() -> ShadowDialog.getLatestDialog() instanceof KprAlertDialog);
        assertEquals("Invalid OAuth access token - Cannot parse access token",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        assertNull(Preferences.getLoginData());
    }

    /** On the login screen, Google's sign-in screen answers with the account and the ID token Google issued for it. */
    private static void googleSignsIn(String email, String name) throws Exception {
        LoginSteps.click(R.id.sign_in_button);
        ShadowActivity.IntentForResult started = shadowOf(AppActivity.sActivity).getNextStartedActivityForResult();
        // The claims carry issuer, subject, email, name and an expiry one hour from now, counted
        // in seconds since the epoch.
        String claims = "{\"iss\":\"https://accounts.google.com\",\"sub\":\"108000000000000000001\",\"email\":\"" + email + "\","
                + "\"name\":\"" + name + "\",\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The token is joined as header, claims and signature, each encoded by base64Url.
        String idToken = base64Url("{\"alg\":\"RS256\"}") + "." + base64Url(claims) + "." + base64Url("signature");
        // The account is built from JSON holding the same id, the ID token, email, display name,
        // expiry and granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"108000000000000000001\",\"tokenId\":\"" + idToken
                + "\",\"email\":\"" + email + "\",\"displayName\":\"" + name + "\",\"expirationTime\":"
                + (System.currentTimeMillis() / 1000 + 3600) + ",\"obfuscatedIdentifier\":\"ravi\",\"grantedScopes\":[\"email\",\"profile\"]}");
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // The result goes through the activity result registry under the started request's code,
        // as a registered launcher receives it.
        AppActivity.sActivity.getActivityResultRegistry().dispatchResult(started.requestCode, Activity.RESULT_OK, result);
    }

    @Test
    public void googleSignInWithAnIdTokenSignsInToFirebaseAndReachesTheLobby() throws Exception {
        LoginSteps.start();
        googleSignsIn("ravi@example.com", "Ravi Kumar");
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        Player player = WebServer.player("ravi@example.com");
        // Ravi Kumar is split at the space, so Kumar becomes the last name.
        assertEquals("Kumar", player.lastName);
        assertEquals(player.playerId, Preferences.getLoginData().getPlayerLoginInfo().getPlayerId());
    }

    @Test
    public void googleNameOfOneWordIsTheFirstName() throws Exception {
        LoginSteps.start();
        googleSignsIn("dsouza@example.com", "D'Souza");
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null);
        // A name without a space becomes the first name whole and leaves the last name empty.
        assertEquals("D'Souza", WebServer.player("dsouza@example.com").firstName);
        assertEquals("", WebServer.player("dsouza@example.com").lastName);
    }

    /**
     * Uses the URL-safe alphabet without padding, the form JWT parts take.
     */
    private static String base64Url(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void googleAccountGoesToFirebaseAuthWhoseFailedSignInSignsOutQuietly() {
        LoginSteps.start();
        LoginSteps.click(R.id.sign_in_button);
        ShadowActivity.IntentForResult started = shadowOf(AppActivity.sActivity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), started.intent.getComponent().getClassName());

        // This account carries the email but no ID token, unlike the one built in googleSignsIn.
        Intent result = new Intent()
                .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account("player@example.com", "com.google")))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        AppActivity.sActivity.getActivityResultRegistry().dispatchResult(started.requestCode, Activity.RESULT_OK, result);
        // After a second, no dialog, no stored login and the login screen still showing together
        // show that the failed sign-in ended quietly.
        LoginSteps.wait(1);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(Preferences.getLoginData());
        assertTrue(CocosSide.shown() instanceof LoginFragment);
    }
}
