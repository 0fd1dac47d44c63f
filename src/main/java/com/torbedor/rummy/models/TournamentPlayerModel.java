/*
 * Holds one player row of a tournament's progress as four strings. They are fixed by the
 * constructor and read through the getters.
 */
package com.torbedor.rummy.models;

/**
 * A player row of a tournament's progress: name, rank, chips and status.
 */
public class TournamentPlayerModel {
    private String player;
    private String rank;
    private String chipStatus;
    private String playerStatus;

    public TournamentPlayerModel(String player, String rank, String chipStatus, String playerStatus) {
        this.player = player;
        this.rank = rank;
        this.chipStatus = chipStatus;
        this.playerStatus = playerStatus;
    }

    public String getPlayer() {
        return player;
    }

    public String getRank() {
        return rank;
    }

    public String getChipStatus() {
        return chipStatus;
    }

    public String getPlayerStatus() {
        return playerStatus;
    }
}
