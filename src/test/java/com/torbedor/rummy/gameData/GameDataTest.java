/*
 * Checks how GameData turns cash tables and tournament rooms into the lobby's choices. Cash tables
 * come in either as a list of GameInfo or as a map of server rooms read through their variables,
 * and queries narrow them by game type, players, cards and entry fee. Tournament rooms are grouped
 * by the word and number of their group name, then filtered by the player's own tournaments and by
 * start hour. GameData.myTournament and GameData.sTFinalGamesList are static, so membership and
 * results outlive one GameData.
 */
package com.torbedor.rummy.gameData;

import static org.junit.Assert.assertEquals;

import com.torbedor.rummy.models.TournamentGroupModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sfs2x.client.entities.Room;
import sfs2x.client.entities.SFSRoom;
import sfs2x.client.entities.variables.RoomVariable;

@RunWith(RobolectricTestRunner.class)
public class GameDataTest {

    /**
     * myTournament is static and survives between tests in one JVM, so the "12" the tournament
     * test adds would otherwise count in later tests.
     */
    @After
    public void forgetMyTournaments() {
        GameData.myTournament.clear();
    }

    /**
     * The table number goes in both the first and the sixteenth argument, and the getActiveTable
     * assertions read it back, so both places must agree; the card count is set after
     * construction.
     */
    private static GameInfo game(String gameType, String players, String entryFee, String cards, int table) {
        GameInfo game = new GameInfo(table, "Table", gameType, players, "TAKE SEAT", entryFee, "Normal", "0", "0", "CASH", "0.0",
                "0.0", "1", "0", "0", table, "1");
        game.setNumOfCard(cards);
        return game;
    }

    /** A start time in India time, as the server's rooms carry it. */
    private static double at(int hour, int minute) {
        // A fixed day in the Asia/Calcutta zone keeps the hour the same in whatever zone the JVM
        // runs; the milliseconds field keeps the current clock's value, so only hour and minute
        // are exact.
        Calendar time = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"));
        time.set(2030, Calendar.JANUARY, 10, hour, minute, 0);
        return time.getTimeInMillis();
    }

    /**
     * The id serves as the room id, as the map key callers use, and as the tournamentId variable;
     * startTime stays a double of epoch milliseconds.
     */
    private static Room tournament(int id, String name, String group, String type, double start) {
        SFSRoom room = new SFSRoom(id, name, "tournamentRoom");
        for (Object[] variable : new Object[][]{{"tournamentName", name}, {"tournamentGroupName", group}, {"tournamentGroupType", type},
                {"startTime", start}, {"status", "registering"}, {"entryFee", "0"}, {"tournamentId", id}}) {
            room.setVariable(new RoomVariable((String) variable[0], variable[1]));
        }
        return room;
    }

    @Test
    public void gamesAreGroupedByTypePlayersAndFeeOnceEachInListOrder() {
        GameData data = new GameData();
        data.setGameData(new CopyOnWriteArrayList<>(Arrays.asList(game("Pool-201", "6", "50", "13", 1), game("Pool-101", "2", "10", "13", 2),
                game("Pool-101", "2", "50", "13", 3), game("Pool-101", "6", "10", "13", 4), game("Pool-101", "2", "10", "21", 5),
                game("Pool-101", "2", "10", "13", 6))));
        // Worked through: types come out without "Pool-" in first-seen order, 201 then 101; for
        // 101 with 13 cards the players are 2 and 6, the 21-card table left out; fees for 101/13/2
        // are 10 and 50 once each though tables 2 and 6 both cost 10; the single-table query
        // returns table 2, the first of those two, and the all-fees query returns tables 2, 3 and
        // 6.
        assertEquals(Arrays.asList("201", "101"), data.getGameTypes("(Pool-)\\d"));
        assertEquals(Arrays.asList("2", "6"), data.getPlayers("13", "101", "(Pool-)\\d"));
        assertEquals(Arrays.asList(10, 50), data.getGameEntryFee("101", "13", "2", "Normal", "(Pool-)\\d"));
        assertEquals(2, data.getFinalGamePoolDeal("101", 10, "13", "2", "(Pool-)\\d").getActiveTable());
        assertEquals(3, data.getFinalGamesPoolDeal("101", "13", "2", "CASH").size());
    }

    @Test
    public void lobbyRoomsOfTheFourCardGroupsBecomeTheGameList() {
        Map<Integer, Room> rooms = new LinkedHashMap<>();
        // Of the two rooms, with groupId "13-5-2" and "7-5-2", the size assertion expects only one
        // to become a game, and the 13-card query finds it.
        for (Object[] group : new Object[][]{{1, "13-5-2"}, {2, "7-5-2"}}) {
            SFSRoom room = new SFSRoom((Integer) group[0], "Table " + group[0], "gameRoom");
            for (Object[] variable : new Object[][]{{"groupId", group[1]}, {"gameType", "Pool-101"}, {"maxPlayers", 2}, {"entryFee", 10},
                    {"totPlrPlaying", 1}, {"activeTable", 7}, {"cashOrPromo", "CASH"}}) {
                room.setVariable(new RoomVariable((String) variable[0], variable[1]));
            }
            rooms.put(room.getId(), room);
        }
        GameData data = new GameData();
        data.setGameData(rooms);
        assertEquals(1, data.mGameList.size());
        assertEquals(Arrays.asList(10), data.getGameEntryFee("101", "13", "2", "0", "(Pool-)\\d"));
        // The active table comes from the activeTable variable, 7, not from the room id 1.
        assertEquals(7, data.getFinalGamePoolDeal("101", 10, "13", "2", "(Pool-)\\d").getActiveTable());
    }

    @Test
    public void tournamentsAreGroupedByPriorityAndFilteredByGroupMembershipAndStartHour() {
        Map<Integer, Room> rooms = new LinkedHashMap<>();
        rooms.put(11, tournament(11, "Weekly Cup", "Weekly-2", "Time", at(9, 0)));
        rooms.put(12, tournament(12, "Morning Roll", "daily-1", "Time", at(11, 59)));
        rooms.put(13, tournament(13, "Noon Roll", "Daily-3", "Time", at(12, 0)));
        rooms.put(14, tournament(14, "Late Noon", "Daily-3", "Round", at(12, 30)));
        GameData data = new GameData();
        data.setTournamentGameData(rooms);

        List<String> groups = new ArrayList<>();
        for (TournamentGroupModel group : data.getTournamentGroupName()) groups.add(group.getTournamentName() + group.getPriority());
        // Expected: group names are upper-cased and split at the dash, the three daily rooms merge
        // into one DAILY group carrying priority 1, and DAILY1 comes before WEEKLY2 though the
        // weekly room was added first.
        assertEquals(Arrays.asList("DAILY1", "WEEKLY2"), groups);

        GameData.myTournament.add("12");
        // getTournamentGame("daily") is expected to return two rooms, and with "12" in
        // myTournament getMyTournamentGame returns one.
        assertEquals(2, data.getTournamentGame("daily").size());
        assertEquals(1, data.getMyTournamentGame().size());
        // The result is dropped; the call stands before the hour queries, which read the selection
        // it makes.
        data.getTournamentGame("All");
        // The distinct start hours across all rooms come out as 9 and 12.
        assertEquals(Arrays.asList(9, 12), data.getTournamentStartTime("All"));
        // An hour window keeps its last hour only on the hour.
        data.getFinalTournamentList("All", 9, 12);
        List<Integer> kept = new ArrayList<>();
        // Nothing is taken from the call's return; the kept rooms are read from the static
        // sTFinalGamesList.
        for (TournamentGameInfo game : GameData.sTFinalGamesList) kept.add(game.getmTableId());
        // Between 9 and 12, rooms 11 (9:00) and 13 (12:00) stay, while room 14 at 12:30, inside
        // the last hour but off the hour, is dropped.
        assertEquals(Arrays.asList(11, 13), kept);
        // Only room 14 is of type Round, so its 12:30 start gives hour 12.
        assertEquals(Arrays.asList(12), data.getTournamentStartTime("Round"));
    }
}
