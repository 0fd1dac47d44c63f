package com.torbedor.rummy.khelplayclient;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import com.torbedor.rummy.R;
import com.torbedor.rummy.SplashActivity;
import com.torbedor.rummy.gameData.GameData;
import com.torbedor.rummy.gameData.TournamentGameInfo;
import com.torbedor.rummy.models.PingInfo;
import com.torbedor.rummy.models.SeatedPlayers;
import com.torbedor.rummy.utility.NetworkStateReceiver;
import com.torbedor.rummy.utility.SFSConstants;
import com.torbedor.rummy.utility.SfsQueue;
import com.torbedor.rummy.utility.Utils;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.apache.http.client.HttpClient;

import sfs2x.client.SmartFox;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.requests.ExtensionRequest;

/**
 * One engine instance serves the whole app, so game and lobby screens register their listeners on
 * this shared object rather than getting their own.
 */
@EBean(scope = EBean.Scope.Singleton)
public class TorbeDorGameEngine implements IEventListener , NetworkStateReceiver.iNetworkStateChangedListener {
    private HttpClient httpsClient;

    /**
     * Static, so this count is shared by every instance; the reconnect and release paths both
     * reset it to 0.
     */
    private static int PING_RESP_PENDING= 0;
    public IGameUpdatesListener mGameEventListener;

    public Room roomUpdates;
    public SmartFox mSFSClient;
    private Context mContext;
    public PingInfo mPingInfo = new PingInfo();
    public GameData sGameData;
    public int commonId = -1;
    public int SFS_RoomID = -1;
    /**
     * Copy-on-write lets the seat lookups below iterate while other threads replace entries; each
     * loop sees a snapshot and never throws ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<SeatedPlayers> mSeatedPlayers = new CopyOnWriteArrayList<SeatedPlayers>();
    public ArrayList<String> alreadyJoinTournament = new ArrayList<>();
    public int triggerActionCount = 0;
    /**
     * In milliseconds. hcSFSRestart overwrites it, and reConnectOnNetwork uses it as the total
     * retry budget.
     */
    public int hcRestartTime = 45 * 1000;
    private ILobbyUpdatesListener mLobbyEventListener;
    private long pingOrRTDisconnectionTime;
    private NetworkStateReceiver mNetworkStateReciever;
    private boolean isDrop = true;
    int noEntryRoomId = -1;
    private boolean showDummyRoom = false;
    private boolean isConnected = false;
    private boolean isPingOrRTReceived = true;
    private boolean isReConnecting = false;
    private boolean isSFSLoggedIn = false;

    private SfsQueue sfsQueue = new SfsQueue();
    private boolean isCommandProcessing = false;

    /**
     * The handler holds the engine only through a weak reference.
     */
    private Handler pingReqHandler = new PingRequestHandler(new WeakReference<TorbeDorGameEngine>(this));

    /**
     * Queued handlers call processNextOne on both branches, so the queue keeps draining even when
     * the event is for another room or no game screen is attached.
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
     * The list is emptied first, so "-1" leaves it empty. Otherwise the ids are split on commas
     * with no trimming: "12,15" gives ["12", "15"], but "12, 15" gives ["12", " 15"].
     */
    protected void alreadyJoinTournament(SFSObject sfsObject) {
        alreadyJoinTournament.clear();
        if (!TextUtils.equals(sfsObject.getUtfString("str"), "-1")) {
            String[] parts = sfsObject.getUtfString("str").split(",");
            alreadyJoinTournament.addAll(Arrays.asList(parts));
        }
    }

    private int tRoomId = 0;
    private int joinTRoomId = 0;
    protected void openThumbnail(SFSObject sfsObject, int roomId) {
        // Tournament events must match both tRoomId and joinTRoomId. Table events such as
        // updateDeal only compare against SFS_RoomID.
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

    protected void levelCompleteStatus(SFSObject sfsObject, int roomId) {
        if (mGameEventListener != null && tRoomId == roomId && joinTRoomId == roomId) {
            String str = sfsObject.getUtfString("str");
            int eliminateTime = -1;
            int rank = -1;
            int chips = -1;
            // Any of these keys that is missing is passed on as -1.
            eliminateTime = sfsObject.containsKey("eliminateTime") ? sfsObject.getInt("eliminateTime") : -1;
            rank = sfsObject.containsKey("rank") ? sfsObject.getInt("rank") : -1;
            chips = sfsObject.containsKey("chips") ? sfsObject.getInt("chips") : -1;
            // This is a case-sensitive substring test, so any status text containing "eliminate"
            // or "qualifier" switches on the dummy room.
            if (str.contains("eliminate") || str.contains("qualifier")) {
                showDummyRoom = true;
            }
            mGameEventListener.levelCompleteStatus(eliminateTime, str, rank, chips);
            processNextOne();
        } else {
            processNextOne();
        }
    }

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

    protected void reJoin(SFSObject sfsObject, int roomId) {

        String rejoinChips, rejoinFrom, rejoinChipAmount;

        rejoinChips = sfsObject.getUtfString("rejoinChips");
        rejoinFrom = sfsObject.getUtfString("rejoinFrom");
        rejoinChipAmount = sfsObject.getUtfString("rejoinChipAmount");
        Utils.log("Rejoin Ids", "SFSROOMID== " + SFS_RoomID + "ROOM ID== " + roomId + "FORROOMID== " + tRoomId);

        // The rejoin offer is shown only for the matching tournament room, but the queue advances
        // either way.
        if(mGameEventListener != null && roomId == tRoomId && joinTRoomId == roomId ) {
            mGameEventListener.isRejoin(rejoinChips,rejoinFrom,rejoinChipAmount);
        }
        processNextOne();
    }

    protected void reJoinResp(SFSObject sfsObject, int roomId) {

        int chips = sfsObject.getInt("chips");
        Utils.log("RejoinResp Ids", "SFSROOMID== " + SFS_RoomID + "ROOM ID== " + roomId + "FORROOMID== " + tRoomId);

        if(mGameEventListener != null && roomId == tRoomId && joinTRoomId == roomId ) {
            mGameEventListener.rejoinResp(chips);
        }
    }


    protected void clearTable(SFSObject sfsObject, int roomId) {
        Utils.log("ClearTable Ids", "SFSROOMID== " + SFS_RoomID + "ROOM ID== " + roomId + "FORROOMID== " + tRoomId);
        if(mGameEventListener != null && roomId == tRoomId && joinTRoomId == roomId ) {
            showDummyRoom = true;
            mGameEventListener.clearTable(-1,-1);
        }
        processNextOne();
    }

    protected void dropWaiting(SFSObject sfsObject, int roomId) {
        Utils.log("ClearTable Ids", "SFSROOMID== " + SFS_RoomID + "ROOM ID== " + roomId + "FORROOMID== " + tRoomId);
        if(mGameEventListener != null && roomId == tRoomId && joinTRoomId == roomId ) {
            mGameEventListener.clearTable(sfsObject.getInt("rank"),sfsObject.getInt("chip"));
        }
        processNextOne();
    }

    protected void noEntry(int roomId) {
        // Tournament ids are stored as strings and parsed here, so a non-numeric entry throws
        // NumberFormatException.
        for (int i = 0; i < GameData.myTournament.size(); i++) {
            if (Integer.parseInt(GameData.myTournament.get(i)) == roomId) {
                ArrayList<TournamentGameInfo> mTournamentGameList = sGameData.mTournamentGameList;
                for (int j = 0; j < mTournamentGameList.size(); j++) {
                    if (roomId == mTournamentGameList.get(j).getmTableId()) {
                        String message = mContext.getString(R.string.wait_list_msg);
                        noEntryRoomId = roomId;
                        // The game screen takes priority; the lobby is told only when no game
                        // listener is set.
                        if (mGameEventListener != null) {
                            mGameEventListener.noEntry(mTournamentGameList.get(j).getTournamentName(), message);
                        } else if (mLobbyEventListener != null) {
                            mLobbyEventListener.noEntry(mTournamentGameList.get(j).getTournamentName(), message);
                        }
                        break;
                    }
                }
                // Only the first matching tournament is examined, even if none of its tables
                // matched.
                break;
            }
        }
    }

    protected void updateDeal(SFSObject sfsObject, int roomId) {
        if(mGameEventListener != null && SFS_RoomID == roomId) {
            int currentDeal = sfsObject.getInt("dealCnt");
            setCurrentDeal(currentDeal);
            processNextOne();
        }else{
            processNextOne();
        }
    }

    protected void detailInfo(SFSObject sfsObject) {
        ArrayList<TournamentGameInfo> mTournamentGameList = sGameData.mTournamentGameList;
        for (int j = 0; j < mTournamentGameList.size(); j++) {
            // Each detail reply fills at most one entry, the one whose table id equals tRoomId.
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
                    // Start time must be epoch milliseconds. With a start 30 minutes before the
                    // server time the difference is 1800000, passed on as the string "1800000".
                    double diffInMilli = systemcurrentTime.getTime() - Double.parseDouble(mTournamentGameList.get(j).getmStartTime());
                    String currentDuration = "" + (long) diffInMilli;
                    mTournamentGameList.get(j).setEstimatedDuration(Utils.tournamentDuration(currentDuration));
                }
                // After this, tRoomId no longer matches a real room id, so the tournament-room
                // checks in the other handlers fail until it is set again.
                tRoomId = -1;
                break;
            }
        }
        // The listener is told even when no entry matched tRoomId.
        sGameData.tournamentStructureListener.tournamentMoreDetails();
    }

    protected void instructions(SFSObject sfsObject) {
        String str = sfsObject.getUtfString("str");
        if(mLobbyEventListener != null){
            mLobbyEventListener.instructions(Utils.makeHtml(str));
        }
    }

    protected void tournamentStructure(SFSObject sfsObject){
        sGameData.tournamentStructureListener.tournamentStructure(sfsObject.getUtfString("str"),
                sfsObject.getInt("currLevel"),sfsObject.containsKey("maxPage")?
                        sfsObject.getInt("maxPage") : -1);
    }

    protected void tournamentWinners(SFSObject sfsObject){
        // Without a prize structure, winners are sent with a null prize. An empty winners string
        // counts as missing, and the prize structure alone is shown.
        if(sfsObject.containsKey("prizeStructure")){
            if(sfsObject.containsKey("winners") && !sfsObject.getUtfString("winners").equalsIgnoreCase("")) {
                // Whether or not winnersChips is present, winners go out together with the prize
                // structure.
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


    protected void tournamentLevelprogressInfo(SFSObject sfsObject){
        // Unlike the other handlers, maxPage is read here as a string and parsed, so a non-numeric
        // value throws NumberFormatException.
        sGameData.tournamentStructureListener.tournamentLevelProgress(sfsObject.getUtfString("levelInfo"),
                sfsObject.getUtfString("msgStr"), Integer.parseInt(sfsObject.containsKey("maxPage") ?
                        sfsObject.getUtfString("maxPage") : "-1"));
    }

    protected void tournamentRoomprogressInfo(SFSObject sfsObject){
        sGameData.tournamentStructureListener.tournamentRoundProgress(sfsObject.getUtfString("roomInfo"));
    }

    protected void tournamentInfo(SFSObject sfsObject){
        if (mGameEventListener != null) {
            // The presence of rebuyChips selects the time-and-prize view. Rank is shown as
            // "plrRank/maxRank", e.g. "3/50", and a null or empty rebuy value shows "N/A".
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
        Message message = new Message();
        message.what = 107;
        message.obj = hcRestartTime;
        // Removing pending 107 messages first keeps at most one scheduled; removeHCPing cancels
        // this same code.
        pingReqHandler.removeMessages(message.what);
        pingReqHandler.sendMessageDelayed(message, 1000);
    }

    /**
     * Runs on a background thread. mSFSClient must already exist, because it is dereferenced
     * without a null check.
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
        // Cleared before disconnecting, so a lost-connection event raised by the disconnect is not
        // treated as part of a reconnect.
        isReConnecting = false;
        if (mSFSClient.isConnected()) {
            mSFSClient.disconnect();
        }

        releaseSfs();
        setResultObject(null);
    }

    private void setPostPing() {
        // Cancelling these first keeps exactly one 104 pending after each call.
        pingReqHandler.removeMessages(105);
        pingReqHandler.removeMessages(100);
        pingReqHandler.removeMessages(104);
        pingReqHandler.sendEmptyMessageDelayed(104, mPingInfo.getPostPingDelay());
    }


    public void setDisconnectService(int wherefrom) {
        Utils.log("torbedor", "setDisconnectService");
        pingReqHandler.removeMessages(103);
    }

    public void removePingServices() {
        Utils.log("torbedor", "removeDisconnectService");
        pingReqHandler.removeMessages(105);
        pingReqHandler.removeMessages(100);
        pingReqHandler.removeMessages(104);
        pingReqHandler.removeMessages(103);
        removeHCPing();
    }

    public void removeHCPing() {
        pingReqHandler.removeMessages(107);
    }

    public void reConnectOnNetwork(String where) {
        // Going offline resets the retry count, so the budget restarts once the network returns.
        if (!Utils.isInternetOn(mContext)) {
            triggerActionCount = 0;
            return;
        }
        // Give up and end the session once the retries have lasted as long as hcRestartTime
        if ((triggerActionCount * mPingInfo.getPostPingDelay()) >= hcRestartTime) {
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
        PING_RESP_PENDING = 0;
        if (mSFSClient != null && mSFSClient.isConnected()) {
            Utils.log("PLAY", "reConnectOnNetwork isConnected");
            // The socket is still up, so only the session is re-established, passing the
            // milliseconds since the ping or round-trip loss.
            connectAgain(System.currentTimeMillis() - pingOrRTDisconnectionTime);
        } else {
            Utils.log("PLAY", "reConnectOnNetwork not");
            // The splash screen is never reconnected. A network-change trigger leaves it alone,
            // and any other trigger ends its session.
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

    public void createSfs(Context context) {
        // The two literals are equal, so the constructor argument is always false.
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
     * Listeners are told they are disconnected before the client's listeners are removed. After
     * that, no further SmartFox events reach this engine.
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
        // Reset to true, so the next ping cycle does not start out counted as missed.
        isPingOrRTReceived = true;
        pingReqHandler.removeMessages(100);
        pingReqHandler.removeMessages(105);
        pingReqHandler.removeMessages(101);

        // The queue is cleared while holding the engine's lock.
        synchronized (this) {
            sfsQueue.clear();
        }
    }

    public boolean getIsConnected() {
        // Both the socket and this engine's own flag must report connected; the flag is cleared in
        // releaseSfs.
        return (mSFSClient != null && mSFSClient.isConnected()
                && isConnected);
    }

    public Context getContext() {
        return mContext;
    }

    public void subscribeRoomlist() {
        processConnectedBack("ROOM LIST UPDATE");
    }

    /**
     * Both subscriptions send the same "ROOM LIST UPDATE" tag.
     */
    public void subscribeTournamentRoomlist() {
        processConnectedBack("ROOM LIST UPDATE");
    }

    public void notLeaveRoom(boolean tempShowDummyRoom) {
        showDummyRoom = tempShowDummyRoom;
    }

    private void setIsDrop(Room room) {
        if(room.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {
            // Tournament rooms default to allowing drop when the variable is absent.
            isDrop = room.getVariable("isDrop") != null ? room.getVariable("isDrop").getBoolValue() : true;
        } else {
            // Other rooms must carry a gameType variable. Drop is disallowed only when it contains
            // "Best of " with the trailing space, matched case-sensitively.
            isDrop = !room.getVariable("gameType").getStringValue().contains("Best of ");
        }
    }

    public boolean isDrop(){
        return isDrop;
    }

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
        // The request is addressed to the room named "Lobby".
        mSFSClient.send(new ExtensionRequest("lobbyRequest.alreadyJoinRoomReq", new
                SFSObject(),mSFSClient.getRoomByName("Lobby")));
    }

    public boolean isResultCmd() {
        return isResultCmd;
    }

    public void setResultCmd(boolean resultCmd) {
        isResultCmd = resultCmd;
    }

    private boolean isResultCmd = false;

    private void updateClosedDeckImage(SFSObject pRoomObj){
        mGameEventListener.updateClosedDeckImage(pRoomObj.getUtfString("cricketPlayerName"),
                pRoomObj.getUtfString("teamName"));
    }


    public void registerNetworkStateReceiver(Context context) {
        context.registerReceiver(mNetworkStateReciever, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterNetworkStateReceiver(Context context) {
        context.unregisterReceiver(mNetworkStateReciever);
    }

    public void joinAgain(int forRoomID) {
        // Does nothing until commonId is set. The current table is left before the new room is
        // joined.
        if (commonId != -1) {
            leaveTable(SFS_RoomID);
            joinRoom(forRoomID);
        }
    }

    public void setRankOfCurrPlayer(String rankText, int playerId) {
        // An unknown player maps to seat 0, so this then matches a seat whose id is "0", if any.
        String currSeatId = String.valueOf(getSeatIdFromPlayerId(playerId));
        for (SeatedPlayers seatedPlayer : mSeatedPlayers) {
                if (seatedPlayer.getSeat_id().equalsIgnoreCase(currSeatId)) {
                    seatedPlayer.setRankOfPlayer(""+rankText);
                }
        }
    }

    public String getRankOfCurrPlayer(int playerId) {
        String currSeatId = String.valueOf(getSeatIdFromPlayerId(playerId));
        for (SeatedPlayers seatedPlayer : mSeatedPlayers) {
            if (seatedPlayer.getSeat_id().equalsIgnoreCase(currSeatId)) {
                return seatedPlayer.getRankOfPlayer();
            }
        }
        // Returns "" when no seat matches.
        return "";
    }

    public int getSeatIdFromPlayerId(int playerId) {
        for (SeatedPlayers seatedPlayer : mSeatedPlayers) {
            if (seatedPlayer.getPlayer_id().equals(Integer.toString(playerId)))
                return Integer.valueOf(seatedPlayer.getSeat_id());
        }
        // Returns 0 when no player matches.
        return 0;
    }

    public boolean isPointGameRoom() {
        // roomUpdates must be set and carry gameType. "Point" is matched case-sensitively as a
        // substring.
        return (roomUpdates.getGroupId().equalsIgnoreCase(
                SFSConstants.G_ROOM) && roomUpdates.getVariable("gameType")
                .getStringValue().contains("Point")) ? true : false;
    }

    public GameData getsGameData() {
        return sGameData;
    }

}
