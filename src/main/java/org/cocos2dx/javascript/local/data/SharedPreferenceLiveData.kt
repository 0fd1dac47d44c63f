package org.cocos2dx.javascript.local.data

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

/**
 * LiveData of one SharedPreferences key: it reads the value when it becomes active and follows
 * the key's changes while it has observers.
 */
abstract class SharedPreferenceLiveData<T>(
    private val prefs: SharedPreferences,
    private val prefKey: String,
    private val defaultValue: T
) : LiveData<T>() {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == prefKey) {
            value = getValueFromPreferences(prefKey, defaultValue)
        }
    }

    abstract fun getValueFromPreferences(key: String, defValue: T): T

    override fun onActive() {
        super.onActive()
        value = getValueFromPreferences(prefKey, defaultValue)
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }
}
