package com.torbedor.rummy.models;

/**
 * Body of the balance request; refill asks the server to top up the practice chips.
 */
public class BalanceRequest {
    private String playerToken;
    private Integer playerId;
    private boolean refill;

    public void setPlayerToken(String playerToken) {
        this.playerToken = playerToken;
    }

    public void setPlayerId(Integer playerId) {
        this.playerId = playerId;
    }

    public void setRefill(boolean refill) {
        this.refill = refill;
    }
}
