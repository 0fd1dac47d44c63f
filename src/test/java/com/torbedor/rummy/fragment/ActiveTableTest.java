/*
 * Plays one cash-table session end to end through the engine OldClient provides. The engine
 * subscribes to a pool group, joins a table and takes a seat; the ActiveTable dialog then lists
 * that seat, and a tap on it starts the table screen for result. On that screen a countdown
 * fragment and a chat fragment are added by hand. The chat is exercised against a second SmartFox
 * client in the same room, and leaving through the countdown is checked on both the activity and
 * the engine. Every step waits on engine or view state with CocosSide.await, because server
 * replies arrive asynchronously.
 */
package com.torbedor.rummy.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.OldClient;
import com.torbedor.rummy.R;
import com.torbedor.rummy.TorbeDorActivity_;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;
import com.torbedor.rummy.models.ChatMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.cocos2dx.javascript.CocosSide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import sfs2x.client.SmartFox;
import sfs2x.client.requests.JoinRoomRequest;

@RunWith(RobolectricTestRunner.class)
public class ActiveTableTest {

    /**
     * Returns the text of the TextView with the given id under root. A ClassCastException is
     * thrown if the id belongs to another view type.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void activeTablesListTheSeatsTheServerHoldsAndATapOpensTheTableWhoseCountdownLeavesIt() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        TorbeDorGameEngine_ engine = OldClient.engine();
        // What the table screen does with the room id the game selection returns: join the table and take a seat.
        engine.subscribeRoomGroup("13-Pool-CASH");
        // The game list has to be filled before getFinalGamePoolDeal can pick a deal from it.
        CocosSide.await(() -> !engine.sGameData.mGameList.isEmpty());
        // Takes the active table id of the deal matching these arguments. The rows asserted below
        // (Pool 101, ₹ 10, 13 Cards) echo the first three arguments, and the same id is checked
        // later in the started intent.
        int table = engine.sGameData.getFinalGamePoolDeal("101", 10, "13", "2", "(Pool-)\\d").getActiveTable();
        engine.joinRoom(table);
        // Waits until the engine's room state names this table, so that joinSeat acts on the right
        // room.
        CocosSide.await(() -> engine.roomUpdates != null && engine.roomUpdates.getId() == table);
        engine.joinSeat("1");
        // Exactly one seated player confirms the seat was taken before the active-table dialog is
        // opened.
        CocosSide.await(() -> engine.mSeatedPlayers.size() == 1);

        ActiveTable activeTables = ActiveTable.newInstance();
        activeTables.show(lobby.getSupportFragmentManager(), ActiveTable.class.getSimpleName());
        // Asks the server which tables the player already sits at. The dialog fills its rows from
        // that reply, which is why the test waits for row 1 to become visible.
        engine.alreadyJoinTableReq();
        CocosSide.await(() -> activeTables.getView() != null && activeTables.getView().findViewById(R.id.table_details_1).getVisibility() == View.VISIBLE);
        View row = activeTables.getView().findViewById(R.id.table_details_1);
        assertEquals("Pool 101", text(row, R.id.game_type_1));
        assertEquals("₹ 10", text(row, R.id.table_amount_1));
        assertEquals("13 Cards", text(row, R.id.no_of_cards_1));
        // Only one seat is held, so the second row stays gone.
        assertEquals(View.GONE, activeTables.getView().findViewById(R.id.table_details_2).getVisibility());

        row.performClick();
        ShadowActivity.IntentForResult started = shadowOf(lobby).getNextStartedActivityForResult();
        assertEquals(TorbeDorActivity_.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(table, started.intent.getIntExtra("roomid", -1));
        // The table screen is started for result with request code 1213 and the room id under the
        // extra roomid. The -1 default makes a missing extra fail the check.
        assertEquals(1213, started.requestCode);

        TorbeDorActivity_ tableScreen = Robolectric.buildActivity(TorbeDorActivity_.class, started.intent).setup().get();
        // The countdown is created with 10 seconds, so after the main looper is idled for 4
        // seconds it reads 10 − 4 = 6 sec.
        GameStartFragment countdown = GameStartFragment.newInstance(10, false, "Pool-101", String.valueOf(table), "10", "CASH");
        GameWidgetFragment_ chat = GameWidgetFragment.newInstance(-1, new ArrayList<>(Collections.singletonList(new ChatMessage("player1001", "hi"))));
        // commitNow attaches both fragments synchronously, so their views exist for the assertions
        // that follow.
        tableScreen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, countdown).add(android.R.id.content, chat).commitNow();
        assertEquals("101", text(countdown.getView(), R.id.txt_game_type_value));
        assertEquals("₹ 10", text(countdown.getView(), R.id.txt_buy_in_Value));
        CocosSide.await(() -> text(countdown.getView(), R.id.txt_time).equals("10 sec."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("6 sec.", text(countdown.getView(), R.id.txt_time));

        ListView chatList = chat.getView().findViewById(R.id.lv_chat);
        // ListView rows are only created on layout. populateItems builds them so that
        // getChildAt(0) returns the seeded hi message.
        shadowOf(chatList).populateItems();
        assertEquals("hi", text(chatList.getChildAt(0), R.id.txt_chat_message));
        // Another player at the table hears what the player sends from the chat dialog.
        SmartFox other = OldClient.otherPlayer("other1", 2001);
        List<Object> heard = new ArrayList<>();
        other.addEventListener("publicMessage", event -> heard.add(event.getArguments().get("message")));
        // The second client joins the same room so it receives public messages there. The wait
        // confirms the join before anything is sent.
        other.send(new JoinRoomRequest(table, "", -1, false));
        CocosSide.await(() -> other.getJoinedRooms().contains(other.getRoomById(table)));
        chatList.performItemClick(chatList.getChildAt(0), 0, 0);
        AlertDialog chatDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(chatDialog).getView()).setText(" good luck ");
        chatDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The padded text " good luck " must be heard as "good luck", so the dialog trims it
        // before sending.
        CocosSide.await(() -> heard.equals(Collections.singletonList("good luck")));

        countdown.getView().findViewById(R.id.btn_leave_table).performClick();
        // Leaving finishes the table screen. A fresh alreadyJoinTableReq then has to come back
        // empty, and the engine's SmartFox client must no longer be in the room.
        assertTrue(tableScreen.isFinishing());
        engine.alreadyJoinTableReq();
        CocosSide.await(() -> engine.myTables.isEmpty());
        assertFalse(engine.mSFSClient.getJoinedRooms().contains(engine.mSFSClient.getRoomById(table)));
    }
}
