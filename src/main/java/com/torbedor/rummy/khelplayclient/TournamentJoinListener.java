package com.torbedor.rummy.khelplayclient;

import com.smartfoxserver.v2.entities.data.SFSObject;

/**
 * Answers to the tournament join requests: eligibility, seat confirmation and quit.
 */
public interface TournamentJoinListener {
    void playerEligible(SFSObject eligibility);
    void confirmSeat(int tournamentId, String message, int seatNum);
    void quitSeat(int tournamentId);
}
