/*
 * Subclass that makes the engine a process-wide singleton and moves four of its methods off the
 * calling thread. getInstance_ builds the instance on first use. sendPing, triggerAction,
 * connectSFS and disconnect each queue a task on BackgroundExecutor that calls the superclass
 * method, so they return at once and their work happens later. An exception thrown inside such a
 * task goes to the default uncaught-exception handler.
 */
package com.torbedor.rummy.khelplayclient;

import android.content.Context;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated singleton of the engine bean: one instance per application, built on the application
 * context, with the @Background methods moved onto the background executor.
 */
public final class TorbeDorGameEngine_ extends TorbeDorGameEngine {
    /**
     * Null until the first getInstance_ call; afterwards that same object is returned.
     */
    private static TorbeDorGameEngine_ instance_;
    private Context context_;

    private TorbeDorGameEngine_(Context context) {
        super(context);
        context_ = context;
    }

    public static TorbeDorGameEngine_ getInstance_(Context context) {
        // The first caller's application context is kept for the lifetime of the process.
        if (instance_ == null) {
            // The current view-change notifier is set aside while the bean is built and restored
            // afterwards, so building it registers nothing with the caller's notifier.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The application context outlives any activity, so the singleton does not keep a
            // screen alive.
            instance_ = new TorbeDorGameEngine_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    /**
     * Nothing is injected into this bean, so the init step is empty.
     */
    private void init_() {
    }

    @Override
    public void sendPing() {
        // Empty id, no delay and an empty serial key.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    TorbeDorGameEngine_.super.sendPing();
                } catch (Throwable e) {
                    // Handing the failure to the default handler reports it as if it had been
                    // thrown on the thread itself, instead of losing it inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void triggerAction() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    TorbeDorGameEngine_.super.triggerAction();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void connectSFS() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    TorbeDorGameEngine_.super.connectSFS();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void disconnect() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {

            @Override
            public void execute() {
                try {
                    TorbeDorGameEngine_.super.disconnect();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
