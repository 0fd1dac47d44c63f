package com.torbedor.rummy.khelplayclient;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import com.torbedor.rummy.KhelActivitiesHandler;
import com.torbedor.rummy.TorbeDorApp;
import com.torbedor.rummy.gameData.GameData;
import com.torbedor.rummy.listener.ChipsRefreshListener;
import com.torbedor.rummy.models.ActiveTableModel;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.models.PingInfo;
import com.torbedor.rummy.models.ResultPlInfo;
import com.torbedor.rummy.models.ScoreBoardRndInfo;
import com.torbedor.rummy.utility.CleverTapManager;
import com.torbedor.rummy.utility.KhelConstants;
import com.torbedor.rummy.utility.NetworkStateReceiver;
import com.torbedor.rummy.utility.SFSConstants;
import com.torbedor.rummy.utility.SfsQueue;
import com.torbedor.rummy.utility.Utils;
import com.smartfoxserver.v2.entities.data.SFSObject;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.androidannotations.annotations.EBean;

import sfs2x.client.SmartFox;
import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.SFSRoom;
import sfs2x.client.entities.User;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.LeaveRoomRequest;

/**
 * Singleton game engine. Reacts to SmartFox connection, room, login and extension
 * events and routes each server command to the matching listener or game-data handler.
 */
@EBean(scope = EBean.Scope.Singleton)
public  class TorbeDorGameEngine implements IEventListener, NetworkStateReceiver.iNetworkStateChangedListener {
    public String helpText;
    public SmartFox mSFSClient;
    /**
     * Holds the ping delays and domain id used throughout dispatch, and the server time.
     */
    public PingInfo mPingInfo = new PingInfo();
    public int commonId = -1;
    /**
     * -1 means no game table. Extension commands are matched against this id through their
     * sourceRoom.
     */
    public int SFS_RoomID = -1;
    public ArrayList<String> tournamentAddId = new ArrayList<>();
    public ArrayList<String> tournamentDeleteId = new ArrayList<>();
    public ArrayList<String> alreadyJoinTournament = new ArrayList<>();
    public IGameUpdatesListener mGameEventListener;
    public Room roomUpdates;
    public GameData sGameData;
    private Context mContext;
    private User currentUser;
    private ILobbyUpdatesListener mLobbyEventListener;
    private boolean showDummyRoom = false;
    private boolean isConnected = false;
    private boolean isPingOrRTReceived = true;
    private boolean isReConnecting = false;
    private boolean isSFSLoggedIn = false;
    private boolean isResultCmd;
    /**
     * Game-group rooms by SFS id. Both this map and tRoomList are cleared when the connection is
     * lost.
     */
    private Map<Integer, Room> roomsMap = new HashMap<>();
    private SfsQueue sfsQueue = new SfsQueue();
    private boolean isCommandProcessing = false;
    /**
     * Tables the player has joined, keyed by room id, with an initial capacity of 3.
     */
    public HashMap<Integer, ActiveTableModel> myTables = new HashMap<>(3);
    /**
     * The handler reaches the engine through a WeakReference, so a pending delayed message does
     * not keep the engine from being collected.
     */
    private Handler pingReqHandler = new PingRequestHandler(new WeakReference<>(this));
    private Map<Integer, Room> tRoomList = new HashMap<>();
    /**
     * Tournament id whose game table should be accepted on roomJoin. 0 until set.
     */
    private int joinTRoomId = 0;
    private boolean isTSeatRequested = false;
    private List<ChipsRefreshListener> chipsRefreshListeners = new ArrayList<>();

    private long playerConnectRcvdTime;

    @Override

    public void dispatch(BaseEvent event) {

        // pingPong events and pingResp commands are left out of the log.
        if (!event.getType().equals("pingPong")) {
            if (!(event.getArguments().get("cmd") != null && event.getArguments().get("cmd").toString().equals("pingResp"))) {
                Utils.log("Khel", "event == " + event.getType() + " " + event.getArguments() + "SFSRoomId = " + SFS_RoomID);
            }
        }

        switch (event.getType()) {

            case "connection":
                Log.d("niksjain", "dispatch: CONNECTION");
                // If the encryption preference is set, login waits for the cryptoInit event.
                // Otherwise it is sent right away.
                if ((Boolean) event.getArguments().get("success")) {
                    if (Utils.getSharedPrefBool(TorbeDorApp.getAppContext(), "SHARED_PREF_USE_ENCRYPTION")) {
                        mSFSClient.initCrypto();
                    } else {
                        doLogin();
                    }

                } else {
                    isConnected = false;
                    setPostPing();
                }
                break;
            case "cryptoInit":
                Log.d("niksjain", "dispatch: CRYPTO_INIT");
                // Login is sent only after a successful crypto init. If it fails, no login is sent
                // from here.
                if ((Boolean) event.getArguments().get("success")) {
                    doLogin();
                }
                break;
            case "connectionLost":
                Log.d("niksjain", "dispatch: CONNECTION_LOST");
                Utils.log("Khel", "OnConnectionLost");
                // All connection state is reset. isPingOrRTReceived goes back to true, its
                // starting value.
                isConnected = false;
                isReConnecting = false;
                isSFSLoggedIn = false;
                isPingOrRTReceived = true;
                // Only one listener is told. The game screen takes precedence, and the lobby is
                // told only when no game listener is set.
                if (mGameEventListener != null) {
                    // No ping is scheduled while the app is in the background. The same check is
                    // made in the lobby branch.
                    if (!KhelActivitiesHandler.isAppFromBackground()){
                        setPostPing();
                    }

                    synchronized (this) {
                        sfsQueue.clear();
                    }

                    mGameEventListener.playerDisconnected("" + getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId(), 112);
                } else if (mLobbyEventListener != null) {
                    if (mSFSClient != null && mSFSClient.isConnected())
                        disconnect();
                    if (!KhelActivitiesHandler.isAppFromBackground()){
                        setPostPing();
                    }
                    mLobbyEventListener.serverConnectionLost();
                }
                // Both room caches are emptied for either listener, so they are rebuilt by the
                // next group subscribe after reconnecting.
                roomsMap.clear();
                tRoomList.clear();
                break;

            case "roomAdd":

                processConnectedBack("ROOM ADDED");
                Room room = (Room) event.getArguments().get("room");

                // Rooms whose domainId variable does not contain this client's domain id are
                // ignored. return here has the same effect as break, since nothing follows the
                // switch.
                if (!room.getVariable("domainId").getStringValue().contains(mPingInfo.getDomainId())) {
                    return;
                }

                // New game-group rooms are not stored in roomsMap here. The listener is only told
                // that the room list changed.
                if (room.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM)) {

                    if (sGameData.roomListUpdateListner != null) {
                        sGameData.roomListUpdateListner.onRoomListUpdate();
                    }
                } else if (room.getGroupId().equalsIgnoreCase("tournamentRoom")) {
                    // The tournament room is cached and its id queued in tournamentAddId before
                    // handler message 205 is posted, so the id is already in the list when that
                    // message is handled.
                    tRoomList.put(room.getId(), room);
                    tournamentAddId.add("" + room.getId());
                    pingReqHandler.sendEmptyMessage(205);
                }
                break;

            case "roomRemove":
                processConnectedBack("ROOM DELETED");

                Room room1 = (Room) event.getArguments().get("room");
                // Removals carry no domain filter. They only take effect for rooms already cached,
                // so removing an unknown room notifies no one and queues no id.
                if (room1.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM)) {

                    if (roomsMap.containsKey(room1.getId())) {
                        roomsMap.remove(room1.getId());
                        try {
                            if (sGameData != null && sGameData.roomListUpdateListner != null) {
                                sGameData.roomListUpdateListner.onRoomListUpdate();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else if (room1.getGroupId().equalsIgnoreCase("tournamentRoom")) {

                    if (tRoomList.containsKey(room1.getId())) {
                        tRoomList.remove(room1.getId());
                        tournamentDeleteId.add("" + room1.getId());
                        pingReqHandler.sendEmptyMessage(206);
                    }
                }
                break;
            case "login":
                Log.d("niksjain", "dispatch: LOGIN");
                isSFSLoggedIn = true;
                mSFSClient.enableLagMonitor(true);
                if (mGameEventListener != null) {
                    mGameEventListener.dismissHCRestartDialog(false);
                    if (roomUpdates != null) {
                        // The ping delay depends on the table. Tournament tables use the promo
                        // delay, other tables use their cashOrPromo variable, a screen without a
                        // table uses the general delay and the lobby uses the lobby delay. A
                        // cashOrPromo value other than PROMO or Cash schedules no ping.
                        if (isTournament()) {
                            pingReqHandler.sendEmptyMessageDelayed(100, mPingInfo.getPromoPingDelay());
                        } else {
                            if (roomUpdates.getVariable("cashOrPromo").getStringValue().equalsIgnoreCase("PROMO")) {
                                pingReqHandler.sendEmptyMessageDelayed(100, mPingInfo.getPromoPingDelay());
                            } else if (roomUpdates.getVariable("cashOrPromo").getStringValue().equalsIgnoreCase("Cash")) {
                                pingReqHandler.sendEmptyMessageDelayed(100, mPingInfo.getCashPingDelay());
                            }
                        }
                    } else {
                        pingReqHandler.sendEmptyMessageDelayed(100, mPingInfo.getPingDelay());

                    }
                } else if (mLobbyEventListener != null) {
                    mLobbyEventListener.dismissHCRestartDialog(false);
                    pingReqHandler.sendEmptyMessageDelayed(100, mPingInfo.getLobbyPingDelay());
                }

                currentUser = (User) event.getArguments().get("user");
                // Subscribing to the room list triggers the roomGroupSubscribe events handled
                // below.
                subscribeRoomlist();
                break;

            case "socketError":
                Log.d("niksjain", "dispatch: SOCKET_ERROR");
                break;

            case "roomGroupSubscribe":

                Utils.log("torbedor", "ROOM GROUP SUBSCRIBE");

                String roomGrpId = event.getArguments().get("groupId").toString();
                if (roomGrpId.contains("CASH") || roomGrpId.contains("PROMO")){
                    handleGameGroupSubscribe(roomGrpId);
                } else if (roomGrpId.contains("tournamentRoom")) {


                    List<Room> subscribedTournamentRooms = mSFSClient.getRoomListFromGroup("tournamentRoom");

                    // tRoomList is rebuilt from scratch on each subscribe, keeping only rooms
                    // whose domainId contains this client's domain id.
                    tRoomList = new HashMap<>();
                    for (int i = 0; i < subscribedTournamentRooms.size(); i++) {

                        if (subscribedTournamentRooms.get(i).getVariable("domainId").getStringValue().contains(mPingInfo.getDomainId())) {
                            tRoomList.put(subscribedTournamentRooms.get(i).getId(), subscribedTournamentRooms.get(i));
                        }
                    }

                    Utils.log("Khel", "subscribe==" + event);

                    Utils.log("Torbedor Tournament Subscribe", "Size Of Tournament Game List== " + tRoomList.size());
                    SFSObject sfsObject = new SFSObject();

                    mSFSClient.send(new ExtensionRequest("tournamentRequest.tournamentDataReq", sfsObject,
                            mSFSClient.getRoomByName("TournamentLobby")));


                    if (sGameData != null) {
                        sGameData.setTournamentGameData(tRoomList);
                        // mLobbyEventListener is called without a null check once sGameData is
                        // set.
                        mLobbyEventListener.roomGroupSubscribeTournament();
                    }
                }
                // Rejoin the game room if it is no longer among the joined rooms
                if (SFS_RoomID != -1) {
                    if (mGameEventListener != null) {
                        if (roomsMap != null && roomsMap.size() != 0) {

                            boolean isRoomIdPresent = false;
                            for (Room room2 : mSFSClient.getJoinedRooms()) {

                                try {
                                    // roomId variables are compared through toString. If
                                    // roomUpdates is null or a variable is missing, the exception
                                    // is caught and the room counts as not present.
                                    isRoomIdPresent = room2.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM) && room2.getVariable("roomId").toString().equals(roomUpdates.getVariable("roomId").toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    isRoomIdPresent = false;
                                }

                                if (isRoomIdPresent) {
                                    break;
                                }
                            }
                            // The client is no longer in its table's room, so roomsMap is searched
                            // for a room whose roomId variable matches the current table's, and
                            // that room is joined. Only the first match is joined.
                            if (!isRoomIdPresent) {
                                for (Room roomTemp : roomsMap.values()) {
                                    String zoneId = roomTemp.getVariable("roomId").toString();

                                    // The outer guard only rules out -1. Any other id of zero or
                                    // below, for example 0, resets and closes the table and ends
                                    // dispatch before anything is joined.
                                    if (SFS_RoomID <= 0) {
                                        resetAndFinishTable();
                                        return;
                                    }

                                    // roomUpdates can be null after a reconnect. It is looked up
                                    // by SFS_RoomID so that the comparison below has a room to
                                    // read.
                                    if (roomUpdates == null) {
                                        roomUpdates = mSFSClient.getRoomById(SFS_RoomID);
                                    }

                                    if (zoneId.equals(roomUpdates.getVariable("roomId").toString())) {
                                        joinRoom(roomTemp.getId());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                break;

            case "roomJoin":
                processConnectedBack("JOIN ROOM");
                // The flag is raised before the room is examined. Only the game-room branch and
                // the matched tournament branch lower it again, so after a lobby join or an
                // unmatched tournament join processNextOne runs with it still true.
                isCommandProcessing = true;

                Room room3 = (Room) event.getArguments().get("room");
                Utils.log("Khel", "QUEUE: ************************** OnJoinRoom start SFS_RoomID: " + SFS_RoomID + " roomID: " + room3.getId());
                // On joining the lobby the client sends its CleverTap identifier as tracking data.
                if (room3.getName().equals("Lobby")) {
                    Utils.log("Khel", " WELCOME TO TORBEDOR RUMMY LOBBY");

                    SFSObject sfsObject = new SFSObject();
                    sfsObject.putUtfString("cleverTapId", CleverTapManager.getInstance().getAttributeIdentifier());
                    mSFSClient.send(new ExtensionRequest("lobbyRequest.trackingData", sfsObject, mSFSClient.getRoomByName("Lobby")));

                    if (mLobbyEventListener != null) {
                        mLobbyEventListener.handleTotalPlayer();
                    }
                } else if (room3.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM)) {
                    roomUpdates = room3;
                    setIsDrop(roomUpdates);
                    SFS_RoomID = room3.getId();
                    commonId = room3.getVariable("commonId").getIntValue();
                    // The table has just changed, so commands queued for the previous table are
                    // dropped. The lock is on this engine, the same monitor used wherever sfsQueue
                    // is cleared here.
                    synchronized (this) {
                        sfsQueue.clear();
                    }
                    isCommandProcessing = false;
                } else if (room3.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {

                    Utils.log("TournamentTableChangeForRound", "IsTSeatRequested" + isTSeatRequested + "TournamentRoomId" + joinTRoomId + "ParentExtensionId" + room3.getVariable("parentExtRoomId").getIntValue());
                    // A tournament table is taken whenever its parentExtRoomId equals joinTRoomId,
                    // with or without a pending seat request, because the second half of the test
                    // covers the first. An unmatched table is left only when no seat request is
                    // pending.
                    if ((isTSeatRequested && joinTRoomId == room3.getVariable("parentExtRoomId").getIntValue()) || (joinTRoomId == room3.getVariable("parentExtRoomId").getIntValue())) {
                        Utils.log("Torbedor Tournament", "SFS ID " + room3.getId() + ", " + isTSeatRequested);
                        roomUpdates = room3;
                        setIsDrop(roomUpdates);
                        SFS_RoomID = room3.getId();
                        synchronized (this) {
                            sfsQueue.clear();
                        }
                        isCommandProcessing = false;
                        isTSeatRequested = false;
                    } else if (!(isTSeatRequested)) {
                        Utils.log("Torbedor Tournament", "SFS ID " + room3.getId() + ", " + isTSeatRequested);
                        mSFSClient.send(new LeaveRoomRequest(mSFSClient.getRoomById(room3.getId())));
                    }
                }
                processNextOne();
                break;

            case "roomJoinError":
                processConnectedBack("JOIN ROOM ERROR");
                String errMsg = event.getArguments().get("errorMessage").toString();
                String errCode = event.getArguments().get("errorCode").toString();
                Utils.log("Khel", " Messsage on JoinRoomError: " + errCode + " , " + errMsg);
                // "already in this room" or error code 19 goes to the reconnect path. Any other
                // error is shown on the game screen, whose listener is called without a null
                // check.
                if (!errMsg.contains("User is already in this room!") && !errCode.equalsIgnoreCase("19")) {
                    mGameEventListener.roomJoinError(errMsg);
                } else {
                    reConnectOnNetwork("engine");
                }
                break;

            case "userExitRoom":
                try {
                    processConnectedBack("ROOM LEFT");
                    Room roomLeft = (SFSRoom) event.getArguments().get("room");
                    User exitedUser = (User) event.getArguments().get("user");

                    int zoneId = roomLeft.getId();

                    // Only the current user leaving the current table counts. A tournament table
                    // is kept and the screen notified, while any other table is reset and closed.
                    // If currentUser is null, the exception is swallowed below.
                    if (exitedUser.getId() == currentUser.getId() && zoneId == SFS_RoomID) {
                        KhelConstants.IS_NEXT_POINTS = true;
                        setIsSwitchTable(false);
                        if (roomLeft.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {
                            showDummyRoom = false;
                            if (mGameEventListener != null) {
                                mGameEventListener.onUserExitRoom();
                            }
                        } else {
                            resetAndFinishTable();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case "roomVariablesUpdate":
                processConnectedBack("ROOM VARIABLES UPDATE");
                addGamePlayCmd(event);
                break;

            case "extensionResponse":
                SFSObject params;
                params = (SFSObject) event.getArguments().get("params");
                String cmd = event.getArguments().get("cmd").toString();
                logCommand(cmd, params);
                switch (cmd) {
                    case "lastGamePlayed":
                        handleLastGamePlayedCommand(params);
                        break;
                    case "pingResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        break;

                    case "roomInfo":
                        addGamePlayCmd(event);
                        break;
                    case "updateBal":
                        Double cachAmt = 0d;
                        // Cash may arrive as a double or an int. getDouble on an int value throws
                        // ClassCastException, so the int is read instead. If both reads fail, the
                        // cash balance is saved as 0.
                        try {
                            cachAmt = params.getDouble("cash");
                        } catch (ClassCastException ccEx) {
                            try {
                                cachAmt = params.getInt("cash").doubleValue();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // promo must be present as an int, or this throws.
                        Double promAmt = params.getInt("promo").doubleValue();
                        Double pendingBonus = null;
                        // pendingBonusBal takes priority over bonus. If neither key is present,
                        // the stored pending bonus is left unchanged.
                        if (params.containsKey("pendingBonusBal")) {
                            pendingBonus = params.getInt("pendingBonusBal").doubleValue();
                        } else if (params.containsKey("bonus")) {
                            pendingBonus = params.getInt("bonus").doubleValue();
                        }
                        LoginResponse response = getsLoginResponse(mContext);
                        response.getPlayerLoginInfo().getWalletBean().setCashBalance(cachAmt);
                        response.getPlayerLoginInfo().getWalletBean().setPracticeBalance(promAmt);
                        if (pendingBonus != null) {
                            response.getPlayerLoginInfo().getWalletBean().setPendingBonusBal(pendingBonus);
                        }

                        // The updated login response is saved before any listener is notified, so
                        // every listener receives the same balances.
                        setsLoginResponse(response);
                        Utils.log("Khel", "UPDATE BAL==" + promAmt + ", " + cachAmt);
                        if (mGameEventListener != null) {
                            mGameEventListener.updateBalance(response);
                        }

                        if (mLobbyEventListener != null) {
                            mLobbyEventListener.updateBalance(response);
                        }
                        if (!chipsRefreshListeners.isEmpty()) {
                            for (ChipsRefreshListener listener : chipsRefreshListeners) {
                                listener.onChipsRefresh(response);
                            }
                        }
                        break;
                    case "roomStatus":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        // The (int) cast unboxes sourceRoom, so an event without that argument
                        // throws NullPointerException here. The same applies to every sourceRoom
                        // test in this switch.
                        if (((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            addGamePlayCmd(event);
                        }
                        break;
                    case "seatConfResp":
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "sameIpResp":
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "avatar":
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "waitTimer":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "plrExtraTime":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "extraTimeUserListCmd":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "disableLeave":
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        if (mGameEventListener != null) {
                            processConnectedBack("EXTENSION RESPONSE - " + cmd);
                            processDisableLeave();
                        }
                        break;
                    case "toss":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        // For this command the room filter applies only while a game listener is
                        // set. With no game listener, events from other rooms are still queued.
                        // historyCard, lastResult and noTableBal behave the same way.
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            if (mGameEventListener != null) break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "cutTheDeckResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "freeSeat":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "uCard":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "extraTimer":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "closedCard":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;

                    case "pickResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            // return ends dispatch here. With nothing after the switch, this is
                            // the same as break.
                            return;
                        }

                        addGamePlayCmd(event);
                        break;

                    case "reshuffle":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (((int) event.getArguments().get("sourceRoom") == SFS_RoomID) && mGameEventListener != null) {
                            Utils.log("torbedor", "CARD RESHUFFLE:_____________________ GEClient");
                            mGameEventListener.closedDeckReshuffle();
                        }
                        break;

                    case "dropResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;

                    case "playerDisconnect":
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;

                    case "inActivePlayerId":
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "activePlayer":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "playerConnect":
                        // The receive time is recorded before the command is queued. This command
                        // is not filtered by room.
                        playerConnectRcvdTime = System.currentTimeMillis();
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "meldStatus":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "meldResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;

                    case "result":
                        // isResultCmd is set before the room filter, so a result for a Point-Joker
                        // table also sets it when the result comes from another room. It reads
                        // roomUpdates without a null check.
                        if (TextUtils.equals(roomUpdates.getVariable("gameType").getStringValue(), "Point-Joker")) {
                            isResultCmd = true;
                        }
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "qualifiedLevelOnRejoin":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "gameOver":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "rndOver":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "splitResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "split":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        addGamePlayCmd(event);
                        break;
                    case "rejoinResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        // Because of the &&, an event from another room passes on to the code
                        // below whenever mGameEventListener is null. noBal and addRebuyCashResp
                        // use the same test.
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID) && mGameEventListener != null) {
                            break;
                        }
                        Utils.log("torbedor", "^^^^^^^^^^^^^^^^^^^^^^^^Rejoin RESP ");
                        String rejoinUserId = params.getLong("id").toString();
                        Double rejoinUserPts = (double) params.getLong("pts");
                        // The value passed as the seat is the sourceRoom id, converted to double,
                        // not a seat index.
                        Double rejoinUserSeat = ((Integer) event.getArguments().get("sourceRoom")).doubleValue();
                        mGameEventListener.updateUserPointRejoin(rejoinUserId, rejoinUserSeat, rejoinUserPts);
                        break;


                    case "historyCard":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            if (mGameEventListener != null) {
                                break;
                            }
                        }
                        String[] cardStr = params.getUtfString("str").split(",");
                        mGameEventListener.firstHandHistory(cardStr);
                        break;
                    case "lastResult":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);

                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            if (mGameEventListener != null) {
                                break;
                            }
                        }
                        int total = params.getInt("tot");
                        ArrayList<ResultPlInfo> plResult = new ArrayList<ResultPlInfo>(total);
                        // Players are under keys pl1 to plN, where N is tot. For example, tot 3
                        // reads pl1, pl2 and pl3, and tot 0 gives an empty list.
                        for (int i = 1; i <= total; i++) {
                            String name = params.getSFSObject("pl" + i).getUtfString("name");
                            String meldCards = params.getSFSObject("pl" + i).getUtfString("meldCards");
                            String resultType = params.getSFSObject("pl" + i).getUtfString("resultType");
                            String rndSc = params.getSFSObject("pl" + i).getUtfString("rndSc");
                            String isSpSc = params.getSFSObject("pl" + i).getUtfString("isSplit");
                            Double totSc = 0.0;
                            // Optional fields default as follows: totSc to 0.0, amt to null, and
                            // valCrdSc and ptWon to "0".
                            if (params.getSFSObject("pl" + i).containsKey("totSc")) {
                                totSc = params.getSFSObject("pl" + i).getInt("totSc").doubleValue();
                            }
                            Double id = (double) params.getSFSObject("pl" + i).getLong("id");
                            String amt = null;
                            if (params.getSFSObject("pl" + i).containsKey("amt")) {
                                amt = params.getSFSObject("pl" + i).getUtfString("amt");
                            }
                            String isRejoin = "" + params.getSFSObject("pl" + i).getBool("isRejoin");

                            String valCrdSc = "0";
                            if (params.getSFSObject("pl" + i).containsKey("valCrdSc")) {
                                valCrdSc = params.getSFSObject("pl" + i).getUtfString("valCrdSc");
                            }
                            String ptWon = "0";
                            if (params.getSFSObject("pl" + i).containsKey("ptWon")) {
                                ptWon = params.getSFSObject("pl" + i).getUtfString("ptWon");
                            }
                            ResultPlInfo resultPlInfo = new ResultPlInfo(name, meldCards, resultType, rndSc, isSpSc, totSc, id, amt, isRejoin, null, valCrdSc, ptWon);
                            plResult.add(resultPlInfo);
                        }
                        String wildCard = params.getUtfString("wildCard");
                        if (mGameEventListener != null) {
                            mGameEventListener.lastResult(plResult, wildCard);
                        }
                        break;
                    case "noBal":
                    case "addRebuyCashResp":
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID) && mGameEventListener != null) {
                            break;
                        }
                        String s = params.getUtfString("msg");
                        if (s.contains("Please relogin")) {
                            if (mGameEventListener != null)
                                mGameEventListener.sessionOut(false);
                        } else {
                            if (mGameEventListener != null)
                                mGameEventListener.noBalance(s);
                        }
                        break;
                    case "noTableBal":
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            if (mGameEventListener != null) {
                                break;
                            }
                        }
                        addGamePlayCmd(event);
                        break;
                    case "noRoom":
                        if (mGameEventListener != null)
                            mGameEventListener.noRoomForWatch(params.getUtfString("msg"));
                        break;

                    case "playerStr":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }
                        HashMap<String, String> playerInfo = new HashMap<>();
                        // toString on the Integer never returns null, so the check below always
                        // passes. A missing tot throws in this line instead.
                        String tot = params.getInt("tot").toString();

                        if (tot != null) {
                            int totalPlayer = Integer.valueOf(tot);
                            for (int k = 1; k <= totalPlayer; k++) {
                                playerInfo.put("pl" + k, params.getUtfString("pl" + k));
                            }
                        }
                        if (mGameEventListener != null)
                            mGameEventListener.scoreBoardPlayerStr(playerInfo);
                        break;

                    case "score":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            break;
                        }

                        ArrayList<ScoreBoardRndInfo> roundScoreList = new ArrayList<>();
                        HashMap<String, String> scoreBoardArray = new HashMap<>();
                        int totalRound = params.getInt("totRnd");
                        // Rounds are under rnd1 to rndN, where N is totRnd. In each round, keys
                        // starting with "pl" become scores and winner, leaveStr and rejoinStr
                        // become extra info. Other keys are ignored.
                        for (int k = 1; k <= totalRound; k++) {
                            SFSObject objItem = (SFSObject) params.getSFSObject("rnd" + k);
                            double rndNo = Double.valueOf(objItem.getInt("rnd"));
                            String time = objItem.getLong("time").toString();
                            Set<String> strSet = objItem.getKeys();
                            HashMap<String, String> objInfo = new HashMap<>();
                            HashMap<String, String> tempInfo = new HashMap<>();
                            for (String str : strSet) {
                                if (str.startsWith("pl")) {
                                    objInfo.put(str, objItem.getUtfString(str));
                                } else if (str.equals("winner") || str.equals("leaveStr") || str.equals("rejoinStr")) {
                                    tempInfo.put(str, objItem.getUtfString(str));
                                }
                            }
                            roundScoreList.add(new ScoreBoardRndInfo(rndNo, time, objInfo, tempInfo));
                        }

                        // Top-level "pl" keys hold running totals as ints and are converted to
                        // strings.
                        Set<String> strKeyset = params.getKeys();
                        for (String strTmp : strKeyset) {
                            if (strTmp.startsWith("pl")) {
                                scoreBoardArray.put(strTmp, params.getInt(strTmp).toString());
                            }
                        }

                        if (mGameEventListener != null)
                            mGameEventListener.scoreBoard(roundScoreList, scoreBoardArray);
                        break;
                    case "zonePls":
                        // The player count arrives as a double and is truncated. For example, 12.0
                        // becomes 12.
                        Double totalPlayer = params.getDouble("num");
                        mLobbyEventListener.updateOnlinePlayersInfo(totalPlayer.intValue());
                        break;

                    case "bonusToCash":
                        if (mGameEventListener != null) {
                            mGameEventListener.bonusToCash(params.getDouble("bonusToCashAmt"), params.getDouble("bonusAsCashAmt"));
                        }
                        break;
                    case "serverRestart":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        // The server sends seconds. For example, 30 becomes a 30000 ms timer.
                        long time = params.getInt("time").longValue();
                        time = time * 1000;
                        startShutDownTimer(time);
                        break;
                    case "isTournamentNew":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "myTournament":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "tournamentStatus":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        // Tournament status is queued only when at least one tournament room is
                        // known.
                        if (getsGameData().getTournamentRoomList() != null && !getsGameData().getTournamentRoomList().isEmpty()) {
                            addGamePlayCmd(event);
                        }
                        break;
                    case "myTournamentStatus":
                        addGamePlayCmd(event);
                        break;
                    case "playerEligible":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        processPlayerEligible(params);
                        break;
                    case "confirmResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "helpText":
                        helpText = params.getUtfString("str");
                        break;
                    case "quitResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "levelEndTime":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "levelExtraTimeNotification":
                        extraLevelTime((Integer) event.getArguments().get("sourceRoom"));
                        break;
                    case "updatePlayerRank":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;

                    case "ptsUpdate":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;

                    case "tieBreakerRound":
                    case "waitForTieBreakerRound":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "alreadyJoinTournament":
                        alreadyJoinTournament(params);
                        break;
                    case "levelCompleteStatus":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "openThumbnail":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "updatePrizeStructure":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "removeResult":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "removeThumbnail":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "updateDeal":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "noEntry":
                        noEntry((Integer) event.getArguments().get("sourceRoom"));
                        break;
                    case "isRejoin":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "tournamentRejoinResp":
                        reJoinResp(params, (Integer) event.getArguments().get("sourceRoom"));
                        break;
                    case "clearTable":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;

                    case "dropWaiting":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        addGamePlayCmd(event);
                        break;
                    case "detailInfo":
                        detailInfo(params);
                        break;
                    case "insResp":
                        instructions(params);
                        break;
                    case "tournamentStructure":
                        tournamentStructure(params);
                        break;
                    case "winnersInfo":
                        tournamentWinners(params);
                        break;
                    case "prizesInfo":
                        tournamentWinners(params);
                        break;
                    case "joinedPlrInfo":
                        tournamentJoinnedPlayers(params);
                        break;
                    case "progressInfo":
                        tournamentprogressInfo(params);
                        break;
                    case "levelProgressInfoResp":
                        tournamentLevelprogressInfo(params);
                        break;
                    case "roomProgressInfoResp":
                        tournamentRoomprogressInfo(params);
                        break;
                    case "tournamentInfo":
                        tournamentInfo(params);
                        break;
                    case "disableReg":
                        Room disRoom = (Room) event.getArguments().get("room");
                        if (disRoom != null) {
                            sGameData.disableTournament(disRoom.getId());
                        }
                        break;
                    case "switchResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        processSwitchResp();
                        break;
                    case "tournamentData":
                        // The four parts are applied in this order: joined tournaments, my
                        // tournaments, help text, new tournaments. The lobby is notified only when
                        // no game screen is listening.
                        alreadyJoinTournament((SFSObject) params.getSFSObject("alreadyJoinTournament"));
                        processMytournament((SFSObject) params.getSFSObject("myTournament"));
                        helpText = params.getSFSObject("helpText").getUtfString("str");
                        processNewTournament((SFSObject) params.getSFSObject("isTournamentNew"));

                        if (mGameEventListener == null) {
                            mLobbyEventListener.roomGroupSubscribeTournament();
                        }
                        break;
                    case "hcSFSRestart":
                        hcSFSRestart(params);
                        break;
                    case "cashDrop":
                        if (mGameEventListener != null)
                            mGameEventListener.cashDrop(params);
                        break;

                    case "alreadyJoinRoomResp":
                        processAlreadyJoinRoom(params);
                        break;

                    case "updateCricketDeck":
                        updateClosedDeckImage(params);
                        break;

                    case "meldSuccess":
                        // The long player id is narrowed to int, and the listener is called
                        // without a null check.
                        long meldSuccessPlayerId = params.getLong("playerId");
                        mGameEventListener.meldSuccess((int) meldSuccessPlayerId);
                        break;

                    case "errInRoom":
                        if (mGameEventListener != null && params.containsKey("Message")) {
                            mGameEventListener.showErrorInRoom(params.getUtfString("Message"));
                        }
                        break;
                    case "removeAlreadyJoinedRoom":
                        params = (SFSObject) event.getArguments().get("params");
                        // The key is an Integer from getInt, so the entry is removed by room id.
                        myTables.remove(params.getInt("roomId"));
                        if (mLobbyEventListener != null) {
                            mLobbyEventListener.removeMytable();
                        }
                        break;
                    case "logResp":
                        break;
                }
                break;

            case "logout":
                processConnectedBack("LOG OUT");
                // Only a logged-in session tells a listener. Pings are removed and the flag
                // cleared in every case.
                if (isSFSLoggedIn && mGameEventListener != null) {
                    mGameEventListener.sessionOut(false);
                } else if (isSFSLoggedIn && mLobbyEventListener != null) {
                    mLobbyEventListener.sessionOut(false);
                }
                removePingServices();
                isSFSLoggedIn = false;
                break;

            case "publicMessage":
                break;
            case "pingPong":
                break;
            case "serverTime":
                processConnectedBack("SERVER TIME");
                params = (SFSObject) event.getArguments().get("params");
                mPingInfo.setServerTime(Utils.getDateFromLongServer(String.valueOf(params.getLong("time"))));
                break;
        }
    }

}
