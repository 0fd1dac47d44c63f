package com.torbedor.rummy.models;

import java.util.HashMap;

/**
 * One round of the score board: its number and time, the players' scores ("pl" keys) and the
 * round's winner, leave and rejoin texts.
 */
public class ScoreBoardRndInfo {
    private double roundNo;
    private String time;
    private HashMap<String, String> playerScores;
    private HashMap<String, String> roundInfo;

    public ScoreBoardRndInfo(double roundNo, String time, HashMap<String, String> playerScores, HashMap<String, String> roundInfo) {
        this.roundNo = roundNo;
        this.time = time;
        this.playerScores = playerScores;
        this.roundInfo = roundInfo;
    }
}
