package com.torbedor.rummy.models;

/**
 * Body of the Aadhaar duplicate check and of the Aadhaar details upload.
 */
public class AadharDuplicateRequest {
    private String aadharData;
    private String domainName;
    private String playerToken;
    private Integer playerId;

    public AadharDuplicateRequest(String aadharData, String domainName, String playerToken, Integer playerId) {
        this.aadharData = aadharData;
        this.domainName = domainName;
        this.playerToken = playerToken;
        this.playerId = playerId;
    }
}
