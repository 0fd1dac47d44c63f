package com.torbedor.rummy.khelplayclient;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import com.torbedor.rummy.R;
import com.torbedor.rummy.gameData.GameData;
import com.torbedor.rummy.gameData.GameInfo;
import com.torbedor.rummy.listener.ChipsRefreshListener;
import com.torbedor.rummy.models.PingInfo;
import com.torbedor.rummy.utility.NetworkStateReceiver;
import com.torbedor.rummy.utility.SfsQueue;
import com.torbedor.rummy.utility.Utils;
import com.torbedor.rummy.viewmodel.GameSelectionViewModel;
import com.smartfoxserver.v2.entities.data.SFSObject;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.androidannotations.annotations.EBean;

import sfs2x.client.SmartFox;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.requests.SubscribeRoomGroupRequest;
import sfs2x.client.requests.UnsubscribeRoomGroupRequest;

@EBean(scope = EBean.Scope.Singleton)
public class TorbeDorGameEngine implements IEventListener, NetworkStateReceiver.iNetworkStateChangedListener {

    static ShowListner mShowListener;

    private ILobbyUpdatesListener mLobbyEventListener;
    public IGameUpdatesListener mGameEventListener;

    public SmartFox mSFSClient;
    public GameData sGameData;
    private Context mContext;
    private long pingOrRTDisconnectionTime;

    /**
     * Counts pings sent by the handler and is compared against the timeout counts. It is static,
     * so all engine instances share it.
     */
    private static int PING_RESP_PENDING = 0;
    public Room roomUpdates;

    private GameSelectionViewModel gsvm;
    private long sfsConnectionInitiateTime;

    public PingInfo mPingInfo = new PingInfo();
    public ArrayList<String> tournamentAddId = new ArrayList<>();
    public ArrayList<String> tournamentDeleteId = new ArrayList<>();

    private boolean isConnected = false;
    private boolean isPingOrRTReceived = true;
    private boolean isSFSLoggedIn = false;
    public int triggerActionCount = 0;
    private SfsQueue sfsQueue = new SfsQueue();
    private List<ChipsRefreshListener> chipsRefreshListeners = new ArrayList<>();

    public void subscribeRoomGroup(String groupId) {
        SubscribeRoomGroupRequest request = new SubscribeRoomGroupRequest(groupId);
        mSFSClient.send(request);
    }

    private void handleGameGroupSubscribe(String groupId) {
        // Other game groups are dropped first, so only this group and the two lobby groups stay
        // subscribed.
        unsubscribeOtherGameRoom(groupId);
        List<Room> roomList = mSFSClient.getRoomListFromGroup(groupId);
        CopyOnWriteArrayList<GameInfo> gameData = prepareModels(roomList);
        sGameData.setGameData(gameData);

        if(gsvm!=null){
            gsvm.getSubscribeRequest().postValue(sGameData.mGameList);
        }
    }

    public void unsubscribeOtherGameRoom(String groupId){
        List<String> list = mSFSClient.getRoomManager().getRoomGroups();
        for (String groupList: list) {
            // The lobby, the tournament lobby and the requested group are kept; every other group
            // is released.
            if (!TextUtils.equals("tournamentLobby",groupList)
                    && !TextUtils.equals("lobby", groupList)
                    && !TextUtils.equals(groupList, groupId)) {
                unsubscribeRoom(groupList);
                Log.d("lobbydebug","unsubscribeOtherGameRoom: "+groupList);
            }

        }
    }

    public void unsubscribeRoom(String groupId) {
        UnsubscribeRoomGroupRequest request = new UnsubscribeRoomGroupRequest(groupId);
        mSFSClient.send(request);
    }

    public boolean isAlreadySubscribed(String groupName) {
        List<String> list = mSFSClient.getRoomManager().getRoomGroups();
        if(list.contains(groupName))
            return true;
        else
            return false;
    }

    /**
     * Keeps rooms whose domainId contains the player's domain id and whose group id starts with
     * 13, 10, 21 or 27. The group id is split on "-", with the first token as the card count and
     * the third as the currency, so "13-a-b" gives 13 cards and currency "b".
     */
    private CopyOnWriteArrayList<GameInfo> prepareModels(List<Room> roomsList) {
        CopyOnWriteArrayList<GameInfo> modelsList = new CopyOnWriteArrayList<>();
        for (Room room : roomsList) {
            if (room.getVariable("domainId").getStringValue()
                    .contains(mPingInfo.getDomainId())) {
                String groupId = room.getGroupId();
                String[] tokens = groupId.split("-");
                String noOfCards = tokens[0];
                String roomCurrency = tokens[2];

                if (noOfCards.equalsIgnoreCase("13") ||
                        noOfCards.equalsIgnoreCase("10") ||
                        noOfCards.equalsIgnoreCase("21") ||
                        noOfCards.equalsIgnoreCase("27") ) {
                    String roomName = room.getName();
                    int roomId = room.getId();
                    // A missing room variable falls back to "0" or to a placeholder text.
                    String roomType = room.getVariable("gameType") == null ? "gametype null: " : room.getVariable("gameType").getStringValue();
                    String maxPlayers = room.getVariable("maxPlayers") == null ? "MaxPlayers null: " : String.valueOf(room.getVariable("maxPlayers").getIntValue());
                    String roomStatus = room.getVariable("roomState") == null ? "Roomstate null: " : room.getVariable("roomState").getStringValue();
                    String entryFee = room.getVariable("entryFee") == null ? "0" : String.valueOf(room.getVariable("entryFee").getIntValue());
                    String turnType = room.getVariable("turnType") == null ? "TurnType null: " : room.getVariable("turnType").getStringValue();
                    String betAmout = room.getVariable("betAmt") == null ? "0" : String.valueOf(room.getVariable("betAmt").getDoubleValue());
                    String pointValue = room.getVariable("pointValue") == null ? "0" : String.valueOf(room.getVariable("pointValue").getDoubleValue());
                    String commonId = room.getVariable("commonId") == null ? "0" : String.valueOf(room.getVariable("commonId").getIntValue());
                    String totalPrize = room.getVariable("totalPrize") == null ? "0" : room.getVariable("totalPrize").getStringValue();
                    String domainId = room.getVariable("domainId") == null ? "0" : room.getVariable("domainId").getStringValue();
                    String seatedPLayerCount = room.getVariable("seatedPls") == null ? "0" : room.getVariable("seatedPls").getStringValue();
                    String waitingPlayers = room.getVariable("totPlrWaiting") == null ? "0" : String.valueOf(room.getVariable("totPlrWaiting").getIntValue());
                    // activeTable defaults to "0" so that parseInt below always gets a number.
                    String activetable = room.getVariable("activeTable") == null ? "0" : String.valueOf(room.getVariable("activeTable").getIntValue());
                    String totalPlayers = room.getVariable("totPlrPlaying") == null ? "0" : String.valueOf(room.getVariable("totPlrPlaying").getIntValue());


                    String[] tokens1 = roomType.split("-");
                    String  game_mode = tokens1[0]; // e.g. "Point"

                    // In point games, a room in WATCH state reports no waiting players.
                    if(game_mode.equalsIgnoreCase("Point")){
                        if(roomStatus.equalsIgnoreCase("WATCH")){
                            waitingPlayers = "0";
                        }
                    }

                    GameInfo gameInfo = new GameInfo(roomId, roomName, roomType, maxPlayers,
                            roomStatus, entryFee, turnType, waitingPlayers, seatedPLayerCount,
                            roomCurrency, betAmout, pointValue, commonId, totalPlayers, totalPrize, Integer.parseInt(activetable),domainId);
                    gameInfo.setNumOfCard(noOfCards);
                    modelsList.add(gameInfo);
                }

            }else {
                Log.d("lobbydebug", "different domain "+modelsList.size());

            }
        }
        Log.d("lobbydebug", "prepareModels: count " + modelsList.size());
        return modelsList;
    }

    private void doLogin() {
        // Login resets the action counter and stops ping services before the request is sent.
        triggerActionCount = 0;
        removePingServices();
        String nickname = getNickName();
        Utils.log("Khel", " login with username: " + getsLoginResponse(mContext).getPlayerLoginInfo().getUserName());
        // Measures the time from starting the SFS connection until this login.
        long lobbyLoadTime = System.currentTimeMillis() - sfsConnectionInitiateTime;
        SFSObject msgObj = new SFSObject();
        msgObj.putLong("playerId", getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId().intValue());
        if (mContext.getResources().getBoolean(R.bool.isDeviceTypeTablet)) {
            msgObj.putUtfString("device", "Tablet");
        } else {
            msgObj.putUtfString("device", "Mobile");
        }
        msgObj.putUtfString("api", "1.9");
        msgObj.putUtfString("platform", "Android 1.8.2");
        msgObj.putLong("lobbyLoadTime", lobbyLoadTime);

        mSFSClient.send(new LoginRequest(nickname, "mobilerummy", "Rummy", msgObj));
        // The server timer starts right after sending, without waiting for the login reply.
        startServerTimer();
    }

    public void addChipsRefreshListener(ChipsRefreshListener listener) {
        // A listener is added at most once.
        if (!chipsRefreshListeners.contains(listener))
            chipsRefreshListeners.add(listener);
    }

    public void removeChipsRefreshListener(ChipsRefreshListener listener) {
        chipsRefreshListeners.remove(listener);
    }

    public void setGameSelectionViewModel(GameSelectionViewModel viewModel) {
        gsvm = viewModel;
    }

    /**
     * Holds the engine weakly so that delayed messages do not keep it alive. Messages that arrive
     * after the engine is collected are ignored.
     */
    static class PingRequestHandler extends Handler {

        private final WeakReference<TorbeDorGameEngine> kplgameEngine;

        PingRequestHandler(WeakReference<TorbeDorGameEngine> gameEngine) {
            kplgameEngine = gameEngine;
        }

        @Override
        public void handleMessage(Message msg) {
            if (kplgameEngine == null ||
                    kplgameEngine.get() == null)
                return;

            final TorbeDorGameEngine eng = kplgameEngine.get();

            switch (msg.what) {
                case 100:
                    boolean shouldAttemptReconnect = false;
                    if (eng.mGameEventListener != null) {
                        // The reconnect threshold depends on where the player is. With a game
                        // listener set, the game timeout count applies; otherwise the lobby count
                        // does. A reconnect happens only while isConnected is true and the number
                        // of pending pings is strictly greater than that count.
                        shouldAttemptReconnect = eng.isConnected && PING_RESP_PENDING > eng.mPingInfo.getTimeOutCount();
                    } else {
                        shouldAttemptReconnect = eng.isConnected && PING_RESP_PENDING > eng.mPingInfo.getLobbyTimeOutCount();
                    }
                    // Reattempt network connection with SFS server if expected ping/reconnect is not received from server
                    if (shouldAttemptReconnect) {
                        eng.pingOrRTDisconnectionTime = System.currentTimeMillis();
                        eng.isPingOrRTReceived = false;
                        // With isConnected false, a later tick cannot take this branch again.
                        eng.isConnected = false;
                        if(eng.mGameEventListener != null) {
                            synchronized (this) {
                                // Queued events are dropped before the game is told the player was
                                // disconnected with code 112.
                                eng.sfsQueue.clear();
                            }
                            eng.mGameEventListener.playerDisconnected("" + TorbeDorGameEngine.getsLoginResponse(eng.mContext).getPlayerLoginInfo().getPlayerId(), 112);
                        } else if (eng.mLobbyEventListener != null) {
                            eng.mLobbyEventListener.serverConnectionLost();
                        }
                        // The steps run in a fixed order with 500 ms pauses: drop the old
                        // connection, build a new client, then resume pinging. The sleeps block
                        // this handler's thread for about a second, and no further 100 message is
                        // posted from this branch.
                        try {
                            eng.disconnect();
                            Thread.sleep(500);
                            eng.createSfs(eng.mContext);
                            Thread.sleep(500);
                            eng.setPostPing();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (eng.mGameEventListener != null) {
                            if (eng.roomUpdates != null && eng.isTournament()) {
                                // The next ping is scheduled before this one is sent, so the loop
                                // keeps running while replies are awaited. Tournament and promo
                                // rooms share the promo delay, cash rooms use the cash delay, and
                                // anything else uses the default.
                                this.sendEmptyMessageDelayed(100, eng.mPingInfo.getPromoPingDelay());
                            } else if (eng.roomUpdates != null && eng.roomUpdates.getVariable("cashOrPromo").getStringValue().equalsIgnoreCase("PROMO")) {
                                this.sendEmptyMessageDelayed(100, eng.mPingInfo.getPromoPingDelay());
                            } else if (eng.roomUpdates != null && eng.roomUpdates.getVariable("cashOrPromo").getStringValue().equalsIgnoreCase("Cash")) {
                                this.sendEmptyMessageDelayed(100, eng.mPingInfo.getCashPingDelay());
                            } else {
                                this.sendEmptyMessageDelayed(100, eng.mPingInfo.getPingDelay());
                            }
                        } else if (eng.mLobbyEventListener != null)   {
                            // With neither listener set, no next ping is scheduled, but this ping
                            // is still sent and counted.
                            this.sendEmptyMessageDelayed(100, eng.mPingInfo.getLobbyPingDelay());
                        }
                        eng.sendPing();
                        PING_RESP_PENDING++;
                    }
                    break;
                case 101:
                    // Advance the locally kept server clock by one second
                    String[] time = eng.mPingInfo.getServerTime().split(" ");
                    // Utils receives the time as it was before this tick's increment.
                    Utils.setCurrentTime(eng.mPingInfo.getServerTime());
                    // The server time is split on spaces into date, time and an AM/PM marker. The
                    // date uses "/" and the time uses ":".
                    String[] date = time[0].split("/");
                    int year = Integer.parseInt(date[0]);
                    int month = Integer.parseInt(date[1]);
                    int day = Integer.parseInt(date[2]);
                    String amPm = time[2];

                    String[] timeArray = time[1].split(":");
                    int hours = Integer.parseInt(timeArray[0]);
                    int minutes = Integer.parseInt(timeArray[1]);
                    int seconds = Integer.parseInt(timeArray[2]) + 1;

                    // Carries run from seconds into minutes into hours. The clock is 12-hour, so
                    // 12:59:59 becomes 01:00:00.
                    if (seconds >= 60) {
                        seconds = 0;
                        minutes++;
                    }

                    if (minutes >= 60) {
                        minutes = 0;
                        hours++;
                    }
                    if(hours>=13){
                        hours = 1;
                    }

                     // Hours never exceed 12 at this point, so the marker flips only on reaching
                     // 12:00:00. For example, 11:59:59 PM becomes 12:00:00 AM.
                     if((hours >= 12 && 00 == minutes && 00 == seconds)) {
                        amPm = amPm.equalsIgnoreCase("pm") ? "AM" : "PM";
                    }
                    // Only exact lower-case markers are uppercased here.
                    if(amPm.equals("pm") || amPm.equals("am"))
                        amPm = amPm.toUpperCase();

                    int noDaysInMonth = Utils.getNoOfDays(year + "", month);
                    if (day > noDaysInMonth) {
                        day = 1;
                        month++;
                    }

                    if (month > 12) {
                        month = 1;
                        year++;
                    }

                    StringBuilder sb = new StringBuilder();

                    // Month, day and time fields are padded to two digits, e.g. 5 becomes "05".
                    eng.mPingInfo.setServerTime(sb.append(year).append("/").append(month<10? ("0"+month) : (month))
                            .append("/").append(day<10? ("0"+day) : (day)).append(" ")
                            .append(hours<10? ("0"+hours) : (hours))
                            .append(":")
                            .append(minutes<10? ("0"+minutes) : (minutes)).append(":")
                            .append(seconds<10? ("0"+seconds) : (seconds)).append(" ")
                            .append(amPm).toString());


                    if (eng.mGameEventListener != null) {
                        // The connected flag passed on is true only when both the client and this
                        // engine see the connection as up.
                        eng.mGameEventListener.updateServerInfo(eng.mPingInfo.getServerTime(), eng.mSFSClient.isConnected() && eng.isConnected);
                    }
                    if (eng.mLobbyEventListener != null) {
                        eng.mLobbyEventListener.updateServerInfo(eng.mPingInfo.getServerTime(), eng.mSFSClient.isConnected() && eng.isConnected);
                    }
                    this.sendEmptyMessageDelayed(101, 1000);
                    break;
                case 103:
                    eng.disconnect();
                    break;
                case 104:
                    eng.reConnectOnNetwork("post_ping");
                    break;
                case 105:
                    // countdown to session shutdown
                    long remTime = (long) msg.obj;
                    int sec = (int) (remTime / 1000) % 60;
                    int min = (int) ((remTime / (60 * 1000)) % 60);
                    int hrs = (int) ((remTime / (60 * 60 * 1000)) % 24);
                    String timeInDigit = String.format("%02d:%02d:%02d", hrs, min, sec);
                    if (sec == 0 && min == 0 && hrs == 0) {
                        // At zero, the static show listener is always told. The game or lobby
                        // listener is told only if logged in to SFS, and the game listener takes
                        // precedence. Pinging then stops and the login flag is cleared.
                        if(mShowListener != null)
                            mShowListener.sessionOut(true);
                        if (eng.isSFSLoggedIn &&
                                eng.mGameEventListener != null) {
                            eng.mGameEventListener.sessionOut(true);
                        } else if (eng.isSFSLoggedIn &&
                                eng.mLobbyEventListener != null) {
                            eng.mLobbyEventListener.sessionOut(true);
                        }
                        eng.removePingServices();
                        eng.isSFSLoggedIn = false;
                    } else {
                        if (eng.mGameEventListener != null) {
                            eng.mGameEventListener.pingShutDownTime(timeInDigit);
                        } else if (eng.mLobbyEventListener != null) {
                            eng.mLobbyEventListener.pingShutDownTime(timeInDigit);
                        }
                        Message message = new Message();
                        message.what = 105;
                        message.obj = remTime - 1000;

                        this.sendMessageDelayed(message, 1000);
                    }
                    break;
                case 106:
                    // countdown to level end
                    long remtime = (long) msg.obj;
                    int seconds1 = (int) (remtime / 1000) % 60;
                    int minutes1 = (int) ((remtime / (60 * 1000)) % 60);
                    String timeInDigit1 = String.format("%02d:%02d", minutes1, seconds1);

                    if (eng.mGameEventListener != null) {
                        eng.mGameEventListener.levelEndTimer(timeInDigit1);
                    }
                    Message message = new Message();
                    message.what = 106;
                    message.obj = remtime - 1000;

                    if ((long) message.obj > 0) {
                        this.sendMessageDelayed(message, 1000);
                    }
                    break;

                case 107:
                    // countdown to server restart
                    int remTime1 = (int) msg.obj;

                    int seconds2 = (remTime1 / 1000) % 60;
                    int minute = (remTime1 / (60 * 1000)) % 60;

                    String timeFormat = String.format("%02d:%02d", minute, seconds2);
                    if (seconds2 == 0 && minute == 0) {
                        // At zero, the restart dialog is dismissed and hcSFSRestart receives null
                        // instead of a time string. Pinging also stops and triggerActionCount
                        // grows by 100.
                        if (eng.mGameEventListener != null) {
                            eng.mGameEventListener.dismissHCRestartDialog(false);
                            eng.mGameEventListener.hcSFSRestart(null);
                        } else if (eng.mLobbyEventListener != null) {
                            eng.mLobbyEventListener.dismissHCRestartDialog(false);
                            eng.mLobbyEventListener.hcSFSRestart(null);
                        }
                        eng.removePingServices();
                        eng.triggerActionCount += 100;
                    } else {
                        if (eng.mGameEventListener != null) {
                            eng.mGameEventListener.hcSFSRestart(timeFormat);
                        } else if (eng.mLobbyEventListener != null) {
                            eng.mLobbyEventListener.hcSFSRestart(timeFormat);
                        }
                        Message message1 = new Message();
                        message1.what = 107;
                        message1.obj = remTime1 - 1000;

                        this.sendMessageDelayed(message1, 1000);
                    }

                    break;
                case 205:
                    // Handles one queued tournament id per message and reposts itself until the
                    // list is empty, so other messages can run between ids. Each id must parse as
                    // an integer.
                    if (eng.tournamentAddId.size() > 0) {
                        eng.sGameData.setTournamnetVariableData(Integer.parseInt(eng.tournamentAddId.get(0)));
                        eng.tournamentAddId.remove(0);
                        this.sendEmptyMessage(205);
                    }
                    break;
                case 206:
                    // Uses the same draining pattern for deleted tournament ids.
                    if (eng.tournamentDeleteId.size() > 0) {
                        eng.sGameData.deleteTournamentId(Integer.parseInt(eng.tournamentDeleteId.get(0)));
                        eng.tournamentDeleteId.remove(0);
                        this.sendEmptyMessage(206);
                    }
                    break;
            }
        }
    }
}
