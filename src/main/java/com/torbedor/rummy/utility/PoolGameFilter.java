/*
 * Matches pool-rummy game listings against deep-link parameters. A game passes only when the
 * superclass filter accepts it and its game type string maps to the same pool variant as the type
 * given to the constructor. The getters report the requested player count, amount and card count,
 * and mark the table as POOL.
 */
package com.torbedor.rummy.utility;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torbedor.rummy.gameData.GameInfo;

class PoolGameFilter extends DeepLinkFilter {
    private final int playerCount;
    private final float amount;
    private final int numOfCards;
    private final TableType tableType;

    PoolGameFilter(String gameType, int playerCount, float amount, int numOfCards) {
        this.playerCount = playerCount;
        this.amount = amount;
        this.numOfCards = numOfCards;
        // The requested type is mapped to the enum once here, so each filter call only maps the
        // candidate game's type.
        tableType = stringToEnum(gameType);
    }

    @Override
    public boolean filter(@NonNull GameInfo g) {
        // Both strings are mapped before comparing, so "Pool-101" matches "101". Two unrecognised
        // or empty types both map to NONE and therefore count as equal.
        return super.filter(g) && tableType == stringToEnum(g.getmGameType());
    }

    @Override
    public DeepLinkFilterable.Table getTable() {
        return DeepLinkFilterable.Table.POOL;
    }

    @Override
    public int getPlayerCount() {
        return playerCount;
    }

    @Override
    public float getAmount() {
        return amount;
    }

    @Override
    public int getNumOfCards() {
        return numOfCards;
    }

    private TableType stringToEnum(String sTableType) {
        TableType tableType;
        if (TextUtils.isEmpty(sTableType)) {
            tableType = TableType.NONE;
        } else {
            // Lowercasing makes the match case-insensitive, so "POOL-201" maps to _201.
            switch (sTableType.toLowerCase()) {
                case "101":
                case "pool-101":
                    tableType = TableType._101;
                    break;
                case "201":
                case "pool-201":
                    tableType = TableType._201;
                    break;
                default:
                    tableType = TableType.NONE;
                    break;
            }
        }
        return tableType;
    }

    private enum TableType {
        _101, _201,
        NONE
    }
}
