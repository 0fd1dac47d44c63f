package com.torbedor.rummy.khelplayclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.OldClient;

import java.time.Duration;

import org.cocos2dx.javascript.CocosSide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import sfs2x.client.SmartFox;
import sfsstandin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    private static void network(LobbyActivity_ lobby, boolean on) {
        ConnectivityManager manager = (ConnectivityManager) lobby.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        lobby.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void lobbyLogsTheEngineInAndItReconnectsOnNetworkChangeAndWhenTheServerDropsIt() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        TorbeDorGameEngine_ engine = OldClient.engine();
        assertTrue(lobby.serverConnected);
        assertTrue(engine.mSFSClient.getJoinedRooms().contains(engine.mSFSClient.getRoomByName("Lobby")));
        assertEquals(2, engine.sGameData.mTournamentGameList.size());
        // The lobby pings on its delay and stays connected on the answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(engine.mPingInfo.getLobbyPingDelay()));
        CocosSide.await(() -> engine.getIsConnected());

        network(lobby, false);
        CocosSide.await(() -> !lobby.serverConnected && !engine.getIsConnected());
        network(lobby, true);
        CocosSide.await(() -> lobby.serverConnected && engine.getIsConnected());

        SmartFox dropped = engine.mSFSClient;
        GameServer.get().disconnect(dropped);
        CocosSide.await(() -> !lobby.serverConnected);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(engine.mPingInfo.getPostPingDelay()));
        CocosSide.await(() -> engine.getIsConnected() && engine.mSFSClient.getRoomByName("Lobby") != null
                && engine.mSFSClient.getJoinedRooms().contains(engine.mSFSClient.getRoomByName("Lobby")));
        assertNotSame(dropped, engine.mSFSClient);
        assertFalse(dropped.isConnected());
    }
}
