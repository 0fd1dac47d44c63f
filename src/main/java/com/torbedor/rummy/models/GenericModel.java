/*
 * Gson fills the two fields from the JSON keys errorCode and respMsg through @SerializedName, so
 * the m-prefixed Java names can differ from the names on the wire.
 */
package com.torbedor.rummy.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the document upload.
 */
public class GenericModel {
    @SerializedName("errorCode")
    private int mErrorCode;
    @SerializedName("respMsg")
    private String mRespMsg;

    public int getmErrorCode() {
        return mErrorCode;
    }

    public String getmRespMsg() {
        return mRespMsg;
    }
}
