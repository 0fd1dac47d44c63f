package com.torbedor.rummy.models;

/**
 * Answer to the Aadhaar duplicate check and details upload: error code 0 on success.
 */
public class AadharDuplicateResponse {
    private int errorCode;
    private String respMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getRespMsg() {
        return respMsg;
    }
}
