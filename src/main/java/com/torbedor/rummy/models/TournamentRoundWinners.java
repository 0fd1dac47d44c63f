/*
 * Holds one row of a round tournament's winners, prizes or joined players. The one-argument
 * constructor sets only the player, and the other fields can be filled in later through setters.
 * The full constructor sets all five fields. Parcel writing and reading both use the order player,
 * prize, position, round, chips.
 */
package com.torbedor.rummy.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of a round tournament's winners, prizes or joined players.
 */
public class TournamentRoundWinners implements Parcelable {
    private String player;
    private String prize;
    private String position;
    private String round;
    private String chips;

    /**
     * Prize, position, round and chips stay null here until their setters are called. The object
     * can still be parcelled because writeString accepts null.
     */
    public TournamentRoundWinners(String player) {
        this.player = player;
    }

    public TournamentRoundWinners(String player, String prize, String position, String round, String chips) {
        this.player = player;
        this.prize = prize;
        this.position = position;
        this.round = round;
        this.chips = chips;
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them.
     */
    protected TournamentRoundWinners(Parcel in) {
        player = in.readString();
        prize = in.readString();
        position = in.readString();
        round = in.readString();
        chips = in.readString();
    }

    public String getPlayer() {
        return player;
    }

    public String getPrize() {
        return prize;
    }

    public String getPosition() {
        return position;
    }

    public String getRound() {
        return round;
    }

    public String getChips() {
        return chips;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setChips(String chips) {
        this.chips = chips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(player);
        dest.writeString(prize);
        dest.writeString(position);
        dest.writeString(round);
        dest.writeString(chips);
    }

    /**
     * Android uses this CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<TournamentRoundWinners> CREATOR = new Creator<TournamentRoundWinners>() {
        @Override
        public TournamentRoundWinners createFromParcel(Parcel in) {
            return new TournamentRoundWinners(in);
        }

        @Override
        public TournamentRoundWinners[] newArray(int size) {
            return new TournamentRoundWinners[size];
        }
    };
}
