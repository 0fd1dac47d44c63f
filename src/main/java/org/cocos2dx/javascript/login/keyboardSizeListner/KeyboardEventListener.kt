package org.cocos2dx.javascript.login.keyboardSizeListner

import android.graphics.Rect
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Tells the callback whether the soft keyboard is open: once at start, then on every change of
 * the window's visible frame, until the activity pauses. It registers itself, so callers may drop
 * the instance.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (isOpen: Boolean) -> Unit
) : LifecycleObserver {

    private var lastOpen = isKeyboardOpen()

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val open = isKeyboardOpen()
        if (open != lastOpen) {
            lastOpen = open
            callback(open)
        }
    }

    init {
        callback(lastOpen)
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        activity.lifecycle.addObserver(this)
    }

    /**
     * Open when the keyboard hides more than 15 % of the window.
     */
    private fun isKeyboardOpen(): Boolean {
        val decorView = activity.window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        return decorView.height - visible.height() > decorView.height * 0.15
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        activity.lifecycle.removeObserver(this)
    }
}
