package com.torbedor.rummy.khelplayclient;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.torbedor.rummy.TorbeDorApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.gameData.GameData;
import com.torbedor.rummy.gameData.TournamentGameInfo;
import com.torbedor.rummy.models.PingInfo;
import com.torbedor.rummy.models.SeatedPlayers;
import com.torbedor.rummy.utility.NetworkStateReceiver;
import com.torbedor.rummy.utility.Utils;
import com.smartfoxserver.v2.entities.data.SFSObject;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import org.androidannotations.annotations.EBean;

import sfs2x.client.SmartFox;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.PublicMessageRequest;

/**
 * Singleton bean, so every screen shares this engine and its fields, including the current room
 * and tournament ids.
 */
@EBean(scope = EBean.Scope.Singleton)
public class TorbeDorGameEngine
        implements IEventListener, NetworkStateReceiver.iNetworkStateChangedListener{

    public IGameUpdatesListener mGameEventListener;
    private ILobbyUpdatesListener mLobbyEventListener;

    /**
     * -1 until a game room is set. Game requests look up this id on the client.
     */
    public int SFS_RoomID =-1;

    public String newTournamentTag;

    /**
     * Copy-on-write, so the rank and point loops can iterate while the list changes without
     * ConcurrentModificationException.
     */
    public CopyOnWriteArrayList<SeatedPlayers> mSeatedPlayers = new CopyOnWriteArrayList<>();

    public SmartFox mSFSClient;

    private Context mContext;

    public Room roomUpdates;

    public PingInfo mPingInfo = new PingInfo();

    public ArrayList<String> alreadyJoinTournament=new ArrayList<>();


    public GameData sGameData;

    /**
     * A tournament whose id equals this value is never added to alreadyJoinTournament.
     */
    int  noEntryRoomId=-1;


    private boolean isReConnecting = false;

    /**
     * The handler gets only a weak reference, so a pending delayed message does not by itself keep
     * the engine reachable.
     */
    private Handler pingReqHandler = new PingRequestHandler(new WeakReference<>(this));

    /**
     * Every game request here picks the "tournamentGameRequest." or "roomRequest." prefix from
     * isTournament() and goes to the room SFS_RoomID.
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

    public void split(String isClick, String tableId) {

        SFSObject dataTransfer = new SFSObject();
        dataTransfer.putUtfString("isClick", isClick);
        // tableId must be numeric or Long.parseLong throws NumberFormatException.
        dataTransfer.putLong("id", Long.parseLong(tableId));

        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.splitResp", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));

        }else{

            mSFSClient.send(new ExtensionRequest("roomRequest.splitResp", dataTransfer, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    public void sendChatMessage(String message) {

        // Chat is a public room message, not an extension request, so it uses no tournament or
        // room prefix.
        mSFSClient.send(new PublicMessageRequest(message,null,mSFSClient.getRoomById(SFS_RoomID)));
    }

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

    public void smileRequest(boolean add,String smileyId){
        SFSObject data=new SFSObject();
        data.putLong("id",getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());
        // The nickname is sent under both keys.
        data.putUtfString("name", getNickName());
        data.putUtfString("uName",getNickName());
        // The server receives the flag as 1 or 0, not as a boolean.
        if (add) data.putInt("add",1);
        else data.putInt("add",0);
        data.putUtfString("smile",smileyId);

        if (isTournament()){

            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.smileReq", data, mSFSClient.getRoomById(SFS_RoomID)));

        }else {

            mSFSClient.send(new ExtensionRequest("roomRequest.smileReq",data,mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    public void instantPlay(String gameType, boolean isPoint) {

        SFSObject data = new SFSObject();

        data.putUtfString("gameType", gameType);

        data.putUtfString("type","PROMO");
        data.putUtfString("numOfCard","13");

        if (isPoint){
            // isPoint true sends isDeal "Yes", false sends "No". The card count and type are sent
            // as fixed strings.
            data.putUtfString("isDeal","Yes");
        }else{
            data.putUtfString("isDeal","No");
        }
        // Lobby requests go to the room named "Lobby", and tournament lobby requests go to
        // "TournamentLobby".
        ExtensionRequest request = new ExtensionRequest("lobbyRequest.instantPlay", data, mSFSClient.getRoomByName("Lobby"));
        mSFSClient.send(request);


    }
    public void playerEligibleRequest(int pSfsId){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest("tournamentRequest.playerEligibleReq",
                sfsObject, mSFSClient.getRoomByName("TournamentLobby"));
        mSFSClient.send(request);

    }

    public void playerJoinRequest(int pSfsId,String feeType){
        SFSObject sfsObject = new SFSObject();
        // tRoomId remembers the last tournament touched. rejoinRequest and tournamentInfoReq send
        // it, so the latest join, quit, seat or detail call decides their target.
        tRoomId=pSfsId;
        sfsObject.putUtfString("feeType",feeType);
        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.reg", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);
    }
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

    public void playerTakeSeat(int pSfsId, boolean mTSeatRequested){
        // 106: pending level end time update
        pingReqHandler.removeMessages(106);
        SFSObject sfsObject = new SFSObject();
        // Both ids are set here because level-time and extra-time updates require both to equal
        // the incoming tournament id.
        joinTRoomId = pSfsId;

        tRoomId = pSfsId;
        isTSeatRequested = mTSeatRequested;

        sfsObject.putInt("sfsId",pSfsId);

        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.takeSeat", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);
    }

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

    public void rejoinRequest(String pRejoin, String rejoinType, String feeType){

        SFSObject sfsObject=new SFSObject();

        sfsObject.putUtfString("isRejoin", pRejoin);
        sfsObject.putUtfString("rejoinFrom",rejoinType);
        sfsObject.putUtfString("feeType",feeType);

        Utils.log("Rejoin Request ID==",""+tRoomId);

        // Uses tRoomId rather than a parameter. It is -1 after a cancellation with removeTable, a
        // failed seat confirmation or a lost seat on reconnect.
        sfsObject.putInt("sfsId",tRoomId);
        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.tournamentRejoin", sfsObject,
                        mSFSClient.getRoomByName("TournamentLobby"));

        mSFSClient.send(request);

    }

    public void tournamentWinnerReq(int pSfsId, String tName,int pageNo){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",pSfsId);
        sfsObject.putInt("pgNo",pageNo);
        // rCt 10 is the page size used by every paged tournament request here.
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

    public void tournamentPlayerProgressReq(int pSfsId, int levelNo, int pageNo){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("levelNo",levelNo);
        sfsObject.putInt("sfsId",pSfsId);
        // Passing -1 omits pgNo from the request.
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

    public void tournamentInfoReq(){
        SFSObject sfsObject = new SFSObject();
        sfsObject.putInt("sfsId",tRoomId);
        ExtensionRequest request = new ExtensionRequest
                ("tournamentRequest.tournamentInfo", sfsObject, mSFSClient.getRoomByName("TournamentLobby"));
        mSFSClient.send(request);

    }

    protected void processNewTournament(SFSObject evtData){
        newTournamentTag =  evtData.getUtfString("roomIds");

        if (sGameData!=null) {
            sGameData.setNewTournamentTag(newTournamentTag);
        }
        // Each event handler ends with processNextOne so the next queued event is handled.
        processNextOne();
    }
    protected void processMytournament(SFSObject evtData){

        String tournaments =  evtData.getUtfString("ids");

        GameData.myTournament.clear();
        // "-1" is read as "no tournaments". The list is cleared first in both branches, so a stale
        // list never survives this event.
        if (tournaments.equals("-1")==false){
            String[] listtournaments =tournaments.split(",");
            GameData.myTournament.addAll(Arrays.asList(listtournaments));

            // Only while reconnecting: if the tournament we were seated in is still one of the
            // player's, the seat is requested again. Otherwise tRoomId becomes -1 and the table is
            // closed.
            if (isReConnecting){
                boolean tdidfound = false;
                if (mGameEventListener!=null && roomUpdates!=null && isTournament()){

                    for (String s:listtournaments){
                        // Matches on the decimal string of tRoomId (42 matches "42"). Entries from
                        // the split are not trimmed, so " 42" would not match.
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

            // With no tournaments left, an open tournament table is closed.
            if (mGameEventListener!=null && roomUpdates!=null && isTournament()) {
                resetAndFinishTable();
            }

        }
        processNextOne();
    }

    /**
     * Starts at 0 and is set to -1 when the tracked tournament is dropped.
     */
    private int tRoomId =0;
    private int joinTRoomId = 0;

    private boolean isTSeatRequested =false;

    private void processTournamentStatus(SFSObject data) {
        Log.d("sampledev", "processTournamentStatus: "+data.getDump());
        int tournamentId = data.getInt("tId");
        String tournamentStatus =  data.getUtfString("status");

        sGameData.updateStatus( tournamentId, tournamentStatus);

        Utils.log("Tournament list status Tournament ENGINE==",tournamentId + " "+tournamentStatus);
        ArrayList<TournamentGameInfo> mGameList = sGameData.mTournamentGameList;

        // A tournament is recorded once, only when it is one of the player's, is running or freeze
        // (any case) and is not noEntryRoomId. The contains check keeps duplicates out.
        if (GameData.myTournament.contains(String.valueOf(tournamentId)) && !alreadyJoinTournament.contains(String.valueOf(tournamentId))
                && (tournamentStatus.equalsIgnoreCase("running") || tournamentStatus.equalsIgnoreCase("freeze")) && tournamentId!=noEntryRoomId){
            alreadyJoinTournament.add(String.valueOf(tournamentId));
        }
        processNextOne();
    }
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

        // A cancellation always reaches the lobby. The game screen is closed only for the tracked
        // tournament and only when the server sets removeTable.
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
            // Two ids arrive: tSFSId is used for matching and status, while tournamentId is passed
            // on as a string.
            int tId = data.getInt("tournamentId");
            String tType =  data.getUtfString("tournamentGroupType");

            String title = TorbeDorApp.getAppContext().getString(R.string.ask_play_txt) + " "+tName+" "+ TorbeDorApp.getAppContext().getString(R.string.txt_tournament)+"?";

            // The start prompt goes to the game screen if one is listening, otherwise to the
            // lobby, never to both.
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

    protected void processPlayerEligible(SFSObject evtData){
        if (sGameData.tournamentJoinListener!=null)
            sGameData.tournamentJoinListener.playerEligible(evtData);
    }

    protected void processConfirmResp(SFSObject evtData){

        boolean isSuccess = evtData.getBool("success");

        // A missing "num" counts as 0. A positive number reports "Wait", 0 reports "Success", and
        // failure passes the server's message and clears tRoomId.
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
    protected void processQuitResp(SFSObject evtData){

        int tournamentId = evtData.getInt("tId");
        if (sGameData.tRoomListUpdateListner!=null){

            sGameData.tournamentJoinListener.quitSeat(tournamentId);
        }
        processNextOne();
    }

    protected void processLevelEndTime(SFSObject data, int tournamentId){

        // Acts only when the tracked tournament and the one a seat was taken in both match, so a
        // level end time for another tournament is ignored.
        if (mGameEventListener != null && (tRoomId == tournamentId)
                && (joinTRoomId == tournamentId) ) {

            long levelEndTime = data.getLong("time");
            // Milliseconds left in the level: the end time minus the server time from the last
            // ping, parsed as 12-hour time with AM/PM. For example, an end of 10:05:00 and a
            // server time of 10:03:30 give 90000.
            long currentRoomTime = levelEndTime - Utils.makeDateFromString
                    ("yyyy/MM/dd hh:mm:ss a", mPingInfo.getServerTime()).getTime();

            Message message = new Message();
            message.what = 106;
            message.obj = currentRoomTime;
            // Drops any earlier pending level-time message so only the newest countdown is
            // delivered. It is delivered one second later.
            pingReqHandler.removeMessages(message.what);
            pingReqHandler.sendMessageDelayed(message, 1000);

        }else{
            Utils.log("AnimLock","Empty Level End Time");
        }
        processNextOne();
    }

    protected void extraLevelTime(int tournamentId){
        if (mGameEventListener != null && (tRoomId == tournamentId)
                && (joinTRoomId == tournamentId) ) {
            mGameEventListener.extraLevelTime();
        }
    }

    protected void updateRank(SFSObject data, int tournamentId){
        // Rank and point updates are matched against SFS_RoomID, not tRoomId as level-time updates
        // are.
        if (mGameEventListener!=null && SFS_RoomID == tournamentId){
            String rankStr = data.getUtfString("rankStr");
            // Entries are split on ';' and each must have three ':' parts: a numeric id, a rank
            // string and a numeric value. For example, "7:1:120" gives 7.0, "1" and 120.0. Fewer
            // parts throw ArrayIndexOutOfBoundsException.
            String[] rankArray = rankStr.split(";");
            for (int i = 0; i < rankArray.length; i++) {
                String[] idRank = rankArray[i].split(":");
                updatePlayerRank(Double.parseDouble(idRank[0]), idRank[1], Double.parseDouble(idRank[2]));
            }

            Utils.log("updatePlayerInfo"," UpdateRank");
            // Every seated player is refreshed, not just the ones whose rank changed, and seat_id
            // must parse as an int.
            for (SeatedPlayers sp:mSeatedPlayers){
                mGameEventListener.updatePlayerInfo(111, Integer.parseInt(sp.getSeat_id()), sp);
            }
        }
        processNextOne();
    }

    protected void updateTotalPoints(SFSObject data, int tournamentId){
        if (mGameEventListener!=null && SFS_RoomID == tournamentId){
            Utils.log("updatePlayerInfo","updateTotalPoints");
            // pId arrives as a long and is widened to double to match updateTotScore. totPoints
            // arrives as a string and must parse as a number.
            double playerId = data.getLong("pId");
            updateTotScore(playerId, Double.parseDouble(data.getUtfString("totPoints")));

            for (SeatedPlayers sp:mSeatedPlayers){
                mGameEventListener.updatePlayerInfo(111, Integer.parseInt(sp.getSeat_id()), sp);
            }
        }
        processNextOne();
    }
}
