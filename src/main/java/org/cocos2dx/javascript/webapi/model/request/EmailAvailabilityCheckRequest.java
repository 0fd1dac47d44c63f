package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for checkAvailability when an email is checked.
 */
public class EmailAvailabilityCheckRequest {

    @SerializedName("emailId")
    private String emailId;

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
