package com.torbedor.rummy.utility;

import android.app.Activity;

/**
 * Screen visits of the older native client, logged under KhelConstants.FLURRY_PROJECT_NAME (the
 * Flurry SDK is not part of this build).
 */
public final class FlurryManager {

    private FlurryManager() {
    }

    public static void logScreenVisited(Activity activity, String screenName) {
        Utils.log(KhelConstants.FLURRY_PROJECT_NAME, "Screen visited: " + screenName + " (" + activity.getClass().getSimpleName() + ")");
    }
}
