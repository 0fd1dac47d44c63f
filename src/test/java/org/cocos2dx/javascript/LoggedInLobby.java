package org.cocos2dx.javascript;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.cocos2dx.javascript.lobby.item.DrawerItem;
import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.splash.AppActivity;
import org.robolectric.android.controller.ActivityController;

import standin.Player;
import standin.WebServer;

/**
 * A logged-in player in the lobby, set up as the program does it: the player registered on the stand-in server, the
 * app's password login request and its stored answer (Lobby.logIn), then the script side's welcomePlayer call.
 * Also taps the lobby drawer's entries as the user does.
 */
public final class LoggedInLobby {
    public static final String PASSWORD = "secret12";

    /** The running app, as the launcher started it. */
    public static ActivityController<AppActivity> app;

    private LoggedInLobby() {}

    /** Starts the app, boots it and logs in a new player with this mobile number and email (either may be null). */
    public static Player enter(String mobile, String email) {
        app = CocosSide.launch();
        CocosSide.boot();
        Player player = WebServer.registerPlayer(mobile, email, PASSWORD);
        Lobby.logIn(player.userName, PASSWORD);
        AppActivity.welcomePlayer();
        CocosSide.await(() -> CocosSide.script("Global.welcomePlayerCallback") != null && Preferences.getMiniProfile() != null);
        return player;
    }

    /** Opens the drawer as the script side's menu button does, then taps the group and the entry with this string key. */
    public static void tapDrawer(String key) {
        AppActivity.onClickLobbyMenuButton();
        CocosSide.await(() -> drawer() != null && drawer().getExpandableListAdapter() != null);
        ExpandableListView list = drawer();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        String text = AppActivity.sActivity.getString(AppActivity.sActivity.getResources()
                .getIdentifier(key, "string", AppActivity.sActivity.getPackageName()));
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (key.equals(((DrawerItem) adapter.getChild(g, c)).getText())) {
                    int group = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
                    list.setSelection(group);
                    CocosSide.await(() -> list.getFirstVisiblePosition() <= group && group <= list.getLastVisiblePosition());
                    list.performItemClick(list.getChildAt(group - list.getFirstVisiblePosition()), group, adapter.getGroupId(g));
                    int child = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    list.setSelection(child);
                    CocosSide.await(() -> entry(list, text) != null);
                    entry(list, text).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no drawer entry " + key);
    }

    /** The shown drawer row with this text whose binding has run (it carries the click), or null. */
    private static View entry(ExpandableListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(com.torbedor.rummy.R.id.text);
            if (label != null && text.contentEquals(label.getText()) && row.hasOnClickListeners()) return row;
        }
        return null;
    }

    private static ExpandableListView drawer() {
        return find(AppActivity.sActivity.getWindow().getDecorView());
    }

    private static ExpandableListView find(View view) {
        if (view instanceof ExpandableListView) return (ExpandableListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ExpandableListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
