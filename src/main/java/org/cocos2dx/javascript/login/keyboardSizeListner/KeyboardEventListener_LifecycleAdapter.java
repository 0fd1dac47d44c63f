/*
 * Passes lifecycle events on to a KeyboardEventListener, invoking its onLifecyclePause only for
 * ON_PAUSE.
 */
package org.cocos2dx.javascript.login.keyboardSizeListner;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class KeyboardEventListener_LifecycleAdapter
        implements GeneratedAdapter {
    final KeyboardEventListener mReceiver;

    KeyboardEventListener_LifecycleAdapter(KeyboardEventListener receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are dropped, so the receiver gets no any-event callback.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Without a logger the pause handler always runs; with one, it runs only when
            // approveCall allows it.
            if (!hasLogger || logger.approveCall("onLifecyclePause", 1)) {
                mReceiver.onLifecyclePause();
            }
        }
    }
}
