/*
 * Callbacks for the tournament detail views: most pass the server's data as strings together with
 * page, level or page-count numbers, while tournamentMoreDetails carries no data at all.
 */
package com.torbedor.rummy.khelplayclient;

/**
 * Answers to the tournament detail requests, as the server's strings.
 */
public interface TournamentStructureListener {
    void tournamentStructure(String details, int currentLevel, int maxPages);
    void winners(String winnersInfo, String rPrizeStructureList, int maxPages);
    void prizeStructure(String rPrizeStructure, int maxPages);
    void joinedPlayers(String players, int maxPages);
    void tournamentProgress(String tournamentRL, int currentLevel);
    /**
     * Here the page count comes as a String while the current page is an int.
     */
    void tournamentLevelProgress(String tournamentPlayers, String pageCount, int currentPage);
    void tournamentRoundProgress(String tournamentPlayers);
    void tournamentMoreDetails();
}
