package org.cocos2dx.javascript;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clevertap.android.sdk.CleverTapAPI;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        userAgent = System.getProperty("http.agent");
        Preferences.init(this);
        TrackingManager.setUpTracking();
    }

    public static ExecutorService diskIO() {
        return appExecutors.diskIO;
    }

    public static Executor mainThread() {
        return appExecutors.mainThread;
    }

    /**
     * One thread for disk writes (so they stay in order), a small pool for network work and the
     * main looper.
     */
    public static class AppExecutors {
        private final ExecutorService diskIO = Executors.newSingleThreadExecutor();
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
