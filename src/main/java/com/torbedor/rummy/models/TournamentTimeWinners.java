/*
 * Holds one winner row as four strings. They are fixed by the constructor and can travel in a
 * Parcel. writeToParcel writes rank, player, chips and prize, and the Parcel constructor reads
 * them back in that same order.
 */
package com.torbedor.rummy.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A winner of a time tournament: rank, player, chips and prize.
 */
public class TournamentTimeWinners implements Parcelable {
    private String rank;
    private String player;
    private String chips;
    private String prize;

    public TournamentTimeWinners(String rank, String player, String chips, String prize) {
        this.rank = rank;
        this.player = player;
        this.chips = chips;
        this.prize = prize;
    }

    /**
     * Reads rank, player, chips and prize, the same order writeToParcel uses. Changing it in only
     * one place would mix up the values.
     */
    protected TournamentTimeWinners(Parcel in) {
        rank = in.readString();
        player = in.readString();
        chips = in.readString();
        prize = in.readString();
    }

    public String getRank() {
        return rank;
    }

    public String getPlayer() {
        return player;
    }

    public String getChips() {
        return chips;
    }

    public String getPrize() {
        return prize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rank);
        dest.writeString(player);
        dest.writeString(chips);
        dest.writeString(prize);
    }

    /**
     * Android uses this CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<TournamentTimeWinners> CREATOR = new Creator<TournamentTimeWinners>() {
        @Override
        public TournamentTimeWinners createFromParcel(Parcel in) {
            return new TournamentTimeWinners(in);
        }

        @Override
        public TournamentTimeWinners[] newArray(int size) {
            return new TournamentTimeWinners[size];
        }
    };
}
