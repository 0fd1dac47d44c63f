package standin;

import static org.junit.Assert.*;

import android.app.Application;

import java.math.BigInteger;
import java.security.MessageDigest;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.cocos2dx.javascript.nickname.request.SetNickNameRequest;
import org.cocos2dx.javascript.nickname.response.SetNickNameResponse;
import org.cocos2dx.javascript.webapi.model.request.AppDataRequest;
import org.cocos2dx.javascript.webapi.model.request.PlayerLoginRequest;
import org.cocos2dx.javascript.webapi.model.request.PlayerSendOtpRequest;
import org.cocos2dx.javascript.webapi.model.request.ProfileRequest;
import org.cocos2dx.javascript.webapi.model.response.App;
import org.cocos2dx.javascript.webapi.model.response.BasicResponse;
import org.cocos2dx.javascript.webapi.model.response.LoginData;
import org.cocos2dx.javascript.webapi.model.response.Profile;
import org.cocos2dx.javascript.webapi.model.response.SendOtpData;
import org.cocos2dx.javascript.webapi.model.response.StateData;
import org.cocos2dx.javascript.webapi.model.response.WelcomePlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebServerScratchTest {
    interface Api {
        @POST("versionControl") Call<App> versionControl(@Body AppDataRequest r);
        @POST("login") Call<LoginData> login(@Body PlayerLoginRequest r);
        @POST("sendOtpV2") Call<SendOtpData> sendOtp(@Body PlayerSendOtpRequest r);
        @POST("playerProfile") Call<Profile> profile(@Body ProfileRequest r);
        @PUT("updateNickname") Call<SetNickNameResponse> nick(@Body SetNickNameRequest r);
        @POST("welcomePlayerAction") Call<WelcomePlayer> welcome(@Body RequestBody r);
        @POST("uploadPlrDocument") Call<BasicResponse> upload(@Body RequestBody r);
        @GET("getAllState") Call<StateData> states();
        @Streaming @GET Call<ResponseBody> download(@Url String u);
    }

    static Api api(String base) {
        return new Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes())));
    }

    @Before
    public void setUp() {
        WebServer.start();
        WebServer.reset();
    }

    @Test
    public void flows() throws Exception {
        AppDataRequest vr = new AppDataRequest();
        vr.setAppVersion("10.8.9.28");
        vr.setPlayerToken("");
        App app = api("https://version-control.example/api/").versionControl(vr).execute().body();
        assertEquals(0, app.getErrorCode());
        assertFalse(app.getBuildDetails().isUpdateAvailable());
        assertEquals("https://api.cardgame.example/rummy", app.getRummyData().getRummyEngine2x().getServerUrl());
        assertEquals("Weaver/service/rest/", app.getApiList().get("fetchHeaderInfo"));
        System.out.println("banner " + app.getBannersNew().getLoginLargeBanner());
        WebServer.setLatestVersion("10.9.0.0");
        WebServer.setMandatoryUpdate(true);
        app = api("https://version-control.example/api/").versionControl(vr).execute().body();
        assertTrue(app.getBuildDetails().isUpdateAvailable());
        assertTrue(app.getBuildDetails().isMandatory());
        String url = app.getBuildDetails().getUrl();
        ResponseBody apk = api(url.substring(0, url.lastIndexOf('/') + 1)).download(url.substring(url.lastIndexOf('/') + 1)).execute().body();
        assertTrue(apk.bytes().length > 20);

        Player p = WebServer.registerPlayer("9876543210", "a@b.example", "secret1");
        Api weaver = api("https://weaver.example/WeaverHybrid/");
        PlayerLoginRequest lr = new PlayerLoginRequest();
        lr.setUserName("9876543210");
        lr.setPassword(md5(md5("secret1") + "acmegames"));
        LoginData ld = weaver.login(lr).execute().body();
        assertEquals(ld.getRespMsg(), 0, ld.getErrorCode());
        assertEquals(p.playerId, ld.getPlayerLoginInfo().getPlayerId());
        assertEquals("player1001", ld.getPlayerLoginInfo().getRummyNickName());
        lr.setPassword(md5(md5("wrong") + "acmegames"));
        assertNotEquals(0, weaver.login(lr).execute().body().getErrorCode());

        PlayerSendOtpRequest or = new PlayerSendOtpRequest();
        or.setMobileNo("9876543210");
        or.setSendOtpType("1");
        SendOtpData sent = api("https://lobby-api.example/WeaverHybrid/").sendOtp(or).execute().body();
        assertEquals(1, sent.getOtpCounter());
        PlayerLoginRequest olr = new PlayerLoginRequest();
        olr.setUserName("9876543210");
        olr.setLoginOtp(WebServer.lastOtp("9876543210"));
        LoginData ld2 = weaver.login(olr).execute().body();
        assertEquals(0, ld2.getErrorCode());

        // version control with a token says logged in
        vr.setPlayerToken(ld.getPlayerToken());
        app = api("https://version-control.example/api/").versionControl(vr).execute().body();
        assertTrue(app.isPlayerLoggedIn());
        assertEquals(p.playerId, app.getLoginData().getPlayerLoginInfo().getPlayerId());

        Api rest = api("https://api.cardgame.example/Weaver/service/rest/");
        ProfileRequest pr = new ProfileRequest();
        pr.playerId = p.playerId;
        pr.playerToken = ld.getPlayerToken();
        Profile profile = rest.profile(pr).execute().body();
        assertEquals(0, profile.errorCode);
        assertEquals("9876543210", profile.playerInfoBean.mobileNo);
        pr.playerToken = "bad";
        assertEquals(203, rest.profile(pr).execute().body().errorCode);

        SetNickNameRequest nr = new SetNickNameRequest();
        nr.setPlayerId(p.playerId);
        nr.setPlayerToken(ld.getPlayerToken());
        nr.setRummyNickName("ace");
        assertEquals(0, weaver.nick(nr).execute().body().getErrorCode());
        assertEquals("ace", WebServer.player("a@b.example").rummyNickName);
        Player q = WebServer.registerPlayer("9000000000", null, "pw2");
        assertNotNull(q);

        WelcomePlayer w = api("https://api.cardgame.example/rummy/").welcome(new FormBody.Builder().add("token", ld.getPlayerToken()).add("device", "MOBILE").build()).execute().body();
        assertEquals("success", w.getResponse());
        assertEquals("ace", w.getNickName());

        RequestBody mp = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("playerId", String.valueOf(p.playerId))
                .addFormDataPart("playerToken", ld.getPlayerToken())
                .addFormDataPart("docType1", "AADHAR_CARD")
                .addFormDataPart("files1", "x_DOC1.jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/jpeg")))
                .build();
        BasicResponse up = rest.upload(mp).execute().body();
        assertEquals(up.getRespMsg(), 0, up.getErrorCode());
        assertEquals(3, p.documents.get("AADHAR_CARD").length);
        assertEquals("UPLOADED", p.addressVerified);

        StateData states = rest.states().execute().body();
        assertEquals("Rajasthan", states.getAllStateMap().get("IN-RJ"));
        assertEquals("Andhra Pradesh", states.getBannedStateMap().get("IN-AP"));

        OkHttpClient client = new OkHttpClient();
        byte[] png = client.newCall(new Request.Builder().url("https://cdn.example/web-mobile/static-res/res/avatarImages/avatar1.png").build()).execute().body().bytes();
        assertEquals(256, ImageIO.read(new java.io.ByteArrayInputStream(png)).getWidth());
        byte[] png2 = client.newCall(new Request.Builder().url(app.getBannersNew().getLoginSmallBanner()).build()).execute().body().bytes();
        assertEquals(200, ImageIO.read(new java.io.ByteArrayInputStream(png2)).getHeight());
        assertEquals(404, client.newCall(new Request.Builder().url("http://www.cardsite.example/nothing").build()).execute().code());
        // HttpsURLConnection (as Glide uses) trusts it too
        javax.net.ssl.HttpsURLConnection c = (javax.net.ssl.HttpsURLConnection) new java.net.URL("https://cdn.cardsite.example/x.png").openConnection();
        assertEquals(200, c.getResponseCode());
    }
}
