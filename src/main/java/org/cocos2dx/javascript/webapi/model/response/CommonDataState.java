/*
 * Gson model with one public field and no behaviour.
 */
package org.cocos2dx.javascript.webapi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * State names by state code.
 */
public class CommonDataState {

    /**
     * Null when the reply has no stateCodeMap key.
     */
    @Expose
    @SerializedName("stateCodeMap")
    public Map<String, String> stateCodeMap;
}
