/*
 * Request body filled through setters and turned into JSON by Gson under these field names; a
 * field left unset is null, and Gson omits null fields by default.
 */
package com.torbedor.rummy.models;

/**
 * Body of the Aadhaar id request.
 */
public class AadharCardRequestModel {
    private String playerToken;
    private String aadharNumber;
    private String storeCode;

    public void setPlayerToken(String playerToken) {
        this.playerToken = playerToken;
    }

    public void setAadharNumber(String aadharNumber) {
        this.aadharNumber = aadharNumber;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
