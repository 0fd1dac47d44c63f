/*
 * Walks the tournament screens inside the lobby: from the selection grid, through a group's
 * listing, into the tabbed details, structure, prizes and progress views and the joined-players or
 * winners dialog. The helpers find fragments by the tags the app gives them and poll until their
 * views exist, because each screen fills from asynchronous server replies. Server state is driven
 * directly. Extra SmartFox clients register through tournamentRequest.reg, and GameServer marks a
 * tournament running or completes it with chip counts. The engine's GameData lists then reflect
 * those changes, and the waits poll them before the screens are opened.
 */
package com.torbedor.rummy.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.OldClient;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.squareup.picasso.PicassoProvider;
import com.torbedor.rummy.R;
import com.torbedor.rummy.gameData.GameData;
import com.torbedor.rummy.gameData.TournamentGameInfo;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.CocosSide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sfs2x.client.SmartFox;
import sfs2x.client.requests.ExtensionRequest;
import sfsstandin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class TournamentTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds the list rows so that getChildAt and getChildCount reflect the adapter, and returns
     * the same list for chaining.
     */
    private static ListView populated(ListView list) {
        shadowOf(list).populateItems();
        return list;
    }

    /**
     * Returns null until the Structure_Fragment child and its view exist, so callers can poll it
     * inside an await condition. The levels live in list_tables.
     */
    private static ListView structureRows(TournamentTabFragment_ tabs) {
        Fragment structure = tabs.getChildFragmentManager().findFragmentByTag("Structure_Fragment");
        return structure == null || structure.getView() == null ? null : structure.getView().findViewById(R.id.list_tables);
    }

    /**
     * Same lookup as structureRows, but returns the prize list held by the same
     * Structure_Fragment.
     */
    private static ListView prizeRows(TournamentTabFragment_ tabs) {
        Fragment structure = tabs.getChildFragmentManager().findFragmentByTag("Structure_Fragment");
        return structure == null || structure.getView() == null ? null : structure.getView().findViewById(R.id.list_tables_prize);
    }

    /**
     * Searches the engine's tournament list linearly by tournament id string. It returns null when
     * nothing matches, so a caller chaining a getter onto the result would then throw.
     */
    private static TournamentGameInfo info(TorbeDorGameEngine_ engine, String tournamentId) {
        for (TournamentGameInfo tournament : engine.sGameData.mTournamentGameList) {
            if (tournament.getTournamentId().equals(tournamentId)) return tournament;
        }
        return null;
    }

    /**
     * Registers another client by sending the tournament's sfs id as an extension request scoped
     * to the TournamentLobby room.
     */
    private static void register(SmartFox player, int tournament) {
        SFSObject params = new SFSObject();
        params.putInt("sfsId", tournament);
        player.send(new ExtensionRequest("tournamentRequest.reg", params, player.getRoomByName("TournamentLobby")));
    }

    /** Opens the tournament selection's My tournaments; returns its listing. */
    private static Fragment myTournaments(LobbyActivity_ lobby) {
        TournamentSelectionFragment_ selection = TournamentSelectionFragment.newInstance(null);
        lobby.getSupportFragmentManager().beginTransaction().add(android.R.id.content, selection, "TOURNAMNET_GAMES").addToBackStack(null).commit();
        CocosSide.await(() -> selection.getView() != null);
        GridView grid = selection.getView().findViewById(R.id.grid_tournaments);
        shadowOf(grid).populateItems();
        // The fourth grid cell is MY TOURNAMENTS, as the first test asserts. Tapping it opens the
        // TOURNAMNET_LIST child listing, which is returned once its view exists.
        grid.getChildAt(3).findViewById(R.id.lobbyTournament).performClick();
        CocosSide.await(() -> selection.getChildFragmentManager().findFragmentByTag("TOURNAMNET_LIST") != null
                && selection.getChildFragmentManager().findFragmentByTag("TOURNAMNET_LIST").getView() != null);
        return selection.getChildFragmentManager().findFragmentByTag("TOURNAMNET_LIST");
    }

    /** Taps the listing's first tournament; returns the tabs it opens, once they show the details. */
    private static TournamentTabFragment_ firstTournament(Fragment listing) {
        ListView tournaments = populated(listing.getView().findViewById(R.id.list_tournaments));
        tournaments.performItemClick(tournaments.getChildAt(0), 0, 0);
        // Waits for both the tab fragment and its Details_Fragment child, because the details are
        // added inside the tabs after the tabs themselves are attached.
        CocosSide.await(() -> listing.getChildFragmentManager().findFragmentByTag("TOURNAMNET_TAB") != null
                && ((Fragment) listing.getChildFragmentManager().findFragmentByTag("TOURNAMNET_TAB")).getChildFragmentManager().findFragmentByTag("Details_Fragment") != null);
        return (TournamentTabFragment_) listing.getChildFragmentManager().findFragmentByTag("TOURNAMNET_TAB");
    }

    @Test
    public void selectionListsTheStandInsTournamentsAndTheTabsShowDetailsStructureAndPrizesThenJoin() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        // A device creates the providers its manifest declares at start; Robolectric only when they are first asked.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.torbedor.rummy.com.squareup.picasso");
        TournamentSelectionFragment_ selection = TournamentSelectionFragment.newInstance(null);
        lobby.getSupportFragmentManager().beginTransaction().add(android.R.id.content, selection, "TOURNAMNET_GAMES").addToBackStack(null).commit();
        // The header reads Cash: 1000 once the wallet has loaded. This is the balance that the
        // join later reduces.
        CocosSide.await(() -> selection.getView() != null && text(selection.getView(), R.id.textViewHeaderChipsAmountViewTables).equals("Cash: 1000"));

        GridView grid = selection.getView().findViewById(R.id.grid_tournaments);
        shadowOf(grid).populateItems();
        assertEquals(4, grid.getChildCount());
        assertEquals("DAILY", text(grid.getChildAt(0), R.id.tournament_name));
        assertEquals("WEEKLY", text(grid.getChildAt(1), R.id.tournament_name));
        assertEquals("ALL", text(grid.getChildAt(2), R.id.tournament_name));
        assertEquals("MY TOURNAMENTS", text(grid.getChildAt(3), R.id.tournament_name));

        // Cell 1 is WEEKLY, and its listing holds the single Weekly Cash Cup.
        grid.getChildAt(1).findViewById(R.id.lobbyTournament).performClick();
        CocosSide.await(() -> selection.getChildFragmentManager().findFragmentByTag("TOURNAMNET_LIST") != null
                && selection.getChildFragmentManager().findFragmentByTag("TOURNAMNET_LIST").getView() != null);
        Fragment listing = selection.getChildFragmentManager().findFragmentByTag("TOURNAMNET_LIST");
        ListView tournaments = populated(listing.getView().findViewById(R.id.list_tournaments));
        assertEquals(1, tournaments.getChildCount());
        assertEquals("Weekly Cash Cup", text(tournaments.getChildAt(0), R.id.tournamentNameValue));

        // The table id of the listed tournament is kept so it can be compared with
        // GameData.myTournament after joining.
        int weekly = ((TournamentGameInfo) tournaments.getAdapter().getItem(0)).getmTableId();
        tournaments.performItemClick(tournaments.getChildAt(0), 0, 0);
        FragmentManager listingChildren = listing.getChildFragmentManager();
        CocosSide.await(() -> listingChildren.findFragmentByTag("TOURNAMNET_TAB") != null
                && ((Fragment) listingChildren.findFragmentByTag("TOURNAMNET_TAB")).getChildFragmentManager().findFragmentByTag("Details_Fragment") != null);
        TournamentTabFragment_ tabs = (TournamentTabFragment_) listingChildren.findFragmentByTag("TOURNAMNET_TAB");
        View details = tabs.getChildFragmentManager().findFragmentByTag("Details_Fragment").getView();
        assertEquals("Weekly Cash Cup", text(details, R.id.tournamentNameValue));
        // The stand-in's detailInfo: the pool of a full field (50 x 50) and three levels of 20 minutes.
        assertEquals("2,500", text(details, R.id.prizeValue));
        // Three levels of 20 minutes give 60 minutes, which is displayed as 1 Hrs 0 Mins.
        assertEquals("1 Hrs 0 Mins", text(details, R.id.estimatedDurationValue));

        tabs.getView().findViewById(R.id.tournament_structure).performClick();
        // Waits for an adapter count of 3, one row per level, before building the rows.
        CocosSide.await(() -> structureRows(tabs) != null && structureRows(tabs).getAdapter().getCount() == 3);
        ListView levels = populated(structureRows(tabs));
        assertEquals("1", text(levels.getChildAt(0), R.id.round_no));
        assertEquals("3000", text(levels.getChildAt(2), R.id.break_time));

        tabs.getView().findViewById(R.id.prizes).performClick();
        CocosSide.await(() -> prizeRows(tabs) != null && prizeRows(tabs).getAdapter().getCount() == 3);
        ListView prizes = populated(prizeRows(tabs));
        assertEquals("1", text(prizes.getChildAt(0), R.id.rank));
        // Rank 1 receives 1,250, half of the 2,500 pool, and rank 3 receives 500.
        assertEquals("1,250", text(prizes.getChildAt(0), R.id.prize));
        assertEquals("500", text(prizes.getChildAt(2), R.id.prize));

        tabs.getView().findViewById(R.id.details).performClick();
        CocosSide.await(() -> tabs.getChildFragmentManager().findFragmentByTag("Details_Fragment") != null
                && tabs.getChildFragmentManager().findFragmentByTag("Details_Fragment").getView() != null);
        // Back on the details tab, the join button registers the player. The confirmation arrives
        // as an ERROR_DIALOG fragment on the listing.
        tabs.getChildFragmentManager().findFragmentByTag("Details_Fragment").getView().findViewById(R.id.btn_join_game).performClick();
        CocosSide.await(() -> listing.getChildFragmentManager().findFragmentByTag("ERROR_DIALOG") != null);
        assertEquals("You have joined the tournament.", text(listing.getChildFragmentManager().findFragmentByTag("ERROR_DIALOG").getView(), R.id.txt_dialog_message));
        // The joined tournament leaves its group's list for My tournaments.
        CocosSide.await(() -> tournaments.getAdapter().getCount() == 0);
        assertEquals(Collections.singletonList(String.valueOf(weekly)), GameData.myTournament);
        // The cash balance falls by 50, from the 1000 shown in the header to 950. A delta of 0
        // demands an exact match.
        assertEquals(950, TorbeDorGameEngine.getsLoginResponse(lobby).getPlayerLoginInfo().getWalletBean().getCashBalance(), 0);
    }

    @Test
    public void aRunningTournamentOfThePlayersShowsItsJoinedPlayersAndLevels() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.torbedor.rummy.com.squareup.picasso");
        TorbeDorGameEngine_ engine = OldClient.engine();
        // Tournament 1002 is joined by the engine's own player before anyone else, so that player
        // appears first in the joined list.
        int weekly = info(engine, "1002").getmTableId();
        engine.playerJoinRequest(weekly, "CASH");
        CocosSide.await(() -> !GameData.myTournament.isEmpty());
        // Eleven more players register: the joined players come in pages of ten.
        for (int i = 1; i <= 11; i++) register(OldClient.otherPlayer("other" + i, 2000 + i), weekly);
        CocosSide.await(() -> info(engine, "1002").getRegNum().equals("12"));
        // Marking 1002 as running on the server fills the engine's alreadyJoinTournament, which
        // the wait uses as its signal.
        GameServer.get().setTournamentStatus(1002, "running");
        CocosSide.await(() -> !engine.alreadyJoinTournament.isEmpty());

        Fragment listing = myTournaments(lobby);
        ListView tournaments = populated(listing.getView().findViewById(R.id.list_tournaments));
        assertEquals("running", text(tournaments.getChildAt(0), R.id.statusValue));
        // A running tournament hides its join button in the listing, and on the details tab the
        // button reads Take Seat.
        assertEquals(View.INVISIBLE, tournaments.getChildAt(0).findViewById(R.id.btn_join_game).getVisibility());

        TournamentTabFragment_ tabs = firstTournament(listing);
        Fragment details = tabs.getChildFragmentManager().findFragmentByTag("Details_Fragment");
        assertEquals("Take Seat", text(details.getView(), R.id.btn_join_game));
        details.getView().findViewById(R.id.btn_joined_players).performClick();
        CocosSide.await(() -> details.getParentFragmentManager().findFragmentByTag("TOURNAMNET_DETAILS") != null
                && populated(details.getParentFragmentManager().findFragmentByTag("TOURNAMNET_DETAILS").getView().findViewById(R.id.list_tables)).getChildCount() == 10);
        DialogFragment players = (DialogFragment) details.getParentFragmentManager().findFragmentByTag("TOURNAMNET_DETAILS");
        ListView rows = players.getView().findViewById(R.id.list_tables);
        assertEquals("player1001", text(rows.getChildAt(0), R.id.total_players));
        // The tenth row, the last on a full page, carries the pagination bar.
        assertEquals(View.VISIBLE, rows.getChildAt(9).findViewById(R.id.paginationRoot).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(9).findViewById(R.id.textViewPage3).getVisibility());
        rows.getChildAt(9).findViewById(R.id.textViewPage2).performClick();
        CocosSide.await(() -> populated(rows).getChildCount() == 2);
        assertEquals("other11", text(rows.getChildAt(1), R.id.total_players));
        players.dismiss();

        tabs.getView().findViewById(R.id.tournament_progress).performClick();
        CocosSide.await(() -> tabs.getChildFragmentManager().findFragmentByTag("Progress_Fragment") != null
                && tabs.getChildFragmentManager().findFragmentByTag("Progress_Fragment").getView() != null);
        View progress = tabs.getChildFragmentManager().findFragmentByTag("Progress_Fragment").getView();
        ListView levels = populated(progress.findViewById(R.id.list_level_status));
        // The progress tab lists one row per level, three here, as in the structure tab.
        assertEquals(3, levels.getChildCount());
        assertEquals("Level 1", text(levels.getChildAt(0), R.id.registrationCloses));
        // Started before its time, it plays the first level: its players with their chips, ten to a page.
        levels.performItemClick(levels.getChildAt(0), 0, 0);
        ListView ranks = progress.findViewById(R.id.list_player_status);
        // Selecting level 1 shows the player standings. The same 12 players fill a first page of
        // 10 rows, and the engine's player leads with 1000 chips.
        CocosSide.await(() -> ranks.getVisibility() == View.VISIBLE && populated(ranks).getChildCount() == 10);
        assertEquals("player1001", text(ranks.getChildAt(0), R.id.registrationCloses));
        assertEquals("1000", text(ranks.getChildAt(0), R.id.player));
        assertEquals("Playing", text(ranks.getChildAt(0), R.id.status));
        assertEquals(View.VISIBLE, ranks.getChildAt(9).findViewById(R.id.paginationRoot).getVisibility());
        levels.performItemClick(levels.getChildAt(1), 1, 1);
        // Level 2 has not begun, so selecting it shows an error text instead of standings.
        CocosSide.await(() -> text(progress, R.id.progress_error).equals("Level 2 has not started yet."));
    }

    @Test
    public void aCompletedTournamentShowsItsWinnersRankedByChipsWithTheirPrizes() {
        LobbyActivity_ lobby = OldClient.lobby().get();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.torbedor.rummy.com.squareup.picasso");
        TorbeDorGameEngine_ engine = OldClient.engine();
        engine.playerJoinRequest(info(engine, "1001").getmTableId(), "CASH");
        CocosSide.await(() -> !GameData.myTournament.isEmpty());
        register(OldClient.otherPlayer("other1", 2001), info(engine, "1001").getmTableId());
        register(OldClient.otherPlayer("other2", 2002), info(engine, "1001").getmTableId());
        // Three registrations: the engine's player plus other1 and other2.
        CocosSide.await(() -> info(engine, "1001").getRegNum().equals("3"));
        long me = TorbeDorGameEngine.getsLoginResponse(lobby).getPlayerLoginInfo().getPlayerId();
        Map<Long, Integer> chips = new HashMap<>();
        chips.put(me, 300);
        chips.put(2001L, 900);
        chips.put(2002L, 100);
        // Completes 1001 with chip counts keyed by player id: 300 for the engine's player, 900 for
        // 2001 and 100 for 2002.
        GameServer.get().completeTournament(1001, chips);
        // The wait on status completed makes sure the engine has taken in the result before the
        // screens are opened.
        CocosSide.await(() -> info(engine, "1001").getStatus().equals("completed"));

        Fragment details = firstTournament(myTournaments(lobby)).getChildFragmentManager().findFragmentByTag("Details_Fragment");
        // A completed tournament relabels the joined-players button as View Winners and opens the
        // winners in the same dialog.
        assertEquals("View Winners", text(details.getView(), R.id.btn_joined_players));
        details.getView().findViewById(R.id.btn_joined_players).performClick();
        CocosSide.await(() -> details.getParentFragmentManager().findFragmentByTag("TOURNAMNET_DETAILS") != null
                && populated(details.getParentFragmentManager().findFragmentByTag("TOURNAMNET_DETAILS").getView().findViewById(R.id.list_tables)).getChildCount() == 3);
        ListView rows = details.getParentFragmentManager().findFragmentByTag("TOURNAMNET_DETAILS").getView().findViewById(R.id.list_tables);
        // Winners are ranked by chips, highest first: other1 with 900, player1001 with 300, then
        // other2 with 100.
        assertEquals("other1", text(rows.getChildAt(0), R.id.total_players));
        assertEquals("900", text(rows.getChildAt(0), R.id.player_qualify));
        // The break_time column carries the prize: 500 for rank 1 and 300 for rank 2.
        assertEquals("500", text(rows.getChildAt(0), R.id.break_time));
        assertEquals("player1001", text(rows.getChildAt(1), R.id.total_players));
        assertEquals("300", text(rows.getChildAt(1), R.id.break_time));
        assertEquals("100", text(rows.getChildAt(2), R.id.player_qualify));
    }
}
