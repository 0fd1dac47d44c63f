/*
 * Holds a seated player. The constructor fixes the seat, the ids, the name, the points and the
 * five state flags. Extra time, rank, score and avatar are added later through setters. Until
 * then, extra time is 0 and the other three are null.
 */
package com.torbedor.rummy.models;

/**
 * A player seated at the current table, as the server lists it in "seat:playerId:name:points"
 * followed by the player's state flags.
 */
public class SeatedPlayers {
    private String seat_id;
    private String player_id;
    private String player_name;
    private String points;
    private boolean dropped;
    private boolean autoplay;
    private boolean disconnected;
    private boolean rejoined;
    private boolean next;
    /**
     * Stays 0 until setPlayerExtraTime is called; it is read back through getPlayer_extraTime.
     */
    private int player_extraTime;
    /**
     * Null until setRankOfPlayer is called.
     */
    private String rankOfPlayer;
    /**
     * A boxed Double, so it is null rather than 0 until setScore is called.
     */
    private Double score;
    private String avatar;

    public SeatedPlayers(String seat_id, String player_id, String player_name, String points, boolean dropped,
                         boolean autoplay, boolean disconnected, boolean rejoined, boolean next) {
        this.seat_id = seat_id;
        this.player_id = player_id;
        this.player_name = player_name;
        this.points = points;
        this.dropped = dropped;
        this.autoplay = autoplay;
        this.disconnected = disconnected;
        this.rejoined = rejoined;
        this.next = next;
    }

    public String getSeat_id() {
        return seat_id;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public int getPlayer_extraTime() {
        return player_extraTime;
    }

    /**
     * The setter's name differs from the getter's (getPlayer_extraTime), although both use the
     * same field.
     */
    public void setPlayerExtraTime(int extraTime) {
        this.player_extraTime = extraTime;
    }

    public String getRankOfPlayer() {
        return rankOfPlayer;
    }

    public void setRankOfPlayer(String rankOfPlayer) {
        this.rankOfPlayer = rankOfPlayer;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
