/*
 * Turns connectivity broadcasts into one on/off value for a listener. setNetwokListener must be
 * called first, because a broadcast that arrives with no listener is dropped, not kept.
 */
package com.torbedor.rummy.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * Tells its listener whether the internet is on at each connectivity broadcast.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    private iNetworkStateChangedListener listener;

    public interface iNetworkStateChangedListener {
        void onNetworkChanged(boolean networkState);
    }

    public void setNetwokListener(iNetworkStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, so only CONNECTIVITY_ACTION reaches the listener.
        if (listener != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))
            listener.onNetworkChanged(Utils.isInternetOn(context));
    }
}
