/*
 * Exposes one boolean SharedPreferences entry as LiveData with a default of false, supplying the
 * read for the SharedPreferenceLiveData base through getBoolean.
 */
package org.cocos2dx.javascript.local.data

import android.content.SharedPreferences

/**
 * LiveData subclass for observing boolean-based SharedPreferences
 */
class ObservableBooleanSharedPreference(
    private val sharedPref: SharedPreferences,
    val key: String,
) : SharedPreferenceLiveData<Boolean>(sharedPref, key, false) {
    override fun getValueFromPreferences(key: String, defValue: Boolean): Boolean {
        return sharedPref.getBoolean(key, defValue)
    }
}
