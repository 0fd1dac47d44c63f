/*
 * Retrofit asks get for an adapter once per service method. The factory answers only for LiveData
 * return types, checks the inner type, and builds a LiveDataCallAdapter whose adapt wraps each
 * Call in a one-shot LiveData. create is the single place that maps a Retrofit Response to an
 * ApiResponse subtype.
 */
package org.cocos2dx.javascript.webapi;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a Retrofit service method return LiveData<ApiResponse<T>>. The call is enqueued when the
 * LiveData first becomes active and runs once; its result is posted as one value:
 * ApiSuccessResponse for a 2xx reply with a body, ApiEmptyResponse for a 2xx reply without one,
 * ApiErrorResponse for an HTTP error (the error body's text, else the status message) or a failed
 * call (the exception's message).
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null lets Retrofit try the next registered adapter factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For LiveData<ApiResponse<User>>, observableType is ApiResponse<User>, and the adapter's
        // response type becomes User, which Retrofit's converter parses.
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // A raw ApiResponse with no type argument is rejected as well, since there would be no
        // body type to parse into.
        if (getRawType(observableType) != ApiResponse.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData type must be ApiResponse<T>");
        }
        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) observableType));
    }

    static <T> ApiResponse<T> create(Response<T> response) {
        if (response.isSuccessful()) {
            T body = response.body();
            // A 204 is treated as empty even if a converter produced a body.
            return body == null || response.code() == 204 ? new ApiEmptyResponse<>() : new ApiSuccessResponse<>(body);
        }
        String message = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // string() reads and closes the error body, so it can be read only once.
                message = errorBody.string();
            } catch (IOException e) {
                message = null;
            }
        }
        // Falls back to the HTTP reason phrase when the error body is missing, unreadable or
        // empty. For example, a 500 with an empty body yields the response's status message.
        if (message == null || message.isEmpty()) {
            message = response.message();
        }
        return new ApiErrorResponse<>(message);
    }

    private static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {

        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<ApiResponse<R>> adapt(@NonNull Call<R> call) {
            return new LiveData<ApiResponse<R>>() {
                // Held per LiveData instance, so the call runs once even if observers leave and
                // return. A later onActive does nothing, and the posted value stays for new
                // observers.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // postValue works from any thread, so this does not depend on
                                // which executor Retrofit calls back on.
                                postValue(create(response));
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                                // Connection failures, timeouts and body-conversion errors arrive
                                // here and keep the throwable.
                                postValue(new ApiErrorResponse<>(throwable));
                            }
                        });
                    }
                }
            };
        }
    }
}
