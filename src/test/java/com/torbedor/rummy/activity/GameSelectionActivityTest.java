/*
 * Robolectric tests of the game-selection screen, run against the servers that OldClient starts.
 * Each test logs in, opens a lobby and starts the screen with an intent that names a variant and
 * tab or carries a deep link. It then waits with CocosSide.await for server answers to fill the
 * views, acts, and checks the result the screen returns. tableOf finds, in the engine's room list,
 * the table the chosen game should lead to, so assertions compare against the server's own rooms,
 * not fixed ids.
 */
package com.torbedor.rummy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.OldClient;
import com.torbedor.rummy.R;
import com.torbedor.rummy.customView.GameSeekBar;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.models.ActiveTableModel;

import org.cocos2dx.javascript.CocosSide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import sfs2x.client.entities.Room;
import standin.WebServer;

/**
 * The runner gives each test Android classes and a main looper; OldClient.login clears the engine
 * and server singletons, so tests do not share state.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSelectionActivityTest {

    /** The table room the stand-in opens for a game-selection room of this group, type, players and fee. */
    private static int tableOf(String group, String gameType, int players, int fee) {
        // Walks the group's rooms as the engine's SmartFox client knows them, so the first room
        // matching all three variables wins.
        for (Room room : OldClient.engine().mSFSClient.getRoomListFromGroup(group)) {
            if (room.getVariable("gameType").getStringValue().equals(gameType) && room.getVariable("maxPlayers").getIntValue() == players
                    && room.getVariable("entryFee").getIntValue() == fee) {
                // The room's activeTable variable is the id the screen must return under roomid.
                return room.getVariable("activeTable").getIntValue();
            }
        }
        throw new AssertionError("no such game in " + group);
    }

    /**
     * Returns the label of the first checked button, or null if none is checked; every child is
     * cast to RadioButton, so any other view in the group throws.
     */
    private static String checked(RadioGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).isChecked()) return ((RadioButton) group.getChildAt(i)).getText().toString();
        }
        return null;
    }

    @Test
    public void cashPoolTabShowsTheRefreshedBalanceAndTheGroupsTablesAndPlayReturnsTheTable() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        // Variant 1301 with table-type position 2 opens the cash pool tab, as the "Cash:" header
        // and the 13/101/2 defaults below show.
        Intent intent = new Intent(lobby, GameSelectionActivity.class).putExtra("KEY_GAME_VARIANT", 1301).putExtra("KEY_TABLE_TYPE_POSITION", 2);
        GameSelectionActivity screen = Robolectric.buildActivity(GameSelectionActivity.class, intent).setup().get();
        RadioGroup players = screen.findViewById(R.id.radioGroupPoolPlayers);
        // The players group fills only after the server answers; asserting before it has children
        // would race that answer.
        CocosSide.await(() -> players.getChildCount() > 0);

        // The header shows the wallet's cash balance, here 1000.
        assertEquals("Cash: 1000", ((TextView) screen.findViewById(R.id.textViewHeaderChipsAmountViewTables)).getText().toString());
        assertEquals("13", checked(screen.findViewById(R.id.radioGroupPoolCards)));
        assertEquals("101", checked(screen.findViewById(R.id.radioGroupPoolGameType)));
        assertEquals("2", checked(players));

        screen.findViewById(R.id.buttonGameTypePoolPlayNow).performClick();
        // No await is needed here: the result is already set right after the click.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The knob stands on the highest entry fee the wallet covers: 50 of 10 and 50.
        assertEquals(tableOf("13-Pool-CASH", "Pool-101", 2, 50), shadowOf(screen).getResultIntent().getIntExtra("roomid", -1));
    }

    @Test
    public void practicePoolTabRefillsTheChipsOverRestWhenTooLowThenPlays() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        // Variant 1302 with practice position 2 opens the practice pool tab, where the player
        // starts with 0 chips.
        Intent intent = new Intent(lobby, GameSelectionActivity.class).putExtra("KEY_GAME_VARIANT", 1302).putExtra("KEY_PRACTICE_GAME_POSITION", 2);
        GameSelectionActivity screen = Robolectric.buildActivity(GameSelectionActivity.class, intent).setup().get();
        RadioGroup players = screen.findViewById(R.id.radioGroupPoolPlayers);
        CocosSide.await(() -> players.getChildCount() > 0);
        TextView header = screen.findViewById(R.id.textViewHeaderChipsAmountViewTables);
        assertEquals("Practice chips: 0", header.getText().toString());

        screen.findViewById(R.id.buttonGameTypePoolPlayNow).performClick();
        // With 0 chips, play returns no table and opens the low-balance dialog instead, which
        // appears asynchronously.
        CocosSide.await(() -> screen.getSupportFragmentManager().findFragmentByTag("LOW_BALANCE_DIALOG") != null);
        DialogFragment lowBalance = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LOW_BALANCE_DIALOG");
        // The positive button asks the server for a refill; the header changes only when that
        // answer arrives.
        lowBalance.getView().findViewById(R.id.positiveBtn).performClick();
        CocosSide.await(() -> header.getText().toString().equals("Practice chips: 10000"));
        assertEquals("Your practice chips have been refilled.", ShadowToast.getTextOfLatestToast());
        // Checks the server side as well: the registered player now holds exactly 10000 practice
        // chips (delta 0).
        assertEquals(10000, WebServer.player(OldClient.MOBILE).wallet.practiceBalance, 0);

        screen.findViewById(R.id.buttonGameTypePoolPlayNow).performClick();
        // With 10000 chips the second click returns the PROMO pool table with fee 100.
        assertEquals(tableOf("13-Pool-PROMO", "Pool-101", 2, 100), shadowOf(screen).getResultIntent().getIntExtra("roomid", -1));
    }

    @Test
    public void aRefillAnsweredAfterTheScreenClosedIsStillStoredAndToasted() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        Intent intent = new Intent(lobby, GameSelectionActivity.class).putExtra("KEY_GAME_VARIANT", 1302).putExtra("KEY_PRACTICE_GAME_POSITION", 2);
        ActivityController<GameSelectionActivity> controller = Robolectric.buildActivity(GameSelectionActivity.class, intent).setup();
        GameSelectionActivity screen = controller.get();
        CocosSide.await(() -> ((RadioGroup) screen.findViewById(R.id.radioGroupPoolPlayers)).getChildCount() > 0);
        screen.findViewById(R.id.buttonGameTypePoolPlayNow).performClick();
        CocosSide.await(() -> screen.getSupportFragmentManager().findFragmentByTag("LOW_BALANCE_DIALOG") != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("LOW_BALANCE_DIALOG")).getView().findViewById(R.id.positiveBtn).performClick();
        // Tears the screen down right after the refill click, without waiting for the server
        // answer.
        controller.pause().stop().destroy();

        CocosSide.await(() -> "Your practice chips have been refilled.".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the balance from the engine's stored login reply, since the screen that showed it
        // is gone; getsLoginResponse is passed null.
        assertEquals(10000, TorbeDorGameEngine.getsLoginResponse(null).getPlayerLoginInfo().getWalletBean().getPracticeBalance(), 0);
    }

    @Test
    public void deepLinkSubscribesTheGroupAndReturnsTheFirstMatchingTable() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        // The link asks for a 21-card pool cash game of type 201, fee 10 and six players; the
        // screen resolves it and finishes without any click.
        Intent intent = new Intent(lobby, GameSelectionActivity.class)
                .putExtra("deeplink_uri", Uri.parse("torbedor://khelDeepLink/cashGame?gId=pool&gameType=201&amount=10&players=6&cards=21"));
        GameSelectionActivity screen = Robolectric.buildActivity(GameSelectionActivity.class, intent).setup().get();
        // Waits for finishing rather than for a view, because a resolved deep link ends the screen
        // on its own.
        CocosSide.await(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(tableOf("21-Pool-CASH", "Pool-201", 6, 10), shadowOf(screen).getResultIntent().getIntExtra("roomid", -1));
        // The card count comes back as a string extra, not an int.
        assertEquals("21", shadowOf(screen).getResultIntent().getStringExtra("Number Of Cards"));
    }

    @Test
    public void aDeepLinkWithoutPathGameOrAmountOpensAndAFourthTableKeepsTheScreenWithTheDialog() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        // With no path, gId or amount the link still resolves; the await below shows it lands in
        // 13-Point-PROMO.
        Intent link = new Intent(lobby, GameSelectionActivity.class).putExtra("deeplink_uri", Uri.parse("torbedor://khelDeepLink?cards=13&players=2"));
        GameSelectionActivity linked = Robolectric.buildActivity(GameSelectionActivity.class, link).setup().get();
        CocosSide.await(() -> OldClient.engine().isAlreadySubscribed("13-Point-PROMO") && linked.isFinishing());

        Intent intent = new Intent(lobby, GameSelectionActivity.class).putExtra("KEY_GAME_VARIANT", 1301).putExtra("KEY_TABLE_TYPE_POSITION", 2);
        GameSelectionActivity screen = Robolectric.buildActivity(GameSelectionActivity.class, intent).setup().get();
        // Three active tables make the next play a fourth, which must leave the screen open with a
        // dialog and no result.
        for (int table = 1; table <= 3; table++) OldClient.engine().myTables.put(table, new ActiveTableModel());
        // Called directly rather than through a button, with 1 and "13".
        screen.onPlayClick(1, "13");
        // Runs pending main-looper tasks so the dialog transaction commits before the fragments
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // Exactly one dialog fragment, so the refusal is shown once and not stacked.
        assertEquals(1, screen.getSupportFragmentManager().getFragments().stream().filter(DialogFragment.class::isInstance).count());
    }

    @Test
    public void pointAndDealTabsListTheirGroupsAndViewTablesPlaysAListedTable() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        Intent intent = new Intent(lobby, GameSelectionActivity.class).putExtra("KEY_GAME_VARIANT", 1301).putExtra("KEY_TABLE_TYPE_POSITION", 1);
        GameSelectionActivity screen = Robolectric.buildActivity(GameSelectionActivity.class, intent).setup().get();
        RadioGroup cards = screen.findViewById(R.id.radioGroupPointCards);
        CocosSide.await(() -> ((RadioGroup) screen.findViewById(R.id.radioGroupPointPlayers)).getChildCount() > 0);
        ((RadioButton) cards.getChildAt(2)).performClick();
        CocosSide.await(() -> OldClient.engine().isAlreadySubscribed("21-Point-CASH") && !OldClient.engine().isAlreadySubscribed("13-Point-CASH"));
        // The knob settles on 80 once the 21-card group's fees have arrived.
        CocosSide.await(() -> ((GameSeekBar) screen.findViewById(R.id.seekBarPointGame)).getSelectedKnobValue() == 80);

        // The deal tab's views may not exist yet, so the wait below first checks the group for
        // null.
        screen.findViewById(R.id.textViewGameTypeDeal).performClick();
        CocosSide.await(() -> screen.findViewById(R.id.radioGroupDealGameType) != null
                && ((RadioGroup) screen.findViewById(R.id.radioGroupDealGameType)).getChildCount() == 2);
        RadioGroup dealTypes = screen.findViewById(R.id.radioGroupDealGameType);
        assertEquals("Best of 2", checked(dealTypes));
        assertEquals("Best of 3", ((RadioButton) dealTypes.getChildAt(1)).getText().toString());

        screen.findViewById(R.id.buttonGameTypeDealViewTables).performClick();
        CocosSide.await(() -> screen.getSupportFragmentManager().findFragmentByTag("ViewTablesFragment") != null);
        ListView list = screen.getSupportFragmentManager().findFragmentByTag("ViewTablesFragment").getView().findViewById(R.id.list_tables);
        // Under Robolectric the list's children are not built until populateItems runs.
        shadowOf(list).populateItems();
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.btn_table_play).performClick();
        // Deal rooms carry the gameType "Pool-Best of 2", so tableOf matches that string inside
        // 13-Deal-CASH.
        assertEquals(tableOf("13-Deal-CASH", "Pool-Best of 2", 2, 20), shadowOf(screen).getResultIntent().getIntExtra("roomid", -1));
    }
}
