package com.torbedor.rummy.adapter;

import android.content.Context;

/**
 * Generated subclass of ChatAdapter: a new adapter per call, with its root context injected.
 */
public final class ChatAdapter_ extends ChatAdapter {
    private Context context_;

    private ChatAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static ChatAdapter_ getInstance_(Context context) {
        return new ChatAdapter_(context);
    }

    private void init_() {
        this.context = context_;
    }
}
