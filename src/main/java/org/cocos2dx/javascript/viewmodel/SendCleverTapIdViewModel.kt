/*
 * Sends an id request to the server: setRequest posts a new default SendClevertapIdRequest, and
 * switchMap turns each posted request into a repository call whose response LiveData reaches
 * observers of reponseObservable.
 */
package org.cocos2dx.javascript.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import org.cocos2dx.javascript.repo.SendClevertapIdRepository
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.model.request.SendClevertapIdRequest
import org.cocos2dx.javascript.webapi.model.response.BasicResponse

class SendCleverTapIdViewModel : ViewModel() {
    var request = MutableLiveData<SendClevertapIdRequest>()
    var sendClevertapIdRepository = SendClevertapIdRepository()
    /**
     * switchMap runs the repository call only while reponseObservable has an active observer, and
     * each new request drops the previous response source.
     */
    var reponseObservable: LiveData<ApiResponse<BasicResponse>> = Transformations.switchMap(request) { req ->
        sendClevertapIdRepository.sendClevertapId(req)
    }

    fun setRequest() {
        request.postValue(SendClevertapIdRequest())
    }

}
