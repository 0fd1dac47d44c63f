package com.torbedor.rummy.khelplayclient;

import com.torbedor.rummy.gameData.TournamentGameInfo;

/**
 * Told when a tournament closes or its status, counts or flags change.
 */
public interface TournamentRoomListUpdateListener {
    void onClose(int tournamentId);
    void onStatusUpdate(TournamentGameInfo tournamentGameInfo);
}
