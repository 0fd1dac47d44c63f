/*
 * Holds a tournament group's name, priority and new flag, all set through setters. equals and
 * hashCode use only the name, so collections treat groups with the same name as duplicates,
 * whatever their priority or flag.
 */
package com.torbedor.rummy.models;

import android.text.TextUtils;

/**
 * A tournament group of the selection grid. Two groups are the same group when their names are
 * equal.
 */
public class TournamentGroupModel {
    private String tournamentName;
    private int priority;
    private boolean newFlag;

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setNewFlag(boolean newFlag) {
        this.newFlag = newFlag;
    }

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals is null-safe, so two groups that both have a null name count as equal.
        return o instanceof TournamentGroupModel && TextUtils.equals(tournamentName, ((TournamentGroupModel) o).tournamentName);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the name, with 0 for null. Renaming a group while it is
        // held in a hash-based collection would break lookups for it.
        return tournamentName == null ? 0 : tournamentName.hashCode();
    }
}
