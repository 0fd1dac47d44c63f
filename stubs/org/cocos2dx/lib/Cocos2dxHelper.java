/*
 * Stand-in for the Cocos2d-x engine's helper (org.cocos2dx.lib.Cocos2dxHelper): gives the running engine activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;

public final class Cocos2dxHelper {
    private Cocos2dxHelper() {
    }

    public static Activity getActivity() {
        return (Activity) Cocos2dxActivity.getContext();
    }
}
