package org.cocos2dx.javascript;

import android.provider.Settings;

import com.google.firebase.FirebaseApp;

/**
 * Stand-in for the device under Robolectric: a real device always has an ANDROID_ID, which the
 * app reads at start (Common.androidId); Robolectric has none. A device also runs the manifest's
 * content providers before the Application, FirebaseInitProvider among them; Robolectric does not.
 * Then KPRApp starts as it is.
 */
public class DeviceKPRApp extends KPRApp {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e41");
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
