package org.cocos2dx.javascript.webapi.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply that carries only errorCode and respMsg; open for replies that add fields. Serializable, so
 * subclasses put in a Bundle keep these two fields.
 */
public class BasicResponse extends Response implements Serializable {

    /**
     * Primitive int, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("errorCode")
    private int errorCode;

    @Expose
    @SerializedName("respMsg")
    private String respMsg;

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getRespMsg() {
        return respMsg;
    }
}
