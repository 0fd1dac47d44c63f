package org.cocos2dx.javascript.webapi

import androidx.lifecycle.LiveData
import okhttp3.RequestBody
import org.cocos2dx.javascript.webapi.model.response.BasicResponse
import org.cocos2dx.javascript.webapi.model.response.WelcomePlayer
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Calls whose bodies the caller builds itself as a RequestBody. Paths are relative, like
 * WeaverService's.
 */
interface RummyService {

    /**
     * Posted to the engine server's base URL (the version reply's RUMMY_2X serverUrl).
     */
    @POST("welcomePlayerAction")
    fun welcomePlayerAction(@Body request: RequestBody): LiveData<ApiResponse<WelcomePlayer>>

    /**
     * The body is a complete multipart form (MultipartBody), so it is sent as is; the reply comes
     * back through a plain Call.
     */
    @POST(NetworkConfig.API_UPLOAD_DOCUMENT)
    fun uploadDocuments(@Body body: RequestBody): Call<BasicResponse>
}
