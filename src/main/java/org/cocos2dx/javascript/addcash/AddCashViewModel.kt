/*
 * Holds the add-cash screen's state and turns each posted transaction-check request into a network
 * result. setRequest puts a request into the request LiveData, and liveDataObservable switches to
 * the LiveData the repository returns for that request. Observers therefore see only the latest
 * request's result. The remaining LiveData and string fields are plain holders with no logic here.
 */
package org.cocos2dx.javascript.addcash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.model.request.CheckValidTransactionRequest
import org.cocos2dx.javascript.webapi.model.response.CheckValidTransactionResponse

class AddCashViewModel : ViewModel() {

    var checkValidTransactionRepository: CheckValidTransactionRepository = CheckValidTransactionRepository()
    val request = MutableLiveData<CheckValidTransactionRequest>()

    /**
     * switchMap drops the previous repository LiveData each time a new request arrives, and
     * nothing is fetched until request has a value and liveDataObservable has an active observer.
     */
    var liveDataObservable: LiveData<ApiResponse<CheckValidTransactionResponse>> =
        Transformations.switchMap(request) { checkValidTransactionRequest ->
            checkValidTransactionRepository.checkValidTransaction(checkValidTransactionRequest)
        }

    val refreshChips: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    var amount = ""
    var bonus = ""
    var state =  ""

    val updateProfile: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val onActivityBackPress: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * postValue can be called from any thread but delivers on the main thread, so if several
     * requests are posted before it runs, only the last reaches switchMap.
     */
    fun setRequest(checkValidTransactionRequest: CheckValidTransactionRequest) {
        request.postValue(checkValidTransactionRequest)
    }

}
