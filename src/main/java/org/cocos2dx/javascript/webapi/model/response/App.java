/*
 * Gson model of the version-control reply. It holds top-level status and flags, nested login,
 * rummy and build data, two banner shapes and a map of API paths. Every field carries @Expose, so
 * a Gson built to require that annotation still reads and writes all of them. Only errorCode and
 * respMsg have setters; the rest are filled by Gson and read through getters. BannersNew and
 * Banners are static nested classes, so Gson can create them without an enclosing App.
 */
package org.cocos2dx.javascript.webapi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Version-control reply. It is stored as JSON (Preferences.putAppData) and sent to the script side
 * as Gson writes it.
 */
public class App {

    /**
     * A primitive, so a reply without errorCode reads as 0.
     */
    @Expose
    @SerializedName("errorCode")
    private int errorCode;

    @Expose
    @SerializedName("respMsg")
    private String respMsg;

    /**
     * Absent booleans default to false. A reply without useDeviceLocation or playerLoggedIn
     * therefore reads as not using location and not logged in.
     */
    @Expose
    @SerializedName("useDeviceLocation")
    private boolean useDeviceLocation;

    @Expose
    @SerializedName("playerLoggedIn")
    private boolean playerLoggedIn;

    @Expose
    @SerializedName("loginData")
    private LoginData loginData;

    @Expose
    @SerializedName("rummyData")
    private RummyData rummyData;

    /**
     * UpdateFragment reads this through Preferences.getAppData() to build its view model. It is
     * null when the reply has no buildDetails key.
     */
    @Expose
    @SerializedName("buildDetails")
    private BuildDetails buildDetails;

    /**
     * bannersNew holds one URL string per slot, while banners holds a list per screen. Either
     * stays null if its key is missing.
     */
    @Expose
    @SerializedName("bannersNew")
    private BannersNew bannersNew;

    @Expose
    @SerializedName("banners")
    private Banners banners;

    /**
     * Endpoint paths by API name, appended to NetworkConfig.BASE_URL.
     */
    @Expose
    @SerializedName("apiList")
    private Map<String, String> apiList;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public boolean isUseDeviceLocation() {
        return useDeviceLocation;
    }

    public boolean isPlayerLoggedIn() {
        return playerLoggedIn;
    }

    public LoginData getLoginData() {
        return loginData;
    }

    public RummyData getRummyData() {
        return rummyData;
    }

    public BuildDetails getBuildDetails() {
        return buildDetails;
    }

    public BannersNew getBannersNew() {
        return bannersNew;
    }

    public Banners getBanners() {
        return banners;
    }

    /**
     * Returns Gson's own map instance without copying, so changes made through it alter this
     * object.
     */
    public Map<String, String> getApiList() {
        return apiList;
    }

    /**
     * Banner image URLs, large and small, for the common, login and registration screens.
     */
    public static class BannersNew {

        @Expose
        @SerializedName("commonLargeBanner")
        private String commonLargeBanner;

        @Expose
        @SerializedName("commonSmallBanner")
        private String commonSmallBanner;

        @Expose
        @SerializedName("loginLargeBanner")
        private String loginLargeBanner;

        @Expose
        @SerializedName("loginSmallBanner")
        private String loginSmallBanner;

        @Expose
        @SerializedName("regLargeBanner")
        private String regLargeBanner;

        @Expose
        @SerializedName("regSmallBanner")
        private String regSmallBanner;

        public String getCommonLargeBanner() {
            return commonLargeBanner;
        }

        public String getCommonSmallBanner() {
            return commonSmallBanner;
        }

        public String getLoginLargeBanner() {
            return loginLargeBanner;
        }

        public String getLoginSmallBanner() {
            return loginSmallBanner;
        }

        public String getRegLargeBanner() {
            return regLargeBanner;
        }

        public String getRegSmallBanner() {
            return regSmallBanner;
        }
    }

    /**
     * Header banner URLs of the login and registration screens.
     */
    public static class Banners {

        /**
         * Each list keeps the server's order. An absent key leaves the list null rather than
         * empty.
         */
        @Expose
        @SerializedName("login")
        private List<String> login;

        @Expose
        @SerializedName("registration")
        private List<String> registration;

        public List<String> getLogin() {
            return login;
        }

        public List<String> getRegistration() {
            return registration;
        }
    }
}
