package com.torbedor.rummy.utility;

import com.torbedor.rummy.gameData.GameInfo;

/**
 * A deep link's table wish (kind, players, amount, cards) that the game list is filtered with.
 */
public interface DeepLinkFilterable {
    enum Table {
        POOL, DEAL, POINT
    }

    boolean filter(GameInfo gameInfo);

    Table getTable();

    int getPlayerCount();

    float getAmount();

    int getNumOfCards();
}
