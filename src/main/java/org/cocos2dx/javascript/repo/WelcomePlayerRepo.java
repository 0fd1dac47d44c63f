/*
 * Builds a Retrofit client for a base URL given by the caller and exposes one call that posts a
 * raw request body to the welcome-player endpoint of RummyService. The result comes back as
 * LiveData of ApiResponse through the custom call adapter, so callers observe it rather than wait
 * on it.
 */
package org.cocos2dx.javascript.repo;

import com.torbedor.rummy.BuildConfig;
import androidx.lifecycle.LiveData;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.cocos2dx.javascript.webapi.ApiResponse;
import org.cocos2dx.javascript.webapi.LiveDataCallAdapterFactory;
import org.cocos2dx.javascript.webapi.RummyService;
import org.cocos2dx.javascript.webapi.model.response.WelcomePlayer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WelcomePlayerRepo {

    private final RummyService mRummyService;

    public WelcomePlayerRepo(String baseUrl) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Only a debug build logs bodies, which carry tokens and passwords.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();

        // The LiveData call adapter is what lets service methods declare a
        // LiveData<ApiResponse<...>> return type, which Retrofit would otherwise reject. Retrofit
        // also requires the base URL to end in a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl) //Setting the Root URL
                .client(client)
                .addConverterFactory(GsonConverterFactory.create()) //Adding the Gson Converter
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();

        mRummyService = retrofit.create(RummyService.class);
    }

    public LiveData<ApiResponse<WelcomePlayer>> getWelcomePlayerData(RequestBody requestBody) {
        return mRummyService.welcomePlayerAction(requestBody);
    }
}
