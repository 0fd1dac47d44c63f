/*
 * Holds one prize-table row as two strings that can travel between Android components in a Parcel.
 * writeToParcel writes rank then prize, and the Parcel constructor must read them back in that
 * same order.
 */
package com.torbedor.rummy.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of a time tournament's prize table: the rank range and its prize.
 */
public class TournamentCashPrize implements Parcelable {
    private String rank;
    private String prize;

    public TournamentCashPrize(String rank, String prize) {
        this.rank = rank;
        this.prize = prize;
    }

    /**
     * Reads rank then prize, matching the order in writeToParcel. Swapping the two would silently
     * exchange the values.
     */
    protected TournamentCashPrize(Parcel in) {
        rank = in.readString();
        prize = in.readString();
    }

    public String getRank() {
        return rank;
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
        dest.writeString(prize);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<TournamentCashPrize> CREATOR = new Creator<TournamentCashPrize>() {
        @Override
        public TournamentCashPrize createFromParcel(Parcel in) {
            return new TournamentCashPrize(in);
        }

        @Override
        public TournamentCashPrize[] newArray(int size) {
            return new TournamentCashPrize[size];
        }
    };
}
