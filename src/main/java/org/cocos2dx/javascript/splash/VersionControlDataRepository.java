/*
 * Repository behind the version-control check: it wires a Retrofit client with a fixed base URL to
 * WeaverService and turns an AppDataRequest into LiveData of the App response. Each instance
 * builds its own OkHttpClient and Retrofit, so every new repository gets its own connection pool.
 */
package org.cocos2dx.javascript.splash;

import com.torbedor.rummy.BuildConfig;
import androidx.lifecycle.LiveData;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory;
import org.cocos2dx.javascript.webapi.WeaverService;
import org.cocos2dx.javascript.webapi.model.request.AppDataRequest;
import org.cocos2dx.javascript.webapi.model.response.App;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

class VersionControlDataRepository {
    private final WeaverService mWeaverService;

    VersionControlDataRepository() {
        String baseUrl = "https://version-control.example/api/";
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Only a debug build logs bodies, which carry tokens and passwords.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        mWeaverService = retrofit.create(WeaverService.class);
    }

    /**
     * Each call returns a new LiveData from the service, with the response or failure wrapped in
     * ApiResponse by the LiveData call adapter.
     */
    LiveData<ApiResponse<App>> getAppData(AppDataRequest appDataRequest){
        return mWeaverService.versionControl(appDataRequest);
    }
}
