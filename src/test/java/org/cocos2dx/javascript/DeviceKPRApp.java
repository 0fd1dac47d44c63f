package org.cocos2dx.javascript;

import android.provider.Settings;

/**
 * Stand-in for the device under Robolectric: a real device always has an ANDROID_ID, which the
 * app reads at start (Common.androidId); Robolectric has none. Then KPRApp starts as it is.
 */
public class DeviceKPRApp extends KPRApp {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e41");
        super.onCreate();
    }
}
