package org.cocos2dx.javascript.addcash;

import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The payment page's "Android" object for UPI intent payments: it lists the apps that can open a
 * UPI link, opens the chosen one and turns the page's cancel button on or off. The host does the
 * work through CFWebIntentInterface.
 */
public class CFWebIntentJSInterface {

    public interface CFWebIntentInterface {
        ArrayList<ResolveInfo> getAppList(String link);

        String getAppName(ApplicationInfo pkg);

        void openApp(String appPkg, String url);

        void enableDisableCancelButton(Boolean flag);
    }

    private final CFWebIntentInterface mHost;

    public CFWebIntentJSInterface(CFWebIntentInterface host) {
        mHost = host;
    }

    /**
     * The apps that handle the link, as a JSON array of {"appName", "appPackage"}.
     */
    @JavascriptInterface
    public String getAppList(String link) {
        JSONArray apps = new JSONArray();
        for (ResolveInfo info : mHost.getAppList(link)) {
            ApplicationInfo appInfo = info.activityInfo.applicationInfo;
            try {
                apps.put(new JSONObject()
                        .put("appName", mHost.getAppName(appInfo))
                        .put("appPackage", appInfo.packageName));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return apps.toString();
    }

    @JavascriptInterface
    public void openApp(String appPkg, String url) {
        mHost.openApp(appPkg, url);
    }

    @JavascriptInterface
    public void enableDisableCancelButton(boolean flag) {
        mHost.enableDisableCancelButton(flag);
    }
}
