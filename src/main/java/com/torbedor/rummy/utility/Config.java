package com.torbedor.rummy.utility;

import com.torbedor.rummy.BuildConfig;

/**
 * Settings of the older native client: whether events go to CleverTap, and its credentials.
 */
public final class Config {
    public static boolean isCleverTapEnabled = true;

    private Config() {
    }

    public static String getCleverTapAccountId() {
        return BuildConfig.CLEVERTAP_ACC_ID;
    }

    public static String getCleverTapToken() {
        return BuildConfig.CLEVERTAP_TOKEN;
    }
}
