/*
 * Holds a level's position and round title, plus currentLevel, and can travel in a Parcel.
 * currentLevel is set only by the constructor and is carried through the Parcel along with the two
 * strings.
 */
package com.torbedor.rummy.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A level (or round) of a tournament's progress list: its number and its title.
 */
public class TournamentRLModel implements Parcelable {
    private String position;
    private String round;
    /**
     * Set only through the constructor or the Parcel; it has no getter.
     */
    private int currentLevel;

    public TournamentRLModel(String position, String round, int currentLevel) {
        this.position = position;
        this.round = round;
        this.currentLevel = currentLevel;
    }

    /**
     * Reads two strings and then an int. This must match the order in writeToParcel exactly, or
     * the fields will be read into the wrong places.
     */
    protected TournamentRLModel(Parcel in) {
        position = in.readString();
        round = in.readString();
        currentLevel = in.readInt();
    }

    public String getPosition() {
        return position;
    }

    public String getRound() {
        return round;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        dest.writeString(round);
        dest.writeInt(currentLevel);
    }

    /**
     * Android uses this CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<TournamentRLModel> CREATOR = new Creator<TournamentRLModel>() {
        @Override
        public TournamentRLModel createFromParcel(Parcel in) {
            return new TournamentRLModel(in);
        }

        @Override
        public TournamentRLModel[] newArray(int size) {
            return new TournamentRLModel[size];
        }
    };
}
