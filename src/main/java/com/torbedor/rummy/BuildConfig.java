package com.torbedor.rummy;

public final class BuildConfig {
    public static final String ADD_CASH_URL = "http://www.cardgame.example";
    public static final String APPLICATION_ID = "com.torbedor.rummy";
    public static final String ASSET_PATH = "https://www.cardgame.example/web-mobile";
    public static final String ASSET_PATH_ANDROID = "https://cdn.cardgame.example/web-mobile";
    public static final String BUILD_TYPE = "release";
    public static final String CHAT_URL = "https://www.cardgame.example/chatbox?uname=";
    public static final String CLEVERTAP_ACC_ID = "YOUR_CLEVERTAP_ACCOUNT_ID";
    public static final String CLEVERTAP_PASSWORD = "YOUR_CLEVERTAP_PASSWORD";
    public static final String CLEVERTAP_TOKEN = "YOUR_CLEVERTAP_TOKEN";
    public static final boolean DEBUG = false;
    public static final String DOMAIN = "www.cardgame.example";
    public static final String DOMAIN_FULL = "https://www.cardgame.example";
    public static final String FLAVOR = "prodKpr";
    public static final String FLAVOR_BUILD_TYPE = "prod";
    public static final String FLAVOR_STORE = "kpr";
    public static final boolean isFullVersion = true;
    public static final int VERSION_CODE = 2028;
    public static final String VERSION_NAME = "10.8.9.28";
    public static final String WEAVER_PATH = "https://weaver-hybrid.cardgame.example/";
    public static final boolean showEkyc = true;
}
