/*
 * Keeps the rummy lobby's view of server rooms: setGameData(Map) turns each cash-table Room into a
 * GameInfo in mGameList, and setTournamentGameData turns tournament Rooms into TournamentGameInfo
 * entries in mTournamentGameList. The lobby pickers then query these lists, narrowing step by step
 * by game type, card group, max players, turn type and fee or bet. Server push messages patch
 * single entries in place through the update methods, and each change is reported to whichever
 * listener is registered. getTournamentStartTime and getFinalTournamentList read
 * cacheTournamentInfoList, so getTournamentGame or getMyTournamentGame must run first. The static
 * myTournament and sTFinalGamesList are shared by every GameData instance.
 */
package com.torbedor.rummy.gameData;

import android.text.TextUtils;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.khelplayclient.RoomListUpdateListner;
import com.torbedor.rummy.khelplayclient.TournamentJoinListener;
import com.torbedor.rummy.khelplayclient.TournamentRoomListUpdateListener;
import com.torbedor.rummy.khelplayclient.TournamentStructureListener;
import com.torbedor.rummy.models.TournamentGroupModel;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sfs2x.client.entities.Room;

public class GameData {
    public ArrayList<TournamentGameInfo> mTournamentGameList;
    public ArrayList<TournamentGameInfo> cacheTournamentInfoList;
    /**
     * Filled by getFinalTournamentList from the cached tournament list; it is static, so every
     * instance reads and clears the same list.
     */
    public static ArrayList<TournamentGameInfo> sTFinalGamesList = new ArrayList<>();
    /**
     * A copy-on-write list, so the for-each loops in the update and query methods walk a snapshot
     * and never throw ConcurrentModificationException while setGameData clears and refills it.
     */
    public CopyOnWriteArrayList<GameInfo> mGameList;
    /**
     * Table ids of tournaments the user has joined, held as strings; getMyTournamentGame and
     * getTournamentGame parse each with Integer.parseInt, so every entry must be numeric.
     */
    public static ArrayList<String> myTournament = new ArrayList<>();
    public TournamentRoomListUpdateListener tRoomListUpdateListner;
    public TournamentJoinListener tournamentJoinListener;
    public TournamentStructureListener tournamentStructureListener;
    /**
     * Synchronized view over the last map given to setGameData(Map); getRoomList returns it, and
     * it is null until that call.
     */
    private Map<Integer, Room> mRoomsMap;
    /**
     * Raw tournament room map kept so the no-argument setTournamentGameData can rebuild the list;
     * getTournamentRoomList returns it, and it is null until first set.
     */
    private Map<Integer, Room> mTournamentRoomList;
    /**
     * tournamentGroupRoom collects "name-priority" group strings from every parsed room and is
     * only added to here; tournamentNewTag holds room ids, as strings, that setNewTournamentTag
     * marked as new.
     */
    private ArrayList<String> tournamentGroupRoom, tournamentNewTag;
    public RoomListUpdateListner roomListUpdateListner;

    /**
     * Only the lists are created; mRoomsMap, mTournamentRoomList and cacheTournamentInfoList stay
     * null until their setters run.
     */
    public GameData() {
        mGameList = new CopyOnWriteArrayList<>();
        mTournamentGameList = new ArrayList<>();
        tournamentGroupRoom = new ArrayList<>();
        tournamentNewTag = new ArrayList<>();
    }

    public Map<Integer, Room> getTournamentRoomList() {
        Utils.log("PLAY", "************ GETS NEW ROOM LIST");
        return mTournamentRoomList;
    }

    /**
     * Refills the existing list object instead of replacing it, so code already holding mGameList
     * sees the new contents.
     */
    public void setGameData(CopyOnWriteArrayList<GameInfo> gameData) {
        mGameList.clear();
        mGameList.addAll(gameData);
    }

    /**
     * A null map is ignored entirely: the old list is kept and no listener is called.
     */
    public void setGameData(Map<Integer, Room> roomsMap) {
        if (roomsMap != null) {
            mRoomsMap = Collections.synchronizedMap(roomsMap);
            mGameList.clear();
            ArrayList<String> gameArray = new ArrayList<>();
            Utils.log("PLAY", "************SETTING GAME DATA");
            for (int roomsId : mRoomsMap.keySet())
            {
                // groupId has the form "group-code-type"; a missing variable becomes "0-0-0" so
                // the split still yields three parts, and group "0" is then filtered out below. A
                // groupId with fewer than two dashes makes the index reads throw
                // ArrayIndexOutOfBoundsException.
                String groupId = mRoomsMap.get(roomsId).getVariable("groupId") == null ? "0-0-0" : mRoomsMap.get(roomsId).getVariable("groupId").getStringValue();
                String[] valuesCollection = groupId.split("-");
                String mGroupId = valuesCollection[0];
                String mTCode = valuesCollection[1];
                String mTGType = valuesCollection[2];

                // Only rooms in groups 13, 10, 21 and 27 become lobby entries. For example
                // "13-4-1" is kept and the group "13" is stored as the entry's card number through
                // setNumOfCard.
                if (mGroupId.equalsIgnoreCase("13") || mGroupId.equalsIgnoreCase("10")
                        || mGroupId.equalsIgnoreCase("21") || mGroupId.equalsIgnoreCase("27")) {

                    int mId = mRoomsMap.get(roomsId).getId();

                    String mName = mRoomsMap.get(roomsId).getName();

                    // Each missing room variable gets a fallback, and numeric values are turned
                    // into strings; a bet of 5.0 becomes "5.0" and an int entry fee of 100 becomes
                    // "100", which the query methods later parse back.
                    String mGameType = mRoomsMap.get(roomsId).getVariable("gameType") == null ? "gametype null: " : mRoomsMap.get(roomsId).getVariable("gameType").getStringValue();
                    int maxPlaysersInt = mRoomsMap.get(roomsId).getVariable("maxPlayers") == null ? 0 : mRoomsMap.get(roomsId).getVariable("maxPlayers").getIntValue();
                    String mMaxPlayers = ""+maxPlaysersInt;
                    String mRoomState= mRoomsMap.get(roomsId).getVariable("roomState") == null ? "Roomstate null: " : mRoomsMap.get(roomsId).getVariable("roomState").getStringValue();
                    int mEntryFeeInt = mRoomsMap.get(roomsId).getVariable("entryFee") == null ? 0 : mRoomsMap.get(roomsId).getVariable("entryFee").getIntValue();
                    String mEntryFee = ""+mEntryFeeInt;

                    String mTurnType = mRoomsMap.get(roomsId).getVariable("turnType") == null ? "0" : mRoomsMap.get(roomsId).getVariable("turnType").getStringValue();

                    int mTotalPlayerPlayingInt = mRoomsMap.get(roomsId).getVariable("noOfPlayers") == null ? 0 : mRoomsMap.get(roomsId).getVariable("noOfPlayers").getIntValue();
                    String mTotalPlayerPlaying = ""+mTotalPlayerPlayingInt;
                    double mBetAmtDouble = mRoomsMap.get(roomsId).getVariable("betAmt") == null ? 0 : mRoomsMap.get(roomsId).getVariable("betAmt").getDoubleValue();
                    String mBetAmt = ""+mBetAmtDouble;

                    double mPointValueDouble = mRoomsMap.get(roomsId).getVariable("pointValue") == null ? 0 : mRoomsMap.get(roomsId).getVariable("pointValue").getDoubleValue();
                    String mPointValue = ""+mPointValueDouble;

                    int mCommonIdInt = mRoomsMap.get(roomsId).getVariable("commonId") == null ? 0 : mRoomsMap.get(roomsId).getVariable("commonId").getIntValue();
                    String mCommondId = ""+mCommonIdInt;

                    String mCashOrPromo = mRoomsMap.get(roomsId).getVariable("cashOrPromo") == null ? "0" : mRoomsMap.get(roomsId).getVariable("cashOrPromo").getStringValue();

                    String mTotalPrize = mRoomsMap.get(roomsId).getVariable("totalPrize") == null ? "0" : mRoomsMap.get(roomsId).getVariable("totalPrize").getStringValue();

                    String mDomainId = mRoomsMap.get(roomsId).getVariable("domainId") == null ? "null" : mRoomsMap.get(roomsId).getVariable("domainId").getStringValue();

                    String mSeatedPlayers = mRoomsMap.get(roomsId).getVariable("seatedPls") == null ? "0" : mRoomsMap.get(roomsId).getVariable("seatedPls").getStringValue();

                    int mActiveTableInt = mRoomsMap.get(roomsId).getVariable("activeTable") == null ? 0 : mRoomsMap.get(roomsId).getVariable("activeTable").getIntValue();
                    String mActiveTable = ""+mActiveTableInt;

                    // The server's totPlrPlaying count is stored as the waiting count, while
                    // noOfPlayers above is stored as the playing count.
                    String mTotalPlayerWaiting = mRoomsMap.get(roomsId).getVariable("totPlrPlaying") == null ? "0" : String.valueOf(mRoomsMap.get(roomsId).getVariable("totPlrPlaying").getIntValue());

                    // Diagnostic log only, for point tables (the part of gameType before the first
                    // dash) that report the WATCH state; the room is still added.
                    if (mGameType.split("-")[0].equalsIgnoreCase("Point") && mRoomState.equalsIgnoreCase("WATCH"))
                    {
                        Utils.log("torbedor","ERROR INFO FOR TABLE : "+mId +" TABLE NAME : "+mName);
                    }
                    // Arguments are positional and must keep the order of the GameInfo
                    // constructor, since many of them are plain strings.
                    GameInfo gameInfo = new GameInfo(mId, mName, mGameType, mMaxPlayers, mRoomState, mEntryFee, mTurnType, mTotalPlayerWaiting,
                            mSeatedPlayers, mCashOrPromo, mBetAmt, mPointValue, mCommondId, mTotalPlayerPlaying, mTotalPrize, mActiveTableInt, mDomainId);
                    gameInfo.setNumOfCard(mGroupId);
                    mGameList.add(gameInfo);
                }
            }


            /* update adapter */
            if (this.roomListUpdateListner != null) {
                // Fires once after the whole list is rebuilt, even when no room passed the group
                // filter.
                this.roomListUpdateListner.onRoomAddDelete();
            }
        }

    }

    public void setRoomListUpdater(RoomListUpdateListner listner) {
        this.roomListUpdateListner = listner;
        Utils.log("PLAY", "SETS THE LISTNER");

    }

    /**
     * Matches on the active table id, not the room id, and updates every entry that shares it; the
     * listener is called even when nothing matched.
     */
    public void updateRoomSeated(int tableID, int totalPlayer) {
        Utils.log("PLAY", "ENTERS THE WAITING PLAYER");
        for (GameInfo gi : mGameList) {
            if (gi.getActiveTable() == tableID) {
                Utils.log("PLAY", "UPDATES THE WAITING PLAYER");
                gi.setTotalPlayerWaiting("" + totalPlayer);
            }

        }
        if (this.roomListUpdateListner != null) {
            this.roomListUpdateListner.onRoomListUpdate();
        }
    }

    /**
     * Expects "commonId:activeTable"; for "42:1007" every entry with commonId "42" gets active
     * table 1007 and its waiting count reset to "0". Input without a colon throws
     * ArrayIndexOutOfBoundsException, and a non-numeric table throws NumberFormatException.
     */
    public void updateTable(String commonLobbyData) {
        String[] lobbyData = commonLobbyData.split(":");
        for (GameInfo gi : mGameList) {
            if (gi.getmCommonId().equalsIgnoreCase(lobbyData[0])) {
                Utils.log("PLAY", "********++++++++ UPDATES THE COMMO ID ");
                gi.setActiveTable(Integer.parseInt(lobbyData[1]));
                gi.setTotalPlayerWaiting("0");
            }
        }
        if (this.roomListUpdateListner != null) {
            this.roomListUpdateListner.onRoomListUpdate();
        }
    }

    /**
     * Expects "commonId:count" and stores the count string as given on every entry whose commonId
     * matches.
     */
    public void updateGroupTotalPlayers(String data) {
        Utils.log("PLAY", "the string is *******$$$$" + data);
        String dataSplit[] = data.split(":");
        for (GameInfo gi : mGameList) {
            if (gi.getmCommonId().equalsIgnoreCase(dataSplit[0])) {
                gi.setTotalPlayerPlaying(dataSplit[1]);
            }
        }
        if (this.roomListUpdateListner != null) {
            this.roomListUpdateListner.onRoomListUpdate();
        }
    }

    /**
     * The filter is compiled as a regular expression and find() accepts a match anywhere in
     * gameType, so "Pool" matches any type containing that text.
     */
    private boolean isGameTypeMatch(String filter, String gameType) {
        Pattern pattern = Pattern.compile(filter);
        Matcher matcher = pattern.matcher(gameType);
        return matcher.find();
    }

    /**
     * Returns distinct entry fees in list order for rooms whose second gameType segment, card
     * group, max players and turn type all match. Every stored gameType must contain a dash, or
     * split("-")[1] throws.
     */
    public ArrayList<Integer> getGameEntryFee(String gameType, String playersNum, String selectPlayersNum, String turnTypes, String platform) {
        ArrayList<Integer> entryFee = new ArrayList<>();

        for (GameInfo gi : mGameList) {


            if (gi.getmGameType().split("-")[1].equalsIgnoreCase(gameType)) {
                if (gi.getNumOfCard().equals(playersNum)) {
                    if (gi.getmMaxPlayers().equalsIgnoreCase(selectPlayersNum)) {
                        if (gi.getmTurnType().equalsIgnoreCase(turnTypes)) {
                            int fee = Integer.parseInt(gi.getmEntryFee());
                            if (!entryFee.contains(fee)) {
                                entryFee.add(fee);
                            }
                        }
                    }
                }
            }

        }

        return entryFee;
    }

    /**
     * Bet strings such as "2.5" are parsed as doubles and truncated to int, so 2.5 and 2.0 both
     * give 2 and appear once.
     */
    public ArrayList<Integer> getGameBetAmt(String gameType, String playersNum, String selectPlayersNum, String turnTypes, String platform) {
        ArrayList<Integer> betAmt = new ArrayList<>();

        for (GameInfo gi : mGameList) {


            if (gi.getmGameType().split("-")[1].equalsIgnoreCase(gameType)) {
                if (gi.getNumOfCard().equals(playersNum)) {
                    if (gi.getmMaxPlayers().equalsIgnoreCase(selectPlayersNum)) {
                        if (gi.getmTurnType().equalsIgnoreCase(turnTypes)) {
                            int amtBt = Double.valueOf(Double.parseDouble(gi.getmBetAmount())).intValue();
                            if (!betAmt.contains(amtBt)) {
                                betAmt.add(amtBt);
                            }
                        }
                    }
                }
            }

        }

        return betAmt;
    }

    /**
     * Distinct second segments of gameType in first-seen order; a type such as "Point-Classic"
     * contributes "Classic".
     */
    public ArrayList<String> getGameTypes(String platform) {
        ArrayList<String> gameTypes = new ArrayList<>();
        for (GameInfo gi : mGameList) {

            String[] us = gi.getmGameType().split("-");
            if (!gameTypes.contains(us[1])) {
                gameTypes.add(us[1]);
            }
        }
        return gameTypes;
    }

    /**
     * playersNum is compared with the stored card group from setNumOfCard, and the distinct
     * max-player strings are returned.
     */
    public ArrayList<String> getPlayers(String playersNum, String gameType, String platform) {
        ArrayList<String> maxPlayers = new ArrayList<>();
        for (GameInfo gi : mGameList) {

            if (gi.getmGameType().split("-")[1].equalsIgnoreCase(gameType)) {
                if (gi.getNumOfCard().equals(playersNum)) {
                    if (!maxPlayers.contains(gi.getmMaxPlayers())) {
                        maxPlayers.add(gi.getmMaxPlayers());
                    }
                }
            }

        }
        return maxPlayers;
    }

    /**
     * Unlike the other pickers, this one narrows by max players rather than by card group.
     */
    public ArrayList<String> getTurnType(String gameType, String playerNum, String platform) {
        ArrayList<String> turnType = new ArrayList<>();
        for (GameInfo gi : mGameList) {

            if (gi.getmGameType().split("-")[1].equalsIgnoreCase(gameType)) {
                if (gi.getmMaxPlayers().equalsIgnoreCase(playerNum)) {
                    if (!turnType.contains(gi.getmTurnType())) {
                        turnType.add(gi.getmTurnType());
                    }
                }
            }

        }
        return turnType;
    }

    /**
     * Returns the first match or null. The bet is compared with == against the parsed stored
     * string; since that string was built from a double, "10.0" parses back to exactly 10.0.
     */
    public GameInfo getFinalGamePoint(String finalGameType, double finalBetAmt, String playersNum, String gameMode, String gameType) {
        GameInfo finalGamePoint = null;
        for (GameInfo gi : mGameList) {

            if (gi.getmGameType().split("-")[1].equalsIgnoreCase(finalGameType)) {

                if (finalBetAmt == Double.parseDouble(gi.getmBetAmount())) {
                    if (gi.getNumOfCard().equals(playersNum)) {
                        if (gi.getmMaxPlayers().equals(gameMode)) {
                            finalGamePoint = gi;
                            break;
                        }
                    }
                }
            }

        }
        return finalGamePoint;
    }

    /**
     * Collects every room matching game type, card group and max players, in list order.
     */
    public ArrayList<GameInfo> getFinalGamesPoint(String gameType, String players, String gameMode,
                                                  String cashPromo) {
        ArrayList<GameInfo> finalGamePoint = new ArrayList<>();
        for (GameInfo gi : mGameList) {

            if (gi.getmGameType().split("-")[1].equalsIgnoreCase(gameType)) {

                if (gi.getNumOfCard().equals(players)) {
                    if (gi.getmMaxPlayers().equals(gameMode)) {
                        finalGamePoint.add(gi);
                    }
                }
            }

        }
        return finalGamePoint;
    }

    /**
     * Same first-match search as getFinalGamePoint, but keyed on entry fee; the fee string came
     * from an int, so 50.0 equals the parsed "50".
     */
    public GameInfo getFinalGamePoolDeal(String finalGameType, double finalEntryFee, String playersNum, String gameMode, String gameType) {
        GameInfo finalPoolDealGame = null;
        for (GameInfo gi : mGameList) {

            if (gi.getmGameType().split("-")[1].equalsIgnoreCase(finalGameType)) {

                if (finalEntryFee == Double.parseDouble(gi.getmEntryFee())) {
                    if (gi.getNumOfCard().equals(playersNum)) {
                        if (gi.getmMaxPlayers().equals(gameMode)) {
                            finalPoolDealGame = gi;
                            break;
                        }
                    }
                }
            }

        }
        return finalPoolDealGame;
    }

    public ArrayList<GameInfo> getFinalGamesPoolDeal(String gameType, String players, String gameMode,
                                                     String cashPromo) {
        ArrayList<GameInfo> finalPoolDealGameList = new ArrayList<>();
        for (GameInfo gi : mGameList) {

            if (gi.getmGameType().split("-")[1].equalsIgnoreCase(gameType)) {

                if (gi.getNumOfCard().equals(players)) {
                    if (gi.getmMaxPlayers().equals(gameMode)) {
                        finalPoolDealGameList.add(gi);

                    }
                }
            }

        }
        return finalPoolDealGameList;
    }

    /*TOURNAMENT SETUP STARTS HERE FOR UPDATE TABLES*/

    //Delete Tournament Id

    public void deleteTournamentId(int tournamentId) {

        // Removes only the first entry with this table id and breaks at once, so the index shift
        // from remove(i) cannot skip anything; onClose fires only when an entry was removed.
        for (int i = 0; i < mTournamentGameList.size(); i++) {

            if (tournamentId == mTournamentGameList.get(i).getmTableId()) {
                Utils.log("Torbedor Tournament", "Torbedor Removed");
                mTournamentGameList.remove(i);

                if (tRoomListUpdateListner != null) {

                    tRoomListUpdateListner.onClose(tournamentId);

                }
                break;
            }
        }
    }

    public synchronized void setTournamentGameData() {
        // Rebuilds from the stored map; before any map is set it is null and nothing happens.
        setTournamentGameData(mTournamentRoomList);
    }

    /**
     * Synchronized with setTournamnetVariableData so a rebuild does not interleave with another
     * one. A null map keeps the old list; a non-null map replaces the stored map and clears the
     * list, though collected group names and new tags stay.
     */
    public synchronized void setTournamentGameData(Map<Integer, Room> roomsMap) {
        if (roomsMap != null) {
            this.mTournamentRoomList = roomsMap;
            mTournamentGameList.clear();
            Utils.log("Torbedor Tournament", "************SETTING Tournament DATA");
            // An empty map leaves the list empty and logs nothing further.
            if (mTournamentRoomList != null && mTournamentRoomList.size() != 0) {
                for (int roomsId : mTournamentRoomList.keySet()) {

                    setTournamnetVariableData(roomsId);
                }
                Utils.log("Torbedor Tournament", "Size Of Tournament Game List== " + mTournamentGameList.size());
                Utils.log("Torbedor Tournament", "tournamentGroupRoom== " + tournamentGroupRoom);
            }
        }

    }

    /**
     * roomsId must be a key of mTournamentRoomList, or the first get returns null and getId throws
     * NullPointerException.
     */
    public synchronized void setTournamnetVariableData(Integer roomsId) {

        int mId = mTournamentRoomList.get(roomsId).getId();

        String isWhenFill = mTournamentRoomList.get(roomsId).getVariable("isWhenFill") == null ? "IsWhenFill null: " : mTournamentRoomList.get(roomsId).getVariable("isWhenFill").getStringValue();

        // Times are read as doubles and kept as String.valueOf text; a large value comes out in
        // exponent form such as "1.5E12", which Double.parseDouble in the time filters reads back.
        String mstartTime = mTournamentRoomList.get(roomsId).getVariable("startTime") == null ? "0" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("startTime").getDoubleValue());

        String mTournamentGroupType = mTournamentRoomList.get(roomsId).getVariable("tournamentGroupType") == null ? "TournamentGroupType null: " : mTournamentRoomList.get(roomsId).getVariable("tournamentGroupType").getStringValue();

        String mRegStartTime = mTournamentRoomList.get(roomsId).getVariable("regStartTime") == null ? "0" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("regStartTime").getDoubleValue());

        // The fallback entry fee "0 " ends in a space, unlike the other numeric fallbacks.
        String mEntryFee = mTournamentRoomList.get(roomsId).getVariable("entryFee") == null ? "0 " : mTournamentRoomList.get(roomsId).getVariable("entryFee").getStringValue();

        String mTournamentGroupName = mTournamentRoomList.get(roomsId).getVariable("tournamentGroupName") == null ? "TournamentGroupName null" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("tournamentGroupName").getStringValue());

        String mMaxRegNum = mTournamentRoomList.get(roomsId).getVariable("maxRegNum") == null ? "0" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("maxRegNum").getIntValue());

        String mTournamentName = mTournamentRoomList.get(roomsId).getVariable("tournamentName") == null ? "TournamentName null" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("tournamentName").getStringValue());

        String mCommonId = mTournamentRoomList.get(roomsId).getVariable("commonId") == null ? "0" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("commonId").getIntValue());

        String mWaitNum = mTournamentRoomList.get(roomsId).getVariable("waitNum") == null ? "0" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("waitNum").getIntValue());


        String mTotalPrize = mTournamentRoomList.get(roomsId).getVariable("totalPrize") == null ? "TotalPrize null" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("totalPrize").getStringValue());

        String mRegNum = mTournamentRoomList.get(roomsId).getVariable("regNum") == null ? "0" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("regNum").getIntValue());

        String mstatus = mTournamentRoomList.get(roomsId).getVariable("status") == null ? "Status null" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("status").getStringValue());

        String mTournamentId = mTournamentRoomList.get(roomsId).getVariable("tournamentId") == null ? "0" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("tournamentId").getIntValue());

        String mMinRegNum = mTournamentRoomList.get(roomsId).getVariable("minRegNum") == null ? "0" : String.valueOf(mTournamentRoomList.get(roomsId).getVariable("minRegNum").getIntValue());


        // Group names are de-duplicated here by exact, case-sensitive comparison;
        // getTournamentGroupName merges case variants later.
        if (!tournamentGroupRoom.contains(mTournamentGroupName))
            tournamentGroupRoom.add(mTournamentGroupName);

        // The new flag is set when the room id was listed earlier through setNewTournamentTag.
        TournamentGameInfo mTournamentGameInfo = new TournamentGameInfo(mId,isWhenFill,mCommonId,mstartTime,mTournamentGroupType,mEntryFee,mRegStartTime,mTournamentGroupName,mMaxRegNum,mTournamentName,mWaitNum,mTotalPrize,mRegNum,mstatus,mTournamentId,tournamentNewTag.contains(roomsId.toString()),mMinRegNum);

        // Closed tournaments are parsed and their group name is recorded, but they are not listed.
        if (!mstatus.equalsIgnoreCase("closed"))
            mTournamentGameList.add(mTournamentGameInfo);

    }

    public void setTournamentRoomListUpdater(
            TournamentRoomListUpdateListener tRoomListUpdateListner) {
        this.tRoomListUpdateListner = tRoomListUpdateListner;
        Utils.log("Torbedor Tournament", "SETS THE tRoomListUpdateListner LISTNER");

    }

    public void setTournamentJoin(TournamentJoinListener tournamentJoinListener) {
        this.tournamentJoinListener = tournamentJoinListener;
        Utils.log("Torbedor Tournament", "SETS THE tournamentJoinListener LISTNER");
    }

    public void setTournamentStructure(TournamentStructureListener tournamentStructureListener) {
        this.tournamentStructureListener = tournamentStructureListener;
        Utils.log("Torbedor Tournament", "SETS THE tournamentJoinListener LISTNER");
    }

    /**
     * Takes comma-separated room ids such as "12,15" and appends them without removing duplicates,
     * then flags every listed tournament whose table id matches and notifies the listener for each
     * one.
     */
    public void setNewTournamentTag(String newTournament) {

        if (newTournament == null)
            return;

        String items[] = newTournament.split(",");
        Collections.addAll(tournamentNewTag, items);

        for (int i = 0; i < mTournamentGameList.size(); i++) {

            if (tournamentNewTag.contains("" + mTournamentGameList.get(i).getmTableId())) {
                mTournamentGameList.get(i).setNewFlag(true);
                onTStatusUpdate(mTournamentGameList.get(i));
            }
        }
    }

    //RegNum Count Set

    public void updateRegNumCount(int tableId, int regNumUp) {

        // Updates the first tournament with this table id, notifies, and stops; an unknown id
        // changes nothing.
        for (int i = 0; i < mTournamentGameList.size(); i++) {

            if (mTournamentGameList.get(i).getmTableId() == tableId) {
                mTournamentGameList.get(i).setRegNum("" + regNumUp);
                onTStatusUpdate(mTournamentGameList.get(i));
                break;
            }
        }


    }

    //UpdateWaitNumCount

    public void updateWaitNumCount(int mTournamentTableId, int waitNumber) {

        // Compares ids as decimal strings, which for ints gives the same result as ==, and updates
        // every matching entry instead of stopping at the first.
        for (int i = 0; i < mTournamentGameList.size(); i++) {

            if (("" + mTournamentGameList.get(i).getmTableId()).equalsIgnoreCase(("" + mTournamentTableId))) {
                mTournamentGameList.get(i).setWaitNum("" + waitNumber);
                onTStatusUpdate(mTournamentGameList.get(i));
            }
        }
    }

    //updateStatus


    public void updateStatus(int mTournamentTableId, String status) {
        // Each status sets a sort priority: registering 7, open 6, freeze 5, running 4, completed
        // 3, cancelled 2, closed 1. Only registering and open also set a colour. An unrecognised
        // status is stored with its priority unchanged and still reported.
        for (int i = 0; i < mTournamentGameList.size(); i++) {
            TournamentGameInfo temporary = mTournamentGameList.get(i);
            if (temporary.getmTableId() == mTournamentTableId) {
                temporary.setStatus(status);
                // Re-enables the entry, undoing disableTournament, whenever any status arrives.
                temporary.enable = true;

                if (status.equalsIgnoreCase("registering")) {
                    temporary.setColorCode(KPRApp.getAppContext().getResources().getColor(R.color.tournament_register));
                    temporary.setIndexOfPriority("7");
                } else if (status.equalsIgnoreCase("open")) {
                    temporary.setColorCode(KPRApp.getAppContext().getResources().getColor(R.color.tournament_open));
                    temporary.setIndexOfPriority("6");
                } else if (status.equalsIgnoreCase("freeze")) {
                    temporary.setIndexOfPriority("5");
                } else if (status.equalsIgnoreCase("running"))
                    temporary.setIndexOfPriority("4");
                else if (status.equalsIgnoreCase("completed"))
                    temporary.setIndexOfPriority("3");
                else if (status.equalsIgnoreCase("cancelled"))
                    temporary.setIndexOfPriority("2");
                else if (status.equalsIgnoreCase("closed")) {
                    temporary.setIndexOfPriority("1");

                    // A closed tournament is dropped from the joined list, from
                    // mTournamentGameList, and reported through onClose instead of onStatusUpdate.
                    for (int j = 0; j < myTournament.size(); j++) {

                        if (myTournament.get(j).equals("" + temporary.getmTableId())) {
                            myTournament.remove(j);
                        }
                    }
                    // The break right after remove(i) keeps the outer loop from reading past the
                    // shifted index.
                    mTournamentGameList.remove(i);

                    if (tRoomListUpdateListner != null) {

                        tRoomListUpdateListner.onClose(mTournamentTableId);
                    }
                    break;
                }
                onTStatusUpdate(temporary);
                break;
            }

        }

    }

    /**
     * Each group string "Name-Priority", such as "Daily-2", becomes a model named "DAILY" with
     * priority 2. Names are merged case-insensitively and the first priority seen wins. A string
     * without a dash throws ArrayIndexOutOfBoundsException, and a non-numeric priority throws
     * NumberFormatException.
     */
    public ArrayList<TournamentGroupModel> getTournamentGroupName() {

        ArrayList<TournamentGroupModel> mTournamentGroupNameModel = new ArrayList<>();
        for (int i = 0; i < tournamentGroupRoom.size(); i++) {
            String[] nameWithPriority = tournamentGroupRoom.get(i).split("-");

            boolean nameExist = false;
            for (TournamentGroupModel tgm : mTournamentGroupNameModel) {
                if (tgm.getTournamentName().equalsIgnoreCase(nameWithPriority[0])) {
                    nameExist = true;
                    break;
                }
            }

            if (!nameExist) {
                TournamentGroupModel mTournamentGroupModel = new TournamentGroupModel();
                mTournamentGroupModel.setTournamentName(nameWithPriority[0].toUpperCase());
                mTournamentGroupModel.setPriority(Integer.parseInt(nameWithPriority[1]));
                mTournamentGroupNameModel.add(mTournamentGroupModel);
            }

        }

        // sorting the tournament group list with priority
        Collections.sort(mTournamentGroupNameModel, new Comparator<TournamentGroupModel>() {
            @Override
            public int compare(TournamentGroupModel o1, TournamentGroupModel o2) {
                // Sorts ascending by priority, so priority 1 comes first; subtraction is fine for
                // small priorities but would overflow near the int limits.
                return o1.getPriority() - o2.getPriority();
            }
        });

        return mTournamentGroupNameModel;
    }

    /**
     * Single place that forwards a changed tournament to the room-list listener when one is set.
     */
    public void onTStatusUpdate(TournamentGameInfo i) {

        if (tRoomListUpdateListner != null) {
            tRoomListUpdateListner.onStatusUpdate(i);
        }
    }

    public ArrayList<TournamentGameInfo> getMyTournamentGame() {
        // Replaces the shared cache that the time filters read, keeping mTournamentGameList order;
        // a table id listed twice in myTournament is added twice.
        cacheTournamentInfoList = new ArrayList<>();
        for (int i = 0; i < mTournamentGameList.size(); i++) {
            for (int j = 0; j < myTournament.size(); j++) {

                if (mTournamentGameList.get(i).getmTableId() == Integer.parseInt(myTournament.get(j)))
                    cacheTournamentInfoList.add(mTournamentGameList.get(i));
            }

        }
        return cacheTournamentInfoList;
    }

    public ArrayList<TournamentGameInfo> getTournamentGame(String getSelectedTournament) {

        // Also replaces the shared cache: it keeps tournaments whose group name contains the
        // selection, ignoring case, or all tournaments when the selection equals the "all" string
        // resource, and it leaves out ones already joined.
        cacheTournamentInfoList = new ArrayList<>();
        for (int i = 0; i < mTournamentGameList.size(); i++) {

            if (mTournamentGameList.get(i).getTournamentGroupName().toLowerCase().contains(getSelectedTournament.toLowerCase()) || getSelectedTournament.equalsIgnoreCase(KPRApp.getAppContext().getString(R.string.all_text))) {
                boolean flag = false;
                for (int j = 0; j < myTournament.size(); j++) {

                    if (mTournamentGameList.get(i).getmTableId() == Integer.parseInt(myTournament.get(j))) {
                        flag = true;
                        break;
                    }
                }

                if (!flag)
                    cacheTournamentInfoList.add(mTournamentGameList.get(i));
            }

        }
        return cacheTournamentInfoList;
    }

    /**
     * Returns the distinct start hours found in the cache for the chosen group type (or all
     * types), as ints in first-seen order; start hours 9, 9 and 14 give [9, 14]. The hour follows
     * whatever time zone Utils.getDateFormat uses.
     */
    public ArrayList<Integer> getTournamentStartTime(String selectedTournamentTime) {

        // Returns startTime

        if (cacheTournamentInfoList == null) {

            return new ArrayList<>();
        }
        ArrayList<Integer> timeListCache = new ArrayList<>();
        for (TournamentGameInfo g : cacheTournamentInfoList) {
            if (g.getmTournamentGroupType().equalsIgnoreCase(selectedTournamentTime) || selectedTournamentTime.equalsIgnoreCase(KPRApp.getAppContext().getString(R.string.all_text))) {
                String time = Utils.getDateFormat("HH").format(new Date((long) Double.parseDouble(g.getmStartTime())));
                int timeFilter = Double.valueOf(Double.parseDouble(time)).intValue();
                if (!timeListCache.contains(timeFilter)) {
                    timeListCache.add(timeFilter);
                }
            }
        }
        return timeListCache;

    }

    /**
     * Refills the static sTFinalGamesList with cached tournaments starting inside the hour window.
     * cacheTournamentInfoList must already be set, since it is iterated without a null check.
     */
    public void getFinalTournamentList(String selectedTournamentTime, int startTimeList, int endTimeList) {
        sTFinalGamesList.clear();
        for (TournamentGameInfo g : cacheTournamentInfoList) {

            if (g.getmTournamentGroupType().equalsIgnoreCase(selectedTournamentTime) || selectedTournamentTime.equalsIgnoreCase(KPRApp.getAppContext().getString(R.string.all_text))) {
                String time = Utils.getDateFormat("HH:mm").format(new Date((long) Double.parseDouble(g.getmStartTime())));
                String[] times = time.split(":");
                if (Integer.parseInt(times[0]) >= startTimeList && Integer.parseInt(times[0]) <= endTimeList)
                {
                    // The start hour is inclusive, but the end hour counts only at minute 0: with
                    // a window of 9 to 12, 9:45 and 12:00 are kept and 12:30 is dropped.
                    if (!(Integer.parseInt(times[0]) == endTimeList) || Integer.parseInt(times[1]) == 0)
                        sTFinalGamesList.add(g);
                }
            }
        }
    }

    //DISABLE TOURNAMENT ON KICK

    public void disableTournament(int tournamentId) {

        // Disables only the first tournament with this table id and notifies; updateStatus sets
        // enable back to true.
        for (TournamentGameInfo temporary : mTournamentGameList) {

            if (temporary.getmTableId() == tournamentId) {

                temporary.enable = false;
                if (tRoomListUpdateListner != null) {
                    tRoomListUpdateListner.onStatusUpdate(temporary);
                }
                break;
            }

        }


    }

    /**
     * Returns the synchronized view from setGameData(Map), or null before that call.
     */
    public Map<Integer, Room> getRoomList() {
        return mRoomsMap;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null commondId matches an entry whose
     * common id is null; when nothing matches, null is returned.
     */
    public GameInfo getGameInfoFromCommonId(String commondId) {
        for (GameInfo info : mGameList) {
            if (TextUtils.equals(info.getmCommonId(), commondId)) {
                return info;
            }
        }
        return null;
    }
}
