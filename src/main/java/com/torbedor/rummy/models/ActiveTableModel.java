/*
 * Plain holder of one active table's values, filled through setters and read back through getters
 * without checks. roomId is a primitive and reads 0 when never set, while maxPlayers is an Integer
 * that stays null, so a caller unboxing it must set it first. The amount and the card count are
 * kept as strings.
 */
package com.torbedor.rummy.models;

/**
 * A table the player sits at, as listed in the active-tables dialog.
 */
public class ActiveTableModel {
    private int roomId;
    private String cashOrPromo;
    private String gameType;
    private String amt;
    private Integer maxPlayers;
    private String numOfCard;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getCashOrPromo() {
        return cashOrPromo;
    }

    public void setCashOrPromo(String cashOrPromo) {
        this.cashOrPromo = cashOrPromo;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public Integer getMaxPlayers() {
        return maxPlayers;
    }

    public void setMaxPlayers(Integer maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public String getNumOfCard() {
        return numOfCard;
    }

    public void setNumOfCard(String numOfCard) {
        this.numOfCard = numOfCard;
    }
}
