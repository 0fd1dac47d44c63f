/*
 * Holds the old and new addresses shown on the cancel screen and turns each cancel request into a
 * ProfileRepository call. Posting to cancelRequest drives the switchMap, whose result appears on
 * cancelResponse only while something observes it.
 */
package org.cocos2dx.javascript.profile

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.cocos2dx.javascript.reset_password.api.model.CancelAddressRequest
import org.cocos2dx.javascript.viewmodel.KprAndroidViewModel
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.model.response.BasicResponse

class CancelAddressReqViewModel(application: Application): KprAndroidViewModel(application) {
    val oldAddress = MutableLiveData<String>()
    val newAddress = MutableLiveData<String>()
    private var cancelRequest = MutableLiveData<CancelAddressRequest>()
    private val mProfileRepo = ProfileRepository()
    var cancelResponse: LiveData<ApiResponse<BasicResponse>>

    init {
        // switchMap drops the previous repository LiveData whenever a new request arrives, so only
        // the latest call's result reaches cancelResponse.
        cancelResponse = Transformations.switchMap(cancelRequest) { request ->
            mProfileRepo.cancelAddressRequest(request)
        }
    }

    class Factory(val application: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return CancelAddressReqViewModel(application) as T
        }
    }

    fun cancelAddressRequest() {
        // mLoading is set directly, so this must run on the main thread; the request is posted, so
        // the repository call starts on a later main-thread pass.
        mLoading.value = true
        val cancelReq = CancelAddressRequest()
        cancelRequest.postValue(cancelReq)
    }

}
