/*
 * Stand-in for the Cocos2d-x engine's Utils (org.cocos2dx.lib.Utils): hides the navigation bar of the engine activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static void hideVirtualButton() {
        final Activity activity = Cocos2dxHelper.getActivity();
        activity.runOnUiThread(() -> activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
    }
}
