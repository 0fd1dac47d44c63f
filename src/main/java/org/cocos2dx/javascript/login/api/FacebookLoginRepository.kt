/*
 * Sends a Facebook login request to the social-login API and hands back the reply as LiveData
 * wrapped in ApiResponse. Each repository instance builds its own Retrofit client, with the base
 * URL from NetworkConfig, Gson for JSON and the LiveData call adapter.
 */
package org.cocos2dx.javascript.login.api

import androidx.lifecycle.LiveData

import org.cocos2dx.javascript.login.api.model.FacebookLogin
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory
import org.cocos2dx.javascript.webapi.NetworkConfig
import org.cocos2dx.javascript.webapi.WeaverService
import org.cocos2dx.javascript.webapi.model.response.LoginData

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FacebookLoginRepository {

    /**
     * This client is built eagerly when the repository is constructed, so each new repository
     * creates a separate Retrofit instance.
     */
    val weaverService: WeaverService =
        Retrofit.Builder()
            .baseUrl(NetworkConfig.getAPIPath("socialLogin"))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WeaverService::class.java)

    fun facebookLogin(request: FacebookLogin): LiveData<ApiResponse<LoginData>> {
        return weaverService.facebookLogin(request)
    }
}
