/*
 * Gson model for the reply to a user-ID availability check. It carries an error code, a response
 * message and whether the player is already registered, and overrides the base Response getters so
 * callers read these parsed values.
 */
package org.cocos2dx.javascript.login.otpBasedLogin.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.cocos2dx.javascript.webapi.model.response.Response;

public class UserIdAvailabilityCheckResponse extends Response {

    @SerializedName("errorCode")
    @Expose
    private int errorCode;

    @SerializedName("isPlayerRegistered")
    @Expose
     private Boolean isPlayerRegistered;

    @SerializedName("respMsg")
    @Expose
    private String respMsg;


    @Override
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer integer) {
        this.errorCode = integer;
    }

    @Override
    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public Boolean getIsPlayerRegistered() {
        return isPlayerRegistered;
    }

    public void setIsPlayerRegistered(Boolean isPlayerRegistered) {
        this.isPlayerRegistered = isPlayerRegistered;
    }
}
