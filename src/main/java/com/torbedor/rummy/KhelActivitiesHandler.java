package com.torbedor.rummy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.cocos2dx.javascript.KPRApp;

/**
 * Follows the app's activities: which one is in front (KPRApp.currentActivity, by simple class
 * name) and whether the app has gone to the background, that is, no activity is started.
 */
public class KhelActivitiesHandler implements Application.ActivityLifecycleCallbacks {
    private static int startedActivities;

    public static boolean isAppFromBackground() {
        return startedActivities == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        KPRApp.currentActivity = activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities > 0)
            startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
