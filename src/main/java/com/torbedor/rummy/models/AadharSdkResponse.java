package com.torbedor.rummy.models;

/**
 * The failure text the Aadhaar consent screen returns.
 */
public class AadharSdkResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
