package org.cocos2dx.javascript;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.cocos2dx.javascript.login.LoginBaseFragment;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.viewmodel.WelcomePlayerViewModel;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.WebServer;

/**
 * Plays the Cocos script side for the start command and the tests: starts the stand-in server,
 * starts AppActivity as the launcher does, and waits for the answers the app sends to the script.
 */
public final class CocosSide {
    private CocosSide() {}

    /** Starts the stand-in server (fresh data) and AppActivity from the launcher intent. */
    public static ActivityController<AppActivity> launch() {
        // A new process: the app's static state starts over (Robolectric keeps static fields between tests).
        WelcomePlayerViewModel.Factory.makeNull();
        LoginBaseFragment.isObserving = false;
        WebServer.start();
        WebServer.reset();
        Cocos2dxJavascriptJavaBridge.clearScripts();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(AppActivity.class, launcher).setup();
    }

    /** The boot calls of the script side: permissions, then the version answer. */
    public static void boot() {
        AppActivity.requestPermissions();
        AppActivity.getVersionControlData();
        await(() -> script("Global.onVersionControlResponse") != null
                || AppActivity.sActivity.getSupportFragmentManager().findFragmentByTag("UpdateFragment") != null);
    }

    /** Runs the main looper until the condition holds, letting the server's answers arrive. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out; scripts sent: " + Cocos2dxJavascriptJavaBridge.getScripts());
    }

    /** The last script sent to the script side that starts with the prefix, or null. */
    public static String script(String prefix) {
        List<String> scripts = new ArrayList<>(Cocos2dxJavascriptJavaBridge.getScripts());
        for (int i = scripts.size() - 1; i >= 0; i--) {
            if (scripts.get(i).startsWith(prefix)) return scripts.get(i);
        }
        return null;
    }

    /** The last fragment added to a container of AppActivity (headless ones left aside), or null. */
    public static Fragment shown() {
        List<Fragment> fragments = AppActivity.sActivity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getId() != 0) return fragments.get(i);
        }
        return null;
    }
}
