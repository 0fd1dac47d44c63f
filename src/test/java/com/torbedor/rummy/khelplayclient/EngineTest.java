/*
 * Runs the game engine against GameServer through the lobby that OldClient logs in, with
 * CocosSide.await running the main looper until an expected state appears. One test follows the
 * connection through network loss and a server-side drop, one counts lobby pings through the
 * engine's private PING_RESP_PENDING counter, and one feeds extension responses straight into
 * dispatch to check balance updates, seat confirmations and table removal. Reconnects wait on
 * delays from mPingInfo, so the tests advance the looper's clock by those delays instead of
 * waiting in real time.
 */
package com.torbedor.rummy.khelplayclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.torbedor.rummy.LobbyActivity_;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.torbedor.rummy.OldClient;
import com.torbedor.rummy.models.LoginResponse;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.CocosSide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import sfs2x.client.SmartFox;
import sfs2x.client.core.BaseEvent;
import sfsstandin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    /**
     * The shadow's active network is set first and the broadcast sent after, so the lobby's
     * receiver reads the new WIFI state when it runs.
     */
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
        // After login the lobby is expected connected, the engine inside the Lobby room, and two
        // tournament rooms loaded.
        assertTrue(lobby.serverConnected);
        assertTrue(engine.mSFSClient.getJoinedRooms().contains(engine.mSFSClient.getRoomByName("Lobby")));
        assertEquals(2, engine.sGameData.mTournamentGameList.size());

        network(lobby, false);
        // Losing and regaining the network is handled on the looper, so the test waits until the
        // lobby flag and the engine agree.
        CocosSide.await(() -> !lobby.serverConnected && !engine.getIsConnected());
        network(lobby, true);
        CocosSide.await(() -> lobby.serverConnected && engine.getIsConnected());

        SmartFox dropped = engine.mSFSClient;
        // The server closes this client's connection; the reference kept above lets the test check
        // that the engine replaced it.
        GameServer.get().disconnect(dropped);
        CocosSide.await(() -> !lobby.serverConnected);
        // Reconnection waits for the post-ping delay; idleFor moves the main looper's clock that
        // far so the delayed reconnect runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(engine.mPingInfo.getPostPingDelay()));
        CocosSide.await(() -> engine.getIsConnected() && engine.mSFSClient.getRoomByName("Lobby") != null
                && engine.mSFSClient.getJoinedRooms().contains(engine.mSFSClient.getRoomByName("Lobby")));
        // A new SmartFox instance is expected, with the dropped one left disconnected.
        assertNotSame(dropped, engine.mSFSClient);
        assertFalse(dropped.isConnected());
    }

    /**
     * Reads the private static count of pings sent and not yet answered; getInt(null) because the
     * field is static, and any reflection failure fails the test.
     */
    private static int pendingPings() {
        try {
            Field pending = TorbeDorGameEngine.class.getDeclaredField("PING_RESP_PENDING");
            pending.setAccessible(true);
            return pending.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theLobbyPingsAndAnsweredPingsKeepTheConnectionWhileUnansweredOnesMakeANewOne() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        TorbeDorGameEngine_ engine = OldClient.engine();
        SmartFox client = engine.mSFSClient;
        Duration delay = Duration.ofMillis(engine.mPingInfo.getLobbyPingDelay());
        // With the server answering, each of timeout count plus two lobby pings returns the
        // pending count to zero, more pings than an unanswered connection survives, and the client
        // is kept.
        for (int ping = 1; ping <= engine.mPingInfo.getLobbyTimeOutCount() + 2; ping++) {
            shadowOf(Looper.getMainLooper()).idleFor(delay);
            CocosSide.await(() -> pendingPings() == 0);
        }
        assertSame(client, engine.mSFSClient);

        // The link goes dead without either side being told: the pings go unanswered.
        GameServer.get().lose(client);
        // Each unanswered ping raises the pending count by one: for a timeout count N, after N+1
        // delays the count is N+1 and the lobby is still connected.
        for (int ping = 1; ping <= engine.mPingInfo.getLobbyTimeOutCount() + 1; ping++) {
            shadowOf(Looper.getMainLooper()).idleFor(delay);
            // ping changes in the loop, so the lambda captures a final copy.
            int sent = ping;
            CocosSide.await(() -> pendingPings() == sent);
        }
        assertTrue(lobby.serverConnected);
        // The next delay, the (N+2)th, drops the connection and replaces the client; after the
        // post-ping delay the new client rejoins the Lobby.
        shadowOf(Looper.getMainLooper()).idleFor(delay);
        CocosSide.await(() -> !lobby.serverConnected && engine.mSFSClient != client);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(engine.mPingInfo.getPostPingDelay()));
        CocosSide.await(() -> lobby.serverConnected && engine.mSFSClient.getJoinedRooms().contains(engine.mSFSClient.getRoomByName("Lobby")));
    }

    /**
     * Builds an extensionResponse event with cmd and params; sourceRoom is added only when given,
     * so null stands for a response not tied to a room.
     */
    private static BaseEvent extension(String cmd, SFSObject params, Integer sourceRoom) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("cmd", cmd);
        arguments.put("params", params);
        if (sourceRoom != null) arguments.put("sourceRoom", sourceRoom);
        return new BaseEvent("extensionResponse", arguments);
    }

    /**
     * A seat confirmation for one player at one seat, in the fields seatConfResp carries.
     */
    private static SFSObject seat(long playerId, int seatNo) {
        SFSObject seat = new SFSObject();
        seat.putInt("seatNo", seatNo);
        seat.putLong("userId", playerId);
        seat.putDouble("num", 0d);
        seat.putUtfString("uName", "p" + playerId);
        seat.putUtfString("msg", "confirmed");
        return seat;
    }

    @Test
    public void extensionResponsesAreDispatchedByCommandAndByTheRoomTheyComeFrom() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        TorbeDorGameEngine_ engine = OldClient.engine();
        // The player's id from the stored login response, used to mark the player's own seat.
        long me = TorbeDorGameEngine.getsLoginResponse(lobby).getPlayerLoginInfo().getPlayerId();

        // A balance whose cash comes as an int; a pending bonus is taken before the plain bonus.
        SFSObject balance = new SFSObject();
        // cash and promo arrive as ints and are read into the wallet's cash and practice balances,
        // 250 and 40.
        balance.putInt("cash", 250);
        balance.putInt("promo", 40);
        balance.putInt("pendingBonusBal", 30);
        balance.putInt("bonus", 99);
        engine.dispatch(extension("updateBal", balance, null));
        LoginResponse.WalletBean wallet = TorbeDorGameEngine.getsLoginResponse(lobby).getPlayerLoginInfo().getWalletBean();
        assertEquals(250, wallet.getCashBalance(), 0);
        assertEquals(40, wallet.getPracticeBalance(), 0);
        // The login response saved in shared preferences is expected to carry pendingBonusBal 30
        // as a double in its JSON.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(lobby).getString("LOGIN_RESP", "").contains("\"pendingBonusBal\":30.0"));

        // Subscribing to the group fills mGameList asynchronously, so the test waits before asking
        // for a table.
        engine.subscribeRoomGroup("13-Pool-PROMO");
        CocosSide.await(() -> !engine.sGameData.mGameList.isEmpty());
        // Picks the table for Pool-101, fee 100, 13 cards, 6 players; the myTables checks below
        // expect the fee and player count back.
        int table = engine.sGameData.getFinalGamePoolDeal("101", 100, "13", "6", "(Pool-)\\d").getActiveTable();
        engine.joinRoom(table);
        // roomUpdates is set once the join completes, so the test waits for it to name this table.
        CocosSide.await(() -> engine.roomUpdates != null && engine.roomUpdates.getId() == table);
        // Nothing from a game screen listens here: these neither crash nor hold up the table's queue.
        engine.dispatch(extension("noTableBal", new SFSObject(), table));
        engine.dispatch(extension("sameIpResp", new SFSObject(), table));
        engine.dispatch(extension("qualifiedLevelOnRejoin", new SFSObject(), table));

        // Seat confirmations count only for the joined table; the player's own one records the table as theirs.
        engine.dispatch(extension("seatConfResp", seat(me, 1), table + 1));
        engine.dispatch(extension("seatConfResp", seat(7, 2), table));
        engine.dispatch(extension("seatConfResp", seat(me, 3), table));
        // Seats 2 and 3 count, in arrival order; the own one at seat 3 sets SFS_SEAT_ID and
        // records the table in myTables with its fee and players.
        CocosSide.await(() -> engine.mSeatedPlayers.size() == 2);
        assertEquals("2", engine.mSeatedPlayers.get(0).getSeat_id());
        assertEquals("3", engine.SFS_SEAT_ID);
        assertEquals("100", engine.myTables.get(table).getAmt());
        assertEquals(6, (int) engine.myTables.get(table).getMaxPlayers());

        SFSObject removed = new SFSObject();
        removed.putInt("roomId", table);
        // No await follows, so removing the table from myTables must happen within dispatch.
        engine.dispatch(extension("removeAlreadyJoinedRoom", removed, null));
        assertTrue(engine.myTables.isEmpty());
    }
}
