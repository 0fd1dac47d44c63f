/*
 * Callbacks the lobby screen implements: connection gained, lost and timed out, session end,
 * server restart and shutdown notices passed as time strings, balance and online player counts,
 * the player's tables, and tournament events such as start, refused entry and instructions. Every
 * method returns void, so the listener only reacts and hands nothing back.
 */
package com.torbedor.rummy.khelplayclient;

import android.text.Spanned;

import com.torbedor.rummy.models.LoginResponse;

/**
 * What the engine tells the lobby screen: connection state, balance, tables and tournaments.
 */
public interface ILobbyUpdatesListener {
    void dismissHCRestartDialog(boolean dismiss);
    void handleTotalPlayer();
    void hcSFSRestart(String time);
    void instructions(Spanned instructions);
    void lobbyMyTables();
    void noEntry(String tournamentName, String message);
    void pingShutDownTime(String time);
    void removeMytable();
    void removeRoomDialogs();
    void roomGroupSubscribeTournament();
    void serverConnectionGained();
    void serverConnectionLost();
    void serverDisconnectionTimeout();
    void sessionOut(boolean showDialog);
    void tournamentStarted(String status, String title, int tournamentId, String entryFee, String tournamentName, String tId, String tType);
    void updateBalance(LoginResponse loginResponse);
    void updateOnlinePlayersInfo(int totalPlayers);
    void updateServerInfo(String serverTime, boolean isConnected);
}
