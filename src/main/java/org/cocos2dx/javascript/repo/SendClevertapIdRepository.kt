/*
 * Builds one Retrofit client per repository instance, pointed at the base URL that NetworkConfig
 * returns for the "cleverTapObjectId" key. sendClevertapId passes each request straight to
 * WeaverService and returns the LiveData that the call adapter produces.
 */
package org.cocos2dx.javascript.repo

import androidx.lifecycle.LiveData
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory
import org.cocos2dx.javascript.webapi.NetworkConfig
import org.cocos2dx.javascript.webapi.WeaverService
import org.cocos2dx.javascript.webapi.model.request.SendClevertapIdRequest
import org.cocos2dx.javascript.webapi.model.response.BasicResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SendClevertapIdRepository {
    private val mWeaverService:WeaverService
    init {
        val config = NetworkConfig
        val baseURL = config.getAPIPath("cleverTapObjectId")
        // Gson converts the request body and the JSON response, and LiveDataCallAdapterFactory
        // lets WeaverService methods return LiveData<ApiResponse> instead of a Call.
        mWeaverService = Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build().create(WeaverService::class.java)
    }
    fun sendClevertapId(sendClevertapIdRequest: SendClevertapIdRequest):LiveData<ApiResponse<BasicResponse>>{
        return mWeaverService.sendCleverTapIdRequest(sendClevertapIdRequest)
    }
}
