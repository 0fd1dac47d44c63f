/*
 * Carries one tournament's listing data and derives a sort priority from its status at
 * construction time, plus a display color for two of the statuses. The constructor copies its
 * arguments and seeds expectedPrize from totalPrize. It then maps status to priority and looks up
 * colorCode through the application context, so it can only run once that context is available.
 * Later setters change single fields without recomputing anything derived. equals and hashCode
 * cover the same field set, including the mutable check and newFlag flags, so an instance kept in
 * a hash-based collection must not have those fields changed.
 */
package com.torbedor.rummy.gameData;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.R;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization; each field is a
 * String, int or boolean, types that serialize directly.
 */
public class TournamentGameInfo  implements  Serializable {
    private int mTableId;
    public String mIsWhenFill;
    public String mCommonId;
    public String mStartTime;
    public String mTournamentGroupType;
    public String mEntryFee;
    public String regStartTime;
    public String tournamentGroupName;
    /**
     * Selection flag that starts false and is changed only through setCheck or direct field
     * access; it takes part in equals and hashCode.
     */
    public boolean check = false;
    public String minRegNum;
    public String maxRegNum;
    public String tournamentName;
    public String waitNum;
    public String totalPrize;
    public String expectedPrize;
    public String regNum;
    public String status;
    public String tournamentId;
    /**
     * Single-digit string from "1" to "7", so string comparison orders it the same as numeric
     * comparison; it stays null when status matches none of the known values.
     */
    public String priority;
    /**
     * Resolved color value, set by the constructor only for registering and open; every other
     * status leaves it at 0.
     */
    public int  colorCode;
    /**
     * Taken from the constructor argument rather than left at this false initializer; setNewFlag
     * changes it afterward.
     */
    public boolean newFlag = false;
    public String prizeText;
    public String entryFeeText;
    public String inEligibiltyText;
    public String registrationCloses;
    public String estimatedDuration;
    /**
     * Starts at -1 and has no setter. Like enable, prizeText, entryFeeText, inEligibiltyText,
     * registrationCloses and estimatedDuration, the constructor never sets it.
     */
    public int   noEntry=-1;
    /**
     * Starts true and is never changed by the constructor; it counts in equals and hashCode like
     * the other flags.
     */
    public boolean enable=true;




    public String getRegistrationCloses() {
        return registrationCloses;
    }

    public void setRegistrationCloses(String registrationCloses) {
        this.registrationCloses = registrationCloses;
    }

    public String getEstimatedDuration() {
        return estimatedDuration;
    }

    public void setEstimatedDuration(String estimatedDuration) {
        this.estimatedDuration = estimatedDuration;
    }

    public String getExpectedPrize() {
        return expectedPrize;
    }

    public void setExpectedPrize(String expectedPrize) {
        this.expectedPrize = expectedPrize;
    }

    /**
     * Stores the arguments first and derives priority and colorCode last, because the derivation
     * reads the status just stored. status must be non-null, since calling equalsIgnoreCase on
     * null throws NullPointerException.
     */
    public TournamentGameInfo(int mTableId,String mIsWhenFill,String mCommonId,String mStartTime,String mTournamentGroupType,String mEntryFee,String regStartTime,String tournamentGroupName,String maxRegNum,String tournamentName,String waitNum,String totalPrize,String regNum,String status,String tournamentId,boolean newFlag,String minRegNum){

        this.newFlag=newFlag;
        this.mTableId = mTableId;
        this.mIsWhenFill = mIsWhenFill;
        this.mCommonId = mCommonId;
        this.mStartTime = mStartTime;
        this.mTournamentGroupType = mTournamentGroupType;
        this.mEntryFee = mEntryFee;
        this.regStartTime = regStartTime;
        this.tournamentGroupName = tournamentGroupName;
        this.minRegNum = minRegNum;
        this.maxRegNum = maxRegNum;
        this.tournamentName = tournamentName;
        this.waitNum = waitNum;
        this.totalPrize = totalPrize;
        // expectedPrize starts as a copy of totalPrize, but setTotalPrize later updates only
        // totalPrize, so the two can diverge.
        this.expectedPrize=totalPrize;
        this.regNum = regNum;
        this.status = status;

        // Matching ignores case, so "OPEN" and "open" both give priority "6"; equals, however,
        // compares status case-sensitively, so those two objects are still unequal.
        if(status.equalsIgnoreCase("registering")){
            // Looks up the color from app resources, which requires KPRApp.getAppContext() to
            // return a live context when the constructor runs.
            colorCode= KPRApp.getAppContext().getResources().getColor(R.color.tournament_register);
            priority="7";
        }else if(status.equalsIgnoreCase("open")) {
            colorCode= KPRApp.getAppContext().getResources().getColor(R.color.tournament_open);
            priority="6";
        }else if(status.equalsIgnoreCase("freeze")) {
            // From freeze down to closed only priority is set; colorCode keeps its default 0.
            priority="5";
        }else if(status.equalsIgnoreCase("running")) {
            priority="4";
        }else if(status.equalsIgnoreCase("completed")) {
            priority="3";
        }else if(status.equalsIgnoreCase("cancelled")) {
            priority="2";
        }else if(status.equalsIgnoreCase("closed")) {
            priority="1";
        }

        this.tournamentId = tournamentId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isNewFlag() {
        return newFlag;
    }

    public void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * The only setter for priority; it accepts any string and does not touch colorCode, so callers
     * that change status must update both themselves.
     */
    public void setIndexOfPriority(String priority) {
        this.priority = priority;
    }

    public void setmTableId(int mTableId) {
        this.mTableId = mTableId;
    }

    public void setmIsWhenFill(String mIsWhenFill) {
        this.mIsWhenFill = mIsWhenFill;
    }

    public void setmCommonId(String mCommonId) {
        this.mCommonId = mCommonId;
    }

    public void setmStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    public void setmTournamentGroupType(String mTournamentGroupType) {
        this.mTournamentGroupType = mTournamentGroupType;
    }

    public void setmEntryFee(String mEntryFee) {
        this.mEntryFee = mEntryFee;
    }

    public void setRegStartTime(String regStartTime) {
        this.regStartTime = regStartTime;
    }

    public void setTournamentGroupName(String tournamentGroupName) {
        this.tournamentGroupName = tournamentGroupName;
    }

    public String getMinRegNum() {
        return minRegNum;
    }

    public void setMinRegNum(String minRegNum) {
        this.minRegNum = minRegNum;
    }

    public void setMaxRegNum(String maxRegNum) {
        this.maxRegNum = maxRegNum;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public void setWaitNum(String waitNum) {
        this.waitNum = waitNum;
    }

    public void setTotalPrize(String totalPrize) {
        this.totalPrize = totalPrize;
    }

    public void setRegNum(String regNum) {
        this.regNum = regNum;
    }

    /**
     * Stores the new status without rerunning the constructor's mapping, so priority and colorCode
     * still reflect the status given at construction until setIndexOfPriority and setColorCode are
     * called.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    public int getmTableId() {
        return mTableId;
    }

    public String getmIsWhenFill() {
        return mIsWhenFill;
    }

    public String getmCommonId() {
        return mCommonId;
    }

    public String getmStartTime() {
        return mStartTime;
    }

    public String getmTournamentGroupType() {
        return mTournamentGroupType;
    }

    public String getmEntryFee() {
        return mEntryFee;
    }

    public String getRegStartTime() {
        return regStartTime;
    }

    public String getTournamentGroupName() {
        return tournamentGroupName;
    }

    public String getMaxRegNum() {
        return maxRegNum;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public String getWaitNum() {
        return waitNum;
    }

    public String getTotalPrize() {
        return totalPrize;
    }

    public String getRegNum() {
        return regNum;
    }

    public String getStatus() {
        return status;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public String getPrizeText() {
        return prizeText;
    }

    public void setPrizeText(String prizeText) {
        this.prizeText = prizeText;
    }

    public String getEntryFeeText() {
        return entryFeeText;
    }

    public void setEntryFeeText(String entryFeeText) {
        this.entryFeeText = entryFeeText;
    }

    public String getInEligibiltyText() {
        return inEligibiltyText;
    }

    public void setInEligibiltyText(String inEligibiltyText) {
        this.inEligibiltyText = inEligibiltyText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TournamentGameInfo)) return false;

        TournamentGameInfo info = (TournamentGameInfo) o;

        if (mTableId != info.mTableId) return false;
        if (check != info.check) return false;
        if (colorCode != info.colorCode) return false;
        if (newFlag != info.newFlag) return false;
        if (noEntry != info.noEntry) return false;
        if (enable != info.enable) return false;
        // Each string test is null-safe: two nulls match, and a null against a non-null value
        // fails in either order.
        if (mIsWhenFill != null ? !mIsWhenFill.equals(info.mIsWhenFill) : info.mIsWhenFill != null)
            return false;
        if (mCommonId != null ? !mCommonId.equals(info.mCommonId) : info.mCommonId != null)
            return false;
        if (mStartTime != null ? !mStartTime.equals(info.mStartTime) : info.mStartTime != null)
            return false;
        if (mTournamentGroupType != null ? !mTournamentGroupType.equals(info.mTournamentGroupType) : info.mTournamentGroupType != null)
            return false;
        if (mEntryFee != null ? !mEntryFee.equals(info.mEntryFee) : info.mEntryFee != null)
            return false;
        if (regStartTime != null ? !regStartTime.equals(info.regStartTime) : info.regStartTime != null)
            return false;
        if (tournamentGroupName != null ? !tournamentGroupName.equals(info.tournamentGroupName) : info.tournamentGroupName != null)
            return false;
        if (maxRegNum != null ? !maxRegNum.equals(info.maxRegNum) : info.maxRegNum != null)
            return false;
        if (tournamentName != null ? !tournamentName.equals(info.tournamentName) : info.tournamentName != null)
            return false;
        if (waitNum != null ? !waitNum.equals(info.waitNum) : info.waitNum != null) return false;
        if (totalPrize != null ? !totalPrize.equals(info.totalPrize) : info.totalPrize != null)
            return false;
        if (regNum != null ? !regNum.equals(info.regNum) : info.regNum != null) return false;
        if (status != null ? !status.equals(info.status) : info.status != null) return false;
        if (tournamentId != null ? !tournamentId.equals(info.tournamentId) : info.tournamentId != null)
            return false;
        if (priority != null ? !priority.equals(info.priority) : info.priority != null)
            return false;
        if (prizeText != null ? !prizeText.equals(info.prizeText) : info.prizeText != null)
            return false;
        if (entryFeeText != null ? !entryFeeText.equals(info.entryFeeText) : info.entryFeeText != null)
            return false;
        if (inEligibiltyText != null ? !inEligibiltyText.equals(info.inEligibiltyText) : info.inEligibiltyText != null)
            return false;
        if (expectedPrize != null ? !expectedPrize.equals(info.expectedPrize) : info.expectedPrize != null)
            return false;
        if (registrationCloses != null ? !registrationCloses.equals(info.registrationCloses) : info.registrationCloses != null)
            return false;
        // The last field's comparison is returned directly instead of being followed by return
        // true.
        return estimatedDuration != null ? estimatedDuration.equals(info.estimatedDuration) : info.estimatedDuration == null;

    }

    @Override
    public int hashCode() {
        int result = mTableId;
        // Example: mTableId 5 with a null mIsWhenFill gives 31 * 5 + 0 = 155 after this step.
        result = 31 * result + (mIsWhenFill != null ? mIsWhenFill.hashCode() : 0);
        result = 31 * result + (mCommonId != null ? mCommonId.hashCode() : 0);
        result = 31 * result + (mStartTime != null ? mStartTime.hashCode() : 0);
        result = 31 * result + (mTournamentGroupType != null ? mTournamentGroupType.hashCode() : 0);
        result = 31 * result + (mEntryFee != null ? mEntryFee.hashCode() : 0);
        result = 31 * result + (regStartTime != null ? regStartTime.hashCode() : 0);
        result = 31 * result + (tournamentGroupName != null ? tournamentGroupName.hashCode() : 0);
        result = 31 * result + (maxRegNum != null ? maxRegNum.hashCode() : 0);
        result = 31 * result + (tournamentName != null ? tournamentName.hashCode() : 0);
        result = 31 * result + (waitNum != null ? waitNum.hashCode() : 0);
        result = 31 * result + (totalPrize != null ? totalPrize.hashCode() : 0);
        result = 31 * result + (regNum != null ? regNum.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (tournamentId != null ? tournamentId.hashCode() : 0);
        result = 31 * result + (priority != null ? priority.hashCode() : 0);
        result = 31 * result + (check ? 1 : 0);
        result = 31 * result + colorCode;
        result = 31 * result + (newFlag ? 1 : 0);
        result = 31 * result + (prizeText != null ? prizeText.hashCode() : 0);
        result = 31 * result + (entryFeeText != null ? entryFeeText.hashCode() : 0);
        result = 31 * result + (inEligibiltyText != null ? inEligibiltyText.hashCode() : 0);
        // With the default noEntry of -1, this step adds -1 to 31 times the running value.
        result = 31 * result + noEntry;
        result = 31 * result + (expectedPrize != null ? expectedPrize.hashCode() : 0);
        result = 31 * result + (registrationCloses != null ? registrationCloses.hashCode() : 0);
        result = 31 * result + (estimatedDuration != null ? estimatedDuration.hashCode() : 0);
        result = 31 * result + (enable ? 1 : 0);
        // The fields mixed in are the same ones equals compares, so equal objects always hash
        // alike.
        return result;
    }
}
