/*
 * Base for the app's screens: each subclass gets the game engine client, a base context wrapped by
 * LocaleHelper, a crash-log record of its class name on every resume, and connectivity reports. A
 * private receiver is registered in onResume and unregistered in onPause, so connectivity
 * broadcasts reach the abstract onNetworkAvailable only while the screen is in the foreground.
 */
package com.torbedor.rummy.activity;

import static android.net.ConnectivityManager.CONNECTIVITY_ACTION;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;
import com.torbedor.rummy.logger.CrashlyticsLogger;
import org.cocos2dx.javascript.LocaleHelper;
import com.torbedor.rummy.utility.Utils;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {
    public TorbeDorGameEngine_ mGEClient;
    private NetworkStateReceiver networkStateReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any subclass code runs, because subclasses call super.onCreate first and then
        // use mGEClient.
        mGEClient = TorbeDorGameEngine_.getInstance_(this);
        networkStateReceiver = new NetworkStateReceiver();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    protected void onResume() {
        super.onResume();
        CrashlyticsLogger.lastScreen(getClass().getSimpleName());
        registerNetworkStateReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the registration in onResume, since unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterNetworkStateReceiver();
    }

    public void registerNetworkStateReceiver() {
        registerReceiver(networkStateReceiver, new IntentFilter(CONNECTIVITY_ACTION));
    }

    public void unregisterNetworkStateReceiver() {
        unregisterReceiver(networkStateReceiver);
    }

    /**
     * Called on the main thread with the result of Utils.isInternetOn for each connectivity
     * broadcast received while resumed.
     */
    protected abstract void onNetworkAvailable(boolean isAvailable);

    private class NetworkStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(CONNECTIVITY_ACTION)) {
                boolean isInternetOn = Utils.isInternetOn(context);
                Utils.log("torbedor", "Action: " + intent.getAction() + " " + isInternetOn);
                if (isInternetOn)
                    onNetworkAvailable(true);
                else
                    onNetworkAvailable(false);
            }
        }
    }
}
