package org.cocos2dx.javascript;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

import java.net.URL;
import java.net.URLStreamHandler;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device under Robolectric: a real device always has an ANDROID_ID, which the
 * app reads at start (Common.androidId); Robolectric has none. A device also starts the app in a
 * new process named after the package (WorkManager schedules work only there), where the system creates the manifest's content providers before
 * Application.onCreate (androidx.startup's InitializationProvider initialises WorkManager there);
 * Robolectric runs every test in one process and creates providers only when first used: the
 * library singletons those providers fill are emptied as a new process has them, then the
 * providers are created (FirebaseInitProvider among them). The Android runtime also sets the http.agent property
 * (which KPRApp reads as the user agent of its login requests); the JVM does not. A device's https URL connections
 * are Android's own (com.android.okhttp, in Robolectric's android-all), which send a GET without a body even when its
 * connection was set to chunked streaming (the Facebook SDK sets it on every request; the JVM's connection then fails)
 * and whose default hostname verifier checks the certificate's names: they are installed once in the JVM. Then KPRApp
 * starts as it is.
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
        if (System.getProperties().putIfAbsent("device.https", Boolean.TRUE) == null) {
            try {
                URLStreamHandler https = (URLStreamHandler) Class.forName("com.android.okhttp.HttpsHandler").getConstructor().newInstance();
                URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? https : null);
                HttpsURLConnection.setDefaultHostnameVerifier((HostnameVerifier) Class.forName("com.android.okhttp.internal.tls.OkHostnameVerifier")
                        .getField("INSTANCE").get(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")");
        super.onCreate();
    }
}
