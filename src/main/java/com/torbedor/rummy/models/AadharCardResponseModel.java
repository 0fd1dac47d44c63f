package com.torbedor.rummy.models;

/**
 * Answer to the Aadhaar id request: the transaction id the consent screen runs with.
 */
public class AadharCardResponseModel {
    private int errorCode;
    private int statusCode;
    private String id;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }
}
