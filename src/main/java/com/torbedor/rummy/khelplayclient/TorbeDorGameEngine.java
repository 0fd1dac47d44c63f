/*
 * Runs the client side of a rummy session over a SmartFox socket. It authenticates over HTTPS,
 * connects and logs in, keeps the link alive with timed pings and reconnect attempts, and turns
 * server events into calls on either a game-screen listener or a lobby listener. Events arrive in
 * dispatch. Lobby-wide replies and tournament detail replies are handled at once. Table events for
 * the joined room go into a queue and are replayed one at a time on the main looper, and each
 * handler releases the queue when it finishes. Outgoing table actions go to the tournament
 * extension or the regular room extension, depending on the group of the joined room. A nested
 * handler drives the ping cadence, a one-second server clock and several countdowns, each started
 * and cancelled through its message id.
 */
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
import org.cocos2dx.javascript.KPRApp;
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
import com.torbedor.rummy.models.ResultPlInfo;
import com.torbedor.rummy.utility.CleverTapManager;
import com.torbedor.rummy.utility.Config;
import com.torbedor.rummy.utility.KhelConstants;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSDataWrapper;
import java.util.concurrent.TimeUnit;
import com.torbedor.rummy.KhelActivitiesHandler;
import com.torbedor.rummy.gameData.GameInfo;
import com.smartfoxserver.v2.entities.data.SFSArray;
import java.util.Arrays;
import android.app.Activity;
import com.torbedor.rummy.SplashActivity;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import sfs2x.client.requests.JoinRoomRequest;
import sfs2x.client.requests.LeaveRoomRequest;
import sfs2x.client.util.ConfigData;
import com.torbedor.rummy.gameData.TournamentGameInfo;
import sfs2x.client.requests.PublicMessageRequest;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import java.util.Date;
import com.torbedor.rummy.models.ScoreBoardRndInfo;
import java.util.Set;
import sfs2x.client.entities.SFSRoom;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.requests.SubscribeRoomGroupRequest;
import sfs2x.client.requests.UnsubscribeRoomGroupRequest;

/**
 * The singleton bean scope keeps one shared engine, so the socket client, the command queue and
 * all table state live for the whole app. Whichever screen registers itself as game or lobby
 * listener receives the events.
 */
@EBean(scope = EBean.Scope.Singleton)
public class TorbeDorGameEngine implements IEventListener, NetworkStateReceiver.iNetworkStateChangedListener {
    /**
     * Message ids understood by PingRequestHandler. A timer is cancelled by removing its id from
     * pingReqHandler, as setPostPing, removePingServices and releaseSfs do. Most schedulers remove
     * an id before posting it again, so one message per id is normally pending.
     */
    private static final int PING_REQ = 100;
    private static final int SERVERTIME_UPDATE = 101;
    private static final int DISCONNECT_SERVICE = 103;
    private static final int POST_PING_REQ = 104;
    private static final int SHUTDOWN_UPDATE = 105;
    private static final int TIME_UPDATE = 106;
    private static final int HC_SHUTDOWN_UPDATE = 107;

    /**
     * Ids for the handler messages that drain tournamentAddId and tournamentDeleteId. Each message
     * processes the head of its list and posts itself again until the list is empty.
     */
    private static final int T_ADD_ID = 205;
    private static final int T_DELETE_ID = 206;
    /**
     * Static count of pings sent since the last server traffic. PING_REQ increments it after each
     * ping. processConnectedBack, reConnectOnNetwork and releaseSfs reset it to 0. PING_REQ
     * compares it with the timeout count in mPingInfo to decide that the link is dead.
     */
    private static int PING_RESP_PENDING = 0;
    /**
     * Set through intializeshow. Used only when the shutdown countdown reaches zero, to end the
     * session on a screen that is neither game nor lobby listener.
     */
    static ShowListner mShowListener;
    public static String sSplitString = "";
    /**
     * Filled from the JSON reply in triggerAction. It supplies every ping delay and timeout count,
     * the domain id used to filter rooms, the nickname used as login name, and the server clock
     * string that SERVERTIME_UPDATE advances every second.
     */
    public PingInfo mPingInfo = new PingInfo();
    /**
     * Joined room as last received with its updated room variables
     */
    public Room roomUpdates;
    /**
     * When non-null, game events are forwarded here, and many branches prefer this listener over
     * the lobby listener. resetAndFinishTable sets it back to null.
     */
    public IGameUpdatesListener mGameEventListener;
    /**
     * Comma list of room ids from the isTournamentNew command. It is copied into sGameData when
     * that object exists.
     */
    public String newTournamentTag;
    /**
     * Wall-clock millis stamped just before processResult runs. getRemainingResultTime subtracts
     * it to show how much of the result display time is left.
     */
    public long resultStartTime;
    /**
     * Set from the commonId room variable when a regular game room is joined. It is reset to -1
     * once the player's own seat is confirmed. joinAgain only switches rooms while it is not -1.
     */
    public int commonId = -1;
    public GameData sGameData;
    /**
     * This client is replaced by createSfs on every reconnect. Other code must read the field each
     * time and must not hold on to an old client.
     */
    public SmartFox mSFSClient;
    /**
     * -1 means no table. Incoming extension events carry a sourceRoom, and dispatch compares it
     * with this id to drop events for other rooms. joinRoom and watch set it before the server
     * answers, so early events for the new room pass that check.
     */
    public int SFS_RoomID = -1;
    public HashMap<String, RoomInfoModel> sRoomPlsList = new HashMap<>();
    /**
     * The player's own seat, as a string. It is written on seat confirmation and again from the
     * toss string.
     */
    public String SFS_SEAT_ID = null;
    /**
     * Copy-on-write because it is iterated on the main looper while seat, round and rank handlers
     * add to it or clear it. Iterators see a snapshot, so an add during a loop does not throw.
     * roomStatus, rndOver and leaving a table clear it.
     */
    public CopyOnWriteArrayList<SeatedPlayers> mSeatedPlayers = new CopyOnWriteArrayList<>();
    public HashMap<String, String> mSeatedPlayersAvatar = new HashMap<>();
    /**
     * Tournament room ids waiting to be pushed into sGameData. roomAdd appends to this list and
     * T_ADD_ID drains it. tournamentDeleteId works the same way for roomRemove and T_DELETE_ID.
     */
    public ArrayList<String> tournamentAddId = new ArrayList<>();
    public ArrayList<String> tournamentDeleteId = new ArrayList<>();
    /**
     * Tournament ids the player is already in. The alreadyJoinTournament command replaces the
     * list. The status handlers append a tournament when it is running or frozen and the player is
     * registered.
     */
    public ArrayList<String> alreadyJoinTournament = new ArrayList<>();
    /**
     * Reconnect attempts made so far. reConnectOnNetwork multiplies it by the post-ping delay and
     * compares the product with hcRestartTime. Login, playerConnect, setLobbyEventListener and a
     * missing network reset it to 0. The end of the HC restart countdown raises it by 100.
     */
    public int triggerActionCount = 0;
    public String helpText;
    /**
     * Milliseconds, 45000 by default. hcSFSRestart overwrites it with the announced restart time,
     * and it also serves as the total time budget for reconnect attempts.
     */
    public int hcRestartTime = 45000;
    public boolean leaveTournamentTable;
    /**
     * Room id to ActiveTableModel for every table the player holds a seat at.
     * createActiveTableModel rebuilds it, a seat confirmation adds to it, and
     * removeAlreadyJoinedRoom deletes from it. The initial capacity is 3.
     */
    public HashMap<Integer, ActiveTableModel> myTables = new HashMap<>(3);
    /**
     * Occupied seat numbers, kept in ascending order by sortPlayerSeatId. For point rooms it holds
     * every seat from 1 to maxPlayers instead.
     */
    public CopyOnWriteArrayList<Integer> playerSeatsId = new CopyOnWriteArrayList<>();
    static Gson gson = new Gson();
    /**
     * Whether dropping is allowed at the joined table. setIsDrop computes it on each join.
     */
    private boolean isDrop = true;
    /**
     * A tournament reported by noEntry. The status handlers never add it to alreadyJoinTournament.
     */
    int noEntryRoomId = -1;
    int count = 0;
    /**
     * One-shot flag. When it is set, the next resetAndFinishTable only clears it and keeps the
     * table on screen. clearTable, an eliminate or qualifier level status, and notLeaveRoom set
     * it. Leaving a tournament room clears it.
     */
    private boolean showDummyRoom = false;
    private boolean isSwitchTable = false;
    /**
     * The engine's own view of the link. getIsConnected also requires the socket to be connected.
     */
    private boolean isConnected = false;
    /**
     * Set to false when unanswered pings pass the timeout. The next server traffic then reaches
     * processConnectedBack, which sends connectAgain with the length of the outage and sets the
     * flag back to true.
     */
    private boolean isPingOrRTReceived = true;
    /**
     * While true, inActivePlayerId and playerDisconnect are not reported to the game screen.
     * processPlayerConnect and setSeatedPlayers clear it, and processMytournament reads it to
     * re-take a tournament seat.
     */
    private boolean isReConnecting = false;
    private boolean isSFSLoggedIn = false;
    /**
     * Game-group rooms of this domain, keyed by room id. After a group re-subscribe, this map is
     * searched for a room with the same roomId variable as the lost table.
     */
    private Map<Integer, Room> roomsMap = new HashMap<>();
    private HttpClient httpsClient;
    private Context mContext;
    private ILobbyUpdatesListener mLobbyEventListener;
    private GameSelectionViewModel gsvm;
    private User currentUser;
    private boolean isResultCmd;
    private SFSObject resultObject;
    private boolean isTriggerActionCalled;
    //Max round number
    private int SFS_Max_Deal;
    //Max level number
    private int SFS_Max_Level;
    //current Running Round Number
    private int SFS_RoundNo;
    private NetworkStateReceiver mNetworkStateReceiver;
    /**
     * The time when a ping timeout was detected. It is subtracted from the current time to report
     * the outage length in connectAgain.
     */
    private long pingOrRTDisconnectionTime;
    /**
     * Set when connect is called. doLogin sends the time from here to login as lobbyLoadTime.
     */
    private long sfsConnectionInitiateTime;

    /**
     * The time when the latest playerConnect was received, first in dispatch and again after it is
     * handled. The connect and meld handlers subtract the seconds since then from server timers,
     * because the event may wait in the queue.
     */
    private long playerConnectRcvdTime;
    //current Running round number
    private int SFS_Current_Deal;
    //Current Running Level Number
    private int SFS_Current_Level;
    /**
     * Table events waiting for CmdHandler. Every access is inside synchronized(this), because
     * dispatch runs on the socket thread and the handlers run on the main looper.
     */
    private SfsQueue sfsQueue = new SfsQueue();
    /**
     * True while one queued event is being handled. processNextCmd will not release another event
     * until processNextOne resets this to false.
     */
    private boolean isCommandProcessing = false;
    /**
     * The handler holds the engine weakly, and each message returns early if the engine was
     * collected.
     */
    private Handler pingReqHandler = new PingRequestHandler(new WeakReference<>(this));
    /**
     * Tournament lobby rooms of this domain, keyed by room id. roomGroupSubscribe rebuilds it,
     * roomAdd and roomRemove update it, and a lost connection clears it.
     */
    private Map<Integer, Room> tRoomList = new HashMap<>();
    /**
     * The tournament last acted on by reg, unreg, takeSeat or detailInfo. Room-variable, detail,
     * confirm and tournament game handlers compare incoming ids with it, and several of them set
     * it back to -1 after use.
     */
    private int tRoomId = 0;
    /**
     * The tournament whose seat was taken. A join to a tournamentGameRoom is kept only if that
     * room's parentExtRoomId equals this id, and level or rejoin events are shown only when it
     * matches.
     */
    private int joinTRoomId = 0;
    /**
     * Set by playerTakeSeat and cleared once the matching tournament game room is joined. Without
     * it, an unmatched tournament room join is left again at once.
     */
    private boolean isTSeatRequested = false;

    /**
     * Replays queued events on the main looper, one at a time. Every branch has to end in
     * processNextOne, either directly or through a later call such as updateUserCardsCompleted,
     * cuttheDeckRespCompleted or onUpdateRoomInfoCompleted. Otherwise isCommandProcessing stays
     * true and the queue stops.
     */
    Handler CmdHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A message without an event is ignored, and this path does not release the queue.
            if (msg.obj == null) {
                return;
            }

            BaseEvent event = (BaseEvent) msg.obj;
            switch (event.getType()) {
                case "roomVariablesUpdate":
                    Utils.log("AnimLock", event.getType() + " start ");
                    processRoomVariables(event);
                    break;
                case "extensionResponse":
                    // Extension events carry their data under "params" and their command name
                    // under "cmd". The sourceRoom argument, when read, is the room that sent the
                    // event.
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
                            // The source room is passed on, so processUCards can show cards only
                            // for the joined table.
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
                            // The start time is stamped before processing, so
                            // getRemainingResultTime counts from the moment the result left the
                            // queue.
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
                        // Both tie-breaker commands share one handler, which shows the optional
                        // player name list.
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
                            // This command is handled inline: the game screen is told, if present,
                            // and the queue is then released.
                            if (mGameEventListener != null)
                                mGameEventListener.noTableBal();
                            processNextOne();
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
    /**
     * Copy-on-write so listeners can be added or removed while updateBal iterates over them.
     */
    private List<ChipsRefreshListener> chipsRefreshListeners = new CopyOnWriteArrayList<>();

    /**
     * Builds the engine with one SmartFox client and registers this engine for every event type
     * that dispatch handles. createSfs repeats the same registrations for replacement clients, so
     * the two lists must be kept the same.
     */
    public TorbeDorGameEngine(Context context) {
        // SmartFox 2x client initialization
        System.setProperty("sfs.client.inDataMaxSize", "2000000");
        // Only creates the connectivity receiver. It starts receiving broadcasts once
        // registerNetworkStateReceiver is called.
        setNetworkBroadCastListener();
        // The client is created with the debug flag off.
        mSFSClient = new SmartFox(false);
        mSFSClient.addEventListener("connection", this);
        mSFSClient.addEventListener("cryptoInit", this);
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
        // A fresh GameData holds the lobby and tournament room lists for the life of the engine.
        sGameData = new GameData();
    }

    /**
     * Shows the level the player qualified for after a rejoin. A missing or non-positive levelNum
     * is shown as the localized "next" text. The queue is released even when no game screen is
     * listening.
     */
    private void qualifyLevelOnRejoin(SFSObject params) {
        if (mGameEventListener != null) {
            int qualifiedLevel = 0;
            if (params != null && params.containsKey("levelNum"))
                qualifiedLevel = params.getInt("levelNum");
            String level = qualifiedLevel > 0 ? String.valueOf(qualifiedLevel) : getContext().getString(R.string.next);
            mGameEventListener.showQualifiedLevelOnRejoin(level);
        }
        processNextOne();
    }

    /**
     * Reads the login response that setsLoginResponse stored as JSON and parses it again on every
     * call. A null context falls back to the application context. Changes made to the returned
     * object last only after they are written back with setsLoginResponse, as updateBal does.
     */
    public static LoginResponse getsLoginResponse(Context context) {
        context = context == null ? KPRApp.getAppContext() : context;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String jsonString = sharedPrefs.getString("LOGIN_RESP", "");
        return gson.fromJson(jsonString, LoginResponse.class);
    }

    /**
     * Serializes the response with the shared Gson instance. commit writes synchronously, so the
     * next getsLoginResponse on any thread sees the new value.
     */
    public static void setsLoginResponse(LoginResponse loginResponse) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(KPRApp.getAppContext());
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("LOGIN_RESP", gson.toJson(loginResponse));
        prefsEditor.commit();
    }

    /**
     * Stores the inbox response the same way, under its own preference key.
     */
    public static void setsInboxResponse(InboxResponseModel loginResponse) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(KPRApp.getAppContext());
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("INBOX_RESP", gson.toJson(loginResponse));
        prefsEditor.commit();
    }

    /**
     * Unlike getsLoginResponse, this uses the given context as passed, with no fallback.
     */
    public static InboxResponseModel getsInboxResponse(Context mContext) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        String jsonString = sharedPrefs.getString("INBOX_RESP", "");
        return gson.fromJson(jsonString, InboxResponseModel.class);
    }

    /**
     * Registers the listener used only when the shutdown countdown reaches zero.
     */
    public static void intializeshow(ShowListner showListner) {
        mShowListener = showListner;
    }

    @Background
    public void sendPing() {

        SFSObject outData = new SFSObject();

        ExtensionRequest request = new ExtensionRequest(
                "zoneRequest.ping", outData,
                null);

        mSFSClient.send(request);
    }

    /**
     * Remembers the last game's common id for the logged-in player, and only while the joined room
     * is in the regular game group. An id containing "PROMO" goes to the practice key and any
     * other id to the cash key.
     */
    private void handleLastGamePlayedCommand(SFSObject params) {
        if (params != null && params.containsKey("playerId")) {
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
     * Logs every command except the frequent pingResp. The full parameter dump is included when
     * params are present.
     */
    private void logCommand(String command, SFSObject params) {
        if (TextUtils.equals(command, "pingResp"))
            return;
        if (params == null) Log.d("Rummy", command);
        else Log.d("Rummy", command + " : " + params.getDump(false));
    }

    /**
     * Synchronized with processNextCmd, because it is called from the socket thread while handlers
     * on the main looper pull from the same queue. Each event is appended and the next one is
     * released right away if nothing is being processed.
     */
    private synchronized void addGamePlayCmd(BaseEvent event) {
        sfsQueue.add(event);
        if (event.getType().equals("roomVariablesUpdate")) {
            Utils.log("AnimLock", "cmd " + event.getType());
        } else {
            Utils.log("AnimLock", "cmd " + event.getArguments().get("cmd").toString() + "  " + isCommandProcessing);
        }
        processNextCmd();
    }

    /**
     * Pops the head of the queue only when no event is in progress. It marks the queue busy before
     * posting, so a second call cannot release a second event. Handling then happens on the main
     * looper, whichever thread calls this.
     */
    private synchronized void processNextCmd() {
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
     * Marks the current event done and releases the next one. Every queued handler must reach this
     * once, directly or through a completion callback from the game screen.
     */
    private void processNextOne() {
        isCommandProcessing = false;
        processNextCmd();
    }

    /**
     * Called on nearly any server traffic as proof that the link is alive. If a ping timeout had
     * flagged a loss, it first sends connectAgain with the outage length, for example 4200 ms
     * after the timeout was detected. It then resets the pending-ping count, marks the link up,
     * tells the active screen, and cancels any pending forced disconnect.
     */
    private void processConnectedBack(String cmd) {
        if (!isPingOrRTReceived) {
            long currentTime = System.currentTimeMillis();
            long netTimeOut = currentTime - pingOrRTDisconnectionTime;
            isPingOrRTReceived = true;
            connectAgain(netTimeOut);

        }

        PING_RESP_PENDING = 0;
        isConnected = true;
        if (mGameEventListener != null) {
            mGameEventListener.playerActive("" + getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId(), 112);
        } else if (mLobbyEventListener != null) {
            mLobbyEventListener.serverConnectionGained();
        }


        pingReqHandler.removeMessages(DISCONNECT_SERVICE);
    }

    /**
     * maxExtraTime may arrive as a long or an int. The long read is tried first and the int read
     * is the fallback. The list is forwarded only when it is non-empty.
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
     * Stores the granted extra time on every seated entry whose id matches the player. The later
     * meld-status and extra-timer handlers read it from there.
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

    /**
     * The CleverTapManager block is wrapped in a try, so a malformed field there cannot stop
     * autoSplit from reaching the game screen or the queue from being released. "id" and "amt" are
     * parallel comma lists. For example, id "11,22" with amt "40,60" gives the logged-in player 22
     * a winning amount of 60.0.
     */
    private void processAutoSplit(SFSObject inObject) {
        try {
            if (Config.isCleverTapEnabled) {
                int loginPlayerId = getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId();
                // comma-separated player ids with the matching amounts at the same positions
                String tempPlayerId[] = inObject.getUtfString("id").split(",");
                String tempWinAmount[] = inObject.getUtfString("amt").split(",");
                CleverTapManager cleverTapManager = CleverTapManager.getInstance();
                cleverTapManager.setActualPlayersInTable(mSeatedPlayers.size());
                cleverTapManager.setWinningAmount(0);
                cleverTapManager.setCurrentWinningAmount(0.0);
                cleverTapManager.setGameDuration(inObject.getLong("gameDuration"));
                // i and pos advance together, so the amount is always taken from the same position
                // as the matched id.
                for (int i = 0, pos = 0; i < tempPlayerId.length; i++, pos++) {
                    if (tempPlayerId[i].equals(String.valueOf(loginPlayerId))) {
                        if (!TextUtils.isEmpty(tempWinAmount[pos])) {
                            cleverTapManager.setWinningAmount(Double.parseDouble(tempWinAmount[pos]));
                            cleverTapManager.setCurrentWinningAmount(Double.valueOf(tempWinAmount[pos]));
                        }
                        // rejoinStr holds "|"-separated entries split by ":". For the entry
                        // containing the player's id, field 1 is the rejoin count and field 2 the
                        // rejoin amount. For example, "22:1:100" gives count 1 and amount 100.0.
                        String tempRejoinstr[] = inObject.getUtfString("rejoinStr").split("\\|");
                        for (int j = 0; j < tempRejoinstr.length; j++) {
                            if (tempRejoinstr[j].contains(String.valueOf(loginPlayerId))) {
                                String rejoinData[] = tempRejoinstr[j].split(":");

                                // Entries with fewer than three fields are skipped, so the indexes
                                // below stay in range.
                                if (rejoinData.length > 2) {
                                    int mRejoinCount = Integer.parseInt(rejoinData[1]);
                                    cleverTapManager.setRejoinAmount(Double.parseDouble(rejoinData[2]));
                                    cleverTapManager.setRejoinCount(mRejoinCount);
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        String autoSplitAmnt;
        autoSplitAmnt = inObject.getUtfString("amt");
        String tempPlayeridstr = inObject.getUtfString("id");
        if (mGameEventListener != null) {
            mGameEventListener.autoSplit(tempPlayeridstr, autoSplitAmnt);
        }
        processNextOne();

    }

    /**
     * Forwards a split answer. isClick falls back to the text "null" when absent.
     */
    private void processSplitResp(SFSObject inObject) {
        Double forRmId = inObject.getDouble("forRmId");
        String playerSplitCMD = "null";
        if (inObject.getUtfString("isClick") != null) {
            playerSplitCMD = inObject.getUtfString("isClick");
        }
        Double id;
        // A reply without an id cannot be forwarded, so the queue is released and the method
        // returns.
        if (inObject.get("id")==null){
            processNextOne(); return;
        }

        // The id may arrive as a long or an int. Both are turned into a double.
        try {
            id = inObject.getLong("id").doubleValue();
        } catch (Exception e) {
            id = inObject.getInt("id").doubleValue();
        }

        if (mGameEventListener != null) {
            mGameEventListener.splitResponse(forRmId, playerSplitCMD, id);
        }

        processNextOne();
    }

    /**
     * Clears the seat list and hands the payload to the game screen with sendSeatsToInterface
     * false. When onUpdateRoomInfoCompleted is called with that flag, it rebuilds the seats from
     * plsStr through processPlsRndOver.
     */
    private void processRndOver(SFSObject inObject) {

        Utils.log("torbedor", "******************* Round OVER ************");

        mSeatedPlayers.clear();

        inObject.getUtfString("plsStr");

        if (mGameEventListener != null) {
            mGameEventListener.updateRoomInfo(inObject, false);
        }

        processNextOne();
    }

    /**
     * Rebuilds mSeatedPlayers from "seat:playerId:name:points" entries separated by commas. It
     * reports each entry as it is added and then signals round over. Only the first four fields
     * are read, and all state flags start false.
     */
    private void processPlsRndOver(String tempPlsStr) {
        Utils.log("Khel", "ROOMSTATUS PLS: " + tempPlsStr);
        if (tempPlsStr != null && !tempPlsStr.isEmpty()) {
            String[] playersInfos = tempPlsStr.split(",");
            for (String playerInfo : playersInfos) {
                String[] playerInfo1 = playerInfo.split(":");
                mSeatedPlayers.add(new SeatedPlayers(playerInfo1[0], playerInfo1[1], playerInfo1[2], playerInfo1[3], false, false, false, false, false));
                if (mGameEventListener != null)
                    mGameEventListener.updatePlayerInfo(111, Integer.parseInt(playerInfo1[0]), mSeatedPlayers.get(mSeatedPlayers.size() - 1));
            }
        }
        if (mGameEventListener != null)
            mGameEventListener.roundOver();
        processNextOne();
    }

    /**
     * Finds the winner by id among the seated players and shows the win with the "amt" value. When
     * CleverTapManager is enabled, it also records the player's winnings, game duration and rejoin
     * stats.
     */
    private void processGameOver(SFSObject inObject) {
        Utils.log("torbedor", "******************* GAMEOVER ************");
        KPRApp.getMixPanelManager();
        int loginPlayerId = 0;
        String winnerName = null;
        int winnerID = inObject.getLong("id").intValue();
        loginPlayerId = getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId();
        /** Clever tap game over **/
        if (Config.isCleverTapEnabled) {
            CleverTapManager cleverTapManager = CleverTapManager.getInstance();
            cleverTapManager.setActualPlayersInTable(mSeatedPlayers.size());
            // Only the winner records the amount. Everyone else records zero.
            if (winnerID == loginPlayerId) {
                cleverTapManager.setWinningAmount(inObject.getDouble("amt"));
                cleverTapManager.setCurrentWinningAmount(inObject.getDouble("amt"));
            } else {
                cleverTapManager.setWinningAmount(0);
                cleverTapManager.setCurrentWinningAmount(0.0);
            }
        }

        /** Clever tap game over **/
        for (int c = 0; c < mSeatedPlayers.size(); c++) {
            if (Config.isCleverTapEnabled) {
                CleverTapManager cleverTapManager = CleverTapManager.getInstance();
                if (Integer.parseInt(mSeatedPlayers.get(c).getPlayer_id()) == loginPlayerId) {
                    String tempRejoinstr[] = inObject.getUtfString("rejoinStr").split("\\|");
                    cleverTapManager.setGameDuration(inObject.getLong("gameDuration"));
                    for (int j = 0; j < tempRejoinstr.length; j++) {
                        if (tempRejoinstr[j].contains(String.valueOf(loginPlayerId))) {
                            String rejoinData[] = tempRejoinstr[j].split(":");
                            if (rejoinData.length > 2) {
                                // Empty count or amount fields fall back to 0, so a partial rejoin
                                // entry does not throw.
                                int mRejoinCount = !TextUtils.isEmpty(rejoinData[1]) ? Integer.parseInt(rejoinData[1]) : 0;
                                cleverTapManager.setRejoinAmount(!TextUtils.isEmpty(rejoinData[2]) ? Double.parseDouble(rejoinData[2]) : 0.0);
                                cleverTapManager.setRejoinCount(mRejoinCount);
                            }
                        }
                    }
                }
            }

            // Each seated entry with the winner's id triggers the winner display.
            if (Integer.parseInt(mSeatedPlayers.get(c).getPlayer_id()) == winnerID) {
                winnerName = mSeatedPlayers.get(c).getPlayer_name();
                Utils.log("Khel", " show winner screen gameEngine");
                if (mGameEventListener != null)
                    mGameEventListener.winner(winnerName, inObject.getDouble("amt"));

            }
        }

        processNextOne();
    }

    /**
     * Shows the result table and updates stored scores. A negative resultTime means nothing is
     * shown, and the queue is released at once. For point games the player's next-game choice is
     * sent to the server right away, and the result is kept for getResultObject.
     */
    public void processResult(SFSObject sfsObject) {
        int resultTime = sfsObject.getInt("resultTime");

        String gameType = null;
        if (roomUpdates.getVariable("gameType") != null) {
            gameType = roomUpdates.getVariable("gameType").getStringValue();
        }
        // The game mode is the text before the first "-". For example, "Point-Joker" gives
        // "Point", which matches case-insensitively.
        if (gameType != null && gameType.split("-")[0].equalsIgnoreCase("point")) {
            playResp(KhelConstants.IS_NEXT_POINTS);
            setResultObject(sfsObject);
        }
        if (resultTime < 0) {
            processNextOne();
            return;
        } else {
            Utils.log("torbedor", "******************* RESULT ************");

            int rndId = 0;

            // A missing round id is treated as round 0.
            if (sfsObject.containsKey("rndId")) {
                rndId = sfsObject.getInt("rndId");
            } else {
                rndId = 0;
            }


            // tot is the number of player entries, named pl1 to plN.
            int noofColumns = sfsObject.getInt("tot");
            String tournamentRank = null;
            // maxRank, when present, is passed on as the tournament rank text.
            if (sfsObject.containsKey("maxRank")) {
                tournamentRank = sfsObject.getInt("maxRank").toString();
            }
            /** Clever tap rejoin **/
            if (Config.isCleverTapEnabled) {
                CleverTapManager cleverTapManager = CleverTapManager.getInstance();
                cleverTapManager.setActualPlayersInTable(noofColumns);
                cleverTapManager.setGameDuration(0L);
            }
            /** Clever tap rejoin **/
            boolean reSend = false;
            boolean tiebreaker = false;

            // reSend and tieBreaker default to false when absent. A true reSend skips the score
            // updates below.
            if (sfsObject.containsKey("reSend"))
                reSend = sfsObject.getBool("reSend");
            if (sfsObject.containsKey("tieBreaker"))
                tiebreaker = sfsObject.getBool("tieBreaker");

            {

                ArrayList<ResultPlInfo> resultListMy = new ArrayList<>(noofColumns);

                for (int i = 1; i <= noofColumns; i++) {
                    ISFSObject b = sfsObject.getSFSObject("pl" + i);

                    String name = b.getUtfString("name");
                    String crd = b.getUtfString("meldCards");
                    String rt = b.getUtfString("resultType");
                    String rs = b.getUtfString("rndSc");
                    String ct = b.getUtfString("isSplit");
                    // totSc is read as an int and totalChip as a decimal string. Both default to 0
                    // when missing.
                    Double ts = b.containsKey("totSc") ? b.getInt("totSc").doubleValue() : 0;
                    Double totalChips = b.containsKey("totalChip") ? Double.parseDouble(b.getUtfString("totalChip")) : 0;
                    String vCrdScore = b.containsKey("valCrdSc") ? b.getUtfString("valCrdSc") : "0";
                    String pwon = b.containsKey("ptWon") ? b.getUtfString("ptWon") : "0";
                    Double id = b.getLong("id").doubleValue();
                    String amt = b.containsKey("amt") ? b.getUtfString("amt") : null;
                    String isRejoin = b.getBool("isRejoin") + "";
                    ResultPlInfo resultPlInfo = new ResultPlInfo(name, crd, rt, rs, ct, ts, id, amt, isRejoin, totalChips, vCrdScore, pwon);
                    /** Remaining amount for the rejoin info **/
                    Double remAmt = 0.0;
                    // An empty remAmt string keeps the 0.0 default, which avoids a parse error.
                    if (b.containsKey("remAmt")) {
                        String remAmount = b.getUtfString("remAmt");
                        if (!TextUtils.isEmpty(remAmount)) {
                            remAmt = Double.parseDouble(remAmount);
                        }
                    }
                    resultPlInfo.setRemAmt(remAmt);
                    resultListMy.add(resultPlInfo);
                    // A time-based tournament forces reSend, so its results never overwrite the
                    // stored scores.
                    if (roomUpdates != null) {
                        if (roomUpdates.containsVariable("tournamentGroupType") && roomUpdates.getVariable("tournamentGroupType") != null && roomUpdates.getVariable("tournamentGroupType").getStringValue().equalsIgnoreCase("Time")) {
                            reSend = true;
                        }
                    }
                    // Point games update the stored score only inside a tournament game room,
                    // using the chip total. Other games use the total score, so the seat panels
                    // show that figure.
                    if (!reSend) {
                        if (gameType != null && gameType.split("-")[0].equalsIgnoreCase("point")) {
                            if (roomUpdates.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {
                                updateTotScore(id, totalChips);
                            }
                        } else {
                            updateTotScore(id, ts);
                        }


                    }
                }

                // The call sits in a try, so a failing or absent game screen cannot keep
                // processNextOne from running.
                try {
                    mGameEventListener.result(resultListMy, Integer.toString(resultTime), rndId, tournamentRank, tiebreaker);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }


            processNextOne();
        }
    }

    private void setResultStartTime() {
        resultStartTime = System.currentTimeMillis();
    }

    /**
     * Converts the result time to milliseconds, subtracts the time since resultStartTime, and
     * truncates back to seconds. For example, 10 s with 3500 ms elapsed gives (10000 - 3500) /
     * 1000 = 6. The result goes negative once the time has run out.
     */
    public int getRemainingResultTime(int inResultTime) {
        long diffTime = System.currentTimeMillis() - resultStartTime;
        int remainingResultTime = (inResultTime * 1000 - (int) diffTime) / 1000;
        return remainingResultTime;
    }

    /**
     * Holds the last point-game result. cutTheDeck, meldCards and disconnect clear it.
     */
    public SFSObject getResultObject() {
        return resultObject;
    }

    public void setResultObject(SFSObject resultObject) {
        this.resultObject = resultObject;
    }

    /**
     * Forwards whether the meld at the given position was valid. The game screen may also call
     * meldRespCompleted, which releases the queue in the same way.
     */
    private void processMeldResp(SFSObject inObject) {
        int meldPos = inObject.getLong("id").intValue();
        boolean valid = inObject.getBool("valid");
        if (mGameEventListener != null)
            mGameEventListener.meldResp(meldPos, valid);
        processNextOne();
    }

    /**
     * A public way for the game screen to release the queue after a meld animation.
     */
    public void meldRespCompleted() {
        processNextOne();
    }

    /**
     * Before showing meld status, it subtracts the whole seconds since playerConnect from the
     * player's stored extra time. For example, 30 s with 7.9 s elapsed gives 30 - 7 = 23.
     */
    private void processMeldStatus(SFSObject inObject) {
        for (SeatedPlayers plData : mSeatedPlayers) {
            if (plData.getPlayer_id().equals("" + getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId())) {
                long diff = System.currentTimeMillis() - playerConnectRcvdTime;
                long sec = TimeUnit.MILLISECONDS.toSeconds(diff);
                int extraTimer = plData.getPlayer_extraTime() - (int) sec;
                plData.setPlayerExtraTime(extraTimer);
            }
        }
        String meldStatusStr = inObject.getUtfString("str");
        if (mGameEventListener != null)
            mGameEventListener.handleMeldStatus(meldStatusStr);
        processNextOne();
    }

    /**
     * Reports the reconnect of a player to the game screen, or tells the lobby that the server
     * link is back. The queued timer is reduced by the seconds this event spent waiting. For
     * example, a timer of 20 received 3 s ago is shown as "17".
     */
    private void processPlayerConnect(SFSObject inObject) {
        triggerActionCount = 0;
        Utils.log("Khel", "QUEUE: processPlayerConnect start");
        if (mGameEventListener != null) {
            long diff = System.currentTimeMillis() - playerConnectRcvdTime;
            long sec = TimeUnit.MILLISECONDS.toSeconds(diff);
            String timer = null;
            if (inObject.containsKey("timer")) {
                timer = inObject.getInt("timer").toString();
            }

            if (!TextUtils.isEmpty(timer)) {
                timer = "" + (inObject.getInt("timer") - sec);
            }

            long playerConnect;
            playerConnect = inObject.getLong("playerConnect").longValue();
            if (mGameEventListener != null)
                mGameEventListener.playerConnect(playerConnect, timer, inObject.containsKey("od") ? inObject.getUtfString("od") : null, inObject.containsKey("extraTimeType") ? inObject.getUtfString("extraTimeType") : null);
            // The receive time is stamped again after handling, so later meld-status adjustments
            // count from here.
            playerConnectRcvdTime = System.currentTimeMillis();
        } else {
            if (mLobbyEventListener != null)
                mLobbyEventListener.serverConnectionGained();
        }

        // The reconnect is complete, so disconnect notifications are shown again from now on.
        isReConnecting = false;
        processNextOne();
        Utils.log("Khel", "QUEUE: processPlayerConnect done");
    }

    /**
     * Marks the given player active on the game screen.
     */
    private void processActivePlayer(SFSObject inObject) {
        if (mGameEventListener != null)
            mGameEventListener.playerActive(inObject.getLong("playerId").toString(), 111);
        processNextOne();
    }

    /**
     * Skipped while reconnecting, so the player's own stale state does not flash as inactive.
     */
    private void processInActivePlayer(SFSObject inObject) {
        if (!isReConnecting) {
            if (mGameEventListener != null)
                mGameEventListener.playerDisconnected(inObject.getLong("playerId").toString(), 111);
        }
        processNextOne();
    }

    /**
     * Same rule as processInActivePlayer, for the playerDisconnect id.
     */
    private void processPlayerDisconnected(SFSObject inObject) {
        if (!isReConnecting) {
            if (mGameEventListener != null)
                mGameEventListener.playerDisconnected(inObject.getLong("playerDisconnect").intValue() + "", 112);
        }
        processNextOne();
    }

    /**
     * Handles the three dropResp sub-commands for the joined table: show, drop and discard. Any
     * other sub-command, or another room, is ignored, and the queue is released either way.
     */
    private void processDropResp(SFSObject inObject, int roomId) {
        if (roomId == SFS_RoomID) {
            if (mGameEventListener != null) {
                if (inObject.getUtfString("cmd").equals("show"))
                    mGameEventListener.showPlaced(inObject.getLong("id").doubleValue());
                else if (inObject.getUtfString("cmd").equals("drop")) {
                    mGameEventListener.userDroped(inObject.getLong("id").doubleValue());
                } else if (inObject.getUtfString("cmd").equals("discard")) {
                    mGameEventListener.cardDiscard(inObject.getLong("id").intValue(), inObject.getUtfString("card"));
                }
            }
        }
        processNextOne();
    }

    /**
     * The player id is converted to text whatever its numeric type, through getStringTurnId.
     */
    private void processPickResp(SFSObject inObject) {
        if (mGameEventListener != null)
            mGameEventListener.cardPick(100, getStringTurnId(inObject.get("id")), inObject.getUtfString("pc"), inObject.getUtfString("card"));

        processNextOne();
    }

    /**
     * Reports the closed-deck card through the same cardPick path, with turn id "0" and source
     * "CD".
     */
    private void processClosedCard(SFSObject inObject) {
        if (mGameEventListener != null)
            mGameEventListener.cardPick(101, "0", "CD", inObject.getUtfString("CD"));
        processNextOne();
    }

    /**
     * Uses the wrapped object's toString, so ids sent as int or long become the same text.
     */
    private String getStringTurnId(SFSDataWrapper wrapper) {
        Object value = wrapper.getObject();
        return value.toString();
    }

    /**
     * In MELD state, shows the player's stored extra time. In WATCH state, shows the room's
     * waitTime as a timer. Other states do nothing, and the queue is released either way.
     */
    private void processExtraTimer() {
        if (roomUpdates.getVariable("roomState").getStringValue().equals("MELD")) {
            if (mGameEventListener != null) {
                for (SeatedPlayers plData : mSeatedPlayers) {
                    if (plData.getPlayer_id().equals("" + getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId()))
                        mGameEventListener.meldExtraTimer("" + plData.getPlayer_extraTime());
                }
            }
        } else if (roomUpdates.getVariable("roomState").getStringValue().equals("WATCH")) {
            if (mGameEventListener != null) {
                mGameEventListener.turnUID("", roomUpdates.getVariable("waitTime").getIntValue().toString(), 102);
            }
        }

        processNextOne();
    }

    /**
     * Shows the player's cards only for the joined table. When a game screen is present, the queue
     * stays held until it calls updateUserCardsCompleted, so deal animations finish before the
     * next event.
     */
    private void processUCards(SFSObject inObject, int roomId) {
        if (roomId == SFS_RoomID) {
            String myCards = inObject.getUtfString("cardStr");
            if (mGameEventListener != null)
                mGameEventListener.updateUserCards(myCards);
        }

        if (mGameEventListener == null)
            processNextOne();
    }

    /**
     * Releases the queue once the game screen has laid out the cards from processUCards.
     */
    public void updateUserCardsCompleted() {
        processNextOne();
    }

    /**
     * Reports the name of the player whose seat became free.
     */
    private void processFreeSeat(SFSObject inObject) {
        String mLostName = inObject.getUtfString("name");
        if (mGameEventListener != null)
            mGameEventListener.freeSeat(mLostName);
        processNextOne();
    }

    /**
     * Starts a new round. It clears the kept result, stores the round number and shows the cut.
     * setSeatedPlayers then pushes every seat to the screen and releases the queue. The game
     * screen can also call cuttheDeckRespCompleted when its animation ends.
     */
    private void processCutTheDeckResp(SFSObject inObject) {

        setResultObject(null);
        int rndNo = inObject.getInt("rndNo");
        setRoundNo(rndNo);
        if (mGameEventListener != null)

            mGameEventListener.cutTheDeckResp(inObject.getInt("cutNum").doubleValue(), inObject.getInt("rndNo").doubleValue());

        setSeatedPlayers();
        if (mGameEventListener == null)
            processNextOne();
    }

    /**
     * For point games, refreshes the next-game checkbox from IS_NEXT_POINTS before releasing the
     * queue.
     */
    public void cuttheDeckRespCompleted() {
        Utils.log("AnimLock", "Cut the deck resp completed");
        String gameType = "";
        if (roomUpdates.getVariable("gameType") != null) {
            gameType = roomUpdates.getVariable("gameType").getStringValue();
        }
        if (gameType != null && gameType.split("-")[0].equalsIgnoreCase("point")) {
            if (mGameEventListener != null) {
                mGameEventListener.updateDontDealCB(KhelConstants.IS_NEXT_POINTS);
            }
        }
        processNextOne();
    }

    /**
     * Parses "id:a,b;id:a,b". The first comma value goes to the seat map and the second to the
     * card map. For the logged-in player, the second value is also stored as SFS_SEAT_ID. For
     * example, "7:3,5" maps 7 to 3 and 5, and player 7's seat id becomes "5".
     */
    private void processToss(SFSObject inObject) {
        String tossStr = inObject.getUtfString("tossStr");
        String[] tossInfo = tossStr.split(";");
        HashMap<String, String> finalSeatTossInfo = new HashMap<>();
        HashMap<String, String> finalCardTossInfo = new HashMap<>();

        for (String info : tossInfo) {
            String[] formatedData = info.split(":");
            finalSeatTossInfo.put(formatedData[0], formatedData[1].split(",")[0]);
            finalCardTossInfo.put(formatedData[0], formatedData[1].split(",")[1]);
            if (formatedData[0].equalsIgnoreCase("" + getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId())) {
                Utils.log("PLAY", "TOSS SEAT ID BEFORE IS " + SFS_SEAT_ID + " : for ID" + getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId() + "for seat " + formatedData[0]);
                SFS_SEAT_ID = formatedData[1].split(",")[1];
            }
        }
        if (mGameEventListener != null)
            mGameEventListener.handletoss(finalSeatTossInfo, finalCardTossInfo);
        processNextOne();
    }

    /**
     * Runs directly from dispatch, outside the queue. It tells the game screen to block leaving.
     * If the logged-in player is seated at the joined table, it then sends ready to the tournament
     * or regular room extension.
     */
    private void processDisableLeave() {

        if (mGameEventListener == null)
            return;

        try {
            mGameEventListener.disableLeave();
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isPlayerSeated = false;

        for (SeatedPlayers seatedPlayer : mSeatedPlayers) {
            if (Integer.parseInt(seatedPlayer.getPlayer_id()) == getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId()) {
                Utils.log("Khel", " isPlayerSeated: true");
                isPlayerSeated = true;
            }
        }

        if (!isPlayerSeated)
            return;

        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.ready", null, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.ready", null, mSFSClient.getRoomById(SFS_RoomID)));
        }


    }

    /**
     * Shows the joined room's waitTime variable as a countdown for the given room.
     */
    private void processWaitTimer(int roomid) {
        Utils.log("Khel", "WAITTIMER");
        Utils.log("Khel", "WAITTIMER : " + roomUpdates.getVariable("waitTime").getIntValue() + " Room: " + roomid);
        if (mGameEventListener != null) {
            mGameEventListener.showWaitTimer(roomUpdates.getVariable("waitTime").getIntValue(), roomid);
        }
        processNextOne();


    }


    /**
     * Records a confirmed seat. For the player's own seat, it also stores the seat id and, outside
     * tournaments, adds the table to myTables from the room variables. A new entry is added to
     * mSeatedPlayers, and the seat number joins playerSeatsId once, in sorted order.
     */
    private void processSeatConfResp(SFSObject sfsObject) {

        int seatno;
        int userId;

        // seatNo may arrive as a long or an int. The int read is the fallback, and any other
        // Throwable is rethrown.
        try {
            seatno = sfsObject.getLong("seatNo").intValue();
        } catch (Exception e) {
            seatno = sfsObject.getInt("seatNo");
        } catch (Throwable th) {
            throw th;
        }

        userId = sfsObject.getLong("userId").intValue();
        // The points value arrives as a double and is truncated to a whole number.
        long pointTotal = sfsObject.getDouble("num").longValue();
        String userName = sfsObject.getUtfString("uName");


        // The seat counts as confirmed only when msg equals "confirmed", ignoring case.
        boolean isConfirmed = sfsObject.getUtfString("msg").equalsIgnoreCase("confirmed") ? true : false;
        boolean isNext = false;
        if (sfsObject.containsKey("isNext"))
            isNext = sfsObject.getBool("isNext");

        if (userId == getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId()) {
            this.SFS_SEAT_ID = seatno + "";


            // Clearing commonId here stops joinAgain from switching rooms once the player holds a
            // seat.
            commonId = -1;

            if (!isTournament()) {
                Room room = mSFSClient.getRoomById(SFS_RoomID);
                ActiveTableModel model = new ActiveTableModel();
                model.setRoomId(room.getId());
                model.setCashOrPromo(room.getVariable("cashOrPromo").getStringValue());
                model.setGameType(room.getVariable("gameType").getStringValue());
                // Game types containing "Point" record the bet amount. All other types record the
                // entry fee.
                model.setAmt(model.getGameType().contains("Point") ? String.valueOf(room.getVariable("betAmt").getDoubleValue()) : String.valueOf(room.getVariable("entryFee").getIntValue()));
                model.setMaxPlayers(room.getVariable("maxPlayers").getIntValue());
                model.setNumOfCard(room.getVariable("numOfCard").getStringValue());
                myTables.put(room.getId(), model);
            }


        }

        SeatedPlayers newPlayer = new SeatedPlayers(seatno + "", userId + "", userName, pointTotal + "", false, false, false, false, isNext);
        mSeatedPlayers.add(newPlayer);

        // A seat number is added only once, and the list is sorted again after each addition.
        if (!playerSeatsId.contains(seatno)) {
            playerSeatsId.add(seatno);

            sortPlayerSeatId();
        }

        if (mGameEventListener != null) {
            mGameEventListener.seatConfirmation(userId, seatno, isConfirmed);
            mGameEventListener.updatePlayerInfo(111, seatno, mSeatedPlayers.get(mSeatedPlayers.size() - 1));
        }

        processNextOne();

    }

    /**
     * Passes the same-IP block notice to the game screen.
     */
    private void processSameIpResp(SFSObject resp) {

        if (mGameEventListener != null) {
            mGameEventListener.blockSameIP(resp);
        }
        processNextOne();
    }

    /**
     * Applies the avatars sent by the server to the seated players.
     */
    private void processAvatar(SFSObject resp) {

        // An empty "str" means no avatars, and only the queue release runs.
        if (!resp.getUtfString("str").isEmpty()) {

            String str = resp.getUtfString("str");
            String[] entries = str.split(",");

            if (entries.length > 0) {
                for (String entry : entries) {
                    //Each entry holds player id and avatar separated by '#'
                    String[] splitStr = entry.split("#");
                    for (SeatedPlayers users : mSeatedPlayers) {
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

    /**
     * Replaces the seat list with the server's full snapshot of the joined table. Round data comes
     * first, and tournaments also update the deal and level limits. The payload then goes to the
     * game screen through processRoomJoined, and the queue is released.
     */
    private void processRoomstatus(SFSObject resp) {
        setRoundNo(resp.getInt("rndNo"));
        if (isTournament()) {
            setMaxDeal(resp.getInt("maxDeal"));
            setLevelNo(resp.getInt("currentLevel"));
            setMaxLevelNo(resp.getInt("maxLevel"));
        }
        mSeatedPlayers.clear();
        String seatedPls = resp.getUtfString("plsStr");
        if (!seatedPls.isEmpty()) {
            Utils.log("Khel", "ROOMSTATUS PLS: " + seatedPls);
            String[] str = seatedPls.split(",");
            for (String aStr : str) {
                String[] temp = aStr.split(":");
                // Fields 0 to 3 are seat, id, name and points. Fields 4 to 8 are optional flags,
                // true only when the text is "true" ignoring case. For example,
                // "2:101:abc:80:true" sets the first flag and leaves the other four false.
                SeatedPlayers temUser = new SeatedPlayers(temp[0], temp[1], temp[2], temp[3], temp.length > 4 && temp[4].equalsIgnoreCase("true") ? true : false, temp.length > 5 && temp[5].equalsIgnoreCase("true") ? true : false, temp.length > 6 && temp[6].equalsIgnoreCase("true") ? true : false, temp.length > 7 && temp[7].equalsIgnoreCase("true") ? true : false, temp.length > 8 && temp[8].equalsIgnoreCase("true") ? true : false);
                mSeatedPlayers.add(temUser);
            }
            // Seat ids are rebuilt only when the snapshot has players. An empty snapshot leaves
            // playerSeatsId as it was.
            setPlayerSeatsId();
        }

        processRoomJoined(resp, true);
        processNextOne();
    }

    /**
     * In a point game of the regular group, every seat from 1 to maxPlayers is listed, for example
     * 1 to 6. In other rooms, only the occupied seats are listed, sorted.
     */
    public void setPlayerSeatsId() {
        playerSeatsId.clear();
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
     * Copies to an array, sorts it and writes the values back by index. set keeps the size of the
     * copy-on-write list unchanged.
     */
    private void sortPlayerSeatId() {
        Object[] a = playerSeatsId.toArray();

        Arrays.sort(a);

        for (int i = 0; i < a.length; i++) {
            playerSeatsId.set(i, (Integer) a[i]);
        }

    }

    /**
     * Pushes every seated player to the game screen by seat number. It then ends reconnect mode
     * and releases the queue.
     */
    private void setSeatedPlayers() {

        Utils.log("updatePlayerInfo", "Seated Players");

        if (mGameEventListener != null) {

            for (SeatedPlayers player : mSeatedPlayers) {

                mGameEventListener.updatePlayerInfo(111, Integer.parseInt(player.getSeat_id()), player);
            }

        }

        isReConnecting = false;
        processNextOne();
    }

    /**
     * As we receive room information we have update the information to the UI.
     */
    private void processRoomInfo(SFSObject resp) {

        // Stores the last cash and practice common ids and the configured room group ids for later
        // screens.
        if (resp.containsKey("lastCashGameCID")) {
            Utils.setSharedPref(getContext(), "KEY_CASH_COMMON_ID_STRING", resp.getUtfString("lastCashGameCID"));
        }

        if (resp.containsKey("lastPromoGameCID")) {
            Utils.setSharedPref(getContext(), "KEY_PRACTICE_COMMON_ID_STRING", resp.getUtfString("lastPromoGameCID"));
        }

        if (resp.containsKey("configRoomGroupIds")) {
            ArrayList<String> groupIds = (ArrayList<String>) resp.getUtfStringArray("configRoomGroupIds");
            Utils.setSharedPrefArray(KPRApp.getAppContext(), "SHARED_PREF_CONFIG_ROOM_GROUP_IDS", groupIds);
        }

        try {
            // A positive restart time, in seconds, starts the shutdown countdown in milliseconds.
            // For example, 90 gives 90000. A zero or negative time ends the session at once.
            if (resp.containsKey("serverRestart") && resp.getBool("serverRestart")) {

                long serverRestTime = resp.getInt("time");
                if (serverRestTime > 0) {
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

        // The list of rooms the player already sits in rebuilds myTables. If the current table is
        // in the list it is joined again. Otherwise the game screen is closed.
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
     * Rebuilds myTables from the server array. It returns SFS_RoomID when that room is among the
     * entries, and -1 otherwise.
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
        // Copies the pending new-tournament tag into the game data when one is set.
        if (!TextUtils.isEmpty(newTournamentTag)) {
            sGameData.setNewTournamentTag(newTournamentTag);
        }
    }

    /**
     * Handles room variable updates for tournament rooms, the lobby game list
     * and the game room the player has joined.
     */
    private void processRoomVariables(BaseEvent evt) {

        // changedVars lists only the variables that changed in this update.
        ArrayList<String> changedVars = (ArrayList<String>) evt.getArguments().get("changedVars");
        Room room = (Room) evt.getArguments().get("room");

        if (room != null) {
            // Game rooms, whether regular or tournament, are handled only for the joined table.
            // Events from other tables in these groups fall through without effect.
            if (room.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM) || room.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {

                if (room.getId() == SFS_RoomID) {
                    roomUpdates = room;
                    for (String var : changedVars) {
                        switch (var) {

                            // OD holds a comma-separated card list, passed on as an array.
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
                                    // The turn holder is shown together with the room's current
                                    // turnTime value.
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

                    // Tournament tables also track the current deal from their room variable.
                    if (room.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {
                        if (roomUpdates.getVariable("currentDeal") != null) {
                            setCurrentDeal(roomUpdates.getVariable("currentDeal").getIntValue());
                        }
                    }
                }

            } else if (room.getGroupId().equalsIgnoreCase("tournamentRoom")) {

                // A change to a lobby tournament room updates the registration counts in
                // sGameData.
                Utils.log("Torbedor Tournament", "Torbedor Tournament Process Room Variable ==" + room.getId() + " Name==" + room.getGroupId() + "COUNT" + room.getVariable("regNum").getIntValue());

                for (String s : changedVars) {
                    int regCount = 0;
                    switch (s) {
                        // A count change for the tournament just registered or unregistered
                        // toggles it in myTournament. tRoomId is then reset to -1, so only the
                        // first update after the request toggles it.
                        case "regNum":
                            regCount = room.getVariable(s).getIntValue();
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

                // For lobby game groups, the variables are copied into the matching GameInfo and
                // the room-list listener is told to redraw. The loop stops at the first match.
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
        // Every path releases the queue, whichever group the room belongs to.
        processNextOne();
    }


    /**
     * Receives by server if Player left successfully and hence User request for switching table is accepted.
     */
    private void processSwitchResp() {
        // The server accepted the table switch, so the game screen leaves the current table.
        if (mGameEventListener != null) {
            mGameEventListener.onTableLeave();
        }
        processNextOne();

    }

    /**
     * Initialize basic Data need when user has joined the room
     */
    private void processRoomJoined(SFSObject resp, boolean sendSeatsToInterface) {
        // Marks the queue busy while the game screen applies the room payload. processRoomstatus
        // calls processNextOne right after this method returns.
        isCommandProcessing = true;

        if (mGameEventListener != null) {
            mGameEventListener.updateRoomInfo(resp, sendSeatsToInterface);
        }
    }

    /**
     * Called by the game screen after it has applied updateRoomInfo. With true, the screen gets
     * the current seats. With false, the seats are rebuilt from plsStr for the new round. In a
     * point room, an isNext of true also ticks the don't-deal option.
     */
    public void onUpdateRoomInfoCompleted(SFSObject resp, boolean sendSeatsToInterface) {
        String seatedPls = resp.getUtfString("plsStr");
        if (sendSeatsToInterface) {
            setSeatedPlayers();
        } else {
            processPlsRndOver(seatedPls);
        }

        if (roomUpdates.getVariable("gameType").getStringValue().contains("Point")) {
            if (resp.containsKey("isNext") && resp.getBool("isNext")) {
                if (mGameEventListener != null) {
                    mGameEventListener.updateDontDealCB(true);
                }
            }

        }
    }

    /**
     * Writes the total score onto every seated entry whose id matches, comparing the id as an int.
     */
    private void updateTotScore(Double playerId, Double totScore) {
        for (int i = 0; i < mSeatedPlayers.size(); i++) {
            if (Integer.parseInt(mSeatedPlayers.get(i).getPlayer_id()) == playerId.intValue()) {
                mSeatedPlayers.get(i).setScore(totScore);
            }
        }
    }

    /**
     * Sets the rank and score on the first matching seated entry only.
     */
    private void updatePlayerRank(Double playerId, String rank, Double totScore) {
        for (int i = 0; i < mSeatedPlayers.size(); i++) {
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

        // Reacts only to real changes: losing the network while connected, or regaining it while
        // disconnected.
        Utils.log("Khel", " onNetworkChanged state: " + networkState + " isConnected: " + isConnected + " mSFSClient: " + mSFSClient.isConnected() + " isSFSLoggedIn: " + isSFSLoggedIn);

        // On loss, pings and the shutdown countdown stop. The game screen shows the player as
        // disconnected and queued events are dropped. Without a game screen, the lobby is told.
        if (!networkState && isConnected) {

            isConnected = false;
            isReConnecting = false;
            isPingOrRTReceived = true;

            pingReqHandler.removeMessages(PING_REQ);
            pingReqHandler.removeMessages(SHUTDOWN_UPDATE);

            if (mGameEventListener != null) {
                mGameEventListener.playerDisconnected(getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId() + "", 112);
                Utils.log("torbedor", " FROM BROADCAST RECIEVER");

                Utils.log("Khel", "QUEUE: QUEUE CLEARED");
                synchronized (this) {
                    sfsQueue.clear();
                }

            } else {
                mLobbyEventListener.serverConnectionLost();
            }

        } else if (networkState && !isConnected) {
            Utils.log("Disc", "ON NETWORK CHANGED , INSIDE ELSE");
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

        // The outage length is sent as "Ping:" followed by milliseconds. For example, 4200 gives
        // "Ping:4200".
        SFSObject objOut = new SFSObject();
        objOut.putUtfString("discData", "Ping:" + String.valueOf(requestTime));

        // The joined table, tournament or regular, is told first when one is set. The lobby room
        // is always told.
        if (SFS_RoomID != -1) {
            if (roomUpdates != null && roomUpdates.getGroupId() != null && isTournament()) {
                mSFSClient.send(new ExtensionRequest("tournamentGameRequest.connectAgain", objOut, mSFSClient.getRoomById(SFS_RoomID)));

            } else {
                mSFSClient.send(new ExtensionRequest("roomRequest.connectAgain", objOut, mSFSClient.getRoomById(SFS_RoomID)));
            }
        }
        mSFSClient.send(new ExtensionRequest("lobbyRequest.connectAgain", objOut, mSFSClient.getRoomByName("Lobby")));
    }

    /**
     * A new lobby listener starts a new retry budget.
     */
    public void setLobbyEventListener(ILobbyUpdatesListener lobbyEventListener) {
        triggerActionCount = 0;
        this.mLobbyEventListener = lobbyEventListener;
    }

    /**
     * The receiver calls onNetworkChanged on this engine once it is registered.
     */
    public void setNetworkBroadCastListener() {
        mNetworkStateReceiver = new NetworkStateReceiver();
        mNetworkStateReceiver.setNetwokListener(this);
    }

    /**
     * Runs in the background. It posts the login token to the game server and, on success,
     * connects the socket or first asks for a nickname. isTriggerActionCalled blocks overlapping
     * runs and is cleared on every exit path. Failures end the session or schedule a retry,
     * depending on the reply.
     */
    @Background
    public void triggerAction() {
        if (isTriggerActionCalled) {
            return;
        }
        isTriggerActionCalled = true;
        try {
            // Shuts down an earlier HTTP client before a new one is built.
            if (httpsClient != null) {
                httpsClient.getConnectionManager().shutdown();
                httpsClient = null;
            }

            String gameEngineUrl = Utils.getSharedPrefString(mContext, "SERVER_URL") + "/welcomeMobilePlayer.action";

            Utils.log("torbedor", "gameEngineUrl==" + gameEngineUrl);
            HttpParams httpParameters = new BasicHttpParams();
            // The 9000 ms value is set as the socket read timeout.
            int timeoutConnection = 9000;
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
            httpsClient = new DefaultHttpClient(httpParameters);

            // Registers HTTPS on port 443 with the default SSL socket factory.
            SchemeRegistry registry = httpsClient.getConnectionManager().getSchemeRegistry();
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            HttpPost httpPost = new HttpPost(gameEngineUrl);
            httpPost.setHeader("Accept", "application/json");
            // The login token is sent with the merchant and device fields as a UTF-8 form.
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
            nameValuePairs.add(new BasicNameValuePair("merchantKey", "4"));
            nameValuePairs.add(new BasicNameValuePair("secureKey", "YOUR_SECURE_KEY"));
            nameValuePairs.add(new BasicNameValuePair("device", "MOBILE"));
            nameValuePairs.add(new BasicNameValuePair("token", getsLoginResponse(mContext).getPlayerToken()));
            nameValuePairs.add(new BasicNameValuePair("deviceType", Utils.getDeviceMappingType()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, org.apache.http.protocol.HTTP.UTF_8));
            HttpResponse response = httpsClient.execute(httpPost);

            // A 403 or 502 status ends the session through the context, which is cast to
            // SplashActivity. The flag is cleared so a later call can try again.
            if (String.valueOf(response.getStatusLine().getStatusCode()).equalsIgnoreCase("403") || String.valueOf(response.getStatusLine().getStatusCode()).equalsIgnoreCase("502")) {
                ((SplashActivity) mContext).sessionOut(false);
                isTriggerActionCalled = false;
                return;
            }
            String strResponse = getString(response.getEntity().getContent());
            Utils.log("torbedor", "TriggerAction" + strResponse);
            mPingInfo.parseJson(strResponse);
        } catch (Exception e) {
            isTriggerActionCalled = false;
            e.printStackTrace();
            if (mLobbyEventListener == null && mGameEventListener == null) {
        	((Activity) mContext).runOnUiThread(new Runnable() {
        	    @Override
        	    public void run() {
        		Utils.showToast(mContext, KPRApp.getAppContext().getString(R.string.try_again_txt));
        	    }
        	});
            } else {
        	if (!mSFSClient.isConnected()) {
        	    setPostPing();
        	}
            }
            return;
        }
        // A failed request has returned above, so the outcome below is decided from the response
        // just parsed into mPingInfo.
        if (httpsClient == null) {
            isTriggerActionCalled = false;
            return;
        }
        // A successful reply connects the socket. A missing nickname first opens the nickname
        // dialog.
        if (mPingInfo.isResponseSuccess()) {
            if (getNickName() == null) {
                ((SplashActivity) mContext).launchNickNameDialog();
            } else {
                connectSFS();
            }
        } else {
            isConnected = false;
            Utils.log("Khel", "AuthResponse: ");

            // A null or "error" trigger response ends the session and stops every timer. Any other
            // failure reports a disconnection timeout and then schedules a retry or shows a toast
            // below.
            if (mPingInfo.triggerResponse == null || mPingInfo.triggerResponse.equalsIgnoreCase("error")) {


                if (mGameEventListener != null) {
                    mGameEventListener.sessionOut(false);
                } else if (mLobbyEventListener != null) {
                    mLobbyEventListener.sessionOut(false);
                }

                removePingServices();
                isTriggerActionCalled = false;
                return;
            } else {
                if (mGameEventListener != null) {
                    mGameEventListener.serverDisconnectionTimeout();
                } else if (mLobbyEventListener != null) {
                    mLobbyEventListener.serverDisconnectionTimeout();
                }
            }
            
            if (mLobbyEventListener == null && mGameEventListener == null) {
    		((Activity) mContext).runOnUiThread(new Runnable() {
    		    @Override
    		    public void run() {
    			Utils.showToast(mContext, KPRApp.getAppContext().getString(R.string.try_again_txt));
    		    }
    		});
            } else {
        	setPostPing();
            }
        }
        isTriggerActionCalled = false;
    }

    /**
     * Runs in the background. It builds the socket config from stored preferences and connects.
     * The outcome arrives later as a connection event in dispatch.
     */
    @Background
    public void connectSFS() {
        int redirectPort;
	// The port preference must hold a number, or parseInt throws before connect is tried.
	redirectPort = Integer.parseInt(Utils.getSharedPrefString(mContext, "SERVER_PORT"));
	String host = Utils.getSharedPrefString1(KPRApp.getAppContext(), "SHARED_PREF_RUMMY_URL");
        ConfigData cfg = new ConfigData();
        cfg.setHost(host);
        cfg.setPort(redirectPort);
        cfg.setZone("Rummy");
        // BlueBox is turned off.
        cfg.setUseBBox(false);
	boolean isEncryptionEnabled = Utils.getSharedPrefBool(KPRApp.getAppContext(), "SHARED_PREF_USE_ENCRYPTION");
        // When encryption is on, the HTTPS and HTTP ports 8443 and 8080 are set for the crypto
        // handshake that dispatch starts on connection.
        if (isEncryptionEnabled) {
	    cfg.setHttpsPort(8443);
	    cfg.setHttpPort(8080);
        }
        try {
            mSFSClient.connect(cfg);
            sfsConnectionInitiateTime = System.currentTimeMillis();
            Utils.log("Khel", " mSFSClent: " + mSFSClient);
        } catch (Exception e) {
            isConnected = false;
            Utils.log("Khel", " Exception Connect at login : " + e.getMessage());
            e.printStackTrace();
            if (mGameEventListener != null) {
                	mGameEventListener.serverDisconnectionTimeout();
            } else if (mLobbyEventListener != null) {
                mLobbyEventListener.serverDisconnectionTimeout();
            }
        }
    }

    /**
     * Restarts the one-second server clock. Removing the id first keeps a single tick chain
     * running.
     */
    private void startServerTimer() {
        pingReqHandler.removeMessages(SERVERTIME_UPDATE);
        pingReqHandler.sendEmptyMessage(SERVERTIME_UPDATE);
    }

    /**
     * time is in milliseconds, and the first tick comes after one second. Any earlier shutdown
     * countdown is replaced. A lobby screen without a game screen first closes its room dialogs.
     */
    private void startShutDownTimer(long time) {
        if (mLobbyEventListener != null && mGameEventListener == null) {
            mLobbyEventListener.removeRoomDialogs();
        }
        Message message = new Message();
        message.what = SHUTDOWN_UPDATE;
        message.obj = time;
        pingReqHandler.removeMessages(message.what);
        pingReqHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * These getters read values from the last trigger reply in mPingInfo, so they only hold data
     * after triggerAction has parsed a response.
     */
    public String getLobbyBannerUrl() {
        return mPingInfo.getGameLobbyPlaceHolder();
    }

    public String getGamePlayPromotionUrl() {
        return mPingInfo.getGamePlayPlaceHolder();
    }

    public ArrayList<String> getLobbyBannerUrlArray() {
        return mPingInfo.getGameLobbyPlaceHolderArray();
    }
    public ArrayList<String> getDeeplinkForLobbyBanner(){
        return mPingInfo.getDeeplinkFromPlaceHolderArray();
    }
    public ArrayList<String> getGamePlayPromotionUrlArray() {
        return mPingInfo.getGamePlayPlaceHolderArray();
    }

    public String getNickName() {
        return mPingInfo.getNickName();
    }

    public void setNickName(String nickName) {
        mPingInfo.setNickName(nickName);
    }

    public int getBannerRotationInterval() {
        return mPingInfo.getRotationInterval();
    }

    public int getDisconnectCount() {
        return mPingInfo.getDisconnectCount();
    }

    public String getLobbyRmListUrl() {
	return mPingInfo.getRoomListUrl();
    }

    public int getLobbyDisconnectCount() {
	return mPingInfo.getLobbyDisconnectCount();
    }

    public int getLobbyLogoutTime() {
	return mPingInfo.getLobbyLogoutTime();
    }

    public int getGameLogoutTime() {
	return mPingInfo.getGameLogoutTime();
    }

    public int getRemoveLeaveTime() {
	return mPingInfo.getRemoveLeaveTime();
    }

    /**
     * Reads the stream as UTF-8, line by line, and appends a newline after each line. If the
     * reader cannot be built, the result is empty. Read errors return what was read so far.
     */
    String getString(InputStream is) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalStateException i) {
            i.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();

        String line;
        try {

            if (br != null) {
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Asks the server for the user's balance of the given type.
     */
    public void refreshBalance(String type) {

        // The reply comes back as updateBal in dispatch.
        SFSObject req = new SFSObject();
        req.putUtfString("type", type);
        mSFSClient.send(new ExtensionRequest("lobbyRequest.getBal", req, mSFSClient.getRoomByName("Lobby")));
    }

    /**
     * A new game screen starts with round number -1 until a cut or room status sets it.
     */
    public void setGameEventListener(IGameUpdatesListener gameEventListener) {
	Log.d("mGameEventListener", String.valueOf(gameEventListener));
        this.mGameEventListener = gameEventListener;
        resetRoundNo();
    }

    /**
     * Sets the room id before sending, so events from the new room pass the sourceRoom check. The
     * request joins as a spectator with no password. The -1 leave id means no previously joined
     * room is left.
     */
    public void joinRoom(int roomId) {
	SFS_RoomID = roomId;
	mSFSClient.send(new JoinRoomRequest((Integer) SFS_RoomID, null, -1, true));
    }


    /**
     * Asks the lobby to watch a game, using the common id as the room id until the join arrives.
     */
    public void watch(int commonId) {

        SFSObject sfsObj = new SFSObject();
        sfsObj.putInt("commonId", commonId);
        SFS_RoomID = commonId;
        mSFSClient.send(new ExtensionRequest("lobbyRequest.watch", sfsObj, mSFSClient.getRoomByName("Lobby")));
    }

    public int getRoundNo() {
        return SFS_RoundNo;
    }

    /**
     * Set from roomStatus and cutTheDeckResp. updateGroupCards sends it with each card grouping.
     */
    private void setRoundNo(int roundNo) {
        this.SFS_RoundNo = roundNo;
    }


    public int getMaxDeal() {
        return SFS_Max_Deal;
    }

    /**
     * The max deal, current level and max level are set only for tournament tables, from
     * roomStatus and openThumbnail. The current deal also comes from room variables and
     * updateDeal.
     */
    private void setMaxDeal(int maxDeal) {
        SFS_Max_Deal = maxDeal;
    }

    public int getCurrentDeal() {
        return SFS_Current_Deal;
    }

    private void setCurrentDeal(int currentDeal) {
        SFS_Current_Deal = currentDeal;
    }


    public int getLevelNo() {
        return SFS_Current_Level;
    }

    private void setLevelNo(int levelNo) {
        this.SFS_Current_Level = levelNo;
    }

    public int getMaxLevelNo() {
        return SFS_Max_Level;
    }

    private void setMaxLevelNo(int maxLevelNo) {
        SFS_Max_Level = maxLevelNo;
    }


    public void resetRoundNo() {
	setRoundNo(-1);
    }

    /**
     * Asks to sit at a seat of the joined table. seatNo must be numeric text. The server answers
     * with seatConfResp.
     */
    public void joinSeat(String seatNo) {

        SFSObject req = new SFSObject();
        req.putInt("seatNo", Integer.parseInt(seatNo));
        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.confirm", req, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.confirm", req, mSFSClient.getRoomById(SFS_RoomID)));
        }

    }

    /**
     * The point-game seat request also sends the buy-in amount and whether the balance is short.
     */
    public void joinSeatPoint(String seatNo, boolean isNoBal, Double amount) {

        SFSObject req = new SFSObject();
        req.putInt("seatNo", Integer.parseInt(seatNo));
        req.putBool("isNoBal", isNoBal);
        req.putDouble("amt", amount);
        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.confirm", req, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.confirm", req, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    /**
     * Sends whether the player wants the next point game. processResult calls it with
     * IS_NEXT_POINTS.
     */
    public void playResp(boolean isNext) {

        SFSObject req = new SFSObject();
        req.putBool("isNext", isNext);
        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.playResp", req, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.playResp", req, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    /**
     * Sends a leave request when a room id is given. In every case it clears the local seats,
     * avatars, tournament seat state, the level countdown and queued events.
     */
    public void leaveTable(int roomId) {
	joinTRoomId = -1;
	isTSeatRequested = false;
	if (roomId != -1) {
	    mSFSClient.send(new LeaveRoomRequest(mSFSClient.getRoomById(roomId)));
	}
        mSeatedPlayers.clear();
        mSeatedPlayersAvatar.clear();
        pingReqHandler.removeMessages(TIME_UPDATE);
        synchronized (this) {
            sfsQueue.clear();
        }
    }

    /**
     * Tournament tables are simply left. Regular tables send a switch request, and the flag stays
     * set until the player's exit from the room arrives.
     */
    public void switchTable() {
        if (roomUpdates != null && roomUpdates.getGroupId() != null) {
            if (isTournament()) {
                leaveTable(SFS_RoomID);
            } else {
        	setIsSwitchTable(true);
                SFSObject obj = new SFSObject();
                mSFSClient.send(new ExtensionRequest("roomRequest.switch", obj, mSFSClient.getRoomById(SFS_RoomID)));
            }
        }
    }

    /**
     * Falls back to the application context so the player id can still be read after the screen is
     * gone.
     */
    public void clickLeaveTable() {
        if (mContext == null) {
	    mContext = KPRApp.getAppContext();
        }
        SFSObject sfsObject = new SFSObject();
        sfsObject.putLong("id", getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());
        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.clickLeaveTable", sfsObject, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.clickLeaveTable", sfsObject, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    protected void setIsSwitchTable(boolean isSwitchTable) {
        this.isSwitchTable = isSwitchTable;
    }

    protected boolean getSwitchTable() {
        return isSwitchTable;
    }

    /**
     * When showDummyRoom is set, only that flag is cleared and the table stays. Otherwise, with a
     * game screen present, all table state is cleared, the screen is told the player left, and the
     * listener is detached.
     */
    public void resetAndFinishTable() {
	if (showDummyRoom) {
	   showDummyRoom = false;
	} else if (mGameEventListener != null) {
            if (mSeatedPlayers != null) {
		mSeatedPlayers.clear();
            }
            SFS_RoundNo = -1;
            SFS_RoomID = -1;
            joinTRoomId = -1;
            synchronized (this) {
                sfsQueue.clear();
            }
            if (mGameEventListener != null) {
        	mGameEventListener.onUserExitRoom();
            }
            mGameEventListener = null;
            isCommandProcessing = false;
        }
    }

    /**
     * Drops seats and queued events but keeps the room and listeners.
     */
    public void clear() {
        if (mSeatedPlayers != null) {
            mSeatedPlayers.clear();
        }
        synchronized (this) {
            sfsQueue.clear();
        }
    }

    /**
     * Sends the cut position. The answer arrives as cutTheDeckResp.
     */
    public void cutTheDeck(int cutNum) {

        SFSObject obj = new SFSObject();
        obj.putInt("cutNum", cutNum);

        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.cutTheDeckReq", obj, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.cutTheDeckReq", obj, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    /**
     * This method sends the show action to the SmartFoxServer.
     * @param dc card to be discarded
     * @param grpCards list of groups of cards arranged by users.
     */
    public void placeShow(String dc, String grpCards) {

        // The player id is read from the stored login response for each request.
        SFSObject obj = new SFSObject();
        obj.putLong("id", getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());
        obj.putUtfString("cmd", "show");
        obj.putUtfString("dc", dc);
        obj.putUtfString("grpCards", grpCards);

        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.dropResp", obj, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.dropResp", obj, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    /**
     * This method sends the playerMeld action to the SmartFoxServer.
     * @param cards list of meld cards of players.
     */
    public void meldCards(String cards) {
        // The kept result is cleared, so a new meld never reuses the previous result.
        setResultObject(null);
        SFSObject obj = new SFSObject();
        obj.putUtfString("cards", cards);

        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.meldCards", obj, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.meldCards", obj, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    /**
     * True only when the joined room's group is tournamentGameRoom, ignoring case. Without a
     * joined room it is false, so requests go to the regular extension.
     */
    public boolean isTournament() {
        if (roomUpdates != null && !TextUtils.isEmpty(roomUpdates.getGroupId())) {
            return roomUpdates.getGroupId().equalsIgnoreCase("tournamentGameRoom");
        } else {
            return false;
        }
    }

    /**
     * Sends the arranged groups with the current round number and then sends an isConnect flag
     * right after.
     */
    public void updateGroupCards(String cards) {
        SFSObject sfsobj = new SFSObject();
        sfsobj.putUtfString("cards", cards);
        sfsobj.putInt("rnd", SFS_RoundNo);
        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.groupCards", sfsobj, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.groupCards", sfsobj, mSFSClient.getRoomById(SFS_RoomID)));
        }
        isConnect();
    }

    /**
     * Sends a flag with value true to the joined table's extension.
     */
    public void isConnect() {
        SFSObject sfsobj = new SFSObject();
        sfsobj.putBool("val", true);

        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.isConnect", sfsobj, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.isConnect", sfsobj, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    /**
     * This method sends the discard action to the SmartFoxServer.
     * @param dc card to be discarded
     * @param grpCards list of groups of cards arranged by users.
     */
    public void discardCard(String dc, String grpCards) {
        // Same dropResp request as placeShow, with the discard sub-command.
        SFSObject obj = new SFSObject();
        obj.putLong("id", getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());
        obj.putUtfString("cmd", "discard");
        obj.putUtfString("dc", dc);
        obj.putUtfString("grpCards", grpCards);
        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.dropResp", obj, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.dropResp", obj, mSFSClient.getRoomById(SFS_RoomID)));
        }

    }

    /**
     * Asks the table to mark the player active again after inactivity.
     */
    public void reconnectToplay(){

        Utils.log("Khel"," Reconnect to play");

        ExtensionRequest request= null;
        SFSObject data=new SFSObject();
        data.putLong("id",getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());

        if (isTournament()){

            request = new ExtensionRequest("tournamentGameRequest.backToActive",data, mSFSClient.getRoomById(SFS_RoomID));
            mSFSClient.send(request);

        }else{

            request = new ExtensionRequest("roomRequest.backToActive",data, mSFSClient.getRoomById(SFS_RoomID));
            mSFSClient.send(request);
        }

    }
    /**
     * Drop, pick, reconfirm, rejoin and split all send to the dropResp, pickResp or named request
     * of the joined table's extension.
     */
    public void dropGame(){
        SFSObject dataTransfer = new SFSObject();
        dataTransfer.putLong("id",getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());
        dataTransfer.putUtfString("cmd", "drop");

        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.dropResp", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));

        }else{

            mSFSClient.send(new ExtensionRequest("roomRequest.dropResp", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    public void pickCard(String cardType) {

        SFSObject dataTransfer = new SFSObject();
        dataTransfer.putUtfString("pc", cardType);
        dataTransfer.putLong("id",getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());

        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.pickResp", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));

        }else{

            mSFSClient.send(new ExtensionRequest("roomRequest.pickResp", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    public void reConfirm(){

        SFSObject dataTransfer = new SFSObject();

        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.reConfirm", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));

        }else{

            mSFSClient.send(new ExtensionRequest("roomRequest.reConfirm", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }
    public void reJoin(){
        SFSObject dataTransfer = new SFSObject();
        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.rejoin", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));

        }else{

            mSFSClient.send(new ExtensionRequest("roomRequest.rejoin", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));
        }

    }

    /**
     * tableId must be numeric text, because it is parsed as a long.
     */
    public void split(String isClick, String tableId) {

        SFSObject dataTransfer = new SFSObject();
        dataTransfer.putUtfString("isClick", isClick);
        dataTransfer.putLong("id", Long.parseLong(tableId));

        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.splitResp", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));

        }else{

            mSFSClient.send(new ExtensionRequest("roomRequest.splitResp", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    /**
     * A public chat message to the joined room, sent without extra parameters.
     */
    public void sendChatMessage(String message) {

        mSFSClient.send(new PublicMessageRequest(message,null,mSFSClient.getRoomById(SFS_RoomID)));
    }

    /**
     * History, last result and score board requests are answered by the historyCard, lastResult
     * and score commands in dispatch.
     */
    public void getFirstHandHistory(){

        SFSObject data=new SFSObject();
        data.putLong("id",getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());

        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.historyCard", data, mSFSClient.getRoomById(SFS_RoomID)));

        }else {

            mSFSClient.send(new ExtensionRequest("roomRequest.historyCard",data,mSFSClient.getRoomById(SFS_RoomID)));

        }
    }
    public void getLastResult(){
        SFSObject data=new SFSObject();
        data.putLong("id",getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());

        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.lastResult", data, mSFSClient.getRoomById(SFS_RoomID)));

        }else {

            mSFSClient.send(new ExtensionRequest("roomRequest.lastResult",data,mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    public void getScoreBoard(){

        SFSObject data=new SFSObject();
        data.putLong("id",getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());

        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.score", data, mSFSClient.getRoomById(SFS_RoomID)));

        }else {

            mSFSClient.send(new ExtensionRequest("roomRequest.score",data,mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    /**
     * Sends the nickname as both name and user name. add is encoded as 1 or 0.
     */
    public void smileRequest(boolean add,String smileyId){
        SFSObject data=new SFSObject();
        data.putLong("id",getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());
        data.putUtfString("name", getNickName());
        data.putUtfString("uName",getNickName());
        if (add) data.putInt("add",1);
        else data.putInt("add",0);
        data.putUtfString("smile",smileyId);

        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.smileReq", data, mSFSClient.getRoomById(SFS_RoomID)));

        }else {

            mSFSClient.send(new ExtensionRequest("roomRequest.smileReq",data,mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    /**
     * Always asks for a 13-card practice game. isDeal is "Yes" when isPoint is true.
     */
    public void instantPlay(String gameType, boolean isPoint) {

        SFSObject data = new SFSObject();

        data.putUtfString("gameType", gameType);

        data.putUtfString("type","PROMO");
        data.putUtfString("numOfCard","13");

        if (isPoint){
            data.putUtfString("isDeal","Yes");
        }else{
            data.putUtfString("isDeal","No");
        }
        ExtensionRequest request = new ExtensionRequest("lobbyRequest.instantPlay", data, mSFSClient.getRoomByName("Lobby"));
        mSFSClient.send(request);


    }
    /**
     * Tournament lobby requests go to the TournamentLobby room by name.
     */
    public void playerEligibleRequest(int pSfsId){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest("tournamentRequest.playerEligibleReq",
                sfsObject, mSFSClient.getRoomByName("TournamentLobby"));
        mSFSClient.send(request);

    }

    /**
     * Remembers the tournament, so the next regNum or waitNum change toggles it in myTournament.
     */
    public void playerJoinRequest(int pSfsId,String feeType){
        SFSObject sfsObject = new SFSObject();
        tRoomId=pSfsId;
        sfsObject.putUtfString("feeType",feeType);
        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.reg", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);
    }
    /**
     * Unregistering sets tRoomId the same way, so the following count change toggles the
     * tournament back out.
     */
    public void playerQuitRequest(int pSfsId){
        SFSObject sfsObject = new SFSObject();
        tRoomId=pSfsId;
        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.unreg", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);

    }
    public void tournamentInstructions(int pSfsId){

        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.instructions", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);

    }

    /**
     * Remembers the tournament in tRoomId and joinTRoomId, so the tournament game room that the
     * server joins the player into is accepted in dispatch.
     */
    public void playerTakeSeat(int pSfsId, boolean mTSeatRequested){
        // 106: pending level end time update
        pingReqHandler.removeMessages(TIME_UPDATE);
        SFSObject sfsObject = new SFSObject();
        joinTRoomId = pSfsId;

        tRoomId = pSfsId;
        isTSeatRequested = mTSeatRequested;

        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.takeSeat", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);
    }

    /**
     * detailInfo later fills the matching tournament's details and resets tRoomId.
     */
    public void detailsInfo(int pSfsId){

        tRoomId = pSfsId;
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.detailInfo", sfsObject,
                        mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);

    }

    public void tournamentStructure(int pSfsId, String bountyflag){

        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.tournamentStructure", sfsObject,
                        mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);

    }

    /**
     * Sends the rejoin for the tournament held in tRoomId, so it must follow a request that set
     * that id.
     */
    public void rejoinRequest(String pRejoin, String rejoinType, String feeType){

        SFSObject sfsObject=new SFSObject();

        sfsObject.putUtfString("isRejoin", pRejoin);
        sfsObject.putUtfString("rejoinFrom",rejoinType);
        sfsObject.putUtfString("feeType",feeType);

        Utils.log("Rejoin Request ID==",""+tRoomId);

        sfsObject.putInt("sfsId",tRoomId);
        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.tournamentRejoin", sfsObject,
                        mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);

    }

    /**
     * Paged requests ask for 10 rows per page.
     */
    public void tournamentWinnerReq(int pSfsId, String tName,int pageNo){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",pSfsId);
        sfsObject.putInt("pgNo",pageNo);
        sfsObject.putInt("rCt",10);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.winnersInfo", sfsObject,
                        mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);
    }

    public void prizeInfoReq(int pSfsId, int pageNo){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",pSfsId);
        sfsObject.putInt("pgNo",pageNo);
        sfsObject.putInt("rCt",10);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.prizesInfo", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));
        mSFSClient.send(request);
    }

    public void tournamentJoinPlayerReq(int pSfsId, int pageNo){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",pSfsId);
        sfsObject.putInt("pgNo",pageNo);
        sfsObject.putInt("rCt",10);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.joinedPlrInfo", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));
        mSFSClient.send(request);

    }

    public void tournamentLevelProgressReq(int pSfsId){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.progressInfo", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));
        mSFSClient.send(request);

    }

    /**
     * A page number of -1 leaves the page field out of the request.
     */
    public void tournamentPlayerProgressReq(int pSfsId, int levelNo, int pageNo){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("levelNo",levelNo);
        sfsObject.putInt("sfsId",pSfsId);
        if (pageNo!=-1)
            sfsObject.putInt("pgNo",pageNo);
        sfsObject.putInt("rCt",10);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.levelProgressInfo", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));
        mSFSClient.send(request);

    }

    public void tournamentRoundProgressReq( int pSfsId, int roomId){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("roomId",roomId);
        sfsObject.putInt("sfsId",pSfsId);
        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.roomProgressInfo", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));
        mSFSClient.send(request);

    }

    /**
     * Uses the tournament held in tRoomId.
     */
    public void tournamentInfoReq(){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",tRoomId);
        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.tournamentInfo", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));
        mSFSClient.send(request);

    }

    /**
     * Keeps the tag so initGameData can apply it if the game data is created later.
     */
    protected void processNewTournament(SFSObject evtData){
        newTournamentTag =  evtData.getUtfString("roomIds");

        if (sGameData!=null) {
            sGameData.setNewTournamentTag(newTournamentTag);
        }
        processNextOne();
    }
    /**
     * Replaces the registered tournament list. "-1" means none. While reconnecting at a tournament
     * table, the seat is taken again if the current tournament is still listed, and the table is
     * finished otherwise.
     */
    protected void processMytournament(SFSObject evtData){

        String tournaments =  evtData.getUtfString("ids");

        GameData.myTournament.clear();
        if (tournaments.equals("-1")==false){
            String[] listtournaments =tournaments.split(",");
            GameData.myTournament.addAll(Arrays.asList(listtournaments));

            if (isReConnecting){
                boolean tdidfound = false;
                if (mGameEventListener!=null && roomUpdates!=null && isTournament()){

                    for (String s:listtournaments){
                        if (s.equals(tRoomId+"")){
                            tdidfound = true;
                            playerTakeSeat(tRoomId,true);
                            break;
                        }
                    }

                    if (!tdidfound){
                        tRoomId =-1;
                        resetAndFinishTable();
                    }
                }
            }

        }else{

            if (mGameEventListener!=null && roomUpdates!=null && isTournament()) {
                resetAndFinishTable();
            }

        }
        processNextOne();
    }

    /**
     * Updates the status in the lobby list and records the tournament as joined once it is running
     * or frozen. The same rules as in processMyTournamentStatus apply.
     */
    private void processTournamentStatus(SFSObject data) {
        Log.d("sampledev", "processTournamentStatus: "+data.getDump());
        int tournamentId = data.getInt("tId");
        String tournamentStatus =  data.getUtfString("status");

        sGameData.updateStatus( tournamentId, tournamentStatus);

        Utils.log("Tournament list status Tournament ENGINE==",tournamentId + " "+tournamentStatus);
        ArrayList<TournamentGameInfo> mGameList = sGameData.mTournamentGameList;

        if (GameData.myTournament.contains(String.valueOf(tournamentId)) && !alreadyJoinTournament.contains(String.valueOf(tournamentId))
                && (tournamentStatus.equalsIgnoreCase("running") || tournamentStatus.equalsIgnoreCase("freeze")) && tournamentId!=noEntryRoomId){
            alreadyJoinTournament.add(String.valueOf(tournamentId));
        }
        processNextOne();
    }
    /**
     * Cancelled tournaments show a message on the lobby and close the game screen for the matching
     * tournament when the table is removed. Running tournaments ask whether to play, on the game
     * screen if one exists, otherwise on the lobby.
     */
    private void processMyTournamentStatus(SFSObject data) {
        Log.d("sampledev", "processTournamentStatus: "+data.getDump());
        int tournamentId = data.getInt("tSFSId");
        String tName =  data.getUtfString("tName");
        String tournamentStatus =  data.getUtfString("status");
        String entryFess = data.getUtfString("entryFee");

        sGameData.updateStatus( tournamentId, tournamentStatus);

        if (GameData.myTournament.contains(String.valueOf(tournamentId)) && !alreadyJoinTournament.contains(String.valueOf(tournamentId))
                && (tournamentStatus.equalsIgnoreCase("running") || tournamentStatus.equalsIgnoreCase("freeze")) && tournamentId!=noEntryRoomId){
            alreadyJoinTournament.add(String.valueOf(tournamentId));
        }

        if (tournamentStatus.equalsIgnoreCase("cancelled")){

            boolean removeTable = data.getBool("removeTable");

            String msg = Utils.getMessage(entryFess, removeTable);

            if (mLobbyEventListener!=null){
                mLobbyEventListener.tournamentStarted("cancelled",msg,-1,"",tName,"","");
            }
            if (mGameEventListener!=null){
                if (tRoomId == tournamentId)
                {
                    if (removeTable) {
                        tRoomId = -1;
                        mGameEventListener.finishActivity();
                    }
                }
            }

        }else  if (tournamentStatus.equalsIgnoreCase("running")){
            int tId = data.getInt("tournamentId");
            String tType =  data.getUtfString("tournamentGroupType");

            String title = KPRApp.getAppContext().getString(R.string.ask_play_txt) + " "+tName+" "+ KPRApp.getAppContext().getString(R.string.txt_tournament)+"?";

            if (mGameEventListener!=null){
                mGameEventListener.tournamentStarted(tournamentStatus,title,tournamentId,entryFess,tName,tId+"",tType);
            }else{


                if (mLobbyEventListener!=null){
                    mLobbyEventListener.tournamentStarted
                            ( tournamentStatus, title, tournamentId, entryFess, tName, tId+"", tType);
                }
            }

        }
        processNextOne();
    }

    /**
     * Passes the eligibility reply to the join listener when one is set.
     */
    protected void processPlayerEligible(SFSObject evtData){
        if (sGameData.tournamentJoinListener!=null)
            sGameData.tournamentJoinListener.playerEligible(evtData);
    }

    /**
     * A positive seat number is reported as "Wait" and zero as "Success". On failure, tRoomId is
     * cleared and the server message is passed on. Nothing is reported unless the room-list
     * listener is set.
     */
    protected void processConfirmResp(SFSObject evtData){

        boolean isSuccess = evtData.getBool("success");

        int seatNum = 0;
        if (evtData.containsKey("num"))
            seatNum = evtData.getInt("num");

        int tournamentId = evtData.getInt("tId");

        if (sGameData.tRoomListUpdateListner!=null){

            if (isSuccess){

                if (seatNum>0){
                    sGameData.tournamentJoinListener.confirmSeat(tournamentId,"Wait",seatNum);
                }else {
                    sGameData.tournamentJoinListener.confirmSeat(tournamentId,"Success",seatNum);
                }

            }else {

                String msg = evtData.getUtfString("msg");
                tRoomId = -1;
                sGameData.tournamentJoinListener.confirmSeat(tournamentId,msg,seatNum);
            }
        }
        processNextOne();
    }
    /**
     * Reports a quit for the tournament, under the same listener condition as confirmResp.
     */
    protected void processQuitResp(SFSObject evtData){

        int tournamentId = evtData.getInt("tId");
        if (sGameData.tRoomListUpdateListner!=null){

            sGameData.tournamentJoinListener.quitSeat(tournamentId);
        }
        processNextOne();
    }

    /**
     * Only for the tournament both requested and joined. The remaining time is the level end time
     * minus the local server clock parsed as "yyyy/MM/dd hh:mm:ss a". TIME_UPDATE then counts it
     * down each second.
     */
    protected void processLevelEndTime(SFSObject data, int tournamentId){

        if (mGameEventListener != null && (tRoomId == tournamentId)
                && (joinTRoomId == tournamentId) ) {

            long levelEndTime = data.getLong("time");
            long currentRoomTime = levelEndTime - Utils.makeDateFromString
                    ("yyyy/MM/dd hh:mm:ss a", mPingInfo.getServerTime()).getTime();

            Message message = new Message();
            message.what = TIME_UPDATE;
            message.obj = currentRoomTime;
            pingReqHandler.removeMessages(message.what);
            pingReqHandler.sendMessageDelayed(message, 1000);

        }else{
            Utils.log("AnimLock","Empty Level End Time");
        }
        processNextOne();
    }

    /**
     * Shows extra level time only for the tournament both requested and joined.
     */
    protected void extraLevelTime(int tournamentId){
        if (mGameEventListener != null && (tRoomId == tournamentId)
                && (joinTRoomId == tournamentId) ) {
            mGameEventListener.extraLevelTime();
        }
    }

    /**
     * rankStr is "id:rank:score;...". For example, "101:2:80" sets rank "2" and score 80.0 on
     * player 101. Every seat is then redrawn.
     */
    protected void updateRank(SFSObject data, int tournamentId){
        if (mGameEventListener!=null && SFS_RoomID == tournamentId){
            String rankStr = data.getUtfString("rankStr");
            String[] rankArray = rankStr.split(";");
            for (int i = 0; i < rankArray.length; i++) {
                String[] idRank = rankArray[i].split(":");
                updatePlayerRank(Double.parseDouble(idRank[0]), idRank[1], Double.parseDouble(idRank[2]));
            }

            Utils.log("updatePlayerInfo"," UpdateRank");
            for (SeatedPlayers sp:mSeatedPlayers){
                mGameEventListener.updatePlayerInfo(111, Integer.parseInt(sp.getSeat_id()), sp);
            }
        }
        processNextOne();
    }

    /**
     * Updates one player's total from the decimal text in totPoints and redraws every seat of the
     * joined table.
     */
    protected void updateTotalPoints(SFSObject data, int tournamentId){
        if (mGameEventListener!=null && SFS_RoomID == tournamentId){
            Utils.log("updatePlayerInfo","updateTotalPoints");
            double playerId = data.getLong("pId");
            updateTotScore(playerId, Double.parseDouble(data.getUtfString("totPoints")));

            for (SeatedPlayers sp:mSeatedPlayers){
                mGameEventListener.updatePlayerInfo(111, Integer.parseInt(sp.getSeat_id()), sp);
            }
        }
        processNextOne();
    }

    /**
     * Both branches release the queue. Only the joined table shows the tie-breaker notice.
     */
    protected void tieBreakerRound(SFSObject sfsObject, int roomId) {
        if(mGameEventListener != null && SFS_RoomID == roomId) {
            String playerNameList = null;
            if (sfsObject.containsKey("playerNameList")) {
                playerNameList = sfsObject.getUtfString("playerNameList");
            }
            mGameEventListener.tieBreakerRound(playerNameList);
            processNextOne();
        }else{
            processNextOne();
        }
    }

    /**
     * Replaces the joined list from a comma string. "-1" leaves it empty.
     */
    protected void alreadyJoinTournament(SFSObject sfsObject) {
        alreadyJoinTournament.clear();
        if (!TextUtils.equals(sfsObject.getUtfString("str"), "-1")) {
            String[] parts = sfsObject.getUtfString("str").split(",");
            alreadyJoinTournament.addAll(Arrays.asList(parts));
        }
    }
    /**
     * Stores the current and max level for the tournament both requested and joined.
     */
    protected void openThumbnail(SFSObject sfsObject, int roomId) {
        if(mGameEventListener != null && tRoomId == roomId && joinTRoomId == roomId) {
            int currLevel = sfsObject.getInt("currLevel");
            int maxLevel = sfsObject.getInt("maxLevel");
            setLevelNo(currLevel);
            setMaxLevelNo(maxLevel);
            processNextOne();
        }else{
            processNextOne();
        }

    }

    /**
     * A status containing "eliminate" or "qualifier" sets showDummyRoom, so the next reset keeps
     * the table visible. Missing time, rank or chips are passed on as -1.
     */
    protected void levelCompleteStatus(SFSObject sfsObject, int roomId) {
        if (mGameEventListener != null && tRoomId == roomId && joinTRoomId == roomId) {
            String str = sfsObject.getUtfString("str");
            int eliminateTime = -1;
            int rank = -1;
            int chips = -1;
            eliminateTime = sfsObject.containsKey("eliminateTime") ? sfsObject.getInt("eliminateTime") : -1;
            rank = sfsObject.containsKey("rank") ? sfsObject.getInt("rank") : -1;
            chips = sfsObject.containsKey("chips") ? sfsObject.getInt("chips") : -1;
            if (str.contains("eliminate") || str.contains("qualifier")) {
                showDummyRoom = true;
            }
            mGameEventListener.levelCompleteStatus(eliminateTime, str, rank, chips);
            processNextOne();
        } else {
            processNextOne();
        }
    }

    /**
     * Only logs the prize string for the joined table, then releases the queue.
     */
    protected void updatePrizeStructure(SFSObject sfsObject, int roomId) {
        if(mGameEventListener != null && SFS_RoomID == roomId) {
            Utils.log("KPR", "prizeStr=" + sfsObject.getUtfString("prizeStr"));
            processNextOne();
        }else{
            processNextOne();
        }
    }

    protected void removeResult(int roomId) {
        if(mGameEventListener != null && SFS_RoomID == roomId) {
            mGameEventListener.removeResult();
            processNextOne();
        }else{
            processNextOne();
        }
    }

    protected void removeThumbnail(int roomId) {
        if(mGameEventListener != null && tRoomId == roomId && joinTRoomId == roomId) {
            mGameEventListener.removeThumbnail();
            processNextOne();
        }else{
            processNextOne();
        }
    }

    /**
     * Shows the rejoin offer only for the tournament both requested and joined.
     */
    protected void reJoin(SFSObject sfsObject, int roomId) {

        String rejoinChips, rejoinFrom, rejoinChipAmount;

        rejoinChips = sfsObject.getUtfString("rejoinChips");
        rejoinFrom = sfsObject.getUtfString("rejoinFrom");
        rejoinChipAmount = sfsObject.getUtfString("rejoinChipAmount");
        Utils.log("Rejoin Ids", "SFSROOMID== " + SFS_RoomID + "ROOM ID== " + roomId + "FORROOMID== " + tRoomId);

        if(mGameEventListener != null && roomId == tRoomId && joinTRoomId == roomId ) {
            mGameEventListener.isRejoin(rejoinChips,rejoinFrom,rejoinChipAmount);
        }
        processNextOne();
    }

    /**
     * Called directly from dispatch, outside the queue, so it does not release it.
     */
    protected void reJoinResp(SFSObject sfsObject, int roomId) {

        int chips = sfsObject.getInt("chips");
        Utils.log("RejoinResp Ids", "SFSROOMID== " + SFS_RoomID + "ROOM ID== " + roomId + "FORROOMID== " + tRoomId);

        if(mGameEventListener != null && roomId == tRoomId && joinTRoomId == roomId ) {
            mGameEventListener.rejoinResp(chips);
        }
    }


    /**
     * Clears the tournament table view and sets showDummyRoom so the table stays after the reset.
     * The rank and chips values are -1.
     */
    protected void clearTable(SFSObject sfsObject, int roomId) {
        Utils.log("ClearTable Ids", "SFSROOMID== " + SFS_RoomID + "ROOM ID== " + roomId + "FORROOMID== " + tRoomId);
        if(mGameEventListener != null && roomId == tRoomId && joinTRoomId == roomId ) {
            showDummyRoom = true;
            mGameEventListener.clearTable(-1,-1);
        }
        processNextOne();
    }

    /**
     * Same as clearTable but passes the server's rank and chips, without setting showDummyRoom.
     */
    protected void dropWaiting(SFSObject sfsObject, int roomId) {
        Utils.log("ClearTable Ids", "SFSROOMID== " + SFS_RoomID + "ROOM ID== " + roomId + "FORROOMID== " + tRoomId);
        if(mGameEventListener != null && roomId == tRoomId && joinTRoomId == roomId ) {
            mGameEventListener.clearTable(sfsObject.getInt("rank"),sfsObject.getInt("chip"));
        }
        processNextOne();
    }

    /**
     * Acts only for a tournament the player is registered in and that appears in the lobby list.
     * It records the room in noEntryRoomId and shows the wait-list message on the game screen, or
     * on the lobby when there is no game screen.
     */
    protected void noEntry(int roomId) {
        for (int i = 0; i < GameData.myTournament.size(); i++) {
            if (Integer.parseInt(GameData.myTournament.get(i)) == roomId) {
                ArrayList<TournamentGameInfo> mTournamentGameList = sGameData.mTournamentGameList;
                for (int j = 0; j < mTournamentGameList.size(); j++) {
                    if (roomId == mTournamentGameList.get(j).getmTableId()) {
                        String message = mContext.getString(R.string.wait_list_msg);
                        noEntryRoomId = roomId;
                        if (mGameEventListener != null) {
                            mGameEventListener.noEntry(mTournamentGameList.get(j).getTournamentName(), message);
                        } else if (mLobbyEventListener != null) {
                            mLobbyEventListener.noEntry(mTournamentGameList.get(j).getTournamentName(), message);
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Stores the deal count for the joined table.
     */
    protected void updateDeal(SFSObject sfsObject, int roomId) {
        if(mGameEventListener != null && SFS_RoomID == roomId) {
            int currentDeal = sfsObject.getInt("dealCnt");
            setCurrentDeal(currentDeal);
            processNextOne();
        }else{
            processNextOne();
        }
    }

    /**
     * Fills the details of the tournament in tRoomId and clears that id. A missing duration is
     * replaced by the server clock minus the start time in milliseconds. For example, a start
     * 3600000 ms earlier gives "3600000" for the duration formatter.
     */
    protected void detailInfo(SFSObject sfsObject) {
        ArrayList<TournamentGameInfo> mTournamentGameList = sGameData.mTournamentGameList;
        for (int j = 0; j < mTournamentGameList.size(); j++) {
            if (tRoomId == mTournamentGameList.get(j).getmTableId()) {
                if(sfsObject.containsKey("expectedPrize"))
                    mTournamentGameList.get(j).setExpectedPrize(sfsObject.getUtfString("expectedPrize"));
                if(sfsObject.containsKey("regEndTime"))
                    mTournamentGameList.get(j).setRegistrationCloses(sfsObject.getUtfString("regEndTime"));
                if(sfsObject.containsKey("tournamentDuration"))
                    mTournamentGameList.get(j).setEstimatedDuration(Utils.tournamentDuration(sfsObject.getUtfString("tournamentDuration")));
                else {
                    // No duration from the server: use the time elapsed since the tournament start
                    Date systemcurrentTime = Utils.makeDateFromString("yyyy/MM/dd hh:mm:ss a", mPingInfo.getServerTime());
                    double diffInMilli = systemcurrentTime.getTime() - Double.parseDouble(mTournamentGameList.get(j).getmStartTime());
                    String currentDuration = "" + (long) diffInMilli;
                    mTournamentGameList.get(j).setEstimatedDuration(Utils.tournamentDuration(currentDuration));
                }
                tRoomId = -1;
                break;
            }
        }
        sGameData.tournamentStructureListener.tournamentMoreDetails();
    }

    /**
     * The instruction text is converted to HTML before it reaches the lobby.
     */
    protected void instructions(SFSObject sfsObject) {
        String str = sfsObject.getUtfString("str");
        if(mLobbyEventListener != null){
            mLobbyEventListener.instructions(Utils.makeHtml(str));
        }
    }

    /**
     * A missing maxPage is passed as -1. The other paged lists below use the same default.
     */
    protected void tournamentStructure(SFSObject sfsObject){
        sGameData.tournamentStructureListener.tournamentStructure(sfsObject.getUtfString("str"),
                sfsObject.getInt("currLevel"),sfsObject.containsKey("maxPage")?
                        sfsObject.getInt("maxPage") : -1);
    }

    /**
     * With a prize structure and a non-empty winners list, winners are shown with the prizes.
     * Without winners, only the prize structure is shown. Without a prize structure, winners are
     * shown alone.
     */
    protected void tournamentWinners(SFSObject sfsObject){
        if(sfsObject.containsKey("prizeStructure")){
            if(sfsObject.containsKey("winners") && !sfsObject.getUtfString("winners").equalsIgnoreCase("")) {
                if (sfsObject.containsKey("winnersChips") && !sfsObject.getUtfString("winnersChips").equalsIgnoreCase("")) {
                    sGameData.tournamentStructureListener.winners(sfsObject.getUtfString("winners"), sfsObject.getUtfString("prizeStructure"),
                            sfsObject.containsKey("maxPage") ? sfsObject.getInt("maxPage") : -1);
                }else {sGameData.tournamentStructureListener.winners(sfsObject.getUtfString("winners"), sfsObject.getUtfString("prizeStructure"),
                            sfsObject.containsKey("maxPage") ? sfsObject.getInt("maxPage") : -1);}
               }else {
                sGameData.tournamentStructureListener.prizeStructure(sfsObject.getUtfString("prizeStructure"),
                        sfsObject.containsKey("maxPage") ? sfsObject.getInt("maxPage") : -1);
            }
        }else {sGameData.tournamentStructureListener.winners(sfsObject.getUtfString("winners"), null,
                sfsObject.containsKey("maxPage") ? sfsObject.getInt("maxPage") : -1);
        }

    }

    protected void tournamentJoinnedPlayers(SFSObject sfsObject){
        sGameData.tournamentStructureListener.joinedPlayers(sfsObject.getUtfString("regPls") ,
                sfsObject.containsKey("maxPage")?
                sfsObject.getInt("maxPage") : -1);
    }

    protected void tournamentprogressInfo(SFSObject sfsObject){
        sGameData.tournamentStructureListener.tournamentProgress(sfsObject.getUtfString("str"),
                sfsObject.getInt("currLevel"));
    }


    /**
     * maxPage arrives as text here and is parsed as an int.
     */
    protected void tournamentLevelprogressInfo(SFSObject sfsObject){
        sGameData.tournamentStructureListener.tournamentLevelProgress(sfsObject.getUtfString("levelInfo"),
                sfsObject.getUtfString("msgStr"), Integer.parseInt(sfsObject.containsKey("maxPage") ?
                        sfsObject.getUtfString("maxPage") : "-1"));
    }

    protected void tournamentRoomprogressInfo(SFSObject sfsObject){
        sGameData.tournamentStructureListener.tournamentRoundProgress(sfsObject.getUtfString("roomInfo"));
    }

    /**
     * A reply with rebuyChips fills the time-based prize panel. There, rank is shown as
     * "plrRank/maxRank", for example "4/50", and an empty rebuy value shows "N/A". Other replies
     * show the prize string with the current level.
     */
    protected void tournamentInfo(SFSObject sfsObject){
        if (mGameEventListener != null) {
            if (sfsObject.containsKey("rebuyChips"))
                mGameEventListener.tournamentTimePrize(sfsObject.getUtfString("nextLevelChips"),"" +
                        sfsObject.getInt("currLevel"), sfsObject.getInt("plrRank") + "/" +
                        sfsObject.getInt("maxRank"), "" + sfsObject.getDouble("pointValue"),sfsObject.getUtfString("rebuyChips") != null &&
                        !sfsObject.getUtfString("rebuyChips").isEmpty() ? Utils.parsePrize(sfsObject.getUtfString("rebuyChips"),'/') : "N/A" );
            else
                mGameEventListener.tournamentPrize(sfsObject.getUtfString("prizeStr"), sfsObject.getInt("currLevel"));
        }


    }

    protected void hcSFSRestart(SFSObject sfsObject){
        // "time" is given in minutes
        hcRestartTime = Integer.parseInt(sfsObject.getUtfString("time")) * 60 * 1000;
        // The countdown starts one second later from hcRestartTime. For example, a time of "2"
        // gives 120000 ms. The same value then serves as the budget in reConnectOnNetwork.
        Message message = new Message();
        message.what = HC_SHUTDOWN_UPDATE;
        message.obj = hcRestartTime;
        pingReqHandler.removeMessages(message.what);
        pingReqHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Runs in the background. It clears both room lists, closes the HTTP client and disconnects
     * the socket. releaseSfs then detaches this engine from the client, so createSfs must run
     * before the client is used again.
     */
    @Background
    public void disconnect() {
        if (sGameData != null && sGameData.getRoomList() != null)
            sGameData.getRoomList().clear();
        if (sGameData != null && sGameData.getTournamentRoomList() != null)
            sGameData.getTournamentRoomList().clear();

        if (httpsClient != null) {
            httpsClient.getConnectionManager().shutdown();
            httpsClient = null;
        }
        isReConnecting = false;
        if (mSFSClient.isConnected()) {
            mSFSClient.disconnect();
        }

        releaseSfs();
        setResultObject(null);
    }

    /**
     * Cancels pending pings and the shutdown countdown, then schedules one reconnect attempt after
     * the post-ping delay.
     */
    private void setPostPing() {
        pingReqHandler.removeMessages(SHUTDOWN_UPDATE);
        pingReqHandler.removeMessages(PING_REQ);
        pingReqHandler.removeMessages(POST_PING_REQ);
        pingReqHandler.sendEmptyMessageDelayed(POST_PING_REQ, mPingInfo.getPostPingDelay());
    }


    /**
     * Only cancels a pending forced disconnect.
     */
    public void setDisconnectService(int wherefrom) {
        Utils.log("torbedor", "setDisconnectService");
        pingReqHandler.removeMessages(DISCONNECT_SERVICE);
    }

    /**
     * Stops every ping, reconnect and shutdown timer, including the HC restart countdown. The
     * server clock keeps ticking.
     */
    public void removePingServices() {
        Utils.log("torbedor", "removeDisconnectService");
        pingReqHandler.removeMessages(SHUTDOWN_UPDATE);
        pingReqHandler.removeMessages(PING_REQ);
        pingReqHandler.removeMessages(POST_PING_REQ);
        pingReqHandler.removeMessages(DISCONNECT_SERVICE);
        removeHCPing();
    }

    public void removeHCPing() {
        pingReqHandler.removeMessages(HC_SHUTDOWN_UPDATE);
    }

    /**
     * Retries the link. With no internet, the count resets and nothing is sent. Each call adds one
     * attempt. While the socket is up, only connectAgain is sent. Otherwise a new client is built
     * and authentication runs again, except on the splash screen.
     */
    public void reConnectOnNetwork(String where) {
        if (!Utils.isInternetOn(mContext)) {
            triggerActionCount = 0;
            return;
        }
        // Give up and end the session once the retries have lasted as long as hcRestartTime
        if ((triggerActionCount * mPingInfo.getPostPingDelay()) >= hcRestartTime) {
            // For example, with a post-ping delay of 5000 ms and the default 45000 ms budget, the
            // tenth call finds 9 × 5000 ≥ 45000 and ends the session.
            triggerActionCount = 0;
            if (mGameEventListener != null) {
                mGameEventListener.sessionOut(false);
            } else if (mLobbyEventListener != null) {
                mLobbyEventListener.sessionOut(false);
            }
            removePingServices();
            return;
        }

        triggerActionCount++;
        Utils.log("PLAY", "reConnectOnNetwork=" + where + " , " +triggerActionCount);
        // A fresh attempt starts with no unanswered pings.
        PING_RESP_PENDING = 0;
        if (mSFSClient != null && mSFSClient.isConnected()) {
            Utils.log("PLAY", "reConnectOnNetwork isConnected");
            connectAgain(System.currentTimeMillis() - pingOrRTDisconnectionTime);
        } else {
            Utils.log("PLAY", "reConnectOnNetwork not");
            // On the splash screen, a retry started by a network change does nothing. Any other
            // retry there ends the session.
            if (!(mLobbyEventListener instanceof SplashActivity)) {
                isReConnecting = true;
                createSfs(mContext);
                triggerAction();
            } else {
                if (!where.equalsIgnoreCase("ON NETWORK CHANGED")) {
                    triggerActionCount = 0;
                    mLobbyEventListener.sessionOut(false);
                }
            }
        }
    }

    /**
     * Builds a replacement client and registers the same event types as the constructor, because
     * releaseSfs removed all listeners from the old one. The debug flag here evaluates to false.
     */
    public void createSfs(Context context) {
        mSFSClient = new SmartFox(!TextUtils.equals("release", "release"));
        mSFSClient.addEventListener("connection", this);
        mSFSClient.addEventListener("cryptoInit", this);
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
    }

    /**
     * Tells both screens the server is disconnected. It then removes every client listener, resets
     * all connection flags and the pending-ping count, stops pings, the shutdown countdown and the
     * server clock, and drops queued events.
     */
    private void releaseSfs() {
        if (mGameEventListener!=null) {
            Utils.log("PLAY", "SET TO DISCONNECTED mGameEventListener");
            mGameEventListener.updateServerInfo(mPingInfo.getServerTime(), false);
        }
        if (mLobbyEventListener!=null) {
            Utils.log("PLAY", "SET TO DISCONNECTED mLobbyEventListener");
            mLobbyEventListener.updateServerInfo(mPingInfo.getServerTime(), false);
        }

        mSFSClient.removeAllEventListeners();
        isCommandProcessing = false;
        PING_RESP_PENDING = 0;
        isConnected = false;
        isReConnecting = false;
        isSFSLoggedIn = false;
        isPingOrRTReceived = true;
        pingReqHandler.removeMessages(PING_REQ);
        pingReqHandler.removeMessages(SHUTDOWN_UPDATE);
        pingReqHandler.removeMessages(SERVERTIME_UPDATE);

        synchronized (this) {
            sfsQueue.clear();
        }
    }

    /**
     * True only when the socket is connected and the engine has seen the link as alive.
     */
    public boolean getIsConnected() {
        return (mSFSClient != null && mSFSClient.isConnected()
                && isConnected);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Both subscribe helpers only mark the link alive.
     */
    public void subscribeRoomlist() {
        processConnectedBack("ROOM LIST UPDATE");
    }

    public void subscribeTournamentRoomlist() {
        processConnectedBack("ROOM LIST UPDATE");
    }

    /**
     * Lets the game screen keep the table on the next reset.
     */
    public void notLeaveRoom(boolean tempShowDummyRoom) {
        showDummyRoom = tempShowDummyRoom;
    }

    /**
     * Tournament rooms read their isDrop variable, which defaults to true. Other rooms allow
     * dropping unless the game type contains "Best of ".
     */
    private void setIsDrop(Room room) {
        if(room.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {
            isDrop = room.getVariable("isDrop") != null ? room.getVariable("isDrop").getBoolValue() : true;
        } else {
            isDrop = !room.getVariable("gameType").getStringValue().contains("Best of ");
        }
    }

    public boolean isDrop(){
        return isDrop;
    }

    /**
     * Rebuilds myTables and refreshes the lobby's table list. Unlike processRoomInfo, it never
     * joins a room.
     */
    private void processAlreadyJoinRoom(SFSObject pRoomObj){
        Utils.log("processAlreadyoinRoom",""+pRoomObj);
         if(pRoomObj.containsKey("alreadyJoinRooms")) {
             SFSArray arr = (SFSArray) pRoomObj.getSFSArray("alreadyJoinRooms");
             createActiveTableModel(arr);
         }
        if(mLobbyEventListener != null){
            mLobbyEventListener.lobbyMyTables();
        }

    }

    public void alreadyJoinTableReq() {
        mSFSClient.send(new ExtensionRequest("lobbyRequest.alreadyJoinRoomReq", new
                SFSObject(),mSFSClient.getRoomByName("Lobby")));
    }

    /**
     * Set when a result arrives for "Point-Joker". Callers read it and reset it through
     * setResultCmd.
     */
    public boolean isResultCmd() {
        return isResultCmd;
    }

    public void setResultCmd(boolean resultCmd) {
        isResultCmd = resultCmd;
    }

    /**
     * Passes the cricket player and team names for the closed-deck image.
     */
    private void updateClosedDeckImage(SFSObject pRoomObj){
        mGameEventListener.updateClosedDeckImage(pRoomObj.getUtfString("cricketPlayerName"),
                pRoomObj.getUtfString("teamName"));
    }


    /**
     * Registered for connectivity broadcasts. Each registration must be undone with
     * unregisterNetworkStateReceiver on the same context.
     */
    public void registerNetworkStateReceiver(Context context) {
        context.registerReceiver(mNetworkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterNetworkStateReceiver(Context context) {
        context.unregisterReceiver(mNetworkStateReceiver);
    }

    /**
     * Moves to another room only while commonId is set, leaving the current table first.
     */
    public void joinAgain(int forRoomID) {
        if (commonId != -1) {
            leaveTable(SFS_RoomID);
            joinRoom(forRoomID);
        }
    }

    /**
     * Finds the player's seat and sets the rank on every entry in that seat. An unseated player
     * maps to seat 0.
     */
    public void setRankOfCurrPlayer(String rankText, int playerId) {
        String currSeatId = String.valueOf(getSeatIdFromPlayerId(playerId));
        for (SeatedPlayers seatedPlayer : mSeatedPlayers) {
                if (seatedPlayer.getSeat_id().equalsIgnoreCase(currSeatId)) {
                    seatedPlayer.setRankOfPlayer(""+rankText);
                }
        }
    }

    /**
     * Returns an empty string when no entry has the player's seat.
     */
    public String getRankOfCurrPlayer(int playerId) {
        String currSeatId = String.valueOf(getSeatIdFromPlayerId(playerId));
        for (SeatedPlayers seatedPlayer : mSeatedPlayers) {
            if (seatedPlayer.getSeat_id().equalsIgnoreCase(currSeatId)) {
                return seatedPlayer.getRankOfPlayer();
            }
        }
        return "";
    }

    /**
     * Returns 0 when the player is not seated.
     */
    public int getSeatIdFromPlayerId(int playerId) {
        for (SeatedPlayers seatedPlayer : mSeatedPlayers) {
            if (seatedPlayer.getPlayer_id().equals(Integer.toString(playerId)))
                return Integer.valueOf(seatedPlayer.getSeat_id());
        }
        return 0;
    }

    /**
     * True for a regular group room whose game type contains "Point".
     */
    public boolean isPointGameRoom() {
        return (roomUpdates.getGroupId().equalsIgnoreCase(
                SFSConstants.G_ROOM) && roomUpdates.getVariable("gameType")
                .getStringValue().contains("Point")) ? true : false;
    }

    public GameData getsGameData() {
        return sGameData;
    }

    /**
     * Receives every client event on the socket thread. Connection and login events run the
     * connect, crypto and login chain. Room events maintain the room maps. Extension commands are
     * handled at once, queued for the joined table, or dropped when they come from another room.
     */
    @Override

    public void dispatch(BaseEvent event) {

        // Pings and ping answers are left out of the log.
        if (!event.getType().equals("pingPong")) {
            if (!(event.getArguments().get("cmd") != null && event.getArguments().get("cmd").toString().equals("pingResp"))) {
                Utils.log("Khel", "event == " + event.getType() + " " + event.getArguments() + "SFSRoomId = " + SFS_RoomID);
            }
        }

        switch (event.getType()) {

            case "connection":
                Log.d("niksjain", "dispatch: CONNECTION");
                // A successful connect starts the crypto handshake when encryption is on, and logs
                // in directly otherwise. A failed connect schedules a retry.
                if ((Boolean) event.getArguments().get("success")) {
                    if (Utils.getSharedPrefBool(KPRApp.getAppContext(), "SHARED_PREF_USE_ENCRYPTION")) {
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
                if ((Boolean) event.getArguments().get("success")) {
                    doLogin();
                }
                break;
            // Marks the link down and clears the maps of lobby and tournament rooms. The game
            // screen drops queued events and shows the player disconnected. The lobby disconnects
            // a still-connected client. Either way, a retry is scheduled only while the app is in
            // the foreground.
            case "connectionLost":
                Log.d("niksjain", "dispatch: CONNECTION_LOST");
                Utils.log("Khel", "OnConnectionLost");
                isConnected = false;
                isReConnecting = false;
                isSFSLoggedIn = false;
                isPingOrRTReceived = true;
                if (mGameEventListener != null) {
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
                roomsMap.clear();
                tRoomList.clear();
                break;

            case "roomAdd":

                // Room changes also prove the link is alive.
                processConnectedBack("ROOM ADDED");
                Room room = (Room) event.getArguments().get("room");

                // Rooms of another domain are ignored. This ends dispatch for the event.
                if (!room.getVariable("domainId").getStringValue().contains(mPingInfo.getDomainId())) {
                    return;
                }

                // New game-group rooms are stored in roomsMap, and the listener is told that the
                // room list changed.
                if (room.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM)) {
                    roomsMap.put(room.getId(), room);

                    if (sGameData.roomListUpdateListner != null) {
                        sGameData.roomListUpdateListner.onRoomListUpdate();
                    }
                } else if (room.getGroupId().equalsIgnoreCase("tournamentRoom")) {
                    // New tournament rooms are queued, and T_ADD_ID adds them to the game data on
                    // the handler thread one per message.
                    tRoomList.put(room.getId(), room);
                    tournamentAddId.add("" + room.getId());
                    pingReqHandler.sendEmptyMessage(T_ADD_ID);
                }
                break;

            // Only rooms that were tracked are removed. Tournament removals are queued for
            // T_DELETE_ID.
            case "roomRemove":
                processConnectedBack("ROOM DELETED");

                Room room1 = (Room) event.getArguments().get("room");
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
                        pingReqHandler.sendEmptyMessage(T_DELETE_ID);
                    }
                }
                break;
            // After login, the ping cadence starts. Tournament and practice tables use the
            // practice delay, cash tables the cash delay, a game screen without a room the default
            // delay, and the lobby its own delay. Any HC restart dialog is dismissed.
            case "login":
                Log.d("niksjain", "dispatch: LOGIN");
                isSFSLoggedIn = true;
                mSFSClient.enableLagMonitor(true);
                if (mGameEventListener != null) {
                    mGameEventListener.dismissHCRestartDialog(false);
                    if (roomUpdates != null) {
                        if (isTournament()) {
                            pingReqHandler.sendEmptyMessageDelayed(PING_REQ, mPingInfo.getPromoPingDelay());
                        } else {
                            if (roomUpdates.getVariable("cashOrPromo").getStringValue().equalsIgnoreCase("PROMO")) {
                                pingReqHandler.sendEmptyMessageDelayed(PING_REQ, mPingInfo.getPromoPingDelay());
                            } else if (roomUpdates.getVariable("cashOrPromo").getStringValue().equalsIgnoreCase("Cash")) {
                                pingReqHandler.sendEmptyMessageDelayed(PING_REQ, mPingInfo.getCashPingDelay());
                            }
                        }
                    } else {
                        pingReqHandler.sendEmptyMessageDelayed(PING_REQ, mPingInfo.getPingDelay());

                    }
                } else if (mLobbyEventListener != null) {
                    mLobbyEventListener.dismissHCRestartDialog(false);
                    pingReqHandler.sendEmptyMessageDelayed(PING_REQ, mPingInfo.getLobbyPingDelay());
                }

                // Kept to recognize the player's own exit in userExitRoom.
                currentUser = (User) event.getArguments().get("user");
                subscribeRoomlist();
                break;

            case "socketError":
                Log.d("niksjain", "dispatch: SOCKET_ERROR");
                break;

            case "roomGroupSubscribe":

                Utils.log("torbedor", "ROOM GROUP SUBSCRIBE");

                String roomGrpId = event.getArguments().get("groupId").toString();
                // Cash or practice groups rebuild the lobby game list. A tournamentRoom group
                // rebuilds the tournament map for this domain and requests tournament data.
                if (roomGrpId.contains("CASH") || roomGrpId.contains("PROMO")){
                    handleGameGroupSubscribe(roomGrpId);
                } else if (roomGrpId.contains("tournamentRoom")) {


                    List<Room> subscribedTournamentRooms = mSFSClient.getRoomListFromGroup("tournamentRoom");

                    // A new map replaces the old one, so rooms of a previously subscribed list do
                    // not stay.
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
                        mLobbyEventListener.roomGroupSubscribeTournament();
                    }
                }
                // Rejoin the game room if it is no longer among the joined rooms
                if (SFS_RoomID != -1) {
                    // After a re-subscribe, the table is looked for among the joined rooms by its
                    // roomId variable. If it is gone, a room with the same roomId in roomsMap is
                    // joined.
                    if (mGameEventListener != null) {
                        if (roomsMap != null && roomsMap.size() != 0) {

                            boolean isRoomIdPresent = false;
                            for (Room room2 : mSFSClient.getJoinedRooms()) {

                                try {
                                    isRoomIdPresent = room2.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM) && room2.getVariable("roomId").toString().equals(roomUpdates.getVariable("roomId").toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    isRoomIdPresent = false;
                                }

                                if (isRoomIdPresent) {
                                    break;
                                }
                            }
                            if (!isRoomIdPresent) {
                                for (Room roomTemp : roomsMap.values()) {
                                    String zoneId = roomTemp.getVariable("roomId").toString();

                                    // Without a valid table id, the table is reset and dispatch
                                    // returns.
                                    if (SFS_RoomID <= 0) {
                                        resetAndFinishTable();
                                        return;
                                    }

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
                // The queue is held while the join is applied, and processNextOne at the end
                // releases it.
                isCommandProcessing = true;

                Room room3 = (Room) event.getArguments().get("room");
                Utils.log("Khel", "QUEUE: ************************** OnJoinRoom start SFS_RoomID: " + SFS_RoomID + " roomID: " + room3.getId());
                // A lobby join sends the CleverTapManager attribute id and refreshes the player
                // count.
                if (room3.getName().equals("Lobby")) {
                    Utils.log("Khel", " WELCOME TO TORBEDOR RUMMY LOBBY");

                    SFSObject sfsObject = new SFSObject();
                    sfsObject.putUtfString("cleverTapId", CleverTapManager.getInstance().getAttributeIdentifier());
                    mSFSClient.send(new ExtensionRequest("lobbyRequest.trackingData", sfsObject, mSFSClient.getRoomByName("Lobby")));

                    if (mLobbyEventListener != null) {
                        mLobbyEventListener.handleTotalPlayer();
                    }
                } else if (room3.getGroupId().equalsIgnoreCase(SFSConstants.G_ROOM)) {
                    // A regular table becomes the joined room. Its drop rule and common id are
                    // read, and queued events from the previous room are dropped.
                    roomUpdates = room3;
                    setIsDrop(roomUpdates);
                    SFS_RoomID = room3.getId();
                    commonId = room3.getVariable("commonId").getIntValue();
                    synchronized (this) {
                        sfsQueue.clear();
                    }
                    isCommandProcessing = false;
                } else if (room3.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {

                    Utils.log("TournamentTableChangeForRound", "IsTSeatRequested" + isTSeatRequested + "TournamentRoomId" + joinTRoomId + "ParentExtensionId" + room3.getVariable("parentExtRoomId").getIntValue());
                    // A tournament table is accepted when its parent tournament matches the seat
                    // taken with playerTakeSeat.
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
                        // An unmatched tournament table is left at once when no seat was
                        // requested.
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
                // "User is already in this room!" or code 19 leads to a reconnect. Other errors
                // are shown on the game screen.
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

                    // Only the player's own exit from the joined room counts. It resets the
                    // next-game choice and the switch flag. Tournament tables tell the game screen
                    // directly, and other tables go through resetAndFinishTable.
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
                // Room variable updates are queued, so they apply in order with extension events.
                addGamePlayCmd(event);
                break;

            case "extensionResponse":
                SFSObject params;
                params = (SFSObject) event.getArguments().get("params");
                String cmd = event.getArguments().get("cmd").toString();
                logCommand(cmd, params);
                switch (cmd) {
                    // Handled at once without the queue.
                    case "lastGamePlayed":
                        handleLastGamePlayedCommand(params);
                        break;
                    case "pingResp":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        break;

                    // Room info is queued whatever its source room.
                    case "roomInfo":
                        addGamePlayCmd(event);
                        break;
                    case "updateBal":
                        Double cachAmt = 0d;
                        // cash may arrive as a double or an int, so a ClassCastException falls
                        // back to the int read. The pending bonus comes from pendingBonusBal, or
                        // else from bonus.
                        try {
                            cachAmt = params.getDouble("cash");
                        } catch (ClassCastException ccEx) {
                            try {
                                cachAmt = params.getInt("cash").doubleValue();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        Double promAmt = params.getInt("promo").doubleValue();
                        Double pendingBonus = null;
                        if (params.containsKey("pendingBonusBal")) {
                            pendingBonus = params.getInt("pendingBonusBal").doubleValue();
                        } else if (params.containsKey("bonus")) {
                            pendingBonus = params.getInt("bonus").doubleValue();
                        }
                        // The stored login response is updated and saved before the listeners are
                        // told, so each listener reads the new balances.
                        LoginResponse response = getsLoginResponse(mContext);
                        response.getPlayerLoginInfo().getWalletBean().setCashBalance(cachAmt);
                        response.getPlayerLoginInfo().getWalletBean().setPracticeBalance(promAmt);
                        if (pendingBonus != null) {
                            response.getPlayerLoginInfo().getWalletBean().setPendingBonusBal(pendingBonus);
                        }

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
                        // Most table commands below pass the same check: they are queued only when
                        // sourceRoom equals the joined table.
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
                    // Handled at once when a game screen exists, instead of being queued.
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
                        // A toss from another room is dropped only while a game screen exists.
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
                            // A pick from another room ends dispatch.
                            return;
                        }

                        addGamePlayCmd(event);
                        break;

                    case "reshuffle":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        // Reshuffle is shown at once, for the joined table only.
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
                        // The receive time is stamped here, before queuing, so the handler can
                        // subtract the queue delay. Connect events are queued from any room.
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
                        // A result for "Point-Joker" sets isResultCmd before the room check.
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
                        // The rejoin is dropped only when it comes from another room and a game
                        // screen exists. The points and id go to the game screen.
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID) && mGameEventListener != null) {
                            break;
                        }
                        Utils.log("torbedor", "^^^^^^^^^^^^^^^^^^^^^^^^Rejoin RESP ");
                        String rejoinUserId = params.getLong("id").toString();
                        Double rejoinUserPts = (double) params.getLong("pts");
                        Double rejoinUserSeat = ((Integer) event.getArguments().get("sourceRoom")).doubleValue();
                        mGameEventListener.updateUserPointRejoin(rejoinUserId, rejoinUserSeat, rejoinUserPts);
                        break;


                    case "historyCard":
                        processConnectedBack("EXTENSION RESPONSE - " + cmd);
                        if (!((int) event.getArguments().get("sourceRoom") == SFS_RoomID)) {
                            // History and last result are dropped from other rooms only while a
                            // game screen exists.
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
                        // Reads pl1 to plN like processResult but builds each row without the chip
                        // total.
                        int total = params.getInt("tot");
                        ArrayList<ResultPlInfo> plResult = new ArrayList<ResultPlInfo>(total);
                        for (int i = 1; i <= total; i++) {
                            String name = params.getSFSObject("pl" + i).getUtfString("name");
                            String meldCards = params.getSFSObject("pl" + i).getUtfString("meldCards");
                            String resultType = params.getSFSObject("pl" + i).getUtfString("resultType");
                            String rndSc = params.getSFSObject("pl" + i).getUtfString("rndSc");
                            String isSpSc = params.getSFSObject("pl" + i).getUtfString("isSplit");
                            Double totSc = 0.0;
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
                        // "Please relogin" in the message ends the session. Any other message is
                        // shown as a balance warning.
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
                        // Queued from any room when no game screen exists.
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
                        // Collects the tot player strings named pl1 to plN for the score board.
                        HashMap<String, String> playerInfo = new HashMap<>();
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
                        // Each round rndK gives its number, its time, keys starting with "pl" as
                        // per-player scores, and its winner, leave and rejoin strings. Top-level
                        // "pl" keys give the running totals as text.
                        int totalRound = params.getInt("totRnd");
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
                        // The online player count arrives as a double and is passed as an int.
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
                        // The restart time arrives in seconds and is converted to milliseconds for
                        // the countdown.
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
                        // Tournament status is queued only after the tournament list exists.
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
                        // Handled at once without the queue.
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
                        // The combined tournament reply is unpacked in order: the joined list, the
                        // registered list, the help text and the new tag. A lobby without a game
                        // screen then redraws its tournament list.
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
                        // The player id arrives as a long and is passed as an int.
                        long meldSuccessPlayerId = params.getLong("playerId");
                        mGameEventListener.meldSuccess((int) meldSuccessPlayerId);
                        break;

                    case "errInRoom":
                        if (mGameEventListener != null && params.containsKey("Message")) {
                            mGameEventListener.showErrorInRoom(params.getUtfString("Message"));
                        }
                        break;
                    case "removeAlreadyJoinedRoom":
                        // Drops the table from myTables and refreshes the lobby's list.
                        params = (SFSObject) event.getArguments().get("params");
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
                // A logout ends the session on the active screen only if the player was logged in.
                // It always stops every timer.
                processConnectedBack("LOG OUT");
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
                // The server clock is reset from the server's epoch time. SERVERTIME_UPDATE then
                // advances it locally.
                processConnectedBack("SERVER TIME");
                params = (SFSObject) event.getArguments().get("params");
                mPingInfo.setServerTime(Utils.getDateFromLongServer(String.valueOf(params.getLong("time"))));
                break;
        }
    }

    public void subscribeRoomGroup(String groupId) {
        SubscribeRoomGroupRequest request = new SubscribeRoomGroupRequest(groupId);
        mSFSClient.send(request);
    }

    /**
     * Drops subscriptions to other game groups first. It then builds the lobby game list from this
     * group's rooms and posts it to the view model when one is set.
     */
    private void handleGameGroupSubscribe(String groupId) {
        unsubscribeOtherGameRoom(groupId);
        List<Room> roomList = mSFSClient.getRoomListFromGroup(groupId);
        CopyOnWriteArrayList<GameInfo> gameData = prepareModels(roomList);
        sGameData.setGameData(gameData);

        if(gsvm!=null){
            gsvm.getSubscribeRequest().postValue(sGameData.mGameList);
        }
    }

    /**
     * Keeps the lobby, the tournament lobby and the given group subscribed, and unsubscribes every
     * other group.
     */
    public void unsubscribeOtherGameRoom(String groupId){
        List<String> list = mSFSClient.getRoomManager().getRoomGroups();
        for (String groupList: list) {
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

    /**
     * True when the client's room manager already lists the group.
     */
    public boolean isAlreadySubscribed(String groupName) {
        List<String> list = mSFSClient.getRoomManager().getRoomGroups();
        if(list.contains(groupName))
            return true;
        else
            return false;
    }

    /**
     * Builds a GameInfo for each room of this domain whose card count is 13, 10, 21 or 27. The
     * group id is split on "-". The first token is the card count and the third the currency.
     * Missing variables become placeholder text or "0".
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
                    String roomType = room.getVariable("gameType") == null ? "gametype null: " : room.getVariable("gameType").getStringValue();
                    String maxPlayers = room.getVariable("maxPlayers") == null ? "MaxPlayers null: " : String.valueOf(room.getVariable("maxPlayers").getIntValue());
                    String roomStatus = room.getVariable("roomState") == null ? "Roomstate null: " : room.getVariable("roomState").getStringValue();
                    String entryFee = room.getVariable("entryFee") == null ? "0" : String.valueOf(room.getVariable("entryFee").getIntValue());
                    String turnType = room.getVariable("turnType") == null ? "TurnType null: " : room.getVariable("turnType").getStringValue();
                    String betAmount = room.getVariable("betAmt") == null ? "0" : String.valueOf(room.getVariable("betAmt").getDoubleValue());
                    String pointValue = room.getVariable("pointValue") == null ? "0" : String.valueOf(room.getVariable("pointValue").getDoubleValue());
                    String commonId = room.getVariable("commonId") == null ? "0" : String.valueOf(room.getVariable("commonId").getIntValue());
                    String totalPrize = room.getVariable("totalPrize") == null ? "0" : room.getVariable("totalPrize").getStringValue();
                    String domainId = room.getVariable("domainId") == null ? "0" : room.getVariable("domainId").getStringValue();
                    String seatedPLayerCount = room.getVariable("seatedPls") == null ? "0" : room.getVariable("seatedPls").getStringValue();
                    String waitingPlayers = room.getVariable("totPlrWaiting") == null ? "0" : String.valueOf(room.getVariable("totPlrWaiting").getIntValue());
                    String activetable = room.getVariable("activeTable") == null ? "0" : String.valueOf(room.getVariable("activeTable").getIntValue());
                    String totalPlayers = room.getVariable("totPlrPlaying") == null ? "0" : String.valueOf(room.getVariable("totPlrPlaying").getIntValue());


                    String[] tokens1 = roomType.split("-");
                    String  game_mode = tokens1[0]; // e.g. "Point"

                    // Point rooms in WATCH state report no waiting players.
                    if(game_mode.equalsIgnoreCase("Point")){
                        if(roomStatus.equalsIgnoreCase("WATCH")){
                            waitingPlayers = "0";
                        }
                    }

                    GameInfo gameInfo = new GameInfo(roomId, roomName, roomType, maxPlayers,
                            roomStatus, entryFee, turnType, waitingPlayers, seatedPLayerCount,
                            roomCurrency, betAmount, pointValue, commonId, totalPlayers, totalPrize, Integer.parseInt(activetable),domainId);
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

    /**
     * Resets the retry count and clears old timers. It then logs in with the nickname as user name
     * into the Rummy zone, sending the player id, device kind and lobby load time. The server
     * clock starts right after the request.
     */
    private void doLogin() {
        triggerActionCount = 0;
        removePingServices();
        String nickname = getNickName();
        Utils.log("Khel", " login with username: " + getsLoginResponse(mContext).getPlayerLoginInfo().getUserName());
        // The time from the connect call to login, in milliseconds.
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
        startServerTimer();
    }

    /**
     * A listener is added only once.
     */
    public void addChipsRefreshListener(ChipsRefreshListener listener) {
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
     * Runs the timer messages. Each case reads the engine through the weak reference and does
     * nothing if the engine is gone.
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
                // Decides from unanswered pings whether the link is dead. For example, with a
                // timeout count of 3, the fifth tick finds 4 pending and reconnects. Otherwise it
                // schedules the next tick by table type, sends a ping and counts it.
                case PING_REQ:
                    boolean shouldAttemptReconnect = false;
                    if (eng.mGameEventListener != null) {
                        shouldAttemptReconnect = eng.isConnected && PING_RESP_PENDING > eng.mPingInfo.getTimeOutCount();
                    } else {
                        shouldAttemptReconnect = eng.isConnected && PING_RESP_PENDING > eng.mPingInfo.getLobbyTimeOutCount();
                    }
                    // Reattempt network connection with SFS server if expected ping/reconnect is not received from server
                    if (shouldAttemptReconnect) {
                        // Records the loss for processConnectedBack, drops queued events and tells
                        // the screen. It then disconnects, builds a new client and schedules a
                        // retry, pausing 500 ms between steps.
                        eng.pingOrRTDisconnectionTime = System.currentTimeMillis();
                        eng.isPingOrRTReceived = false;
                        eng.isConnected = false;
                        if(eng.mGameEventListener != null) {
                            synchronized (eng) {
                                eng.sfsQueue.clear();
                            }
                            eng.mGameEventListener.playerDisconnected("" + TorbeDorGameEngine.getsLoginResponse(eng.mContext).getPlayerLoginInfo().getPlayerId(), 112);
                        } else if (eng.mLobbyEventListener != null) {
                            eng.mLobbyEventListener.serverConnectionLost();
                        }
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
                                this.sendEmptyMessageDelayed(PING_REQ, eng.mPingInfo.getPromoPingDelay());
                            } else if (eng.roomUpdates != null && eng.roomUpdates.getVariable("cashOrPromo").getStringValue().equalsIgnoreCase("PROMO")) {
                                this.sendEmptyMessageDelayed(PING_REQ, eng.mPingInfo.getPromoPingDelay());
                            } else if (eng.roomUpdates != null && eng.roomUpdates.getVariable("cashOrPromo").getStringValue().equalsIgnoreCase("Cash")) {
                                this.sendEmptyMessageDelayed(PING_REQ, eng.mPingInfo.getCashPingDelay());
                            } else {
                                this.sendEmptyMessageDelayed(PING_REQ, eng.mPingInfo.getPingDelay());
                            }
                        } else if (eng.mLobbyEventListener != null)   {
                            this.sendEmptyMessageDelayed(PING_REQ, eng.mPingInfo.getLobbyPingDelay());
                        }
                        eng.sendPing();
                        PING_RESP_PENDING++;
                    }
                    break;
                case SERVERTIME_UPDATE:
                    // Advance the locally kept server clock by one second
                    String[] time = eng.mPingInfo.getServerTime().split(" ");
                    // The screen-facing time is set from the value before this tick's increment.
                    Utils.setCurrentTime(eng.mPingInfo.getServerTime());
                    String[] date = time[0].split("/");
                    int year = Integer.parseInt(date[0]);
                    int month = Integer.parseInt(date[1]);
                    int day = Integer.parseInt(date[2]);
                    String amPm = time[2];

                    String[] timeArray = time[1].split(":");
                    int hours = Integer.parseInt(timeArray[0]);
                    int minutes = Integer.parseInt(timeArray[1]);
                    int seconds = Integer.parseInt(timeArray[2]) + 1;

                    // Carries seconds into minutes and minutes into hours. Hour 13 wraps to 1 on
                    // the twelve-hour clock.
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

                     // At 12:00:00 the AM/PM marker flips. Flipping to AM moves the day forward,
                     // and the day then rolls into the next month and year when needed.
                     if((hours >= 12 && 00 == minutes && 00 == seconds)) {
                        amPm = amPm.equalsIgnoreCase("pm") ? "AM" : "PM";
                        if (amPm.equals("AM")) day++;
                    }
                    // Lowercase markers are upper-cased, so the string always matches the format
                    // that processLevelEndTime parses.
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

                    // Rebuilds the clock string with zero-padded month, day, hour, minute and
                    // second. For example, 9:05:00 becomes "09:05:00".
                    eng.mPingInfo.setServerTime(sb.append(year).append("/").append(month<10? ("0"+month) : (month))
                            .append("/").append(day<10? ("0"+day) : (day)).append(" ")
                            .append(hours<10? ("0"+hours) : (hours))
                            .append(":")
                            .append(minutes<10? ("0"+minutes) : (minutes)).append(":")
                            .append(seconds<10? ("0"+seconds) : (seconds)).append(" ")
                            .append(amPm).toString());


                    // Both screens get the new time together with the current link state.
                    if (eng.mGameEventListener != null) {
                        eng.mGameEventListener.updateServerInfo(eng.mPingInfo.getServerTime(), eng.mSFSClient.isConnected() && eng.isConnected);
                    }
                    if (eng.mLobbyEventListener != null) {
                        eng.mLobbyEventListener.updateServerInfo(eng.mPingInfo.getServerTime(), eng.mSFSClient.isConnected() && eng.isConnected);
                    }
                    this.sendEmptyMessageDelayed(SERVERTIME_UPDATE, 1000);
                    break;
                case DISCONNECT_SERVICE:
                    eng.disconnect();
                    break;
                // A scheduled retry runs reConnectOnNetwork with the post_ping source.
                case POST_PING_REQ:
                    eng.reConnectOnNetwork("post_ping");
                    break;
                case SHUTDOWN_UPDATE:
                    // countdown to session shutdown
                    long remTime = (long) msg.obj;
                    // Splits the remaining milliseconds, with hours taken modulo 24. For example,
                    // 3725000 shows "01:02:05". Once all three parts are zero, the session ends
                    // and timers stop. Otherwise the tick is posted again with 1000 less.
                    int sec = (int) (remTime / 1000) % 60;
                    int min = (int) ((remTime / (60 * 1000)) % 60);
                    int hrs = (int) ((remTime / (60 * 60 * 1000)) % 24);
                    String timeInDigit = String.format("%02d:%02d:%02d", hrs, min, sec);
                    if (sec == 0 && min == 0 && hrs == 0) {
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
                        message.what = SHUTDOWN_UPDATE;
                        message.obj = remTime - 1000;

                        this.sendMessageDelayed(message, 1000);
                    }
                    break;
                case TIME_UPDATE:
                    // countdown to level end
                    long remtime = (long) msg.obj;
                    // Shows minutes and seconds. For example, 125000 ms gives "02:05". It posts
                    // itself again only while time remains.
                    int seconds1 = (int) (remtime / 1000) % 60;
                    int minutes1 = (int) ((remtime / (60 * 1000)) % 60);
                    String timeInDigit1 = String.format("%02d:%02d", minutes1, seconds1);

                    if (eng.mGameEventListener != null) {
                        eng.mGameEventListener.levelEndTimer(timeInDigit1);
                    }
                    Message message = new Message();
                    message.what = TIME_UPDATE;
                    message.obj = remtime - 1000;

                    if ((long) message.obj > 0) {
                        this.sendMessageDelayed(message, 1000);
                    }
                    break;

                case HC_SHUTDOWN_UPDATE:
                    // countdown to server restart
                    int remTime1 = (int) msg.obj;

                    // Counts the HC restart down, shown as minutes and seconds. At zero, it closes
                    // the dialog, stops timers and adds 100 to triggerActionCount, so the next
                    // reconnect check goes over the retry budget sooner.
                    int seconds2 = (remTime1 / 1000) % 60;
                    int minute = (remTime1 / (60 * 1000)) % 60;

                    String timeFormat = String.format("%02d:%02d", minute, seconds2);
                    if (seconds2 == 0 && minute == 0) {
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
                        message1.what = HC_SHUTDOWN_UPDATE;
                        message1.obj = remTime1 - 1000;

                        this.sendMessageDelayed(message1, 1000);
                    }

                    break;
                // Adds one queued tournament room to the game data per message and posts again
                // until the list is empty.
                case T_ADD_ID:
                    if (eng.tournamentAddId.size() > 0) {
                        eng.sGameData.setTournamnetVariableData(Integer.parseInt(eng.tournamentAddId.get(0)));
                        eng.tournamentAddId.remove(0);
                        this.sendEmptyMessage(T_ADD_ID);
                    }
                    break;
                // Removes one queued tournament room per message in the same way.
                case T_DELETE_ID:
                    if (eng.tournamentDeleteId.size() > 0) {
                        eng.sGameData.deleteTournamentId(Integer.parseInt(eng.tournamentDeleteId.get(0)));
                        eng.tournamentDeleteId.remove(0);
                        this.sendEmptyMessage(T_DELETE_ID);
                    }
                    break;
            }
        }
    }

}
