/*
 * Robolectric tests of the change-nickname screen, opened from the logged-in lobby's drawer. The
 * helpers open the screen, put text in its field, read its error line and press its submit view.
 * Each helper waits with CocosSide.await so that queued work settles before the next check. One
 * test saves a new name after a failed try with the server down, then checks the server's player
 * record, the script call and the stored login data. The other test walks the length limits and a
 * name that another player already holds.
 */
package org.cocos2dx.javascript.nickname;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torbedor.rummy.R;

import java.time.Duration;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.KprAlertDialog;
import org.cocos2dx.javascript.LoggedInLobby;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Player;
import standin.WebServer;

@RunWith(RobolectricTestRunner.class)
public class ChangeNickNameTest {
    /**
     * The tests compare this with the error line exactly, so it must match the app's wording
     * character for character.
     */
    private static final String RULE = "Nickname should be between 5 to 25 characters";

    private static Fragment openChangeNickname() {
        LoggedInLobby.tapDrawer("text_change_nickname");
        // The fragment becomes the shown one before its view exists, so the wait also needs
        // getView() to be non-null; without that, requireView() in the helpers below would throw.
        CocosSide.await(() -> CocosSide.shown() instanceof ChangeNickNameFragment && CocosSide.shown().getView() != null);
        return CocosSide.shown();
    }

    private static void type(Fragment screen, String nickname) {
        ((TextView) screen.requireView().findViewById(R.id.nickname)).setText(nickname);
        // A condition that is always true still makes await run pending work, so the text-change
        // handling updates the error line before anything reads it.
        CocosSide.await(() -> true);
    }

    private static String error(Fragment screen) {
        TextView error = screen.requireView().findViewById(R.id.errorNickName);
        // A hidden error line counts as no error, so tests compare with the empty string whatever
        // text the hidden view still holds.
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : "";
    }

    private static void submit(Fragment screen) {
        screen.requireView().findViewById(R.id.register_text_view).performClick();
    }

    @Test
    public void newNicknameIsSavedOnTheServerStoredAndSentToTheScriptSide() {
        Player player = LoggedInLobby.enter("9876543210", null);
        Fragment screen = openChangeNickname();
        // The screen must first show the nickname the server holds for this player.
        assertEquals(player.rummyNickName, ((TextView) screen.requireView().findViewById(R.id.textViewOldNickName)).getText().toString());

        type(screen, "AceOfHearts");
        // Without the server: the connection error, whose Cancel leaves the form usable.
        WebServer.stop();
        submit(screen);
        // The connection error is a KprAlertDialog. The server restarts before Cancel is tapped,
        // so the second submit reaches it.
        CocosSide.await(() -> ShadowDialog.getLatestDialog() instanceof KprAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        WebServer.start();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        CocosSide.await(() -> true);
        // After Cancel the progress view must be gone, which leaves the form ready to submit
        // again.
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.progress).getVisibility());

        submit(screen);
        CocosSide.await(() -> "AceOfHearts".equals(player.rummyNickName) && CocosSide.script("Global.onSetNickName(") != null);
        // The script side receives the new name quoted inside a single call.
        assertEquals("Global.onSetNickName('AceOfHearts')", CocosSide.script("Global.onSetNickName("));
        CocosSide.await(() -> "AceOfHearts".equals(Preferences.getLoginData().getPlayerLoginInfo().getRummyNickName()));
        // Advances the main looper's clock by one second; only after that delay is the fragment
        // tag expected to disappear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CocosSide.await(() -> AppActivity.sActivity.getSupportFragmentManager().findFragmentByTag("ChangeNickNameFragment") == null);
    }

    @Test
    public void nicknameMustHave5To25CharactersAndBeFree() {
        Player player = LoggedInLobby.enter("9876543210", null);
        WebServer.registerPlayer("9876500000", null, "secret12").rummyNickName = "TakenName";
        Fragment screen = openChangeNickname();
        String before = player.rummyNickName;

        // Traces the bounds: 4 characters fails, 5 passes, 25 passes and 26 fails, so both limits
        // are inclusive.
        type(screen, "Abcd");
        assertEquals(RULE, error(screen));
        type(screen, "Abcde");
        assertEquals("", error(screen));
        type(screen, "A234567890123456789012345");
        assertEquals("", error(screen));
        type(screen, "A2345678901234567890123456");
        assertEquals(RULE, error(screen));
        // Submits with 26 characters and then with empty text; the check at the end shows that
        // neither changed the server's nickname.
        submit(screen);
        CocosSide.await(() -> true);
        type(screen, "");
        assertEquals(RULE, error(screen));
        submit(screen);
        CocosSide.await(() -> true);
        assertEquals(before, player.rummyNickName);

        // A nickname another player has: the server's answer (errorCode 521) shows under the field.
        type(screen, "TakenName");
        submit(screen);
        // The taken-name message arrives only after a server round trip, hence a wait rather than
        // an immediate assert.
        CocosSide.await(() -> "This nickname is already taken.".equals(error(screen)));
        assertEquals(before, player.rummyNickName);
    }
}
