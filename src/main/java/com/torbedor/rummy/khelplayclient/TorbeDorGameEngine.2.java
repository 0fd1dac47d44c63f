package com.torbedor.rummy.khelplayclient;

import android.content.Context;
import android.text.TextUtils;
import com.torbedor.rummy.TorbeDorApp;
import com.torbedor.rummy.models.ResultPlInfo;
import com.torbedor.rummy.models.SeatedPlayers;
import com.torbedor.rummy.utility.CleverTapManager;
import com.torbedor.rummy.utility.Config;
import com.torbedor.rummy.utility.KhelConstants;
import com.torbedor.rummy.utility.NetworkStateReceiver;
import com.torbedor.rummy.utility.Utils;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSDataWrapper;
import com.smartfoxserver.v2.entities.data.SFSObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import org.androidannotations.annotations.EBean;

import sfs2x.client.SmartFox;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.requests.ExtensionRequest;

/**
 * TorbeDor Game Update Engine
 */
@EBean(scope = EBean.Scope.Singleton)
public class TorbeDorGameEngine implements IEventListener, NetworkStateReceiver.iNetworkStateChangedListener
{

    public IGameUpdatesListener mGameEventListener;

    private ILobbyUpdatesListener mLobbyEventListener;


    /**
     * Iteration works on a snapshot, so clearing or adding seats while another handler loops over
     * the list does not throw.
     */
    public CopyOnWriteArrayList<SeatedPlayers> mSeatedPlayers = new CopyOnWriteArrayList<>();

    public SmartFox mSFSClient; //Main SmartFox object for reference

    public Room roomUpdates;

    /**
     * -1 means no room has been joined; room-scoped commands compare against this id.
     */
    public int SFS_RoomID = -1;

    public String SFS_SEAT_ID = null;

    public int triggerActionCount = 0;

    private boolean isReConnecting = false;
    private long playerConnectRcvdTime;

    private SFSObject resultObject;

    private Context mContext;

    public long resultStartTime;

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
                for (int i = 0, pos = 0; i < tempPlayerId.length; i++, pos++) {
                    if (tempPlayerId[i].equals(String.valueOf(loginPlayerId))) {
                        if (!TextUtils.isEmpty(tempWinAmount[pos])) {
                            cleverTapManager.setWinningAmount(Double.parseDouble(tempWinAmount[pos]));
                            cleverTapManager.setCurrentWinningAmount(Double.valueOf(tempWinAmount[pos]));
                        }
                        // Entries are separated by "|", and each is split on ":" so that field 1
                        // is the rejoin count and field 2 the rejoin amount; entries with fewer
                        // than three fields are ignored.
                        String tempRejoinstr[] = inObject.getUtfString("rejoinStr").split("\\|");
                        for (int j = 0; j < tempRejoinstr.length; j++) {
                            if (tempRejoinstr[j].contains(String.valueOf(loginPlayerId))) {
                                String rejoinData[] = tempRejoinstr[j].split(":");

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
        // This runs even when the analytics block above threw, so the listener still gets the
        // split and the queue still advances.
        String autoSplitAmnt;
        autoSplitAmnt = inObject.getUtfString("amt");
        String tempPlayeridstr = inObject.getUtfString("id");
        if (mGameEventListener != null) {
            mGameEventListener.autoSplit(tempPlayeridstr, autoSplitAmnt);
        }
        processNextOne();

    }

    private void processSplitResp(SFSObject inObject) {
        Double forRmId = inObject.getDouble("forRmId");
        // The literal text "null" is passed when the server sends no isClick value.
        String playerSplitCMD = "null";
        if (inObject.getUtfString("isClick") != null) {
            playerSplitCMD = inObject.getUtfString("isClick");
        }
        Double id;
        // With no id there is nothing to report, so only the queue advances.
        if (inObject.get("id")==null){
            processNextOne(); return;
        }

        // The id can arrive as either a long or an int; if reading it as a long throws, it is read
        // again as an int.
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

    private void processRndOver(SFSObject inObject) {

        Utils.log("torbedor", "******************* Round OVER ************");

        // The seat list is emptied here; the players of the next round are added later.
        mSeatedPlayers.clear();

        inObject.getUtfString("plsStr");

        if (mGameEventListener != null) {
            mGameEventListener.updateRoomInfo(inObject, false);
        }

        processNextOne();
    }

    private void processPlsRndOver(String tempPlsStr) {
        Utils.log("Khel", "ROOMSTATUS PLS: " + tempPlsStr);
        if (tempPlsStr != null && !tempPlsStr.isEmpty()) {
            String[] playersInfos = tempPlsStr.split(",");
            for (String playerInfo : playersInfos) {
                String[] playerInfo1 = playerInfo.split(":");
                // Each comma-separated entry must have at least four ":" fields, or indexing
                // throws. A null or empty string skips straight to roundOver.
                mSeatedPlayers.add(new SeatedPlayers(playerInfo1[0], playerInfo1[1], playerInfo1[2], playerInfo1[3], false, false, false, false, false));
                if (mGameEventListener != null)
                    mGameEventListener.updatePlayerInfo(111, Integer.parseInt(playerInfo1[0]), mSeatedPlayers.get(mSeatedPlayers.size() - 1));
            }
        }
        if (mGameEventListener != null)
            mGameEventListener.roundOver();
        processNextOne();
    }

    private void processGameOver(SFSObject inObject) {
        Utils.log("torbedor", "******************* GAMEOVER ************");
        TorbeDorApp.getMixPanelManager();
        int loginPlayerId = 0;
        String winnerName = null;
        // The winner id arrives as a long and is narrowed to int to compare with the logged-in
        // player id.
        int winnerID = inObject.getLong("id").intValue();
        loginPlayerId = getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId();
        /** Clever tap game over **/
        if (Config.isCleverTapEnabled) {
            CleverTapManager cleverTapManager = CleverTapManager.getInstance();
            cleverTapManager.setActualPlayersInTable(mSeatedPlayers.size());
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
                                int mRejoinCount = !TextUtils.isEmpty(rejoinData[1]) ? Integer.parseInt(rejoinData[1]) : 0;
                                cleverTapManager.setRejoinAmount(!TextUtils.isEmpty(rejoinData[2]) ? Double.parseDouble(rejoinData[2]) : 0.0);
                                cleverTapManager.setRejoinCount(mRejoinCount);
                            }
                        }
                    }
                }
            }

            // The winner callback fires once for each seated entry whose id matches the winner; it
            // never fires when the winner is not in mSeatedPlayers.
            if (Integer.parseInt(mSeatedPlayers.get(c).getPlayer_id()) == winnerID) {
                winnerName = mSeatedPlayers.get(c).getPlayer_name();
                Utils.log("Khel", " show winner screen gameEngine");
                if (mGameEventListener != null)
                    mGameEventListener.winner(winnerName, inObject.getDouble("amt"));

            }
        }

        processNextOne();
    }

    public void processResult(SFSObject sfsObject) {
        int resultTime = sfsObject.getInt("resultTime");

        String gameType = null;
        if (roomUpdates.getVariable("gameType") != null) {
            gameType = roomUpdates.getVariable("gameType").getStringValue();
        }
        // A point game is one whose gameType, up to the first "-", equals "point" ignoring case.
        // Its result is stored even when resultTime is negative and no result is shown.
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

            if (sfsObject.containsKey("rndId")) {
                rndId = sfsObject.getInt("rndId");
            } else {
                rndId = 0;
            }


            int noofColumns = sfsObject.getInt("tot");
            String tournamentRank = null;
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

            if (sfsObject.containsKey("reSend"))
                reSend = sfsObject.getBool("reSend");
            if (sfsObject.containsKey("tieBreaker"))
                tiebreaker = sfsObject.getBool("tieBreaker");

            {

                ArrayList<ResultPlInfo> resultListMy = new ArrayList<>(noofColumns);

                // Player entries are keyed "pl1" to "plN", where N is the "tot" value; a missing
                // key makes b null.
                for (int i = 1; i <= noofColumns; i++) {
                    ISFSObject b = sfsObject.getSFSObject("pl" + i);

                    String name = b.getUtfString("name");
                    String crd = b.getUtfString("meldCards");
                    String rt = b.getUtfString("resultType");
                    String rs = b.getUtfString("rndSc");
                    String ct = b.getUtfString("isSplit");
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
                    if (b.containsKey("remAmt")) {
                        String remAmount = b.getUtfString("remAmt");
                        if (!TextUtils.isEmpty(remAmount)) {
                            remAmt = Double.parseDouble(remAmount);
                        }
                    }
                    resultPlInfo.setRemAmt(remAmt);
                    resultListMy.add(resultPlInfo);
                    if (roomUpdates != null) {
                        // Time tournaments are treated like a resend, so total scores are never
                        // updated from this result.
                        if (roomUpdates.containsVariable("tournamentGroupType") && roomUpdates.getVariable("tournamentGroupType") != null && roomUpdates.getVariable("tournamentGroupType").getStringValue().equalsIgnoreCase("Time")) {
                            reSend = true;
                        }
                    }
                    if (!reSend) {
                        // In point games, totals are updated only in the tournamentGameRoom group
                        // and use the player's chips; other game types use the round total score.
                        if (gameType != null && gameType.split("-")[0].equalsIgnoreCase("point")) {
                            if (roomUpdates.getGroupId().equalsIgnoreCase("tournamentGameRoom")) {
                                updateTotScore(id, totalChips);
                            }
                        } else {
                            updateTotScore(id, ts);
                        }


                    }
                }

                // A null listener or a failure inside it is caught here, so processNextOne is
                // still reached.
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

    public int getRemainingResultTime(int inResultTime) {
        long diffTime = System.currentTimeMillis() - resultStartTime;
        // Integer division truncates. For example, 10 s of result time with 3400 ms elapsed gives
        // (10000 - 3400) / 1000 = 6. The value goes negative once the time has run out.
        int remainingResultTime = (inResultTime * 1000 - (int) diffTime) / 1000;
        return remainingResultTime;
    }

    public SFSObject getResultObject() {
        return resultObject;
    }

    public void setResultObject(SFSObject resultObject) {
        this.resultObject = resultObject;
    }

    private void processMeldResp(SFSObject inObject) {
        int meldPos = inObject.getLong("id").intValue();
        boolean valid = inObject.getBool("valid");
        if (mGameEventListener != null)
            mGameEventListener.meldResp(meldPos, valid);
        processNextOne();
    }

    public void meldRespCompleted() {
        processNextOne();
    }

    private void processMeldStatus(SFSObject inObject) {
        for (SeatedPlayers plData : mSeatedPlayers) {
            if (plData.getPlayer_id().equals("" + getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId())) {
                // The elapsed time is measured from the last playerConnect, not from the previous
                // meld status. For example, 30 s of extra time with 12.7 s elapsed leaves 30 - 12
                // = 18.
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

    private void processPlayerConnect(SFSObject inObject) {
        triggerActionCount = 0;
        Utils.log("Khel", "QUEUE: processPlayerConnect start");
        if (mGameEventListener != null) {
            // The seconds since the previous playerConnect are subtracted from the server timer
            // before it is handed on. The receive time is reset only after the callback.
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
            playerConnectRcvdTime = System.currentTimeMillis();
        } else {
            // With no game screen listening, the connection is reported to the lobby instead.
            if (mLobbyEventListener != null)
                mLobbyEventListener.serverConnectionGained();
        }

        // Disconnect and inactive events are reported again from here on; they are suppressed
        // while isReConnecting is set.
        isReConnecting = false;
        processNextOne();
        Utils.log("Khel", "QUEUE: processPlayerConnect done");
    }

    private void processActivePlayer(SFSObject inObject) {
        if (mGameEventListener != null)
            mGameEventListener.playerActive(inObject.getLong("playerId").toString(), 111);
        processNextOne();
    }

    private void processInActivePlayer(SFSObject inObject) {
        // 111 marks an inactive player and 112 a disconnected one; both are hidden while
        // reconnecting.
        if (!isReConnecting) {
            if (mGameEventListener != null)
                mGameEventListener.playerDisconnected(inObject.getLong("playerId").toString(), 111);
        }
        processNextOne();
    }

    private void processPlayerDisconnected(SFSObject inObject) {
        if (!isReConnecting) {
            if (mGameEventListener != null)
                mGameEventListener.playerDisconnected(inObject.getLong("playerDisconnect").intValue() + "", 112);
        }
        processNextOne();
    }

    private void processDropResp(SFSObject inObject, int roomId) {
        // Commands for other rooms are ignored, but the queue still advances. Commands other than
        // show, drop and discard are ignored too.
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

    private void processPickResp(SFSObject inObject) {
        if (mGameEventListener != null)
            mGameEventListener.cardPick(100, getStringTurnId(inObject.get("id")), inObject.getUtfString("pc"), inObject.getUtfString("card"));

        processNextOne();
    }

    private void processClosedCard(SFSObject inObject) {
        if (mGameEventListener != null)
            mGameEventListener.cardPick(101, "0", "CD", inObject.getUtfString("CD"));
        processNextOne();
    }

    private String getStringTurnId(SFSDataWrapper wrapper) {
        Object value = wrapper.getObject();
        return value.toString();
    }

    private void processExtraTimer() {
        // Only the MELD and WATCH room states produce a callback; any other state just advances
        // the queue.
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

    private void processUCards(SFSObject inObject, int roomId) {
        if (roomId == SFS_RoomID) {
            String myCards = inObject.getUtfString("cardStr");
            if (mGameEventListener != null)
                mGameEventListener.updateUserCards(myCards);
        }

        // While a game listener is attached, the queue does not advance here; the listener must
        // call updateUserCardsCompleted when it has finished with the cards, or later events stay
        // queued.
        if (mGameEventListener == null)
            processNextOne();
    }

    /**
     * Advances the event queue once the listener has finished with the cards passed to
     * updateUserCards.
     */
    public void updateUserCardsCompleted() {
        processNextOne();
    }

    private void processFreeSeat(SFSObject inObject) {
        String mLostName = inObject.getUtfString("name");
        if (mGameEventListener != null)
            mGameEventListener.freeSeat(mLostName);
        processNextOne();
    }

    private void processCutTheDeckResp(SFSObject inObject) {

        // The stored result from the previous round is dropped before the new round starts.
        setResultObject(null);
        int rndNo = inObject.getInt("rndNo");
        setRoundNo(rndNo);
        if (mGameEventListener != null)

            mGameEventListener.cutTheDeckResp(inObject.getInt("cutNum").doubleValue(), inObject.getInt("rndNo").doubleValue());

        setSeatedPlayers();
        // Same handshake as the user cards: with a listener attached, the queue waits until
        // cuttheDeckRespCompleted is called.
        if (mGameEventListener == null)
            processNextOne();
    }

    /**
     * Advances the event queue after the cut-the-deck handling; for point games it first tells the
     * listener to refresh the don't-deal option.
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

    private void processToss(SFSObject inObject) {
        String tossStr = inObject.getUtfString("tossStr");
        // tossStr has the form "playerId:a,b;...". For example, with "7:3,2;9:1,4" and logged-in
        // player 9, the seat map is {7=3, 9=1}, the card map is {7=2, 9=4}, and SFS_SEAT_ID
        // becomes "4".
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

        // The ready request is sent to the current room only when the logged-in player holds a
        // seat, and it goes to the tournament or room extension depending on isTournament().
        if (!isPlayerSeated)
            return;

        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.ready", null, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.ready", null, mSFSClient.getRoomById(SFS_RoomID)));
        }


    }

    private void processWaitTimer(int roomid) {
        Utils.log("Khel", "WAITTIMER");
        Utils.log("Khel", "WAITTIMER : " + roomUpdates.getVariable("waitTime").getIntValue() + " Room: " + roomid);
        if (mGameEventListener != null) {
            mGameEventListener.showWaitTimer(roomUpdates.getVariable("waitTime").getIntValue(), roomid);
        }
        processNextOne();


    }


}
