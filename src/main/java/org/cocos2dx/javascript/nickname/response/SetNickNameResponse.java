/*
 * Gson-mapped reply to the nickname update, exposing the server's errorCode and respMsg through
 * the Response getters it overrides.
 */
package org.cocos2dx.javascript.nickname.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.cocos2dx.javascript.webapi.model.response.Response;

public class SetNickNameResponse extends Response {

    /**
     * Primitive int, so it reads 0 when the JSON has no errorCode.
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

    /**
     * Takes a boxed Integer that is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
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
