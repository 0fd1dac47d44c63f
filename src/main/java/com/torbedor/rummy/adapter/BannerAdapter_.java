package com.torbedor.rummy.adapter;

import android.content.Context;

/**
 * Generated subclass of BannerAdapter: a new adapter per call, with its root context injected.
 */
public final class BannerAdapter_ extends BannerAdapter {
    private Context context_;

    private BannerAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static BannerAdapter_ getInstance_(Context context) {
        return new BannerAdapter_(context);
    }

    private void init_() {
        this.context = context_;
    }
}
