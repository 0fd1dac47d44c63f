package com.torbedor.rummy.khelplayclient;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.torbedor.cricket.model.PredictionResponse;
import com.torbedor.rummy.TorbeDorApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.gameData.GameData;
import com.torbedor.rummy.listener.ChipsRefreshListener;
import com.torbedor.rummy.models.ActiveTableModel;
import com.torbedor.rummy.models.InboxResponseModel;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.models.PingInfo;
import com.torbedor.rummy.models.RoomInfoModel;
import com.torbedor.rummy.models.SeatedPlayers;
import com.torbedor.rummy.utility.NetworkStateReceiver;
import com.torbedor.rummy.utility.SFSConstants;
import com.torbedor.rummy.utility.SfsQueue;
import com.torbedor.rummy.utility.Utils;
import com.torbedor.rummy.viewmodel.GameSelectionViewModel;
import com.smartfoxserver.v2.entities.data.SFSObject;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.apache.http.client.HttpClient;

import sfs2x.client.SmartFox;
import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.requests.ExtensionRequest;

/**
 * One engine per application, shared by lobby and game screens through the listener fields.
 */
@EBean(scope = EBean.Scope.Singleton)
public class TorbeDorGameEngine implements IEventListener, NetworkStateReceiver.iNetworkStateChangedListener {
    private static final int PING_REQ = 100;
    private static final int SERVERTIME_UPDATE = 101;
    private static final int DISCONNECT_SERVICE = 103;
    private static final int POST_PING_REQ = 104;
    private static final int SHUTDOWN_UPDATE = 105;
    private static final int TIME_UPDATE = 106;
    private static final int HC_SHUTDOWN_UPDATE = 107;

    private static final int T_ADD_ID = 205;
    private static final int T_DELETE_ID = 206;
    /**
     * Static, so the pending-ping count is shared across instances and survives re-creation of the
     * engine.
     */
    private static int PING_RESP_PENDING = 0;
    static ShowListner mShowListener;
    private static PredictionResponse predictionResponse;
    public static String sSplitString = "";
    public PingInfo mPingInfo = new PingInfo();
    public Room roomUpdates;
    public IGameUpdatesListener mGameEventListener;
    public String newTournamentTag;
    public long resultStartTime;
    public int commonId = -1;
    public GameData sGameData;
    public SmartFox mSFSClient;
    public int SFS_RoomID = -1;
    public HashMap<String, RoomInfoModel> sRoomPlsList = new HashMap<>();
    public String SFS_SEAT_ID = null;
    /**
     * Copy-on-write lets handlers iterate the seat list while other code adds or removes players.
     */
    public CopyOnWriteArrayList<SeatedPlayers> mSeatedPlayers = new CopyOnWriteArrayList<>();
    public HashMap<String, String> mSeatedPlayersAvatar = new HashMap<>();
    public ArrayList<String> tournamentAddId = new ArrayList<>();
    public ArrayList<String> tournamentDeleteId = new ArrayList<>();
    public ArrayList<String> alreadyJoinTournament = new ArrayList<>();
    public int triggerActionCount = 0;
    public String helpText;
    public int hcRestartTime = 45000;
    public boolean leaveTournamentTable;
    public HashMap<Integer, ActiveTableModel> myTables = new HashMap<>(3);
    public CopyOnWriteArrayList<Integer> playerSeatsId = new CopyOnWriteArrayList<>();
    static Gson gson = new Gson();
    private boolean isDrop = true;
    int noEntryRoomId = -1;
    int count = 0;
    private boolean showDummyRoom = false;
    private boolean isSwitchTable = false;
    private boolean isConnected = false;
    private boolean isPingOrRTReceived = true;
    private boolean isReConnecting = false;
    private boolean isSFSLoggedIn = false;
    private Map<Integer, Room> roomsMap = new HashMap<>();
    private HttpClient httpsClient;
    private Context mContext;
    private ILobbyUpdatesListener mLobbyEventListener;
    private GameSelectionViewModel gsvm;
    private User currentUser;
    private boolean isResultCmd;
    private SFSObject resultObject;
    private boolean isTriggerActionCalled;
    private int SFS_Max_Deal;
    private int SFS_Max_Level;
    private int SFS_RoundNo;
    private NetworkStateReceiver mNetworkStateReciever;
    private long pingOrRTDisconnectionTime;
    private long sfsConnectionInitiateTime;

    private long playerConnectRcvdTime;
    private int SFS_Current_Deal;
    private int SFS_Current_Level;
    private SfsQueue sfsQueue = new SfsQueue();
    private boolean isCommandProcessing = false;
    /**
     * The handler reaches the engine through a WeakReference, so a queued message does not keep
     * the engine strongly reachable.
     */
    private Handler pingReqHandler = new PingRequestHandler(new WeakReference<>(this));
    private Map<Integer, Room> tRoomList = new HashMap<>();
    private int tRoomId = 0;
    private int joinTRoomId = 0;
    private boolean isTSeatRequested = false;

    /**
     * Commands are handled one at a time on the main thread. isCommandProcessing is reset only in
     * processNextOne, so every handler dispatched from here must end by calling processNextOne, or
     * all later queued commands stay stuck in sfsQueue.
     */
    Handler CmdHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj == null) {
                return;
            }

            BaseEvent event = (BaseEvent) msg.obj;
            switch (event.getType()) {
                case "roomVariablesUpdate":
                    Utils.log("AnimLock", event.getType() + " start ");
                    processRoomVariables(event);
                    break;
                // Commands cast sourceRoom with (int) unbox it and throw if the argument is
                // absent. Commands cast with (Integer) pass null through to their handler.
                case "extensionResponse":
                    SFSObject params = (SFSObject) event.getArguments().get("params");
                    String cmd = event.getArguments().get("cmd").toString();
                    Utils.log("AnimLock", event.getArguments().get("cmd").toString() + " start ");
                    Utils.log("CMDUpdate", cmd);
                    switch (cmd) {
                        case "roomStatus":
                            processRoomstatus(params);
                            break;

                        case "sameIpResp":
                            processSameIpResp(params);
                            break;

                        case "avatar":
                            processAvatar(params);
                            break;

                        case "seatConfResp":
                            processSeatConfResp(params);
                            break;

                        case "toss":
                            processToss(params);
                            break;

                        case "cutTheDeckResp":
                            processCutTheDeckResp(params);
                            break;

                        case "freeSeat":
                            processFreeSeat(params);
                            break;

                        case "extraTimer":
                            processExtraTimer();
                            break;

                        case "uCard":
                            processUCards(params, (Integer) event.getArguments().get("sourceRoom"));
                            break;

                        case "closedCard":
                            processClosedCard(params);
                            break;

                        case "pickResp":
                            processPickResp(params);
                            break;

                        case "dropResp":
                            processDropResp(params, (int) event.getArguments().get("sourceRoom"));
                            break;

                        case "playerDisconnect":
                            processPlayerDisconnected(params);
                            break;

                        case "inActivePlayerId":
                            processInActivePlayer(params);
                            break;

                        case "activePlayer":
                            processActivePlayer(params);
                            break;

                        case "playerConnect":
                            processPlayerConnect(params);
                            break;

                        case "meldStatus":
                            processMeldStatus(params);
                            break;

                        case "meldResp":
                            processMeldResp(params);
                            break;

                        case "result":
                            setResultStartTime();
                            processResult(params);
                            break;

                        case "gameOver":
                            processGameOver(params);
                            break;

                        case "rndOver":
                            processRndOver(params);
                            break;

                        case "splitResp":
                            processSplitResp(params);
                            break;

                        case "split":
                            processAutoSplit(params);
                            break;

                        case "plrExtraTime":
                            processPlrExtraTimer(params);
                            break;

                        case "extraTimeUserListCmd":
                            processExtraTimeUserList(params);
                            break;

                        case "isTournamentNew":
                            processNewTournament(params);
                            break;

                        case "myTournament":
                            processMytournament(params);
                            break;

                        case "tournamentStatus":
                            processTournamentStatus(params);
                            break;

                        case "myTournamentStatus":
                            processMyTournamentStatus(params);
                            break;

                        case "playerEligible":
                            processPlayerEligible(params);
                            break;

                        case "confirmResp":
                            processConfirmResp(params);
                            break;

                        case "quitResp":
                            processQuitResp(params);
                            break;

                        case "levelEndTime":
                            processLevelEndTime(params, (int) event.getArguments().get("sourceRoom"));
                            break;

                        case "levelExtraTimeNotification":
                            extraLevelTime((int) event.getArguments().get("sourceRoom"));
                            break;

                        case "ptsUpdate":
                            updateTotalPoints(params, (Integer) event.getArguments().get("sourceRoom"));
                            break;

                        case "updatePlayerRank":
                            updateRank(params, (Integer) event.getArguments().get("sourceRoom"));
                            break;

                        case "waitForTieBreakerRound":
                        case "tieBreakerRound":
                            tieBreakerRound(params, (Integer) event.getArguments().get("sourceRoom"));
                            break;

                        case "levelCompleteStatus":
                            levelCompleteStatus(params, (int) event.getArguments().get("sourceRoom"));
                            break;

                        case "qualifiedLevelOnRejoin":
                            qualifyLevelOnRejoin(params);
                            break;

                        case "openThumbnail":
                            openThumbnail(params, (int) event.getArguments().get("sourceRoom"));
                            break;

                        case "updatePrizeStructure":
                            updatePrizeStructure(params, (Integer) event.getArguments().get("sourceRoom"));
                            break;

                        case "removeResult":
                            removeResult((Integer) event.getArguments().get("sourceRoom"));
                            break;

                        case "removeThumbnail":
                            removeThumbnail((Integer) event.getArguments().get("sourceRoom"));
                            break;

                        case "updateDeal":
                            updateDeal(params, (Integer) event.getArguments().get("sourceRoom"));
                            break;

                        case "isRejoin":
                            reJoin(params, (int) event.getArguments().get("sourceRoom"));
                            break;
                        case "clearTable":
                            clearTable(params, (int) event.getArguments().get("sourceRoom"));
                            break;
                        case "dropWaiting":
                            dropWaiting(params, (int) event.getArguments().get("sourceRoom"));
                            break;
                        case "noTableBal":
                            mGameEventListener.noTableBal();
                            break;
                        case "roomInfo":
                            processRoomInfo(params);
                            break;

                        case "waitTimer":
                            processWaitTimer((Integer) event.getArguments().get("sourceRoom"));
                            break;
                    }
                    break;
            }

        }
    };
    private List<ChipsRefreshListener> chipsRefreshListeners = new ArrayList<>();

    public TorbeDorGameEngine(Context context) {
        // SmartFox 2x client initialization
        System.setProperty("sfs.client.inDataMaxSize", "2000000");
        setNetworkBroadCastListener();
        mSFSClient = new SmartFox(false);
        // Every SmartFox event type used by the engine is routed to this object. A type left out
        // here is never delivered.
        mSFSClient.addEventListener("connection", this);
        mSFSClient.addEventListener("connectionLost", this);
        mSFSClient.addEventListener("roomJoin", this);
        mSFSClient.addEventListener("roomJoinError", this);
        mSFSClient.addEventListener("userEnterRoom", this);
        mSFSClient.addEventListener("userExitRoom", this);
        mSFSClient.addEventListener("roomAdd", this);
        mSFSClient.addEventListener("roomRemove", this);
        mSFSClient.addEventListener("userCountChange", this);
        mSFSClient.addEventListener("roomVariablesUpdate", this);
        mSFSClient.addEventListener("extensionResponse", this);
        mSFSClient.addEventListener("logout", this);
        mSFSClient.addEventListener("publicMessage", this);
        mSFSClient.addEventListener("pingPong", this);
        mSFSClient.addEventListener("login", this);
        mSFSClient.addEventListener("roomGroupSubscribe", this);
        mSFSClient.addEventListener("roomGroupUnsubscribe", this);

        mContext = context;
        sGameData = new GameData();
    }

    /**
     * When levelNum is missing or not positive, the "next" string is shown instead of a number.
     */
    private void qualifyLevelOnRejoin(SFSObject params) {
        if (mGameEventListener != null) {
            int qualifiedLevel = 0;
            if (params != null && params.containsKey("levelNum"))
                qualifiedLevel = params.getInt("levelNum");
            String level = qualifiedLevel > 0 ? String.valueOf(qualifiedLevel) : getContext().getString(R.string.next);
            mGameEventListener.showQualifiedLevelOnRejoin(level);
        }
    }

    /**
     * A null context falls back to the application context. Callers here dereference the result
     * directly, so a login response must already have been stored under LOGIN_RESP.
     */
    public static LoginResponse getsLoginResponse(Context context) {
        context = context == null ? TorbeDorApp.getAppContext() : context;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String jsonString = sharedPrefs.getString("LOGIN_RESP", "");
        return gson.fromJson(jsonString, LoginResponse.class);
    }

    /**
     * commit writes synchronously, so the value is on disk before this returns.
     */
    public static void setsLoginResponse(LoginResponse loginResponse) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(TorbeDorApp.getAppContext());
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("LOGIN_RESP", gson.toJson(loginResponse));
        prefsEditor.commit();
    }

    public static void setsInboxResponse(InboxResponseModel loginResponse) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(TorbeDorApp.getAppContext());
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("INBOX_RESP", gson.toJson(loginResponse));
        prefsEditor.commit();
    }

    /**
     * Unlike getsLoginResponse, this method does not substitute the application context for a null
     * one.
     */
    public static InboxResponseModel getsInboxResponse(Context mContext) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        String jsonString = sharedPrefs.getString("INBOX_RESP", "");
        return gson.fromJson(jsonString, InboxResponseModel.class);
    }

    public static void intializeshow(ShowListner showListner) {
        mShowListener = showListner;
    }

    /**
     * Runs on an AndroidAnnotations background thread, keeping the network send off the main
     * thread. The ping carries an empty payload.
     */
    @Background
    public void sendPing() {

        SFSObject outData = new SFSObject();

        ExtensionRequest request = new ExtensionRequest(
                "zoneRequest.ping", outData,
                null);

        mSFSClient.send(request);
    }

    /**
     * Saves the last game id only for the logged-in player's own record and only in G_ROOM group
     * rooms. An id containing "PROMO" goes under the practice key; any other id goes under the
     * cash key.
     */
    private void handleLastGamePlayedCommand(SFSObject params) {
        if (params != null && params.containsKey("playerId")) {
            // The id arrives as a long and is narrowed to int to match the int compared from the
            // stored login response.
            int playerId = params.getLong("playerId").intValue();
            if (playerId == getsLoginResponse(getContext()).getPlayerLoginInfo().getPlayerId().intValue()) {
                if (params.containsKey("lastGameCId")) {
                    if (roomUpdates != null && TextUtils.equals(roomUpdates.getGroupId(), SFSConstants.G_ROOM)) {
                        String lastGameCommonId = params.getUtfString("lastGameCId");
                        if (lastGameCommonId.contains("PROMO")) {
                            Utils.setSharedPref(getContext(), "KEY_PRACTICE_COMMON_ID_STRING", lastGameCommonId);
                        } else {
                            Utils.setSharedPref(getContext(), "KEY_CASH_COMMON_ID_STRING", lastGameCommonId);
                        }
                    }
                }
            }
        }
    }

    /**
     * pingResp is skipped so the frequent ping traffic does not flood the log.
     */
    private void logCommand(String command, SFSObject params) {
        if (TextUtils.equals(command, "pingResp"))
            return;
        if (params == null) Log.d("Rummy", command);
        else Log.d("Rummy", command + " : " + params.getDump(false));
    }

    /**
     * A roomVariablesUpdate event carries no "cmd" argument, so only extension responses may have
     * cmd read for logging.
     */
    private void addGamePlayCmd(BaseEvent event) {
        sfsQueue.add(event);
        if (event.getType().equals("roomVariablesUpdate")) {
            Utils.log("AnimLock", "cmd " + event.getType());
        } else {
            Utils.log("AnimLock", "cmd " + event.getArguments().get("cmd").toString() + "  " + isCommandProcessing);
        }
        processNextCmd();
    }

    /**
     * Dispatches the head of sfsQueue only when no command is in flight. The flag is set before
     * the message is posted, so a second addGamePlayCmd arriving in between only queues its event.
     */
    private void processNextCmd() {
        Message msg = new Message();
        if (!isCommandProcessing) {
            if (!sfsQueue.isEmpty()) {
                isCommandProcessing = true;
                msg.obj = sfsQueue.remove(0);
                CmdHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Marks the current command as finished and starts the next one. Call it exactly once per
     * handled command; calling it early lets the next command run before the current one is done.
     */
    private void processNextOne() {
        isCommandProcessing = false;
        processNextCmd();
    }

    /**
     * Runs when a ping or RT response shows the link is alive. If one had been missed, the outage
     * length goes to connectAgain. For example, a disconnection at 10,000 ms and a response at
     * 25,000 ms give 15,000.
     */
    private void processConnectedBack(String cmd) {
        if (!isPingOrRTReceived) {
            long currentTime = System.currentTimeMillis();
            long netTimeOut = currentTime - pingOrRTDisconnectionTime;
            // The flag is cleared before connectAgain, so a second response during reconnection
            // does not start another one.
            isPingOrRTReceived = true;
            connectAgain(netTimeOut);

        }

        // Clears the count of pings still awaiting a reply.
        PING_RESP_PENDING = 0;
        isConnected = true;
        // Only one listener is told: the game screen takes priority, and the lobby is notified
        // only when no game listener is set.
        if (mGameEventListener != null) {
            mGameEventListener.playerActive("" + getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId(), 112);
        } else if (mLobbyEventListener != null) {
            mLobbyEventListener.serverConnectionGained();
        }


        // Cancels any pending disconnect, so a late DISCONNECT_SERVICE message cannot tear down a
        // connection that has just answered.
        pingReqHandler.removeMessages(DISCONNECT_SERVICE);
    }

    /**
     * The server may send maxExtraTime as a long or an int. Reading it as the wrong type throws,
     * so the int read is the fallback. With a null or empty user list the listener is skipped, but
     * the queue still advances.
     */
    private void processExtraTimeUserList(SFSObject params) {
        Double maxExtraTime;
        try {
            maxExtraTime = params.getLong("maxExtraTime").doubleValue();
        } catch (Exception e) {
            maxExtraTime = params.getInt("maxExtraTime").doubleValue();
        }
        String extraTimeUserList = params.getUtfString("extraTimeUserList");

        if (extraTimeUserList != null && !extraTimeUserList.isEmpty()) {
            if (mGameEventListener != null) {
                mGameEventListener.meldExtraTimerUsersList(maxExtraTime.intValue(), extraTimeUserList);
            }
        }
        processNextOne();
    }

    /**
     * Every seated entry whose parsed id matches is updated, so duplicate entries all get the new
     * time. A non-numeric player id stops the loop with a NumberFormatException.
     */
    private void processPlrExtraTimer(SFSObject params) {
        Double player_id = params.getLong("playerId").doubleValue();
        Double extraTime = params.getInt("extraTimer").doubleValue();

        for (int i = 0; i < mSeatedPlayers.size(); i++) {
            if (Integer.parseInt(mSeatedPlayers.get(i).getPlayer_id()) == player_id.intValue()) {
                mSeatedPlayers.get(i).setPlayerExtraTime(extraTime.intValue());
            }
        }
        processNextOne();
    }

}
