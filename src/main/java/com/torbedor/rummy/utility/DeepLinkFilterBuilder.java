package com.torbedor.rummy.utility;

import androidx.annotation.NonNull;

import com.torbedor.rummy.gameData.GameInfo;

/**
 * Makes the filter for a deep link's gId ("Pool", "Deal", anything else is Point) and gameType
 * (the pool's 101/201 or the number of deals).
 */
public final class DeepLinkFilterBuilder {

    private DeepLinkFilterBuilder() {
    }

    public static DeepLinkFilterable build(String gameId, String gameType, float amount, int players, int cards) {
        if ("Pool".equalsIgnoreCase(gameId))
            return new PoolGameFilter(gameType, players, amount, cards);
        return new KindFilter("Deal".equalsIgnoreCase(gameId) ? DeepLinkFilterable.Table.DEAL : DeepLinkFilterable.Table.POINT,
                gameType, players, amount, cards);
    }

    /**
     * Deal and point tables; a deal link also names the number of deals, the second part of the
     * game type, e.g. "2" for "Deal-2".
     */
    private static class KindFilter extends DeepLinkFilter {
        private final Table table;
        private final String gameType;
        private final int playerCount;
        private final float amount;
        private final int numOfCards;

        KindFilter(Table table, String gameType, int playerCount, float amount, int numOfCards) {
            this.table = table;
            this.gameType = gameType;
            this.playerCount = playerCount;
            this.amount = amount;
            this.numOfCards = numOfCards;
        }

        @Override
        public boolean filter(@NonNull GameInfo g) {
            if (!super.filter(g))
                return false;
            String[] parts = g.getmGameType().split("-");
            return table != Table.DEAL || gameType == null || (parts.length > 1 && parts[1].equalsIgnoreCase(gameType));
        }

        @Override
        public Table getTable() {
            return table;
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
    }
}
