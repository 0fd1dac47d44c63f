/*
 * Routes Retrofit calls through LiveDataCallAdapterFactory against a MockWebServer, then checks
 * how each outcome is wrapped. A 200 with a body gives ApiSuccessResponse and a 204 gives
 * ApiEmptyResponse. HTTP errors and I/O failures give ApiErrorResponse. The call starts only once
 * the LiveData gains an observer, and it runs once even when observed again.
 */
package org.cocos2dx.javascript.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.cocos2dx.javascript.webapi.model.response.BasicResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveDataCallAdapterFactoryTest {

    /**
     * The single endpoint resolves against the server's base URL, so every call consumes the next
     * queued response.
     */
    interface Service {
        @GET("call")
        LiveData<ApiResponse<BasicResponse>> call();
    }

    private MockWebServer server;
    private Service service;

    /**
     * Each test gets a fresh server, whose queued responses are served in order.
     */
    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        service = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(Service.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Observes until the first value arrives, then stops observing (the LiveData becomes inactive). */
    private static List<ApiResponse<BasicResponse>> observe(LiveData<ApiResponse<BasicResponse>> data) throws InterruptedException {
        List<ApiResponse<BasicResponse>> values = new ArrayList<>();
        Observer<ApiResponse<BasicResponse>> observer = values::add;
        data.observeForever(observer);
        // Polls up to 400 times, 10 ms apart, for about 4 seconds in all. Each round idles the
        // main looper so values posted from the network thread are delivered. If nothing arrives,
        // the list comes back empty and the caller's get(0) throws.
        for (int i = 0; i < 400 && values.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Removing the observer makes the LiveData inactive again, so the next observe
        // re-activates it.
        data.removeObserver(observer);
        return values;
    }

    @Test
    public void successBecomesApiSuccessResponseAndTheCallRunsOnceWhenActive() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"respMsg\":\"ok\"}"));
        LiveData<ApiResponse<BasicResponse>> data = service.call();
        // Creating the LiveData sends nothing; the request waits for an active observer.
        assertEquals(0, server.getRequestCount());

        List<ApiResponse<BasicResponse>> values = observe(data);
        BasicResponse body = ((ApiSuccessResponse<BasicResponse>) values.get(0)).getBody();
        assertEquals(0, body.getErrorCode());
        assertEquals("ok", body.getRespMsg());

        // Observing the same LiveData again yields the same body. The two takeRequest checks show
        // that only one request ever reached the server.
        assertEquals(body, ((ApiSuccessResponse<BasicResponse>) observe(data).get(0)).getBody());
        assertNotNull(server.takeRequest());
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS));

        // A 204 has no body, which maps to ApiEmptyResponse.
        server.enqueue(new MockResponse().setResponseCode(204));
        assertTrue(observe(service.call()).get(0) instanceof ApiEmptyResponse);
    }

    @Test
    public void httpErrorBecomesApiErrorResponseWithTheErrorBodyOrStatusMessage() throws Exception {
        // The error body text becomes the message, and no throwable is attached.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("Server down"));
        ApiErrorResponse<BasicResponse> error = (ApiErrorResponse<BasicResponse>) observe(service.call()).get(0);
        assertEquals("Server down", error.getErrorMessage());
        assertNull(error.getThrowable());

        // With no body, the message falls back to the HTTP status message, which MockWebServer
        // sets to "Client Error" for a 4xx code.
        server.enqueue(new MockResponse().setResponseCode(404));
        error = (ApiErrorResponse<BasicResponse>) observe(service.call()).get(0);
        assertEquals("Client Error", error.getErrorMessage());
        assertNull(error.getThrowable());
    }

    @Test
    public void ioErrorBecomesApiErrorResponseWithItsMessage() throws Exception {
        // The connection drops before any response, which surfaces as an IOException. Its own
        // message becomes the error message, and the test requires that message to be non-empty.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        ApiErrorResponse<BasicResponse> error = (ApiErrorResponse<BasicResponse>) observe(service.call()).get(0);
        assertNotNull(error.getThrowable());
        assertEquals(error.getThrowable().getMessage(), error.getErrorMessage());
        assertTrue(!error.getErrorMessage().isEmpty());
    }
}
