package com.torbedor.rummy;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.activity.BaseActivity;
import com.torbedor.rummy.fragment.ActiveTable;
import com.torbedor.rummy.fragment.KhelCustomDialog;
import com.torbedor.rummy.khelplayclient.ILobbyUpdatesListener;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.utility.Utils;

/**
 * The older native client's lobby: it hosts the tournament and profile dialogs, which reach the
 * engine through mGEClient and hand the session's end and login updates back here. It is the
 * engine's lobby listener and connects the engine when it is not connected.
 */
public class LobbyActivity extends BaseActivity implements ILobbyUpdatesListener {
    private static final String TAG_NOTICE = "LOBBY_NOTICE";
    /** Whether the engine holds a live connection, and the players online, as it last told. */
    public boolean serverConnected;
    public int onlinePlayers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGEClient.setLobbyEventListener(this);
        reconnectServerAvatar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGEClient.registerNetworkStateReceiver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGEClient.unregisterNetworkStateReceiver(this);
    }

    /**
     * Ends the session: the engine disconnects and the lobby closes, after the user has read the
     * notice when showDialog is set.
     */
    public void sessionOut(boolean showDialog) {
        mGEClient.disconnect();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!showDialog) {
                    finish();
                    return;
                }
                View.OnClickListener close = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                };
                KhelCustomDialog.newInstance(null, getString(R.string.session_expired), getString(R.string.btntxt_ok), null, close, null, false)
                        .show(getSupportFragmentManager(), "SESSION_OUT");
            }
        });
    }

    /**
     * Connects the engine again if it lost the server while a picker or dialog was in front.
     */
    public void reconnectServerAvatar() {
        if (!mGEClient.getIsConnected())
            mGEClient.reConnectOnNetwork("reconnectServerAvatar");
    }

    public void restoreLoginResponse(LoginResponse response) {
        TorbeDorGameEngine.setsLoginResponse(response);
    }

    /**
     * Called once the address is verified: withdrawals are open to the player now.
     */
    public void onWithDrawalOption() {
        Utils.showToast(this, getString(R.string.withdrawal_available));
    }

    /** A notice the player closes with OK; a newer one replaces it. */
    private void showNotice(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeRoomDialogs();
                KhelCustomDialog.newInstance(5, null, message, null, true).show(getSupportFragmentManager(), TAG_NOTICE);
            }
        });
    }

    @Override
    public void dismissHCRestartDialog(boolean dismiss) {
        removeRoomDialogs();
    }

    @Override
    public void handleTotalPlayer() {
        // The lobby shows the online players the engine counts (updateOnlinePlayersInfo).
    }

    @Override
    public void hcSFSRestart(String time) {
        showNotice(time == null ? getString(R.string.try_again_txt) : getString(R.string.server_restart, time));
    }

    @Override
    public void instructions(Spanned instructions) {
        showNotice(instructions.toString());
    }

    @Override
    public void lobbyMyTables() {
        Fragment activeTable = getSupportFragmentManager().findFragmentByTag(ActiveTable.class.getSimpleName());
        if (activeTable != null)
            ((ActiveTable) activeTable).updateTables();
    }

    @Override
    public void noEntry(String tournamentName, String message) {
        showNotice(tournamentName + ": " + message);
    }

    @Override
    public void pingShutDownTime(String time) {
        showNotice(getString(R.string.server_restart, time));
    }

    @Override
    public void removeMytable() {
        lobbyMyTables();
    }

    @Override
    public void removeRoomDialogs() {
        Fragment notice = getSupportFragmentManager().findFragmentByTag(TAG_NOTICE);
        if (notice != null)
            ((DialogFragment) notice).dismissAllowingStateLoss();
    }

    @Override
    public void roomGroupSubscribeTournament() {
        // The tournament screens read the engine's game data when they are shown.
    }

    @Override
    public void serverConnectionGained() {
        serverConnected = true;
    }

    @Override
    public void serverConnectionLost() {
        serverConnected = false;
    }

    @Override
    public void serverDisconnectionTimeout() {
        serverConnected = false;
        showNotice(getString(R.string.try_again_txt));
    }

    @Override
    public void tournamentStarted(String status, String title, int tournamentId, String entryFee, String tournamentName, String tId, String tType) {
        showNotice(title);
    }

    @Override
    public void updateBalance(LoginResponse loginResponse) {
        restoreLoginResponse(loginResponse);
    }

    @Override
    public void updateOnlinePlayersInfo(int totalPlayers) {
        onlinePlayers = totalPlayers;
    }

    @Override
    public void updateServerInfo(String serverTime, boolean isConnected) {
        serverConnected = isConnected;
    }

    @Override
    protected void onNetworkAvailable(boolean isAvailable) {
        if (!isAvailable)
            Utils.showToast(this, getString(R.string.network_error));
    }

    @Override
    public void onClick(View v) {
        // The lobby has no clickable views of its own.
    }
}
