/*
 * Stand-in for the SmartFox 2X game server the old client (com.torbedor.rummy.khelplayclient) connects to, which is
 * not rebuilt here. This small in-process server lets the engine's handlers run: the stand-in sfs2x.client.SmartFox
 * hands it every request on the main thread and it answers with events computed from what it holds in memory:
 * players and their wallets, the lobby rooms, the game-selection rooms of each group "<cards>-<Point|Pool|Deal>-
 * <CASH|PROMO>" with the table room each one opens (group "gameRoom"), seats at those tables, and tournaments
 * (group "tournamentRoom") with their registrations; a tournament's status changes only by setTournamentStatus, and its
 * results are the ones completeTournament records.
 *
 * It answers connection, login (joining the "Lobby" room, which sends "roomInfo", and subscribing the
 * "tournamentRoom" group), group subscriptions, joins and leaves, public messages, pings, balances, the player's
 * open tables, taking and leaving a seat, a table's score board, and the tournament lobby's requests. It deals no
 * cards: no game is played at its tables, and its tournaments stay open for registration until the operator's calls.
 * A running tournament plays its levels by the times its structure gives (at least the first once it runs), its
 * players keeping the chips they started with.
 */
package sfsstandin;

import android.text.TextUtils;
import android.util.Log;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import sfs2x.client.SmartFox;
import sfs2x.client.entities.SFSRoom;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.RoomVariable;
import sfs2x.client.requests.BaseRequest;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.JoinRoomRequest;
import sfs2x.client.requests.LeaveRoomRequest;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.requests.PublicMessageRequest;
import sfs2x.client.requests.SubscribeRoomGroupRequest;
import sfs2x.client.requests.UnsubscribeRoomGroupRequest;

public final class GameServer {
    private static final String TAG = "SfsStandInServer";
    public static final String ZONE = "Rummy";
    /** The domain every room serves; rooms are shown to players whose domain id this contains. */
    public static final String DOMAIN_ID = "1";
    private static final String LOBBY = "Lobby";
    private static final String TOURNAMENT_LOBBY = "TournamentLobby";
    private static final String TABLE_GROUP = "gameRoom";
    private static final String TOURNAMENT_GROUP = "tournamentRoom";
    private static final List<String> DEFAULT_GROUPS = Arrays.asList("lobby", "tournamentLobby");
    /** A new player's wallet. */
    private static final double START_CASH = 1000;
    private static final int START_PRACTICE_CHIPS = 10000;
    private static final long MINUTE = 60 * 1000L;
    /** Every tournament has this many levels of this many minutes. */
    private static final int LEVELS = 3;
    private static final int LEVEL_MINUTES = 20;
    /** A player's chips when a tournament starts; no game is played, so the players keep them while it runs. */
    private static final int START_CHIPS = 1000;

    private static GameServer sInstance;

    private final Map<Integer, SFSRoom> rooms = new LinkedHashMap<>();
    private final Map<Integer, List<Session>> roomUsers = new HashMap<>();
    private final Map<SmartFox, Session> sessions = new HashMap<>();
    private final Map<Long, Wallet> wallets = new HashMap<>();
    private final Map<Integer, Table> tables = new LinkedHashMap<>();
    private final Map<Integer, Tournament> tournaments = new LinkedHashMap<>();
    private final List<String> gameGroups = new ArrayList<>();
    private int nextRoomId = 1;
    private int nextUserId = 1;

    public static synchronized GameServer get() {
        if (sInstance == null) sInstance = new GameServer();
        return sInstance;
    }

    private static final class Session {
        final SmartFox client;
        User user;
        long playerId;
        final Set<String> groups = new LinkedHashSet<>();
        final Set<Integer> joined = new LinkedHashSet<>();

        Session(SmartFox client) {
            this.client = client;
        }
    }

    private static final class Wallet {
        double cash = START_CASH;
        int practice = START_PRACTICE_CHIPS;
    }

    private static final class Seat {
        final long playerId;
        final String name;
        final double points;

        Seat(long playerId, String name, double points) {
            this.playerId = playerId;
            this.name = name;
            this.points = points;
        }
    }

    /** A table room and the game-selection room that lists it. */
    private static final class Table {
        final SFSRoom listing;
        final SFSRoom room;
        final Map<Integer, Seat> seats = new TreeMap<>();

        Table(SFSRoom listing, SFSRoom room) {
            this.listing = listing;
            this.room = room;
        }
    }

    private static final class Tournament {
        final SFSRoom room;
        final int fee;
        final Map<Long, String> registered = new LinkedHashMap<>();
        final List<Long> waiting = new ArrayList<>();
        /** Once completed: "rank,player,chips[,prize]" in rank order. */
        final List<String> results = new ArrayList<>();

        Tournament(SFSRoom room, int fee) {
            this.room = room;
            this.fee = fee;
        }
    }

    private GameServer() {
        newRoom(LOBBY, "lobby");
        newRoom(TOURNAMENT_LOBBY, "tournamentLobby");
        int commonId = 1;
        for (String cards : new String[]{"13", "21", "27", "10"}) {
            for (String currency : new String[]{"CASH", "PROMO"}) {
                boolean cash = currency.equals("CASH");
                for (int maxPlayers : new int[]{2, 6}) {
                    for (double pointValue : cash ? new double[]{0.1, 1} : new double[]{1}) {
                        addGame(cards + "-Point-" + currency, commonId++, "Point-Joker", maxPlayers, 0, pointValue, cards, currency);
                    }
                    for (String pool : new String[]{"Pool-101", "Pool-201"}) {
                        for (int fee : cash ? new int[]{10, 50} : new int[]{100}) {
                            addGame(cards + "-Pool-" + currency, commonId++, pool, maxPlayers, fee, 0, cards, currency);
                        }
                    }
                }
                for (int deals : new int[]{2, 3}) {
                    addGame(cards + "-Deal-" + currency, commonId++, "Pool-Best of " + deals, deals == 2 ? 2 : 6,
                            cash ? 20 : 100, 0, cards, currency);
                }
            }
        }
        long now = System.currentTimeMillis();
        addTournament(1001, "Daily Freeroll", "Daily-1", 0, now + 60 * MINUTE, 100);
        addTournament(1002, "Weekly Cash Cup", "Weekly-2", 50, now + 24 * 60 * MINUTE, 50);
    }

    private SFSRoom newRoom(String name, String groupId) {
        SFSRoom room = new SFSRoom(nextRoomId++, name, groupId);
        rooms.put(room.getId(), room);
        roomUsers.put(room.getId(), new ArrayList<>());
        return room;
    }

    /** A game-selection room in its group, and the table room it opens (its activeTable). */
    private void addGame(String groupId, int commonId, String gameType, int maxPlayers, int entryFee, double pointValue,
                         String cards, String currency) {
        if (!gameGroups.contains(groupId)) gameGroups.add(groupId);
        SFSRoom listing = newRoom(groupId + "-" + commonId, groupId);
        SFSRoom table = newRoom("Table-" + commonId, TABLE_GROUP);
        // A point game's buy-in covers 80 points, the most a hand can lose.
        double betAmt = pointValue * 80;
        String totalPrize = String.valueOf(entryFee * maxPlayers);
        for (SFSRoom room : new SFSRoom[]{listing, table}) {
            set(room, "domainId", DOMAIN_ID, "gameType", gameType, "maxPlayers", maxPlayers, "entryFee", entryFee,
                    "turnType", "Normal", "betAmt", betAmt, "pointValue", pointValue, "commonId", commonId,
                    "totalPrize", totalPrize, "cashOrPromo", currency, "numOfCard", cards, "activeTable", table.getId(),
                    "totPlrPlaying", 0, "totPlrWaiting", 0, "seatedPls", "0", "roomState", "TAKE SEAT");
        }
        set(table, "roomId", table.getId(), "turnTime", 30, "waitTime", 30);
        tables.put(table.getId(), new Table(listing, table));
    }

    private void addTournament(int tournamentId, String name, String groupName, int fee, long startTime, int maxReg) {
        SFSRoom room = newRoom("Tournament-" + tournamentId, TOURNAMENT_GROUP);
        Tournament tournament = new Tournament(room, fee);
        set(room, "domainId", DOMAIN_ID, "tournamentId", tournamentId, "tournamentName", name,
                "tournamentGroupName", groupName, "tournamentGroupType", "Time", "entryFee", String.valueOf(fee),
                "startTime", (double) startTime, "regStartTime", (double) System.currentTimeMillis(),
                "minRegNum", 2, "maxRegNum", maxReg, "regNum", 0, "waitNum", 0, "status", "registering",
                "isWhenFill", "N", "commonId", tournamentId);
        tournaments.put(room.getId(), tournament);
        set(room, "totalPrize", String.valueOf(prizePool(tournament)));
    }

    private static void set(SFSRoom room, Object... nameValues) {
        for (int i = 0; i < nameValues.length; i += 2) {
            room.setVariable(new RoomVariable((String) nameValues[i], nameValues[i + 1]));
        }
    }

    // ---- sessions and requests (all on the main thread) ----

    public void connect(SmartFox client) {
        if (sessions.containsKey(client)) return;
        Session session = new Session(client);
        sessions.put(client, session);
        event(session, "connection", "success", true);
    }

    /** Leaves the session's rooms; its seats stay taken, so it finds its tables again at the next login. */
    public void disconnect(SmartFox client) {
        Session session = sessions.remove(client);
        if (session == null) return;
        for (int roomId : new ArrayList<>(session.joined)) removeFromRoom(session, rooms.get(roomId), false);
        event(session, "connectionLost", "reason", "manual");
    }

    /** The link to the client goes dead: the server forgets its session and neither side is told. */
    public void lose(SmartFox client) {
        // SmartFox 2X removes a user whose link drops from its rooms and tells the other users.
        // This stub only drops the session from the sessions map, so the session stays in
        // roomUsers and keeps receiving those rooms' events.
        sessions.remove(client);
    }

    public void handle(SmartFox client, BaseRequest request) {
        Session session = sessions.get(client);
        if (session == null) {
            Log.w(TAG, "request from a client that is not connected: " + request.getClass().getSimpleName());
        } else if (request instanceof LoginRequest) {
            login(session, (LoginRequest) request);
        } else if (session.user == null) {
            Log.w(TAG, "request before login: " + request.getClass().getSimpleName());
        } else if (request instanceof ExtensionRequest) {
            extension(session, (ExtensionRequest) request);
        } else if (request instanceof JoinRoomRequest) {
            JoinRoomRequest join = (JoinRoomRequest) request;
            Integer leave = join.getRoomIdToLeave();
            // A null room to leave leaves no room here. SmartFox 2X instead leaves the last joined
            // room when no id is given, and leaves none only for a negative id. This stub also
            // leaves before it joins, so the old room is left even when the join below fails.
            if (leave != null && leave >= 0 && session.joined.contains(leave)) leave(session, rooms.get(leave));
            join(session, findRoom(join.getIdOrName()));
        } else if (request instanceof LeaveRoomRequest) {
            LeaveRoomRequest leave = (LeaveRoomRequest) request;
            if (leave.getRoom() != null) leave(session, rooms.get(leave.getRoom().getId()));
        } else if (request instanceof PublicMessageRequest) {
            publicMessage(session, (PublicMessageRequest) request);
        } else if (request instanceof SubscribeRoomGroupRequest) {
            subscribe(session, ((SubscribeRoomGroupRequest) request).getGroupId());
        } else if (request instanceof UnsubscribeRoomGroupRequest) {
            unsubscribe(session, ((UnsubscribeRoomGroupRequest) request).getGroupId());
        }
    }

    private SFSRoom findRoom(Object idOrName) {
        if (idOrName instanceof Integer) return rooms.get(idOrName);
        for (SFSRoom room : rooms.values()) {
            if (room.getName().equals(idOrName)) return room;
        }
        return null;
    }

    private void login(Session session, LoginRequest request) {
        if (session.user != null) {
            event(session, "loginError", "errorMessage", "Already logged in");
            return;
        }
        if (!ZONE.equals(request.getZoneName())) {
            event(session, "loginError", "errorMessage", "Zone does not exist: " + request.getZoneName());
            return;
        }
        int userId = nextUserId++;
        String name = request.getUserName() == null || request.getUserName().isEmpty() ? "Guest#" + userId : request.getUserName();
        session.user = new User(userId, name);
        ISFSObject params = request.getParams();
        session.playerId = params != null && params.containsKey("playerId") ? params.getLong("playerId") : userId;
        if (!wallets.containsKey(session.playerId)) wallets.put(session.playerId, new Wallet());
        session.groups.addAll(DEFAULT_GROUPS);
        List<SFSRoom> defaultRooms = new ArrayList<>();
        for (String group : DEFAULT_GROUPS) defaultRooms.addAll(roomsOf(group));
        event(session, "login", "user", session.user, "zone", ZONE, "data", new SFSObject(), "roomList", defaultRooms);
        join(session, findRoom(LOBBY));
        subscribe(session, TOURNAMENT_GROUP);
    }

    private List<SFSRoom> roomsOf(String groupId) {
        List<SFSRoom> list = new ArrayList<>();
        for (SFSRoom room : rooms.values()) {
            if (room.getGroupId().equals(groupId)) list.add(room);
        }
        return list;
    }

    private void subscribe(Session session, String groupId) {
        if (roomsOf(groupId).isEmpty()) {
            event(session, "roomGroupSubscribeError", "errorMessage", "Group not found: " + groupId);
        } else if (!session.groups.add(groupId)) {
            event(session, "roomGroupSubscribeError", "errorMessage", "Group already subscribed: " + groupId);
        } else {
            event(session, "roomGroupSubscribe", "groupId", groupId, "newRooms", roomsOf(groupId));
        }
    }

    private void unsubscribe(Session session, String groupId) {
        if (!session.groups.remove(groupId)) {
            event(session, "roomGroupUnsubscribeError", "errorMessage", "Group not subscribed: " + groupId);
        } else {
            event(session, "roomGroupUnsubscribe", "groupId", groupId);
        }
    }

    private void join(Session session, SFSRoom room) {
        if (room == null) {
            event(session, "roomJoinError", "errorMessage", "Room not found", "errorCode", 20);
            return;
        }
        if (session.joined.contains(room.getId())) {
            event(session, "roomJoinError", "errorMessage", "User is already in this room!", "errorCode", 19);
            return;
        }
        // Rooms here have no user limit, so any number of sessions can join one, unlike SmartFox
        // 2X rooms, which refuse a join beyond their maxUsers. The maxPlayers variable limits only
        // the seats that takeSeat gives out.
        for (Session other : roomUsers.get(room.getId())) event(other, "userEnterRoom", "user", session.user, "room", room);
        roomUsers.get(room.getId()).add(session);
        session.joined.add(room.getId());
        event(session, "roomJoin", "room", room);
        if (room.getName().equals(LOBBY)) {
            SFSObject info = new SFSObject();
            info.putSFSArray("alreadyJoinRooms", openTables(session.playerId));
            info.putUtfStringArray("configRoomGroupIds", gameGroups);
            info.putBool("serverRestart", false);
            ext(session, "roomInfo", info, room);
        }
        Table table = tables.get(room.getId());
        if (table != null) {
            SFSObject status = new SFSObject();
            status.putInt("rndNo", 0);
            StringBuilder players = new StringBuilder();
            for (Map.Entry<Integer, Seat> seat : table.seats.entrySet()) {
                if (players.length() > 0) players.append(',');
                players.append(seat.getKey()).append(':').append(seat.getValue().playerId).append(':')
                        .append(seat.getValue().name).append(':').append((long) seat.getValue().points);
            }
            status.putUtfString("plsStr", players.toString());
            ext(session, "roomStatus", status, room);
        }
    }

    /** A player leaving a table room gives up the seat there. */
    private void leave(Session session, SFSRoom room) {
        if (room == null || !session.joined.contains(room.getId())) return;
        Table table = tables.get(room.getId());
        if (table != null) freeSeat(session, table);
        removeFromRoom(session, room, true);
    }

    private void removeFromRoom(Session session, SFSRoom room, boolean tellSelf) {
        for (Session other : roomUsers.get(room.getId())) {
            if (tellSelf || other != session) event(other, "userExitRoom", "user", session.user, "room", room);
        }
        roomUsers.get(room.getId()).remove(session);
        session.joined.remove(room.getId());
    }

    private void publicMessage(Session session, PublicMessageRequest request) {
        SFSRoom room = request.getRoom() != null ? rooms.get(request.getRoom().getId()) : null;
        if (room == null || !session.joined.contains(room.getId())) return;
        for (Session other : roomUsers.get(room.getId())) {
            event(other, "publicMessage", "sender", session.user, "message", request.getMessage(), "room", room,
                    "data", request.getParams());
        }
    }

    // ---- extension commands ----

    private void extension(Session session, ExtensionRequest request) {
        String cmd = request.getExtCmd();
        ISFSObject in = request.getParams() != null ? request.getParams() : new SFSObject();
        SFSRoom room = request.getRoom() != null ? rooms.get(request.getRoom().getId()) : null;
        Tournament tournament = in.containsKey("sfsId") ? tournaments.get(in.getInt("sfsId")) : null;
        SFSObject out = new SFSObject();
        switch (cmd) {
            case "zoneRequest.ping":
            case "lobbyRequest.connectAgain":
                ext(session, "pingResp", out, null);
                return;
            case "lobbyRequest.trackingData":
                Log.i(TAG, session.user.getName() + " tracking id " + in.getUtfString("cleverTapId"));
                return;
            case "lobbyRequest.getBal":
                sendBalance(session);
                return;
            case "lobbyRequest.alreadyJoinRoomReq":
                out.putSFSArray("alreadyJoinRooms", openTables(session.playerId));
                ext(session, "alreadyJoinRoomResp", out, room);
                return;
            case "tournamentRequest.tournamentDataReq":
                ext(session, "tournamentData", tournamentData(session), room);
                return;
        }
        if (cmd.startsWith("tournamentRequest.") && tournament != null) {
            tournamentCommand(session, tournament, cmd.substring(cmd.indexOf('.') + 1), in, room);
        } else if ((cmd.startsWith("roomRequest.") || cmd.startsWith("tournamentGameRequest.")) && room != null
                && tables.containsKey(room.getId())) {
            tableCommand(session, tables.get(room.getId()), cmd.substring(cmd.indexOf('.') + 1), in);
        } else {
            Log.i(TAG, "not answered: " + cmd + " " + in.getDump(false));
        }
    }

    private void sendBalance(Session session) {
        Wallet wallet = wallets.get(session.playerId);
        SFSObject out = new SFSObject();
        out.putDouble("cash", wallet.cash);
        out.putInt("promo", wallet.practice);
        ext(session, "updateBal", out, null);
    }

    /** The tables where the player holds a seat. */
    private SFSArray openTables(long playerId) {
        SFSArray array = new SFSArray();
        for (Table table : tables.values()) {
            for (Seat seat : table.seats.values()) {
                if (seat.playerId != playerId) continue;
                SFSRoom room = table.room;
                SFSObject entry = new SFSObject();
                entry.putInt("RoomId", room.getId());
                entry.putUtfString("cashOrPromo", room.getVariable("cashOrPromo").getStringValue());
                entry.putUtfString("amt", isPointGame(table) ? String.valueOf(requiredAmount(table)) : String.valueOf((int) requiredAmount(table)));
                entry.putUtfString("gameType", room.getVariable("gameType").getStringValue());
                entry.putInt("maxPlayers", room.getVariable("maxPlayers").getIntValue());
                entry.putUtfString("numOfCard", room.getVariable("numOfCard").getStringValue());
                array.addSFSObject(entry);
            }
        }
        return array;
    }

    private static boolean isPointGame(Table table) {
        return table.room.getVariable("gameType").getStringValue().startsWith("Point");
    }

    /** A point game's buy-in, or the entry fee. */
    private static double requiredAmount(Table table) {
        return isPointGame(table) ? table.room.getVariable("betAmt").getDoubleValue() : table.room.getVariable("entryFee").getIntValue();
    }

    private void tableCommand(Session session, Table table, String action, ISFSObject in) {
        SFSObject out = new SFSObject();
        switch (action) {
            case "confirm":
                takeSeat(session, table, in);
                break;
            case "clickLeaveTable":
                leave(session, table.room);
                break;
            case "connectAgain":
            case "isConnect":
                ext(session, "pingResp", out, null);
                break;
            case "score":
                out.putInt("totRnd", 0);
                for (Map.Entry<Integer, Seat> seat : table.seats.entrySet()) out.putInt("pl" + seat.getKey(), 0);
                ext(session, "score", out, table.room);
                break;
            case "lastResult":
                out.putInt("tot", 0);
                out.putUtfString("wildCard", "");
                ext(session, "lastResult", out, table.room);
                break;
            case "historyCard":
                out.putUtfString("str", "");
                ext(session, "historyCard", out, table.room);
                break;
            default:
                Log.i(TAG, "no game is dealt at the stand-in's tables: " + action + " " + in.getDump(false));
        }
    }

    private void takeSeat(Session session, Table table, ISFSObject in) {
        int maxPlayers = table.room.getVariable("maxPlayers").getIntValue();
        Integer seatNo = in.getInt("seatNo");
        SFSObject out = new SFSObject();
        boolean seated = false;
        for (Seat seat : table.seats.values()) seated |= seat.playerId == session.playerId;
        if (seatNo == null || seatNo < 1 || seatNo > maxPlayers || table.seats.containsKey(seatNo) || seated) {
            out.putUtfString("Message", seated ? "You are already seated at this table." : "This seat is not free.");
            ext(session, "errInRoom", out, table.room);
            return;
        }
        double amount = isPointGame(table) && in.containsKey("amt") ? in.getDouble("amt") : requiredAmount(table);
        Wallet wallet = wallets.get(session.playerId);
        boolean cash = table.room.getVariable("cashOrPromo").getStringValue().equals("CASH");
        if ((cash ? wallet.cash : wallet.practice) < amount) {
            ext(session, "noTableBal", out, table.room);
            return;
        }
        Seat seat = new Seat(session.playerId, session.user.getName(), isPointGame(table) ? amount : 0);
        table.seats.put(seatNo, seat);
        out.putInt("seatNo", seatNo);
        out.putLong("userId", seat.playerId);
        out.putDouble("num", seat.points);
        out.putUtfString("uName", seat.name);
        out.putUtfString("msg", "confirmed");
        for (Session other : roomUsers.get(table.room.getId())) ext(other, "seatConfResp", out, table.room);
        updateSeatCount(table);
    }

    private void freeSeat(Session session, Table table) {
        for (Map.Entry<Integer, Seat> seat : table.seats.entrySet()) {
            if (seat.getValue().playerId != session.playerId) continue;
            table.seats.remove(seat.getKey());
            SFSObject out = new SFSObject();
            out.putUtfString("name", seat.getValue().name);
            for (Session other : roomUsers.get(table.room.getId())) {
                if (other != session) ext(other, "freeSeat", out, table.room);
            }
            updateSeatCount(table);
            return;
        }
    }

    private void updateSeatCount(Table table) {
        int count = table.seats.size();
        String state = count < table.room.getVariable("maxPlayers").getIntValue() ? "TAKE SEAT" : "WATCH";
        for (SFSRoom room : new SFSRoom[]{table.listing, table.room}) {
            updateVariables(room, "seatedPls", String.valueOf(count), "totPlrWaiting", count, "roomState", state);
        }
    }

    /** Sets room variables and tells every session that joined the room or subscribed its group. */
    private void updateVariables(SFSRoom room, Object... nameValues) {
        set(room, nameValues);
        ArrayList<String> changed = new ArrayList<>();
        for (int i = 0; i < nameValues.length; i += 2) changed.add((String) nameValues[i]);
        for (Session session : sessions.values()) {
            // Every changed variable reaches the subscribers of the room's group. SmartFox 2X
            // sends a room variable update to users outside the room only when the variable is
            // global; otherwise only the users in the room are told.
            if (session.joined.contains(room.getId()) || session.groups.contains(room.getGroupId())) {
                event(session, "roomVariablesUpdate", "room", room, "changedVars", new ArrayList<>(changed));
            }
        }
    }

    // ---- tournaments ----

    /**
     * The operator's switch of a tournament's status (the stand-in plays none, so none starts by itself): the room's
     * status changes and every session of the tournament group is told (tournamentStatus).
     */
    public void setTournamentStatus(int tournamentId, String status) {
        for (Tournament tournament : tournaments.values()) {
            if (tournament.room.getVariable("tournamentId").getIntValue() != tournamentId) continue;
            updateVariables(tournament.room, "status", status);
            SFSObject out = new SFSObject();
            out.putInt("tId", tournament.room.getId());
            out.putUtfString("status", status);
            for (Session session : sessions.values()) {
                if (session.groups.contains(TOURNAMENT_GROUP)) ext(session, "tournamentStatus", out, findRoom(TOURNAMENT_LOBBY));
            }
        }
    }

    /**
     * The operator's record of a finished tournament (the stand-in plays none): the players' closing chips. The
     * registered players are ranked by chips, the first three are paid the prizes and the tournament is completed.
     */
    public void completeTournament(int tournamentId, Map<Long, Integer> chips) {
        for (Tournament tournament : tournaments.values()) {
            if (tournament.room.getVariable("tournamentId").getIntValue() != tournamentId) continue;
            List<Long> ranked = new ArrayList<>(tournament.registered.keySet());
            ranked.sort((a, b) -> chips.getOrDefault(b, 0) - chips.getOrDefault(a, 0));
            String[] prizes = prizes(tournament).split(";");
            tournament.results.clear();
            for (int rank = 1; rank <= ranked.size(); rank++) {
                long playerId = ranked.get(rank - 1);
                String result = rank + "," + tournament.registered.get(playerId) + "," + chips.getOrDefault(playerId, 0);
                if (rank <= prizes.length) {
                    String prize = prizes[rank - 1].split(",")[1];
                    wallets.get(playerId).cash += Integer.parseInt(prize);
                    result += "," + prize;
                }
                tournament.results.add(result);
            }
        }
        setTournamentStatus(tournamentId, "completed");
    }

    /** Page pgNo (rCt records to a page) of the records, joined by the separator, and the number of pages. */
    private static void page(List<String> records, ISFSObject in, String key, String separator, SFSObject out) {
        int perPage = in.containsKey("rCt") ? in.getInt("rCt") : 10;
        int page = in.containsKey("pgNo") ? in.getInt("pgNo") : 1;
        int from = Math.min(records.size(), (page - 1) * perPage);
        out.putUtfString(key, TextUtils.join(separator, records.subList(from, Math.min(records.size(), from + perPage))));
        out.putInt("maxPage", Math.max(1, (records.size() + perPage - 1) / perPage));
    }

    private String ids(Session session, boolean running) {
        List<String> ids = new ArrayList<>();
        for (Tournament tournament : tournaments.values()) {
            String status = tournament.room.getVariable("status").getStringValue();
            boolean isRunning = status.equals("running") || status.equals("freeze");
            if (tournament.registered.containsKey(session.playerId) && (!running || isRunning)) {
                ids.add(String.valueOf(tournament.room.getId()));
            }
        }
        return ids.isEmpty() ? "-1" : TextUtils.join(",", ids);
    }

    private SFSObject tournamentData(Session session) {
        SFSObject out = new SFSObject();
        SFSObject joined = new SFSObject();
        joined.putUtfString("str", ids(session, true));
        out.putSFSObject("alreadyJoinTournament", joined);
        SFSObject mine = new SFSObject();
        mine.putUtfString("ids", ids(session, false));
        out.putSFSObject("myTournament", mine);
        SFSObject help = new SFSObject();
        help.putUtfString("str", "Register before a tournament starts. The entry fee is taken when you register and"
                + " returned when you unregister.");
        out.putSFSObject("helpText", help);
        List<String> open = new ArrayList<>();
        for (Tournament tournament : tournaments.values()) {
            if (tournament.room.getVariable("status").getStringValue().equals("registering")
                    && !tournament.registered.containsKey(session.playerId)) {
                open.add(String.valueOf(tournament.room.getId()));
            }
        }
        SFSObject isNew = new SFSObject();
        isNew.putUtfString("roomIds", TextUtils.join(",", open));
        out.putSFSObject("isTournamentNew", isNew);
        return out;
    }

    private static int prizePool(Tournament tournament) {
        // A free tournament pays a fixed 1000; a paid one pays what its full field brings in.
        return tournament.fee == 0 ? 1000 : tournament.fee * tournament.room.getVariable("maxRegNum").getIntValue();
    }

    /** Rank and prize: half the pool to the first, 30% to the second, 20% to the third. */
    private static String prizes(Tournament tournament) {
        int pool = prizePool(tournament);
        return "1," + pool * 50 / 100 + ";2," + pool * 30 / 100 + ";3," + pool * 20 / 100;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
    }

    /**
     * The level a tournament plays, as its structure times the levels (one every LEVEL_MINUTES from its start): none
     * before it runs, at least the first once the operator has started it, and the last once it is completed.
     */
    private static int currentLevel(SFSRoom room) {
        String status = room.getVariable("status").getStringValue();
        if (status.equals("completed")) return LEVELS;
        if (!status.equals("running") && !status.equals("freeze")) return 0;
        long played = System.currentTimeMillis() - room.getVariable("startTime").getDoubleValue().longValue();
        return (int) Math.max(1, Math.min(LEVELS, 1 + played / (LEVEL_MINUTES * MINUTE)));
    }

    private void tournamentCommand(Session session, Tournament tournament, String action, ISFSObject in, SFSRoom lobby) {
        SFSRoom room = tournament.room;
        String status = room.getVariable("status").getStringValue();
        long start = room.getVariable("startTime").getDoubleValue().longValue();
        Wallet wallet = wallets.get(session.playerId);
        SFSObject out = new SFSObject();
        out.putInt("tId", room.getId());
        switch (action) {
            case "reg":
                String refusal = !status.equals("registering") ? "Registration is closed."
                        : tournament.registered.containsKey(session.playerId) || tournament.waiting.contains(session.playerId)
                        ? "You are already registered." : wallet.cash < tournament.fee
                        ? "Not enough balance for the entry fee." : null;
                if (refusal != null) {
                    out.putBool("success", false);
                    out.putUtfString("msg", refusal);
                } else if (tournament.registered.size() >= room.getVariable("maxRegNum").getIntValue()) {
                    tournament.waiting.add(session.playerId);
                    updateVariables(room, "waitNum", tournament.waiting.size());
                    out.putBool("success", true);
                    out.putInt("num", tournament.waiting.size());
                } else {
                    wallet.cash -= tournament.fee;
                    tournament.registered.put(session.playerId, session.user.getName());
                    updateVariables(room, "regNum", tournament.registered.size());
                    out.putBool("success", true);
                    sendBalance(session);
                }
                ext(session, "confirmResp", out, lobby);
                break;
            case "unreg":
                if (tournament.registered.remove(session.playerId) != null) {
                    wallet.cash += tournament.fee;
                    updateVariables(room, "regNum", tournament.registered.size());
                    sendBalance(session);
                } else if (tournament.waiting.remove(session.playerId)) {
                    updateVariables(room, "waitNum", tournament.waiting.size());
                }
                ext(session, "quitResp", out, lobby);
                break;
            case "playerEligibleReq":
                out.putUtfString("entryFee", String.valueOf(tournament.fee));
                out.putBool("eligible", status.equals("registering") && !tournament.registered.containsKey(session.playerId)
                        && wallet.cash >= tournament.fee);
                ext(session, "playerEligible", out, lobby);
                break;
            case "instructions":
                out.putUtfString("str", room.getVariable("tournamentName").getStringValue() + ": entry fee "
                        + tournament.fee + ", starts at " + time(start) + ", " + room.getVariable("minRegNum").getIntValue()
                        + " to " + room.getVariable("maxRegNum").getIntValue() + " players, " + LEVELS
                        + " levels of " + LEVEL_MINUTES + " minutes. Prizes: " + prizes(tournament) + ".");
                ext(session, "insResp", out, lobby);
                break;
            case "detailInfo":
                out.putUtfString("expectedPrize", String.valueOf(prizePool(tournament)));
                out.putUtfString("regEndTime", String.valueOf(start));
                out.putUtfString("tournamentDuration", String.valueOf(LEVELS * LEVEL_MINUTES * MINUTE));
                ext(session, "detailInfo", out, lobby);
                break;
            case "tournamentStructure":
                // Per level: level, start time, point value, points to qualify, rebuy, reload chips, break.
                StringBuilder levels = new StringBuilder();
                for (int level = 1; level <= LEVELS; level++) {
                    if (level > 1) levels.append(';');
                    levels.append(level).append(',').append(time(start + (level - 1) * LEVEL_MINUTES * MINUTE))
                            .append(',').append(level).append(',').append(level * 1000).append(",N/A,0,");
                }
                out.putUtfString("str", levels.toString());
                out.putInt("currLevel", currentLevel(room));
                out.putInt("maxPage", 1);
                ext(session, "tournamentStructure", out, lobby);
                break;
            case "winnersInfo":
                // Before the tournament is completed there are no winners: only the prizes.
                page(tournament.results, in, "winners", ";", out);
                out.putUtfString("prizeStructure", prizes(tournament));
                ext(session, action, out, lobby);
                break;
            case "prizesInfo":
                out.putUtfString("prizeStructure", prizes(tournament));
                out.putInt("maxPage", 1);
                ext(session, action, out, lobby);
                break;
            case "joinedPlrInfo":
                page(new ArrayList<>(tournament.registered.values()), in, "regPls", ",", out);
                ext(session, "joinedPlrInfo", out, lobby);
                break;
            case "progressInfo":
                StringBuilder progress = new StringBuilder();
                for (int level = 1; level <= LEVELS; level++) {
                    if (level > 1) progress.append(',');
                    progress.append(level).append('#').append(level);
                }
                out.putUtfString("str", progress.toString());
                out.putInt("currLevel", currentLevel(room));
                ext(session, "progressInfo", out, lobby);
                break;
            case "levelProgressInfo":
                int levelNo = in.getInt("levelNo"), current = currentLevel(room);
                if (levelNo > current) {
                    out.putUtfString("levelInfo", "");
                    out.putUtfString("msgStr", "Level " + levelNo + " has not started yet.");
                    out.putInt("maxPage", 1);
                } else {
                    // Per player: rank, chips, name, status ("-1" as msgStr tells the rows came).
                    List<String> rows = new ArrayList<>();
                    if (status.equals("completed")) {
                        for (String result : tournament.results) {
                            String[] r = result.split(",");
                            rows.add(r[0] + "," + r[2] + "," + r[1] + ",Finished");
                        }
                    } else {
                        // Equal chips share the first rank.
                        for (String name : tournament.registered.values()) {
                            rows.add("1," + START_CHIPS + "," + name + "," + (levelNo < current ? "Qualified" : "Playing"));
                        }
                    }
                    page(rows, in, "levelInfo", ";", out);
                    out.putUtfString("msgStr", "-1");
                }
                out.putUtfString("maxPage", String.valueOf(out.getInt("maxPage")));
                ext(session, "levelProgressInfoResp", out, lobby);
                break;
            default:
                Log.i(TAG, "no tournament is played by the stand-in server: " + action + " " + in.getDump(false));
        }
    }

    // ---- sending ----

    private void event(Session session, String type, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) args.put((String) keyValues[i], keyValues[i + 1]);
        session.client.serverEvent(type, args);
    }

    private void ext(Session session, String cmd, SFSObject params, SFSRoom room) {
        if (room == null) {
            event(session, "extensionResponse", "cmd", cmd, "params", params);
        } else {
            // Besides the sourceRoom id that SmartFox 2X puts in an extension response, this event
            // also carries the room object under "room".
            event(session, "extensionResponse", "cmd", cmd, "params", params, "sourceRoom", room.getId(), "room", room);
        }
    }
}
