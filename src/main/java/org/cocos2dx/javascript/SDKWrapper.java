/*
 * A lazily created singleton whose methods mirror the activity lifecycle calls. Each body is
 * empty, so callers can forward every event without checking for an SDK, and the order of the
 * calls has no effect here.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * The engine template's hook for third-party SDKs: AppActivity forwards its lifecycle here.
 * No SDK is plugged in, so the forwards end here.
 */
public class SDKWrapper {
    private static SDKWrapper sInstance;

    public static SDKWrapper getInstance() {
        // The instance is created on the first call and reused afterwards, because the static
        // field is never cleared.
        if (sInstance == null) {
            sInstance = new SDKWrapper();
        }
        return sInstance;
    }

    /**
     * Takes the context but keeps nothing of it.
     */
    public void init(Context context) {
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void onStop() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }
}
