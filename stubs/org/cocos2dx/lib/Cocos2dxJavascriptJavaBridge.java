/*
 * Stand-in for the Cocos2d-x engine's Java-to-script bridge (org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge). No
 * script engine runs here: each script the app sends is written to logcat under the tag "CocosScript" and kept in
 * a list that a start command and tests can read and clear.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "CocosScript";
    private static final List<String> sScripts = new ArrayList<>();

    private Cocos2dxJavascriptJavaBridge() {
    }

    public static void evalString(String script) {
        Log.i(TAG, String.valueOf(script));
        synchronized (sScripts) {
            sScripts.add(script);
        }
    }

    /** The scripts evaluated so far, oldest first. */
    public static List<String> getScripts() {
        synchronized (sScripts) {
            return new ArrayList<>(sScripts);
        }
    }

    public static void clearScripts() {
        synchronized (sScripts) {
            sScripts.clear();
        }
    }
}
