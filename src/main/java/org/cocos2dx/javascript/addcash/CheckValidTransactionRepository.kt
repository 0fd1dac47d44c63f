/*
 * Builds a Retrofit client for the deposit-check endpoint and sends the transaction check through
 * it. checkValidTransaction rebuilds the client on every call and then delegates to WeaverService,
 * whose LiveData result comes from LiveDataCallAdapterFactory.
 */
package org.cocos2dx.javascript.addcash

import androidx.lifecycle.LiveData

import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory
import org.cocos2dx.javascript.webapi.NetworkConfig
import org.cocos2dx.javascript.webapi.WeaverService
import org.cocos2dx.javascript.webapi.model.request.CheckValidTransactionRequest
import org.cocos2dx.javascript.webapi.model.response.CheckValidTransactionResponse

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CheckValidTransactionRepository {

    private lateinit var mWeaverService: WeaverService


    /**
     * The base URL is looked up in NetworkConfig under the "isDepositProcess" key. Gson converts
     * the bodies, and the LiveData adapter lets the service method return LiveData instead of a
     * Call.
     */
    fun create() {
        val apiPath = NetworkConfig.getAPIPath("isDepositProcess")
        val retrofit = Retrofit.Builder()
            .baseUrl(apiPath)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()

        mWeaverService =  retrofit.create(WeaverService::class.java)
    }


    fun checkValidTransaction(checkValidTransactionRequest: CheckValidTransactionRequest): LiveData<ApiResponse<CheckValidTransactionResponse>> {

        // create() must run first because mWeaverService is lateinit and is assigned only there.
        create()
        return mWeaverService.checkValidTransactionRequest(checkValidTransactionRequest)
    }
}
