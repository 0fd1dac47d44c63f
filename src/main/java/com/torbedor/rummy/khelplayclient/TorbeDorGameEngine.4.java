package com.torbedor.rummy.khelplayclient;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import com.torbedor.rummy.TorbeDorApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.SplashActivity;
import com.torbedor.rummy.models.PingInfo;
import com.torbedor.rummy.models.SeatedPlayers;
import com.torbedor.rummy.utility.NetworkStateReceiver;
import com.torbedor.rummy.utility.SfsQueue;
import com.torbedor.rummy.utility.Utils;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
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

import sfs2x.client.SmartFox;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.JoinRoomRequest;
import sfs2x.client.requests.LeaveRoomRequest;
import sfs2x.client.util.ConfigData;

@EBean(scope = EBean.Scope.Singleton)
public class TorbeDorGameEngine implements IEventListener, NetworkStateReceiver.iNetworkStateChangedListener {

    public Room roomUpdates;
    public HashMap<String, String> mSeatedPlayersAvatar = new HashMap<>();
    public IGameUpdatesListener mGameEventListener;
    private Context mContext;
    private ILobbyUpdatesListener mLobbyEventListener;
    private boolean isTriggerActionCalled = false;
    private long sfsConnectionInitiateTime;
    private NetworkStateReceiver mNetworkStateReciever;
    public PingInfo mPingInfo = new PingInfo();
    public SmartFox mSFSClient;
    //current Running Round Number
    private int SFS_RoundNo;
    //Max round number
    private int SFS_Max_Deal;
    //current Running round number
    private int SFS_Current_Deal;
    //Max level number
    private int SFS_Max_Level;
    //Current Running Level Number
    private int SFS_Current_Level;
    public int SFS_RoomID = -1;
    private int joinTRoomId = 0;
    private boolean isTSeatRequested = false;

    public void setLobbyEventListener(ILobbyUpdatesListener lobbyEventListener) {
        triggerActionCount = 0;
        this.mLobbyEventListener = lobbyEventListener;
    }
    public CopyOnWriteArrayList<SeatedPlayers> mSeatedPlayers = new CopyOnWriteArrayList<>();

    public void setNetworkBroadCastListener() {
        mNetworkStateReciever = new NetworkStateReceiver();
        mNetworkStateReciever.setNetwokListener(this);
    }

    public int triggerActionCount = 0;
    private boolean showDummyRoom = false;
    private boolean isSwitchTable = false;
    private HttpClient httpsClient;


    private boolean isConnected = false;

    @Background
    public void triggerAction() {
        // A second call while one is in flight returns at once. Every exit path below clears the
        // flag again so that a later call can run.
        if (isTriggerActionCalled) {
            return;
        }
        isTriggerActionCalled = true;
        try {
            // The client from an earlier attempt is shut down before a new one is built, so its
            // pooled connections are released.
            if (httpsClient != null) {
                httpsClient.getConnectionManager().shutdown();
                httpsClient = null;
            }

            String gameEngineUrl = Utils.getSharedPrefString(mContext, "SERVER_URL") + "/welcomeMobilePlayer.action";

            Utils.log("torbedor", "gameEngineUrl==" + gameEngineUrl);
            HttpParams httpParameters = new BasicHttpParams();
            // Only the socket read timeout (9000 ms) is set here; the connect timeout keeps the
            // library default.
            int timeoutConnection = 9000;
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutConnection);
            httpsClient = new DefaultHttpClient(httpParameters);

            SchemeRegistry registry = httpsClient.getConnectionManager().getSchemeRegistry();
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));

            HttpPost httpPost = new HttpPost(gameEngineUrl);
            httpPost.setHeader("Accept", "application/json");
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
            nameValuePairs.add(new BasicNameValuePair("merchantKey", "4"));
            nameValuePairs.add(new BasicNameValuePair("secureKey", "YOUR_SECURE_KEY"));
            nameValuePairs.add(new BasicNameValuePair("device", "MOBILE"));
            nameValuePairs.add(new BasicNameValuePair("token", getsLoginResponse(mContext).getPlayerToken()));
            nameValuePairs.add(new BasicNameValuePair("deviceType", Utils.getDeviceMappingType()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, org.apache.http.protocol.HTTP.UTF_8));
            HttpResponse response = httpsClient.execute(httpPost);

            // A 403 or 502 status is handled as a session end. mContext must be a SplashActivity
            // at this point, or the cast throws.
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
        		Utils.showToast(mContext, TorbeDorApp.getAppContext().getString(R.string.try_again_txt));
        	    }
        	});
            } else {
        	if (!mSFSClient.isConnected()) {
        	    setPostPing();
        	}
            }
        }
        // httpsClient is null here only if the failure came before the client was built. Otherwise
        // the outcome below is decided from whatever mPingInfo holds.
        if (httpsClient == null) {
            isTriggerActionCalled = false;
            return;
        }
        if (mPingInfo.isResponseSuccess()) {
            // A player with no nickname gets the nickname dialog instead of a SmartFox connection.
            if (getNickName() == null) {
                ((SplashActivity) mContext).launchNickNameDialog();
            } else {
                connectSFS();
            }
        } else {
            isConnected = false;
            Utils.log("Khel", "AuthResponse: ");

            // A null or "error" trigger response ends the session and stops pinging without a
            // retry. Any other failure is reported as a server timeout and may be retried below.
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
    			Utils.showToast(mContext, TorbeDorApp.getAppContext().getString(R.string.try_again_txt));
    		    }
    		});
            } else {
        	setPostPing();
            }
        }
        isTriggerActionCalled = false;
    }

    @Background
    public void connectSFS() {
        int redirectPort;
	// A missing or non-numeric SERVER_PORT throws here, before the try, so the listeners are not
	// told about it.
	redirectPort = Integer.parseInt(Utils.getSharedPrefString(mContext, "SERVER_PORT"));
	String host = Utils.getSharedPrefString1(TorbeDorApp.getAppContext(), "SHARED_PREF_RUMMY_URL");
        ConfigData cfg = new ConfigData();
        cfg.setHost(host);
        cfg.setPort(redirectPort);
        cfg.setZone("Rummy");
        // HTTP tunnelling (BlueBox) is off, so only the direct socket port is used.
        cfg.setUseBBox(false);
	boolean isEncryptionEnabled = Utils.getSharedPrefBool(TorbeDorApp.getAppContext(), "SHARED_PREF_USE_ENCRYPTION");
        if (isEncryptionEnabled) {
	    // These fixed HTTP and HTTPS ports are set only when the encryption preference is on.
	    cfg.setHttpsPort(8443);
	    cfg.setHttpPort(8080);
        }
        try {
            // connect only starts the attempt. Its result arrives later through the event
            // listener, and the start time is kept alongside it.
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

    private void startServerTimer() {
        // Any pending 101 is removed first, so at most one is ever queued.
        pingReqHandler.removeMessages(101);
        pingReqHandler.sendEmptyMessage(101);
    }

    /**
     * The handler holds the engine only through a weak reference.
     */
    private Handler pingReqHandler = new PingRequestHandler(new WeakReference<>(this));

    private void startShutDownTimer(long time) {
        // Room dialogs are closed only while in the lobby with no game open.
        if (mLobbyEventListener != null && mGameEventListener == null) {
            mLobbyEventListener.removeRoomDialogs();
        }
        // The time is carried boxed in obj. This message replaces any pending 105 and is delivered
        // after 1000 ms.
        Message message = new Message();
        message.what = 105;
        message.obj = time;
        pingReqHandler.removeMessages(message.what);
        pingReqHandler.sendMessageDelayed(message, 1000);
    }

    private boolean isCommandProcessing = false;


    private SfsQueue sfsQueue = new SfsQueue();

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
     * Reads the whole stream as UTF-8 and appends "\n" after every line, including the last. It
     * returns an empty string if the reader cannot be made, and the stream is not closed here.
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

        SFSObject req = new SFSObject();
        req.putUtfString("type", type);
        // The balance request is always sent to the room named "Lobby".
        mSFSClient.send(new ExtensionRequest("lobbyRequest.getBal", req, mSFSClient.getRoomByName("Lobby")));
    }

    public void setGameEventListener(IGameUpdatesListener gameEventListener) {
	Log.d("mGameEventListener", String.valueOf(gameEventListener));
        this.mGameEventListener = gameEventListener;
        // Each new game listener starts with the round number at -1.
        resetRoundNo();
    }

    public void joinRoom(int roomId) {
	// The id is stored before sending, because every later room request is addressed with
	// SFS_RoomID.
	SFS_RoomID = roomId;
	// No password is given, and -1 is passed as the room to leave, so no other room is left; true
	// joins as a spectator.
	mSFSClient.send(new JoinRoomRequest((Integer) SFS_RoomID, null, -1, true));
    }


    public void watch(int commonId) {

        SFSObject sfsObj = new SFSObject();
        sfsObj.putInt("commonId", commonId);
        // The watched id becomes the current room id for later requests.
        SFS_RoomID = commonId;
        mSFSClient.send(new ExtensionRequest("lobbyRequest.watch", sfsObj, mSFSClient.getRoomByName("Lobby")));
    }

    public int getRoundNo() {
        return SFS_RoundNo;
    }

    private void setRoundNo(int roundNo) {
        this.SFS_RoundNo = roundNo;
    }


    public int getMaxDeal() {
        return SFS_Max_Deal;
    }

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

    public void joinSeat(String seatNo) {

        SFSObject req = new SFSObject();
        // A seat number that is not numeric throws NumberFormatException before anything is sent.
        req.putInt("seatNo", Integer.parseInt(seatNo));
        // Every room request picks a "tournamentGameRequest." or "roomRequest." prefix from
        // isTournament, so roomUpdates must already describe the current room.
        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.confirm", req, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.confirm", req, mSFSClient.getRoomById(SFS_RoomID)));
        }

    }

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

    public void playResp(boolean isNext) {

        SFSObject req = new SFSObject();
        req.putBool("isNext", isNext);
        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.playResp", req, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.playResp", req, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    public void leaveTable(int roomId) {
	// Passing -1 sends no leave request, but the local seat, avatar and queue state is still
	// cleared.
	joinTRoomId = -1;
	isTSeatRequested = false;
	if (roomId != -1) {
	    mSFSClient.send(new LeaveRoomRequest(mSFSClient.getRoomById(roomId)));
	}
        mSeatedPlayers.clear();
        mSeatedPlayersAvatar.clear();
        pingReqHandler.removeMessages(106);
        // The queue is cleared while holding the engine's own lock, the same lock used in the
        // other clear paths.
        synchronized (this) {
            sfsQueue.clear();
        }
    }

    public void switchTable() {
        // Does nothing until roomUpdates and its group id are known.
        if (roomUpdates != null && roomUpdates.getGroupId() != null) {
            // Tournament tables are not switched; the player leaves the table instead.
            if (isTournament()) {
                leaveTable(SFS_RoomID);
            } else {
        	// The flag is set before the request goes out, ready for the server's reply.
        	setIsSwitchTable(true);
                SFSObject obj = new SFSObject();
                mSFSClient.send(new ExtensionRequest("roomRequest.switch", obj, mSFSClient.getRoomById(SFS_RoomID)));
            }
        }
    }

    public void clickLeaveTable() {
        // Falls back to the application context when none has been set.
        if (mContext == null) {
	    mContext = TorbeDorApp.getAppContext();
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

    public void resetAndFinishTable() {
	// If the dummy-room flag is set, a call only clears it. Otherwise work is done only while a
	// game listener is attached: the listener is told of the exit and then dropped.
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

    public void clear() {
        if (mSeatedPlayers != null) {
            mSeatedPlayers.clear();
        }
        synchronized (this) {
            sfsQueue.clear();
        }
    }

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

        SFSObject obj = new SFSObject();
        obj.putLong("id", getsLoginResponse(mContext).getPlayerLoginInfo().getPlayerId());
        // Show and discard share the dropResp command and are told apart only by "cmd".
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
        // Any previous result object is cleared before a new meld is sent.
        setResultObject(null);
        SFSObject obj = new SFSObject();
        obj.putUtfString("cards", cards);

        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.meldCards", obj, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.meldCards", obj, mSFSClient.getRoomById(SFS_RoomID)));
        }
    }

    public boolean isTournament() {
        // A null room or an empty group id counts as not a tournament. The group id match ignores
        // case.
        if (roomUpdates != null && !TextUtils.isEmpty(roomUpdates.getGroupId())) {
            return roomUpdates.getGroupId().equalsIgnoreCase("tournamentGameRoom");
        } else {
            return false;
        }
    }

    public void updateGroupCards(String cards) {
        SFSObject sfsobj = new SFSObject();
        sfsobj.putUtfString("cards", cards);
        // The current round number is sent with the cards; it is -1 after a reset.
        sfsobj.putInt("rnd", SFS_RoundNo);
        if (isTournament()) {
            mSFSClient.send(new ExtensionRequest("tournamentGameRequest.groupCards", sfsobj, mSFSClient.getRoomById(SFS_RoomID)));
        } else {
            mSFSClient.send(new ExtensionRequest("roomRequest.groupCards", sfsobj, mSFSClient.getRoomById(SFS_RoomID)));
        }
        // Every group-cards update is followed by a connection check to the same room.
        isConnect();
    }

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

}
