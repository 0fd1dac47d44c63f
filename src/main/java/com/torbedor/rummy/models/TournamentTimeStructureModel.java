/*
 * Holds one level of the time structure. It is created empty and then filled through its setters.
 * Every column is text except currentLevel. writeToParcel writes the seven strings and then
 * currentLevel, and the Parcel constructor reads them in the same order. Changing the order in
 * only one of the two places would shift every value that follows.
 */
package com.torbedor.rummy.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A level of a time tournament's structure; currentLevel is the level being played.
 */
public class TournamentTimeStructureModel implements Parcelable {
    private String level;
    private String scheduleTime;
    private String pointValue;
    private String qualifyPoints;
    private String rebuy;
    private String reloadChips;
    private String breakTime;
    /**
     * An int, so it is 0 until setCurrentLevel is called, while the unset string fields stay null.
     */
    private int currentLevel;

    /**
     * Leaves every string field null until its setter is called.
     */
    public TournamentTimeStructureModel() {
    }

    /**
     * Reads level, schedule time, point value, qualify points, rebuy, reload chips and break time,
     * then currentLevel. This mirrors writeToParcel.
     */
    protected TournamentTimeStructureModel(Parcel in) {
        level = in.readString();
        scheduleTime = in.readString();
        pointValue = in.readString();
        qualifyPoints = in.readString();
        rebuy = in.readString();
        reloadChips = in.readString();
        breakTime = in.readString();
        currentLevel = in.readInt();
    }

    public String getLevel() {
        return level;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public String getPointValue() {
        return pointValue;
    }

    public String getQualifyPoints() {
        return qualifyPoints;
    }

    public String getRebuy() {
        return rebuy;
    }

    public String getReloadChips() {
        return reloadChips;
    }

    public String getBreakTime() {
        return breakTime;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public void setPointValue(String pointValue) {
        this.pointValue = pointValue;
    }

    public void setQualifyPoints(String qualifyPoints) {
        this.qualifyPoints = qualifyPoints;
    }

    public void setRebuy(String rebuy) {
        this.rebuy = rebuy;
    }

    public void setReloadChips(String reloadChips) {
        this.reloadChips = reloadChips;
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
     * Parcel.writeString accepts null, so fields that were never set are written as null and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(level);
        dest.writeString(scheduleTime);
        dest.writeString(pointValue);
        dest.writeString(qualifyPoints);
        dest.writeString(rebuy);
        dest.writeString(reloadChips);
        dest.writeString(breakTime);
        dest.writeInt(currentLevel);
    }

    /**
     * Android uses this CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<TournamentTimeStructureModel> CREATOR = new Creator<TournamentTimeStructureModel>() {
        @Override
        public TournamentTimeStructureModel createFromParcel(Parcel in) {
            return new TournamentTimeStructureModel(in);
        }

        @Override
        public TournamentTimeStructureModel[] newArray(int size) {
            return new TournamentTimeStructureModel[size];
        }
    };
}
