package com.torbedor.rummy.utility;

import androidx.annotation.NonNull;

import com.torbedor.rummy.gameData.GameInfo;

/**
 * Matches a table on what every kind shares: the game kind at the start of the game type, the
 * number of players and of cards, and the amount (bet for point games, entry fee otherwise).
 */
abstract class DeepLinkFilter implements DeepLinkFilterable {

    @Override
    public boolean filter(@NonNull GameInfo g) {
        String kind = g.getmGameType() == null ? "" : g.getmGameType().split("-")[0];
        String amount = getTable() == Table.POINT ? g.getmBetAmount() : g.getmEntryFee();
        try {
            return kind.equalsIgnoreCase(getTable().name())
                    && Integer.parseInt(g.getmMaxPlayers()) == getPlayerCount()
                    && Integer.parseInt(g.getNumOfCard()) == getNumOfCards()
                    && Float.parseFloat(amount) == getAmount();
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }
}
