package com.torbedor.rummy.khelplayclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.OldClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    @Test
    public void lobbyConnectsTheEngineWhichLogsInAndReadsTheLobby() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        TorbeDorGameEngine_ engine = OldClient.engine();
        assertTrue(lobby.serverConnected);
        assertEquals(2, engine.sGameData.mTournamentGameList.size());
    }
}
