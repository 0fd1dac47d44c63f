package com.torbedor.rummy.models;

/**
 * A table of a round tournament's progress: its title, its room id and its deal.
 */
public class TournamentTableModel {
    private String table;
    private String roomId;
    private String deal;

    public TournamentTableModel(String table, String roomId, String deal) {
        this.table = table;
        this.roomId = roomId;
        this.deal = deal;
    }

    public String getTable() {
        return table;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getDeal() {
        return deal;
    }
}
