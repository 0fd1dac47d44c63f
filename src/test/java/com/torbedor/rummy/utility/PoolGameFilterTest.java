/*
 * Checks that a pool deep link built by DeepLinkFilterBuilder reports table kind POOL and matches
 * a GameInfo table only when pool type, player count, card count and entry fee all agree.
 */
package com.torbedor.rummy.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torbedor.rummy.gameData.GameInfo;

import org.junit.Test;

public class PoolGameFilterTest {

    private static GameInfo table(String gameType, String players, String entryFee, String cards) {
        GameInfo table = new GameInfo(1, "Table", gameType, players, "TAKE SEAT", entryFee, "Normal", "0", "0", "CASH", "0.0", "0.0",
                "1", "0", "0", 5, "1");
        table.setNumOfCard(cards);
        return table;
    }

    @Test
    public void poolLinksMatchTheirPoolTypeAndTheSharedPlayersCardsAndEntryFee() {
        // Arguments are kind, pool type, entry fee as a float compared with the table's "10",
        // players and cards.
        DeepLinkFilterable pool101 = DeepLinkFilterBuilder.build("pool", "101", 10f, 2, 13);
        assertEquals(DeepLinkFilterable.Table.POOL, pool101.getTable());
        assertTrue(pool101.filter(table("Pool-101", "2", "10", "13")));
        assertFalse(pool101.filter(table("Pool-201", "2", "10", "13")));
        assertFalse(pool101.filter(table("Pool-101", "6", "10", "13")));
        assertFalse(pool101.filter(table("Pool-101", "2", "50", "13")));
        assertFalse(pool101.filter(table("Pool-101", "2", "10", "21")));
        // A points table with otherwise equal values is rejected.
        assertFalse(pool101.filter(table("Point-Joker", "2", "10", "13")));
        // The link's type may name the pool as the table does, in any case.
        assertTrue(DeepLinkFilterBuilder.build("Pool", "POOL-201", 50f, 6, 21).filter(table("Pool-201", "6", "50", "21")));
        // Pool type 301 does not match a 101 table.
        assertFalse(DeepLinkFilterBuilder.build("Pool", "301", 10f, 2, 13).filter(table("Pool-101", "2", "10", "13")));
    }
}
