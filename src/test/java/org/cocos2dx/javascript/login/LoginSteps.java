package org.cocos2dx.javascript.login;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.cocos2dx.javascript.CocosSide;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.login.otpBasedLogin.VerifyPlayerFragment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The user's steps on the login screens: from the start to the login screen, taps and typing on the shown fragment. */
final class LoginSteps {
    private LoginSteps() {}

    /** The start, then the script side's switchToLogin(). */
    static ActivityController<AppActivity> start() {
        // The device creates the manifest's content providers at start; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.torbedor.rummy.com.squareup.picasso");
        ActivityController<AppActivity> app = CocosSide.launch();
        CocosSide.boot();
        AppActivity.switchToLogin();
        CocosSide.await(() -> CocosSide.shown() instanceof LoginFragment);
        return app;
    }

    /** Taps the mobile (or email) row of the login screen and dismisses the device's hint picker, as a user who types it. */
    static void openVerifyPlayer(boolean mobile) {
        click(mobile ? com.torbedor.rummy.R.id.linearLayout2 : com.torbedor.rummy.R.id.register_email_id);
        ShadowActivity activity = shadowOf(AppActivity.sActivity);
        CocosSide.await(() -> activity.getLastIntentSenderRequest() != null);
        AppActivity.sActivity.getActivityResultRegistry()
                .dispatchResult(activity.getLastIntentSenderRequest().requestCode, Activity.RESULT_CANCELED, null);
        CocosSide.await(() -> CocosSide.shown() instanceof VerifyPlayerFragment);
    }

    /** A tap on a view the user can tap, a second after the last one (the screens ignore taps closer than that). */
    static void click(int id) {
        wait(1);
        assertTrue("not clickable", view(id).isClickable() && view(id).isEnabled());
        view(id).performClick();
        CocosSide.await(() -> true);
    }

    /** The user waits. */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static View view(int id) {
        return CocosSide.shown().requireView().findViewById(id);
    }

    static void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        CocosSide.await(() -> true);
    }

    static String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
