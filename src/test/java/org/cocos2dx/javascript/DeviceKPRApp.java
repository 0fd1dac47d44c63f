package org.cocos2dx.javascript;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import java.util.Map;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device under Robolectric: a real device always has an ANDROID_ID, which the
 * app reads at start (Common.androidId); Robolectric has none. A device also starts the app in a
 * new process named after the package (WorkManager schedules work only there), where the system creates the manifest's content providers before
 * Application.onCreate (androidx.startup's InitializationProvider initialises WorkManager there);
 * Robolectric runs every test in one process and creates providers only when first used: the
 * library singletons those providers fill are emptied as a new process has them, then the
 * providers are created (FirebaseInitProvider among them). Then KPRApp starts as it is.
 */
public class DeviceKPRApp extends KPRApp {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c2a9b7d3e41");
        ShadowApplication.setProcessName(getPackageName());
        getApplicationInfo().processName = getPackageName();
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
