package com.miui.referrer.api;

/**
 * Stand-in for the listener type of Xiaomi's GetApps install-referrer library, which no registry
 * here serves. The served AppsFlyer SDK has a class implementing it and checks at run time whether
 * the library's client is present; without this type the JVM cannot load the SDK's class at all.
 * The client itself is absent, so the SDK skips that referrer, as on a device without GetApps.
 */
public interface GetAppsReferrerStateListener {
}
