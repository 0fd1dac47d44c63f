/*
 * Request body with no setters: the constructor fixes all three values, which Gson reads when the
 * request is serialized.
 */
package com.torbedor.rummy.models;

/**
 * Body of the bonus profile request.
 */
public class BonusProfileModel {
    private String playerToken;
    private Integer playerId;
    private String domainName;

    public BonusProfileModel(String playerToken, Integer playerId, String domainName) {
        this.playerToken = playerToken;
        this.playerId = playerId;
        this.domainName = domainName;
    }
}
