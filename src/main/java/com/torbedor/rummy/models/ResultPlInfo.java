/*
 * Holds one player's line of a deal result. All fields are set once by the constructor, except
 * remAmt, which is filled in later through setRemAmt.
 */
package com.torbedor.rummy.models;

/**
 * One player's line of a deal result: melded cards, result type, scores and money.
 */
public class ResultPlInfo {
    private String name;
    private String meldCards;
    private String resultType;
    private String roundScore;
    private String isSplit;
    private Double totalScore;
    private Double id;
    private String amount;
    private String isRejoin;
    private Double totalChips;
    private String validCardScore;
    private String pointsWon;
    /**
     * Stays null until setRemAmt is called, since the constructor does not take it.
     */
    private Double remAmt;

    /**
     * Arguments are stored as given, with no checks, so null values are kept as null.
     */
    public ResultPlInfo(String name, String meldCards, String resultType, String roundScore, String isSplit,
                        Double totalScore, Double id, String amount, String isRejoin, Double totalChips,
                        String validCardScore, String pointsWon) {
        this.name = name;
        this.meldCards = meldCards;
        this.resultType = resultType;
        this.roundScore = roundScore;
        this.isSplit = isSplit;
        this.totalScore = totalScore;
        this.id = id;
        this.amount = amount;
        this.isRejoin = isRejoin;
        this.totalChips = totalChips;
        this.validCardScore = validCardScore;
        this.pointsWon = pointsWon;
    }

    public void setRemAmt(Double remAmt) {
        this.remAmt = remAmt;
    }
}
