package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.torbedor.rummy.R;

import java.time.Duration;

import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.login.loginWithPassword.LoginWithPasswordFragmentViewModel;
import org.cocos2dx.javascript.splash.AppActivity;
import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.ApiSuccessResponse;
import org.cocos2dx.javascript.webapi.model.response.LoginData;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.Player;
import standin.WebServer;

/**
 * A logged-in player in the lobby: AppActivity started as the launcher starts it, a player registered on the
 * stand-in and logged in with the app's own password login request, the login data stored as the login screen
 * stores it, then the script side's boot calls and welcomePlayer(), up to the drawer header's fetchHeaderInfo.
 * Also the screen's frames (layout, draw, 16 ms each) and the lobby drawer's rows, for taps.
 */
public final class Lobby {
    public static final String MOBILE = "9876543210", PASSWORD = "secret123";

    /** The running app. */
    public static ActivityController<AppActivity> app;

    private Lobby() {}

    public static Player enter() {
        return enter(null);
    }

    /** As enter(), the app started by this intent instead of the launcher's (null: the launcher's). */
    public static Player enter(Intent start) {
        leave();
        // The device creates the manifest's content providers at start; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.torbedor.rummy.com.squareup.picasso");
        if (start == null) {
            app = CocosSide.launch();
        } else {
            WebServer.start();
            WebServer.reset();
            org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.clearScripts();
            app = Robolectric.buildActivity(AppActivity.class, start).setup();
        }
        Player player = WebServer.registerPlayer(MOBILE, null, PASSWORD);
        logIn(MOBILE, PASSWORD);
        CocosSide.boot();
        AppActivity.welcomePlayer();
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null
                && Preferences.getMiniProfile() != null && Preferences.getMiniProfile().userName != null);
        return player;
    }

    /** The script side's version call again (the app's next start): its answer brings the server's login data. */
    public static void reboot() {
        org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge.clearScripts();
        CocosSide.boot();
        try {
            // The login data is written on the disk thread, by tasks that queue the write again (up to three deep).
            for (int i = 0; i < 3; i++) KPRApp.diskIO().submit(() -> {}).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Closes the running app's screens at a test's end, so that none of them acts on a late answer in the next test.
     * The activity itself stays: CleverTap's static state (kept by the JVM, unlike a device's next start) follows it.
     */
    public static void leave() {
        if (app != null) {
            FragmentManager fragments = app.get().getSupportFragmentManager();
            FragmentTransaction close = fragments.beginTransaction();
            for (Fragment fragment : fragments.getFragments()) close.remove(fragment);
            close.commitNowAllowingStateLoss();
        }
        app = null;
    }

    /** The login screen's password login request for a registered player; its answer stored as the login screen stores it. */
    public static void logIn(String userName, String password) {
        LoginWithPasswordFragmentViewModel login =
                new LoginWithPasswordFragmentViewModel(AppActivity.sActivity.getApplication(), null);
        login.setLoginRequest(userName, password);
        LiveData<ApiResponse<LoginData>> answer = login.getLoginData();
        answer.observeForever(response -> {});
        CocosSide.await(() -> answer.getValue() != null);
        Preferences.putLoginData(new Gson().toJson(((ApiSuccessResponse<LoginData>) answer.getValue()).getBody()));
        CocosSide.await(() -> Preferences.getLoginData() != null);
    }

    /** Lets the screen run for about 0.6 s: frames laid out and drawn (drawer slides, delayed posts). */
    public static void frames() {
        View window = AppActivity.sActivity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
            window.layout(0, 0, window.getWidth(), window.getHeight());
            window.draw(new Canvas(screen));
        }
    }

    public static ExpandableListView drawer() {
        return (ExpandableListView) ((ViewGroup) AppActivity.sActivity.findViewById(R.id.cocos_frame).getParent()).getChildAt(1);
    }

    /** The drawer row that shows this text, or null. */
    public static View row(String text) {
        ExpandableListView list = drawer();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.text);
            if (label != null && text.contentEquals(label.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** A tap on a group row, as the list passes it on. */
    public static void tapGroup(String text) {
        ExpandableListView list = drawer();
        View row = row(text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        frames();
    }

    /** The dialog shown last (KprAlertDialog's own layout: title, message, positiveButton, negativeButton). */
    public static android.app.Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    public static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /** A tap on one of the shown dialog's buttons. */
    public static void tapDialog(int id) {
        dialog().findViewById(id).performClick();
        CocosSide.await(() -> true);
    }

    /** A tap on a child row (the row handles it itself). */
    public static void tapChild(String text) {
        row(text).performClick();
        frames();
    }
}
