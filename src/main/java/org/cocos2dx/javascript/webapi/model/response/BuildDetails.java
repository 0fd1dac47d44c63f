package org.cocos2dx.javascript.webapi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Update information in the version-control reply: whether a newer build exists, whether it must
 * be installed, where the APK is and the text to show.
 */
public class BuildDetails {

    @Expose
    @SerializedName("updateAvailable")
    private boolean updateAvailable;

    @Expose
    @SerializedName("mandatory")
    private boolean mandatory;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("message")
    private String message;

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }
}
