package com.torbedor.rummy;

import android.view.View;

import com.torbedor.rummy.activity.BaseActivity;
import com.torbedor.rummy.fragment.KhelCustomDialog;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.utility.Utils;

/**
 * The older native client's lobby: it hosts the tournament and profile dialogs, which reach the
 * engine through mGEClient and hand the session's end and login updates back here.
 */
public class LobbyActivity extends BaseActivity {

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
