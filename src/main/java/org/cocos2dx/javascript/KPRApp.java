package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.clevertap.android.sdk.CleverTapAPI;
import com.torbedor.rummy.KhelActivitiesHandler;
import com.torbedor.rummy.utility.CleverTapManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.local.data.Preferences;
import org.cocos2dx.javascript.manager.TrackingManager;

/**
 * The Application: holds the app-wide statics (the application, the executors, the CleverTap
 * instance and the user agent sent with logins) and sets up preferences and tracking at start.
 */
public class KPRApp extends Application {
    public static Application application;
    public static AppExecutors appExecutors = new AppExecutors();
    public static CleverTapAPI cleverTapDefaultInstance;
    public static String userAgent;
    /**
     * Simple class name of the activity in front, kept by KhelActivitiesHandler.
     */
    public static String currentActivity;
    /**
     * The deep link the older native client is handling, if any.
     */
    public static Uri currentDeepLink;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        userAgent = System.getProperty("http.agent");
        Preferences.init(this);
        TrackingManager.setUpTracking();
        registerActivityLifecycleCallbacks(new KhelActivitiesHandler());
    }

    public static Context getAppContext() {
        return application;
    }

    /**
     * The older native client's analytics manager; its events go to CleverTap.
     */
    public static CleverTapManager getMixPanelManager() {
        return CleverTapManager.getInstance();
    }

    public static void setCurrentDeepLink(Uri deepLink) {
        currentDeepLink = deepLink;
    }

    public static ExecutorService diskIO() {
        return appExecutors.diskIO;
    }

    public static Executor mainThread() {
        return appExecutors.mainThread;
    }

    /**
     * Disk tasks run at once on the calling thread (SharedPreferences.apply() already writes to
     * disk in the background, and a read right after a write sees it: the login observers save the
     * login data, then the welcome request reads its token), a small pool for network work and the
     * main looper.
     */
    public static class AppExecutors {
        private final ExecutorService diskIO = new AbstractExecutorService() {
            private boolean shutdown;
            @Override public void execute(Runnable command) { command.run(); }
            @Override public void shutdown() { shutdown = true; }
            @Override public List<Runnable> shutdownNow() { shutdown = true; return Collections.emptyList(); }
            @Override public boolean isShutdown() { return shutdown; }
            @Override public boolean isTerminated() { return shutdown; }
            @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
        };
        private final ExecutorService networkIO = Executors.newFixedThreadPool(3);
        private final Executor mainThread = new Executor() {
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };

        public ExecutorService networkIO() {
            return networkIO;
        }

        public Executor mainThread() {
            return mainThread;
        }
    }
}
