/*
 * Carries the reply to a set-password call. It overrides the Response getters so callers read
 * errorCode and respMsg as Gson filled them from the JSON keys of the same names.
 */
package org.cocos2dx.javascript.login.otpBasedReg.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.cocos2dx.javascript.webapi.model.response.Response;

public class SetPasswordResponse extends Response {

    /**
     * If the JSON has no errorCode key, this primitive keeps its default of 0.
     */
    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("respMsg")
    @Expose
    private String respMsg;

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

}
