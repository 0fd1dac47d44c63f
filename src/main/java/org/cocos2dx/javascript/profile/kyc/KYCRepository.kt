/*
 * Uploads a player's KYC document images and sends e-KYC verification requests through Retrofit.
 * Selfie and PAN card uploads go through uploadDocument. It builds a part map and calls the
 * WeaverService created once in init, whose LiveData adapter supplies the returned result.
 * Address-proof uploads build a new logging client on each call and enqueue a multipart form.
 * Their outcome is posted to kycViewModel.addressProofResponse rather than to the LiveData they
 * return. Every upload reads the player id and token from Preferences.getLoginData() at call time.
 */
package org.cocos2dx.javascript.profile.kyc

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.cocos2dx.javascript.Common
import org.cocos2dx.javascript.local.data.Preferences
import org.cocos2dx.javascript.webapi.ApiResponse
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory
import org.cocos2dx.javascript.webapi.NetworkConfig
import org.cocos2dx.javascript.webapi.RummyService
import org.cocos2dx.javascript.webapi.WeaverService
import org.cocos2dx.javascript.webapi.model.request.VerifyEKYCRequest
import org.cocos2dx.javascript.webapi.model.response.BasicResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class KYCRepository {
    /**
     * Built with LiveDataCallAdapterFactory, so its calls hand back LiveData directly; only
     * uploadDocument uses it, while the address-proof methods and verify build their own services.
     */
    private val mWeaverService: WeaverService

    init {
        mWeaverService = Retrofit.Builder()
            .baseUrl(NetworkConfig.getAPIPath("uploadPlrDocument"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build().create(WeaverService::class.java)
    }

    fun uploadSelfie(uri: Uri): LiveData<ApiResponse<BasicResponse>>? {
        return uploadDocument(DOC_TYPE_SELFIE, uri)
    }

    fun uploadTaxationDoc(uri: Uri): LiveData<ApiResponse<BasicResponse>>? {
        return uploadDocument(DOC_TYPE_PAN_CARD, uri)
    }


    /**
     * The returned MutableLiveData is a new instance that nothing here sets, so callers must
     * observe kycViewModel.addressProofResponse for the server's answer.
     */
    fun uploadAddressProofSingleDocument(mainDocType: String, mainUri: Uri,kycViewModel: KYCViewModel):LiveData<ApiResponse<BasicResponse>>{
        val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC)
        val okhttpClient: OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(logging)
        // This service has no LiveData adapter, so uploadDocuments yields a plain Call that is
        // enqueued below.
        val rummyService = Retrofit.Builder()
            .baseUrl(NetworkConfig.getAPIPath("uploadPlrDocument"))
            .client(okhttpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RummyService::class.java)

        val loginData = Preferences.getLoginData()
        val compressed1 = Common.getCompressed(mainUri)
        // The 2,000,000-byte check only feeds the log line and does not stop the upload; a
        // 2,500,000-byte image logs false and is still sent.
        val passDocumentSubmitted: Boolean = compressed1.size <= 2000000


        Log.d("kycdev","Main Image (size <= 2MB) = $passDocumentSubmitted")

        val token = loginData.playerToken

        // The file part is named from the player id, the doc type and "_DOC1.jpg"; player id 42
        // with doc type "ID" gives "42ID_DOC1.jpg".
        val requestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("playerId", (loginData.playerLoginInfo.playerId).toLong().toString())
                .addFormDataPart("playerToken", token)
                .addFormDataPart(
                    "domainName",
                    "www.sample-portal.example"
                )
                .addFormDataPart("docType1", mainDocType)
                .addFormDataPart(
                    "files1", "${loginData.playerLoginInfo.playerId}${mainDocType}_DOC1.jpg",
                    compressed1.toRequestBody("image/jpeg".toMediaType())
                )
                .build()

        // The call runs asynchronously. A network failure posts null, and onResponse posts
        // response.body(), which Retrofit leaves null for non-2xx replies, so observers see null
        // in both cases. postValue is safe from any thread.
        rummyService.uploadDocuments(requestBody).enqueue(object : Callback<BasicResponse> {
            override fun onFailure(call: Call<BasicResponse>, t: Throwable) {
                Log.d("UploadWorker", t.localizedMessage ?: t.toString())
                kycViewModel.addressProofResponse.postValue(null)
            }
            override fun onResponse(
                call: Call<BasicResponse>,
                response: Response<BasicResponse>
            ) {
                Log.d("UploadWorker", response.message())
                kycViewModel.addressProofResponse.postValue(response.body())
            }
        })



        return MutableLiveData<ApiResponse<BasicResponse>>()

    }

    /**
     * Same flow as uploadAddressProofSingleDocument, with a second docType2/files2 pair whose file
     * name ends in "_DOC2.jpg". Both images are compressed before the request is built.
     */
    fun uploadAddressProofDocument(
        mainDocType: String, secondaryDocType: String,
        mainUri: Uri, secondaryUrl: Uri,kycViewModel: KYCViewModel
    ): LiveData<ApiResponse<BasicResponse>> {

        val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC)
        val okhttpClient: OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(logging)
        val rummyService = Retrofit.Builder()
            .baseUrl(NetworkConfig.getAPIPath("uploadPlrDocument"))
            .client(okhttpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(RummyService::class.java)

        val loginData = Preferences.getLoginData()
        val compressed1 = Common.getCompressed(mainUri)
        val compressed2 = Common.getCompressed(secondaryUrl)
        // As in the single-document path, these size flags are only logged and never gate the
        // request.
        val passDocumentSubmitted: Boolean = compressed1.size <= 2000000
        val passSecondaryDocumentSubmitted: Boolean = compressed2.size <= 2000000

        Log.d("kycdev","Main Image (size <= 2MB) = $passDocumentSubmitted Secondary Image (Sixe <= 2MB) $passSecondaryDocumentSubmitted")

        val token = loginData.playerToken

        val requestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("playerId", (loginData.playerLoginInfo.playerId).toLong().toString())
                .addFormDataPart("playerToken", token)
                .addFormDataPart(
                    "domainName",
                    "www.sample-portal.example"
                )
                .addFormDataPart("docType1", mainDocType)
                .addFormDataPart(
                    "files1", "${loginData.playerLoginInfo.playerId}${mainDocType}_DOC1.jpg",
                    compressed1.toRequestBody("image/jpeg".toMediaType())
                )
                .addFormDataPart("docType2", secondaryDocType)
                .addFormDataPart(
                    "files2", "${loginData.playerLoginInfo.playerId}${secondaryDocType}_DOC2.jpg",
                    compressed2.toRequestBody("image/jpeg".toMediaType())
                )
                .build()

        rummyService.uploadDocuments(requestBody).enqueue(object : Callback<BasicResponse> {
            override fun onFailure(call: Call<BasicResponse>, t: Throwable) {
                Log.d("UploadWorker", t.localizedMessage ?: t.toString())
                kycViewModel.addressProofResponse.postValue(null)
            }

            override fun onResponse(
                call: Call<BasicResponse>,
                response: Response<BasicResponse>
            ) {
                Log.d("UploadWorker", response.message())
                kycViewModel.addressProofResponse.postValue(response.body())
            }
        })



        return MutableLiveData<ApiResponse<BasicResponse>>()
    }
    /**
     * Only "SELFIE" and "PAN_CARD" attach an image. Any other doc type sends just the four text
     * fields. The WeaverService uploadSelfie endpoint is used for every type.
     */
    fun uploadDocument(
        mainDocType: String,
        mainUri: Uri
    ): LiveData<ApiResponse<BasicResponse>> {
        val loginData = Preferences.getLoginData()
        val playerId = createPartFromString((loginData.playerLoginInfo.playerId).toLong().toString()+"")
        val playerToken = createPartFromString(loginData.playerToken)
        val domainName = createPartFromString("www.sample-portal.example")
        val docType1 = createPartFromString(mainDocType)

        // A HashMap does not keep insertion order, so the parts may be sent in any order.
        val map: MutableMap<String, RequestBody> = HashMap<String, RequestBody>()
        map["playerId"] = playerId
        map["playerToken"] = playerToken
        map["domainName"] = domainName
        map["docType1"] = docType1

        // The map key carries the file name into the part's Content-Disposition header
        if(TextUtils.equals(mainDocType,"SELFIE")) {
            // For player id 42 the map key becomes file1"; filename="42_DOC4.jpg, so the file
            // part's name stays file1 and its file name is 42_DOC4.jpg.
            val fileName = "${loginData.playerLoginInfo.playerId}_DOC4.jpg"
            val photo1 = Common.getCompressed(mainUri).toRequestBody(
                "image/jpeg".toMediaType()
            )
            map["file1\"; filename=\"" +fileName] = photo1
        }
        else if(TextUtils.equals(mainDocType,"PAN_CARD")){
            // PAN card images use the suffix _DOC3, unlike _DOC4 for selfies. The server can tell
            // the two apart by file name even though both use the part name file1.
            val fileName = "${loginData.playerLoginInfo.playerId}_DOC3.jpg"
            val photo1 = Common.getCompressed(mainUri).toRequestBody(
                "image/jpeg".toMediaType()
            )
            map["file1\"; filename=\"" +fileName] = photo1
        }
        return mWeaverService.uploadSelfie(map)
    }

    /**
     * Each text field is sent as a body whose media type is "multipart/form-data" holding the raw
     * string.
     */
    private fun createPartFromString(descriptionString: String): RequestBody {
        return descriptionString.toRequestBody("multipart/form-data".toMediaType())
    }

    /**
     * Uses its own client and the "verifyEkyc" base URL instead of the shared service. Its
     * 2-minute connect, read and write timeouts apply only to this request.
     */
    fun verify(request: VerifyEKYCRequest): LiveData<ApiResponse<BasicResponse>>? {
        val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC)
        var okhttpClient = OkHttpClient.Builder().addInterceptor(logging)

        okhttpClient.connectTimeout(2, TimeUnit.MINUTES)
        okhttpClient.readTimeout(2, TimeUnit.MINUTES)
        okhttpClient.writeTimeout(2, TimeUnit.MINUTES)
        return Retrofit.Builder()
            .baseUrl(NetworkConfig.getAPIPath("verifyEkyc"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(okhttpClient.build())
            .build().create(WeaverService::class.java)
            .verifyEkyc(request)
    }

    companion object {
        /**
         * These constants are what uploadSelfie and uploadTaxationDoc pass in, and uploadDocument
         * checks for the same literal strings to choose a file name.
         */
        const val DOC_TYPE_PAN_CARD = "PAN_CARD"
        const val DOC_TYPE_SELFIE = "SELFIE"
    }
}
