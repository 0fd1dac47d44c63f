/*
 * Gives subclasses observable loading and message state, plus string resource lookup through the
 * application context.
 */
package org.cocos2dx.javascript.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class KprAndroidViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val mLoading = MutableLiveData(false)

    @JvmField
    val mMessage = MutableLiveData<String?>(null)

    fun getString(resId: Int): String = getApplication<Application>().getString(resId)

    fun getString(resId: Int, vararg formatArgs: Any): String = getApplication<Application>().getString(resId, *formatArgs)

    /**
     * postValue lets any thread call this, and observers get the update on the main thread; quick
     * repeated calls may collapse to the last value.
     */
    fun setLoading(isLoading: Boolean) {
        mLoading.postValue(isLoading)
    }

    fun setMessage(message: String?) {
        mMessage.postValue(message)
    }
}
