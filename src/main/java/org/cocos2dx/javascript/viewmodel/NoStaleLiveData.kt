package org.cocos2dx.javascript.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class NoStaleLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(v: T) : super(v)

    /**
     * Null is never forwarded. The clearing set below re-dispatches null, so other observers can
     * miss the value.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Deliver each value once, then clear it so later observers don't receive a stale one
        super.observe(owner, Observer<T> { t ->
            if (t != null) {
                observer.onChanged(t)
                // This runs on the main thread inside dispatch, so setting value directly is
                // allowed here.
                value = null
            }
        })
    }
}
