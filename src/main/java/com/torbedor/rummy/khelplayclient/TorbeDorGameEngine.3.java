package com.torbedor.rummy.khelplayclient;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.torbedor.rummy.KhelActivitiesHandler;
import com.torbedor.rummy.TorbeDorApp;
import com.torbedor.rummy.gameData.GameData;
import com.torbedor.rummy.gameData.GameInfo;
import com.torbedor.rummy.models.ActiveTableModel;
import com.torbedor.rummy.models.SeatedPlayers;
import com.torbedor.rummy.utility.NetworkStateReceiver;
import com.torbedor.rummy.utility.SFSConstants;
import com.torbedor.rummy.utility.SfsQueue;
import com.torbedor.rummy.utility.Utils;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.androidannotations.annotations.EBean;

import sfs2x.client.SmartFox;
import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.requests.ExtensionRequest;

/**
 * A single engine instance handles SmartFox events and network-state changes.
 */
@EBean(scope = EBean.Scope.Singleton)
public class TorbeDorGameEngine implements IEventListener, NetworkStateReceiver.iNetworkStateChangedListener {

    public IGameUpdatesListener mGameEventListener;
    private ILobbyUpdatesListener mLobbyEventListener;

    public SmartFox mSFSClient;

    public int commonId = -1;

    /**
     * SFS ROOM ID's and SEAT ID's
     */
    public int SFS_RoomID = -1;
    /**
     * Holds the local player's seat number as text. It is null until that player's seat is
     * confirmed.
     */
    public String SFS_SEAT_ID = null;

    /**
     * Seated Players
     */
    public CopyOnWriteArrayList<SeatedPlayers> mSeatedPlayers = new CopyOnWriteArrayList<>();

    public CopyOnWriteArrayList<Integer> playerSeatsId = new CopyOnWriteArrayList<>();

    public GameData sGameData;

    /**
     * Joined room as last received with its updated room variables
     */
    public Room roomUpdates;

    private boolean isConnected = false;

    private boolean isPingOrRTReceived = true;

    private boolean isReConnecting = false;

    private boolean isSFSLoggedIn = false;

    private SfsQueue sfsQueue = new SfsQueue();

    private boolean isCommandProcessing = false;

    public String newTournamentTag;

    private Context mContext;


    public HashMap<Integer, ActiveTableModel> myTables = new HashMap<>(3);


    private Handler pingReqHandler = new PingRequestHandler(new WeakReference<>(this));

    /**
     * Set to -1 once its registration toggle has been applied.
     */
    private int tRoomId = 0;


    private void processSeatConfResp(SFSObject sfsObject) {

        int seatno;
        int userId;

        try {
            // seatNo may arrive as a long or as an int, so the int read is the fallback.
            seatno = sfsObject.getLong("seatNo").intValue();
        } catch (Exception e) {
            seatno = sfsObject.getInt("seatNo");
        } catch (Throwable th) {
            throw th;
        }

        userId = sfsObject.getLong("userId").intValue();
        long pointTotal = sfsObject.getDouble("num").longValue();
        String userName = sfsObject.getUtfString("uName");


        boolean isConfirmed = sfsObject.getUtfString("msg").equalsIgnoreCase("confirmed") ? true : false;
        boolean isNext = false;
        if (sfsObject.containsKey("isNext"))
            isNext = sfsObject.getBool("isNext");

        // Only the local player's own confirmation sets SFS_SEAT_ID, resets commonId and records
        // the table.
        if (userId == getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId()) {
            this.SFS_SEAT_ID = seatno + "";


            commonId = -1;

            if (!isTournament()) {
                Room room = mSFSClient.getRoomById(SFS_RoomID);
                ActiveTableModel model = new ActiveTableModel();
                model.setRoomId(room.getId());
                model.setCashOrPromo(room.getVariable("cashOrPromo").getStringValue());
                model.setGameType(room.getVariable("gameType").getStringValue());
                // Point games store betAmt as a double, for example "0.5". Other games store
                // entryFee as an int, for example "100".
                model.setAmt(String.valueOf(model.getGameType().contains("Point") ? room.getVariable("betAmt").getDoubleValue() : room.getVariable("entryFee").getIntValue()));
                model.setMaxPlayers(room.getVariable("maxPlayers").getIntValue());
                model.setNumOfCard(room.getVariable("numOfCard").getStringValue());
                myTables.put(room.getId(), model);
            }


        }

        SeatedPlayers newPlayer = new SeatedPlayers(seatno + "", userId + "", userName, pointTotal + "", false, false, false, false, isNext);
        mSeatedPlayers.add(newPlayer);

        // playerSeatsId holds each seat once and stays in ascending order.
        if (!playerSeatsId.contains(seatno)) {
            playerSeatsId.add(seatno);

            sortPlayerSeatId();
        }

        if (mGameEventListener != null) {
            mGameEventListener.seatConfirmation(userId, seatno, isConfirmed);
            // The player passed here is the last list entry, which is expected to be newPlayer,
            // appended just above.
            mGameEventListener.updatePlayerInfo(111, seatno, mSeatedPlayers.get(mSeatedPlayers.size() - 1));
        }

        // Advances to the next queued server command once this one is applied.
        processNextOne();

    }

    private void processSameIpResp(SFSObject resp) {

        if (mGameEventListener != null) {
            mGameEventListener.blockSameIP(resp);
        }

    }

    /**
     * Applies the avatars sent by the server to the seated players.
     */
    private void processAvatar(SFSObject resp) {

        // An empty string skips parsing but still advances the queue.
        if (!resp.getUtfString("str").isEmpty()) {

            String str = resp.getUtfString("str");
            // Entries look like "id#avatar,id#avatar". Every entry must contain '#', or
            // splitStr[1] throws.
            String[] Stra = str.split(",");

            // A string made only of commas splits to an empty array, so nothing is applied.
            if (Stra.length > 0) {
                for (String aStra : Stra) {
                    //Each entry holds player id and avatar separated by '#'
                    String[] splitStr = aStra.split("#");
                    for (SeatedPlayers users : mSeatedPlayers) {
                        // Every seated entry with a matching player id is updated, not just the
                        // first.
                        if (users.getPlayer_id().equals(splitStr[0])) {
                            users.setAvatar(splitStr[1]);
                            if (mGameEventListener != null) {
                                mGameEventListener.updateAvatar(splitStr[0], splitStr[1]);
                            }
                        }
                    }
                }
            }
        }

        processNextOne();
    }

    private void processRoomstatus(SFSObject resp) {
        setRoundNo(resp.getInt("rndNo"));
        if (isTournament()) {
            setMaxDeal(resp.getInt("maxDeal"));
            setLevelNo(resp.getInt("currentLevel"));
            setMaxLevelNo(resp.getInt("maxLevel"));
        }
        // The seated list is always rebuilt from plsStr, never merged with the old one.
        mSeatedPlayers.clear();
        String seatedPls = resp.getUtfString("plsStr");
        if (!seatedPls.isEmpty()) {
            Utils.log("Khel", "ROOMSTATUS PLS: " + seatedPls);
            String[] str = seatedPls.split(",");
            for (String aStr : str) {
                String[] temp = aStr.split(":");
                // Each entry is "seat:playerId:name:points" followed by up to five optional flags.
                // A missing flag is false, and only "true" in any case counts. An entry needs at
                // least four fields or temp[3] throws.
                SeatedPlayers temUser = new SeatedPlayers(temp[0], temp[1], temp[2], temp[3], temp.length > 4 && temp[4].equalsIgnoreCase("true") ? true : false, temp.length > 5 && temp[5].equalsIgnoreCase("true") ? true : false, temp.length > 6 && temp[6].equalsIgnoreCase("true") ? true : false, temp.length > 7 && temp[7].equalsIgnoreCase("true") ? true : false, temp.length > 8 && temp[8].equalsIgnoreCase("true") ? true : false);
                mSeatedPlayers.add(temUser);
            }
            // playerSeatsId is rebuilt only for a non-empty plsStr. With an empty one,
            // mSeatedPlayers is empty but playerSeatsId keeps its previous contents.
            setPlayerSeatsId();
        }

        // true makes onUpdateRoomInfoCompleted push every seat to the UI.
        processRoomJoined(resp, true);
        processNextOne();
    }

    public void setPlayerSeatsId() {
        playerSeatsId.clear();
        // In a G_ROOM Point game every seat from 1 to maxPlayers is listed, so maxPlayers 6 gives
        // [1, 2, 3, 4, 5, 6]. Otherwise only occupied seats are listed, sorted. roomUpdates must
        // already be set.
        if (roomUpdates.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM) && roomUpdates.getVariable("gameType").getStringValue().contains("Point")) {
            int size = roomUpdates.getVariable("maxPlayers").getIntValue();
            for (int i = 1; i <= size; i++) {
                playerSeatsId.add(i);
            }
        } else {
            for (SeatedPlayers seats : mSeatedPlayers) {
                playerSeatsId.add(Integer.valueOf(seats.getSeat_id()));
            }
            sortPlayerSeatId();
        }
    }

    /**
     * Sorts in place into ascending order. For example, [4, 1, 3] becomes [1, 3, 4]. Values are
     * written back by index with set, so the list size never changes.
     */
    private void sortPlayerSeatId() {
        Object[] a = playerSeatsId.toArray();

        Arrays.sort(a);

        for (int i = 0; i < a.length; i++) {
            playerSeatsId.set(i, (Integer) a[i]);
        }

    }

    private void setSeatedPlayers() {

        Utils.log("updatePlayerInfo", "Seated Players");

        if (mGameEventListener != null) {

            for (SeatedPlayers player : mSeatedPlayers) {

                mGameEventListener.updatePlayerInfo(111, Integer.parseInt(player.getSeat_id()), player);
            }

        }

        // The reconnect flag is cleared only after the seats have been pushed.
        isReConnecting = false;
        processNextOne();
    }

    /**
     * As we receive room information we have update the information to the UI.
     */
    private void processRoomInfo(SFSObject resp) {

        if (resp.containsKey("lastCashGameCID")) {
            Utils.setSharedPref(getContext(), "KEY_CASH_COMMON_ID_STRING", resp.getUtfString("lastCashGameCID"));
        }

        if (resp.containsKey("lastPromoGameCID")) {
            Utils.setSharedPref(getContext(), "KEY_PRACTICE_COMMON_ID_STRING", resp.getUtfString("lastPromoGameCID"));
        }

        if (resp.containsKey("configRoomGroupIds")) {
            ArrayList<String> groupIds = (ArrayList<String>) resp.getUtfStringArray("configRoomGroupIds");
            Utils.setSharedPrefArray(TorbeDorApp.getAppContext(), "SHARED_PREF_CONFIG_ROOM_GROUP_IDS", groupIds);
        }

        // Only the restart handling is guarded. A failure is logged, and the joined-room handling
        // and queue advance still run.
        try {
            if (resp.containsKey("serverRestart") && resp.getBool("serverRestart")) {

                long serverRestTime = resp.getInt("time");
                if (serverRestTime > 0) {
                    // The server sends seconds and the timer takes milliseconds, so 30 becomes
                    // 30000. A time of zero or less ends the session at once, with the game
                    // listener preferred over the lobby.
                    startShutDownTimer(serverRestTime * 1000);
                } else {
                    if (mGameEventListener != null) {
                        mGameEventListener.sessionOut(true);
                    } else if (mLobbyEventListener != null) {
                        mLobbyEventListener.sessionOut(true);
                    }
                }

            } else {

                if (mLobbyEventListener != null) {
                    mLobbyEventListener.handleTotalPlayer();
                }

            }

        } catch (Exception e) {
            Utils.log("Khel", " ***********************************************************************************" + "Exception at rromInfo: " + e.getMessage());
            e.printStackTrace();
        }

        // The current room is rejoined only if the server still lists it; otherwise the game
        // screen is closed.
        if (resp.containsKey("alreadyJoinRooms")) {
            SFSArray alreadyJoinRooms = (SFSArray) resp.getSFSArray("alreadyJoinRooms");
            int roomId = createActiveTableModel(alreadyJoinRooms);

            if (roomId != -1) {
                joinRoom(roomId);
            } else {
                if (mGameEventListener != null) {
                    mGameEventListener.finishActivity();
                }
            }

            if (mLobbyEventListener != null) {
                mLobbyEventListener.lobbyMyTables();
            }

        } else if (SFS_RoomID != -1) {
            if (mGameEventListener != null) {
                mGameEventListener.finishActivity();
            }
        }

        processNextOne();
    }

    /**
     * myTables is cleared first, so rooms the server no longer reports are dropped. Returns
     * SFS_RoomID if that room is in the array, otherwise -1; an empty array always gives -1.
     */
    private int createActiveTableModel(SFSArray array) {
        myTables.clear();
        int roomId = -1;
        for (int i = 0; i < array.size(); i++) {
            ISFSObject obj = array.getSFSObject(i);
            ActiveTableModel model = new ActiveTableModel();
            int currentRoomId = obj.getInt("RoomId");
            model.setRoomId(currentRoomId);
            model.setCashOrPromo(obj.getUtfString("cashOrPromo"));
            model.setAmt(obj.getUtfString("amt"));
            model.setGameType(obj.getUtfString("gameType"));
            model.setMaxPlayers(obj.getInt("maxPlayers"));
            model.setNumOfCard(obj.getUtfString("numOfCard"));
            myTables.put(obj.getInt("RoomId"), model);
            if (SFS_RoomID == currentRoomId) {
                roomId = currentRoomId;
            }
        }

        return roomId;
    }

    /**
     * Passes a pending new tournament tag on to the game data.
     */
    private void initGameData() {
        // An empty or null tag leaves the game data unchanged.
        if (!TextUtils.isEmpty(newTournamentTag)) {
            sGameData.setNewTournamentTag(newTournamentTag);
        }
    }

    /**
     * Handles room variable updates for tournament rooms, the lobby game list
     * and the game room the player has joined.
     */
    private void processRoomVariables(BaseEvent evt) {

        ArrayList<String> changedVars = (ArrayList<String>) evt.getArguments().get("changedVars");
        Room room = (Room) evt.getArguments().get("room");

        if (room != null) {
            if (room.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM) || room.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {

                // Only the joined room is handled, and its latest Room object replaces roomUpdates
                // before the changed variables are read.
                if (room.getId() == SFS_RoomID) {
                    roomUpdates = room;
                    for (String var : changedVars) {
                        switch (var) {

                            case "OD":

                                if (mGameEventListener != null) {
                                    mGameEventListener.ODCards(roomUpdates.getVariable(var).getStringValue().split(","));
                                }
                                break;

                            case "discard":

                                if (mGameEventListener != null) {
                                    mGameEventListener.updateDiscardHistory();
                                }
                                break;

                            case "wildCard":
                                if (mGameEventListener != null) {
                                    mGameEventListener.wildCard(roomUpdates.getVariable(var).getStringValue());
                                }
                                break;

                            case "winning":
                                if (mGameEventListener != null) {
                                    mGameEventListener.WinnningAmount(roomUpdates.getVariable(var).getStringValue());
                                }
                                break;

                            case "turnUID":
                                if (mGameEventListener != null) {
                                    // turnTime is read alongside turnUID, so the room must carry
                                    // it.
                                    mGameEventListener.turnUID(roomUpdates.getVariable(var).getStringValue(), roomUpdates.getVariable("turnTime").getIntValue().toString(), 101);
                                }
                                break;

                            case "dealerId":
                                if (mGameEventListener != null) {
                                    mGameEventListener.updateDealer(roomUpdates.getVariable(var).getStringValue());
                                }
                                break;

                            case "roomState":

                                /* When server send round state as MELD then GameActivity interface meld message is show */
                                if (roomUpdates.getVariable(var).getStringValue().equals("MELD") && mGameEventListener != null) {
                                    mGameEventListener.showMeldState();

                                }
                                break;
                        }
                    }

                    // currentDeal is tracked only for tournament game rooms and only when the
                    // variable exists.
                    if (room.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {
                        if (roomUpdates.getVariable("currentDeal") != null) {
                            setCurrentDeal(roomUpdates.getVariable("currentDeal").getIntValue());
                        }
                    }
                }

            } else if (room.getGroupId().equalsIgnoreCase("tournamentRoom")) {

                // regNum is read for logging on every update, so a tournament room must define it.
                Utils.log("Torbedor Tournament", "Torbedor Tournament Process Room Variable ==" + room.getId() + " Name==" + room.getGroupId() + "COUNT" + room.getVariable("regNum").getIntValue());

                for (String s : changedVars) {
                    int regCount = 0;
                    switch (s) {
                        case "regNum":
                            regCount = room.getVariable(s).getIntValue();
                            // When the update concerns tRoomId, that id is toggled in
                            // GameData.myTournament (added if absent, removed if present), and
                            // tRoomId then becomes -1 so that only the first regNum or waitNum
                            // update toggles it.
                            if (room.getId() == tRoomId) {
                                if (!GameData.myTournament.contains(tRoomId + "")) {
                                    GameData.myTournament.add(tRoomId + "");
                                } else {
                                    Utils.log("Torbedor Tournament", "Torbedor Removed");
                                    GameData.myTournament.remove(String.valueOf(tRoomId));
                                }
                                tRoomId = -1;
                            }
                            if (sGameData == null) {
                                initGameData();
                            }
                            sGameData.updateRegNumCount(room.getId(), regCount);
                            break;
                        case "waitNum":
                            regCount = room.getVariable(s).getIntValue();
                            if (room.getId() == tRoomId) {
                                if (!GameData.myTournament.contains(tRoomId + "")) {
                                    GameData.myTournament.add(tRoomId + "");
                                } else {
                                    GameData.myTournament.remove(String.valueOf(tRoomId));
                                }
                                tRoomId = -1;
                            }
                            if (sGameData == null) {
                                initGameData();
                            }
                            sGameData.updateWaitNumCount(room.getId(), regCount);

                            break;
                        case "dealerId":

                            if (mGameEventListener != null) {
                                mGameEventListener.updateDealer(roomUpdates.getVariable(s).getStringValue());
                            }
                            break;
                    }
                }

            } else if (mSFSClient.getRoomManager().getRoomGroups().contains(room.getGroupId())
                    && !Utils.isCollectionEmpty(sGameData.mGameList)) {

                for (GameInfo info : sGameData.mGameList) {
                    if (info.getId() == room.getId()) {
                        for (String var : changedVars) {
                            switch (var) {
                                case "totPlrWaiting":
                                    info.setTotalPlayerWaiting(room.getVariable(var).getIntValue() + "");
                                    break;
                                case "activeTable":
                                    info.setActiveTable(room.getVariable(var).getIntValue());
                                    break;
                                case "totPlrPlaying":
                                    info.setTotalPlayerPlaying(room.getVariable(var).getIntValue() + "");
                                    break;

                                case "seatedPls":
                                    info.setmSeatedPLayers(room.getVariable(var).getStringValue());
                                    break;

                            }
                        }
                        if (sGameData.roomListUpdateListner != null) {
                            sGameData.roomListUpdateListner.onRoomListUpdate();
                        }
                        break;
                    }
                }
            }

        }
        Utils.log("AnimLock", "process Room variable completed");
        processNextOne();
    }


    /**
     * Receives by server if Player left successfully and hence User request for switching table is accepted.
     */
    private void processSwitchResp() {
        if (mGameEventListener != null) {
            mGameEventListener.onTableLeave();
        }
        processNextOne();

    }

    /**
     * Initialize basic Data need when user has joined the room
     */
    private void processRoomJoined(SFSObject resp, boolean sendSeatsToInterface) {
        // This sets isCommandProcessing and does not advance the queue itself. The chain goes on
        // when the UI calls onUpdateRoomInfoCompleted, whose seat branch ends in processNextOne
        // via setSeatedPlayers.
        isCommandProcessing = true;

        if (mGameEventListener != null) {
            mGameEventListener.updateRoomInfo(resp, sendSeatsToInterface);
        }
    }

    /**
     * Called back after updateRoomInfo. When true, every seat is pushed to the UI and the queue
     * advances. When false, plsStr goes to processPlsRndOver instead.
     */
    public void onUpdateRoomInfoCompleted(SFSObject resp, boolean sendSeatsToInterface) {
        String seatedPls = resp.getUtfString("plsStr");
        if (sendSeatsToInterface) {
            setSeatedPlayers();
        } else {
            processPlsRndOver(seatedPls);
        }

        // In Point games an isNext flag from the server sets the don't-deal checkbox.
        if (roomUpdates.getVariable("gameType").getStringValue().contains("Point")) {
            if (resp.containsKey("isNext") && resp.getBool("isNext")) {
                if (mGameEventListener != null) {
                    mGameEventListener.updateDontDealCB(true);
                }
            }

        }
    }

    private void updateTotScore(Double playerId, Double totScore) {
        for (int i = 0; i < mSeatedPlayers.size(); i++) {
            // Player ids must be numeric strings. The double id is truncated before comparing, and
            // every match is updated.
            if (Integer.parseInt(mSeatedPlayers.get(i).getPlayer_id()) == playerId.intValue()) {
                mSeatedPlayers.get(i).setScore(totScore);
            }
        }
    }

    private void updatePlayerRank(Double playerId, String rank, Double totScore) {
        for (int i = 0; i < mSeatedPlayers.size(); i++) {
            // Unlike updateTotScore, this stops at the first matching player.
            if (Integer.parseInt(mSeatedPlayers.get(i).getPlayer_id()) == playerId.intValue()) {
                mSeatedPlayers.get(i).setRankOfPlayer(rank);
                mSeatedPlayers.get(i).setScore(totScore);
                break;
            }
        }
    }

    /**
     * Reacts to the network being lost or coming back.
     */
    @Override
    public void onNetworkChanged(boolean networkState) {

        Utils.log("Khel", " onNetworkChanged state: " + networkState + " isConnected: " + isConnected + " mSFSClient: " + mSFSClient.isConnected() + " isSFSLoggedIn: " + isSFSLoggedIn);

        // Acts only on a change of state: loss while connected, or return while disconnected.
        // Repeated events in the same state do nothing.
        if (!networkState && isConnected) {

            isConnected = false;
            isReConnecting = false;
            isPingOrRTReceived = true;

            // Pending ping handler messages 100 and 105 are dropped, so none runs while offline.
            pingReqHandler.removeMessages(100);
            pingReqHandler.removeMessages(105);

            if (mGameEventListener != null) {
                mGameEventListener.playerDisconnected(getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId() + "", 112);
                Utils.log("torbedor", " FROM BROADCAST RECIEVER");

                Utils.log("Khel", "QUEUE: QUEUE CLEARED");
                // The queue is cleared under the engine's lock, and only on the game-screen path.
                synchronized (this) {
                    sfsQueue.clear();
                }

            } else {
                mLobbyEventListener.serverConnectionLost();
            }

        } else if (networkState && !isConnected) {
            Utils.log("Disc", "ON NETWORK CHANGED , INSIDE ELSE");
            // No reconnect is started while the app is coming from the background.
            if (!KhelActivitiesHandler.isAppFromBackground()) {
                Utils.log("Disc", "ON NETWORK CHANGED , INSIDE ELSE , IF");
                reConnectOnNetwork("ON NETWORK CHANGED");
            }
        }
    }


    /**
     * Sends a connectAgain ping carrying the request time to the joined room and to the lobby.
     */
    public void connectAgain(long requestTime) {
        Utils.log("Khel", " connectAgain: " + "SFS.isConnected " + mSFSClient.isConnected());

        SFSObject objOut = new SFSObject();
        // The payload is "Ping:" followed by the request time, for example "Ping:1500".
        objOut.putUtfString("discData", "Ping:" + String.valueOf(requestTime));

        // The room request is sent only while in a room, and the tournament variant only when the
        // room group is known. The lobby request is always sent.
        if (SFS_RoomID != -1) {
            if (roomUpdates != null && roomUpdates.getGroupId() != null && isTournament()) {
                mSFSClient.send(new ExtensionRequest("tournamentGameRequest.connectAgain", objOut, mSFSClient.getRoomById(SFS_RoomID)));

            } else {
                mSFSClient.send(new ExtensionRequest("roomRequest.connectAgain", objOut, mSFSClient.getRoomById(SFS_RoomID)));
            }
        }
        mSFSClient.send(new ExtensionRequest("lobbyRequest.connectAgain", objOut, mSFSClient.getRoomByName("Lobby")));
    }

}
