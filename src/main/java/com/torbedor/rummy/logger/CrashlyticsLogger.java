package com.torbedor.rummy.logger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Crash report context of the older native client: the last screen shown and the caught
 * exceptions.
 */
public final class CrashlyticsLogger {

    private CrashlyticsLogger() {
    }

    public static void lastScreen(String screenName) {
        FirebaseCrashlytics.getInstance().setCustomKey("Last Screen", screenName);
    }

    public static void logException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
