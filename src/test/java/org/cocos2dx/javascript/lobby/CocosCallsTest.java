/*
 * Drives the AppActivity static methods that the script side calls, plus the back press, in a
 * Robolectric app that Lobby sets up. Each call's effect is checked through CocosSide's recorded
 * scripts, the fragment shown, stored Preferences, started intents, toasts and dialogs. Each test
 * either enters the lobby or boots the app itself, and tearDown leaves it after every test. Many
 * calls finish later than they return, so the tests wait with CocosSide.await before reading a
 * result, even when the condition is always true. The intent helpers take entries off the shadow
 * activity's queue of started activities, so each check reads the next intent in order.
 */
package org.cocos2dx.javascript.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.torbedor.rummy.R;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.Lobby;
import org.cocos2dx.javascript.fragment.CocosLoaderFragment;
import org.cocos2dx.javascript.lobby.WebViewFragment;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The script side's calls of AppActivity's static methods and the back press. */
@RunWith(RobolectricTestRunner.class)
public class CocosCallsTest {

    /**
     * Runs after every test, pass or fail, so the next test starts from Lobby.leave's state and
     * not from what this test left open.
     */
    @After
    public void tearDown() {
        Lobby.leave();
    }

    /**
     * Reads the URL last loaded into the web_view of whichever fragment CocosSide reports as
     * shown; requireView throws if that fragment has no view yet, so callers wait for the fragment
     * first.
     */
    private static String webPage() {
        WebView web = CocosSide.shown().requireView().findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The next activity the app started, leaving aside CleverTap's own (its push-permission prompt on resume). */
    private static Intent started() {
        // Intents skipped by the loop are used up, so a later call never sees them.
        Intent intent;
        // The loop stops at null, meaning the queue is empty, or at an intent with no explicit
        // component, such as a chooser; that intent is returned.
        do {
            intent = shadowOf(AppActivity.sActivity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().startsWith("com.clevertap"));
        return intent;
    }

    /**
     * Unwraps the target intent from the chooser that was started next; this throws
     * NullPointerException if nothing was started.
     */
    private static Intent chosen() {
        return started().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void headerInfoChipsLoaderDatePickerAvatarLanguageAndOrientation() {
        Lobby.enter();

        // fetchHeaderInfo: the stored mini profile, and the inbox count for the script side.
        String header = AppActivity.fetchHeaderInfo(3);
        // The inbox count reaches the script side as a separate script, so it is read only after
        // the wait.
        CocosSide.await(() -> true);
        // The 3 passed to fetchHeaderInfo comes back as the argument of setInboxCount.
        assertEquals("KPR.rummyBean.setInboxCount(3)", CocosSide.script("KPR.rummyBean.setInboxCount"));
        assertTrue(header, header.contains("\"userName\":\"" + Lobby.MOBILE + "\"") && header.contains("\"currentTier\":\"bronze\""));
        // The overload with no argument returns the same JSON, so both forms read the same stored
        // mini profile.
        assertEquals(header, AppActivity.fetchHeaderInfo());

        // ChipsUpdate: the balance stored and shown in the drawer; what is no number counts as 0.
        AppActivity.ChipsUpdate("125.5");
        // The string "125.5" is shown with two decimals and the rupee sign, and stored as the
        // float 125.5.
        CocosSide.await(() -> "₹125.50".contentEquals(((TextView) Lobby.drawer().findViewById(R.id.cashBal)).getText()));
        CocosSide.await(() -> Preferences.getMiniProfile().cashBalance == 125.5f);
        // "lots" does not parse as a number, so the stored balance becomes 0.
        AppActivity.ChipsUpdate("lots");
        CocosSide.await(() -> Preferences.getMiniProfile().cashBalance == 0f);

        // true puts a CocosLoaderFragment on top, and false removes it so that nothing is shown.
        AppActivity.showLoader(true);
        CocosSide.await(() -> CocosSide.shown() instanceof CocosLoaderFragment);
        AppActivity.showLoader(false);
        CocosSide.await(() -> CocosSide.shown() == null);

        // showDatePicker: opens on the given date; the date picked goes back as d/m/yyyy.
        AppActivity.showDatePicker("startDate", "15/08/2015");
        // The dialog is created later, so the test waits for it before casting the latest dialog.
        CocosSide.await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2015, picker.getDatePicker().getYear());
        // DatePicker months count from zero, so the "08" in "15/08/2015" shows as 7.
        assertEquals(7, picker.getDatePicker().getMonth());
        assertEquals(15, picker.getDatePicker().getDayOfMonth());
        // Month 0 with day 2 is January 2; it comes back as '2/1/2016', day first, with a
        // one-based month and no padding, along with the 'startDate' key passed in.
        picker.getDatePicker().updateDate(2016, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CocosSide.await(() -> true);
        assertEquals("Global.onDateSelected('2/1/2016', 'startDate')", CocosSide.script("Global.onDateSelected"));

        // The avatar name becomes the file name in the stored avatarUrl: ".png" is appended under
        // the avatarImages path.
        AppActivity.onAvatarSelected("avatar7");
        CocosSide.await(() -> Preferences.getMiniProfile().avatarUrl.equals(
                "https://cdn.cardsite.example/web-mobile/static-res/res/avatarImages/avatar7.png"));

        // Picking a language stores the code and also sets the apply-locale flag; the wait needs
        // both.
        AppActivity.onLanguageSelected("hi");
        CocosSide.await(() -> "hi".equals(Preferences.getLanguage()) && Preferences.getApplyLocale());

        // The orientation is read right after the call without a wait, so it is set at once: true
        // asks for sensor landscape and false for sensor portrait.
        AppActivity.changeOrientationH(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, AppActivity.sActivity.getRequestedOrientation());
        AppActivity.changeOrientationH(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, AppActivity.sActivity.getRequestedOrientation());
    }

    @Test
    public void supportReferralRulesAndChatPagesAndClosing() {
        Lobby.enter();
        // A device has a mail app; no app store here.
        ResolveInfo mail = new ResolveInfo();
        // A resolve entry for a mailto SENDTO lets the mail intents find an activity; no store app
        // is registered, so "Rate Us" starts nothing and shows a toast.
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "device.mail";
        mail.activityInfo.name = "device.mail.Main";
        shadowOf(AppActivity.sActivity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);

        AppActivity.onFeedbackSubmit("Send Feedback");
        // Feedback is a chooser wrapping a SENDTO addressed to the support mailbox.
        Intent feedback = chosen();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("support@cardgame.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        AppActivity.emailSupport();
        assertEquals(Intent.ACTION_SENDTO, chosen().getAction());
        AppActivity.onFeedbackSubmit("Rate Us");
        // With no store app, nothing is started at all; started() returns null because the queue
        // is empty.
        assertNull(started());
        assertEquals("Play Store is not available on this device.", ShadowToast.getTextOfLatestToast());

        // The share text joins a fixed prefix, the respMsg link with a data parameter added, a
        // space and a newline, then referralMsg.
        AppActivity.onCallReferFriend("{\"respMsg\":\"https://cardgame.example/refer\",\"referralMsg\":\"Bonus on your first game!\"}");
        Intent share = chosen();
        assertEquals("Join me on Rummy! Use my referral code: https://cardgame.example/refer?data=REF1001 \nBonus on your first game!",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // openGameRules shows a WebViewFragment that loads the how-to-play page.
        AppActivity.openGameRules();
        CocosSide.await(() -> CocosSide.shown() instanceof WebViewFragment);
        assertEquals("https://www.cardsite.example/mobile-pages/how-to-play-rummy-mobile-app", webPage());
        AppActivity.openSupportChat();
        // The wait is on the loaded URL, not on the fragment type; the chat page carries the
        // player's mobile as uname.
        CocosSide.await(() -> webPage().contains("chatbox"));
        assertEquals("https://www.cardsite.example/chatbox?uname=" + Lobby.MOBILE, webPage());

        // closeApplication finishes the activity at once, with no wait.
        AppActivity.closeApplication();
        assertTrue(AppActivity.sActivity.isFinishing());
    }

    @Test
    public void backPressGoesToTheScriptSideWhichHasItHandledByTheDrawerTheTopScreenOrTheExitDialog() {
        // Before the welcome: the activity's own back.
        Lobby.app = CocosSide.launch();
        // The app is booted without entering the lobby, so the back press goes to the script side,
        // and the script's answer 0 finishes the activity.
        CocosSide.boot();
        AppActivity.sActivity.onBackPressed();
        assertEquals("Global.currentNode.onBackPressed()", CocosSide.script("Global.currentNode.onBackPressed"));
        AppActivity.onBackPressed(0);
        CocosSide.await(() -> true);
        assertTrue(AppActivity.sActivity.isFinishing());

        Lobby.enter();
        // The open drawer closes.
        AppActivity.onClickLobbyMenuButton();
        // frames lets the drawer animation run so that its open state is settled before the back
        // press.
        Lobby.frames();
        AppActivity.onBackPressed(0);
        Lobby.frames();
        assertFalse(((androidx.drawerlayout.widget.DrawerLayout) Lobby.drawer().getParent()).isDrawerOpen(Lobby.drawer()));

        // A native screen on top takes it.
        AppActivity.openGameRules();
        CocosSide.await(() -> CocosSide.shown() instanceof WebViewFragment);
        // With a WebViewFragment on top, back removes that screen rather than asking to exit.
        AppActivity.onBackPressed(0);
        CocosSide.await(() -> CocosSide.shown() == null);

        // Nothing on top: the exit dialog; cancel stays, OK closes the app. Other values are ignored.
        AppActivity.onBackPressed(1);
        CocosSide.await(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
        AppActivity.onBackPressed(0);
        CocosSide.await(() -> Lobby.dialog() != null);
        assertEquals("Do you want to exit the game?", Lobby.dialogText(R.id.message));
        // Cancel closes the exit dialog and leaves the activity running.
        Lobby.tapDialog(R.id.negativeButton);
        assertFalse(AppActivity.sActivity.isFinishing());
        AppActivity.onBackPressed(0);
        // Lobby.dialog() is already non-null from the first dialog, so the wait checks isShowing
        // to catch the new one.
        CocosSide.await(() -> Lobby.dialog().isShowing());
        Lobby.tapDialog(R.id.positiveButton);
        assertTrue(AppActivity.sActivity.isFinishing());
    }
}
