/*
 * Holds one round of the structure. It is created empty with the no-argument constructor and then
 * filled through its setters. Every column is text except currentLevel. writeToParcel writes the
 * seven strings and then currentLevel, and the Parcel constructor reads them back in the same
 * order. Any added field must be written and read at the same position in both places.
 */
package com.torbedor.rummy.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A round of a round tournament's structure; currentLevel is the round being played.
 */
public class TournamentRoundStructureModel implements Parcelable {
    private String sNo;
    private String roundNo;
    private String tournamentRoundStatus;
    private String players;
    private String tables;
    private String qualifyingPlayer;
    private String breakTime;
    /**
     * An int, so it is 0 until setCurrentLevel is called, unlike the string fields, which stay
     * null.
     */
    private int currentLevel;

    /**
     * Leaves every string field null until its setter is called.
     */
    public TournamentRoundStructureModel() {
    }

    /**
     * Reads sNo, roundNo, status, players, tables, qualifying player and break time, then
     * currentLevel. This mirrors writeToParcel field for field.
     */
    protected TournamentRoundStructureModel(Parcel in) {
        sNo = in.readString();
        roundNo = in.readString();
        tournamentRoundStatus = in.readString();
        players = in.readString();
        tables = in.readString();
        qualifyingPlayer = in.readString();
        breakTime = in.readString();
        currentLevel = in.readInt();
    }

    /**
     * The accessor name keeps the field's lowercase "s", as does setsNo.
     */
    public String getsNo() {
        return sNo;
    }

    public String getRoundNo() {
        return roundNo;
    }

    public String getTournamentRoundStatus() {
        return tournamentRoundStatus;
    }

    public String getPlayers() {
        return players;
    }

    public String getTables() {
        return tables;
    }

    public String getQualifyingPlayer() {
        return qualifyingPlayer;
    }

    public String getBreakTime() {
        return breakTime;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setsNo(String sNo) {
        this.sNo = sNo;
    }

    public void setRoundNo(String roundNo) {
        this.roundNo = roundNo;
    }

    public void setTournamentRoundStatus(String tournamentRoundStatus) {
        this.tournamentRoundStatus = tournamentRoundStatus;
    }

    public void setPlayers(String players) {
        this.players = players;
    }

    public void setTables(String tables) {
        this.tables = tables;
    }

    public void setQualifyingPlayer(String qualifyingPlayer) {
        this.qualifyingPlayer = qualifyingPlayer;
    }

    public void setBreakTime(String breakTime) {
        this.breakTime = breakTime;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so fields that were never set travel as null and come back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sNo);
        dest.writeString(roundNo);
        dest.writeString(tournamentRoundStatus);
        dest.writeString(players);
        dest.writeString(tables);
        dest.writeString(qualifyingPlayer);
        dest.writeString(breakTime);
        dest.writeInt(currentLevel);
    }

    /**
     * Android uses this CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<TournamentRoundStructureModel> CREATOR = new Creator<TournamentRoundStructureModel>() {
        @Override
        public TournamentRoundStructureModel createFromParcel(Parcel in) {
            return new TournamentRoundStructureModel(in);
        }

        @Override
        public TournamentRoundStructureModel[] newArray(int size) {
            return new TournamentRoundStructureModel[size];
        }
    };
}
