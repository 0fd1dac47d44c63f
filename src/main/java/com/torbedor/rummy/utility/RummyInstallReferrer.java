/*
 * Saves the install referrer string from a received broadcast into shared preferences under the
 * key "referrer".
 */
package com.torbedor.rummy.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RummyInstallReferrer extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without this extra leaves any stored value unchanged.
        if(intent.hasExtra("referrer")) {
            String referrer = intent.getStringExtra("referrer");
            Utils.setSharedPrefString(context, "referrer", referrer);
        }
    }
}
