package org.cocos2dx.javascript.webapi.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for checkAvailability when a mobile number is checked.
 */
public class MobileAvailabilityCheckRequest {

    @SerializedName("mobileNo")
    private String mobileNo;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
