/*
 * Shows the two blocking dialogs the login flow needs, each posted to the UI thread so the methods
 * can be called from any thread. sessionOut either closes the screen at once or only after OK on a
 * notice that cannot be dismissed otherwise. launchNickNameDialog keeps asking until a name that
 * is not blank is entered, then stores it in the engine and starts the engine's server connection.
 */
package com.torbedor.rummy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;

/**
 * The older native client's start screen, the engine's context while it logs in: it ends the
 * session when the server refuses the player, and asks for a nickname when the player has none.
 */
public class SplashActivity extends FragmentActivity {

    public void sessionOut(boolean showDialog) {
        // Dialogs and finish() must run on the main thread, so the work is posted there whatever
        // thread called this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!showDialog) {
                    finish();
                    return;
                }
                // Not cancelable, so back or a tap outside cannot close it; the screen finishes
                // only through OK.
                new AlertDialog.Builder(SplashActivity.this)
                        .setMessage(R.string.session_expired)
                        .setCancelable(false)
                        .setPositiveButton(R.string.btntxt_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * The engine connects to the game server once a nickname is given.
     */
    public void launchNickNameDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final EditText nickName = new EditText(SplashActivity.this);
                new AlertDialog.Builder(SplashActivity.this)
                        .setTitle(R.string.choose_nickname)
                        .setView(nickName)
                        .setCancelable(false)
                        .setPositiveButton(R.string.btntxt_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Trimmed first, so a name of only spaces counts as empty.
                                String name = nickName.getText().toString().trim();
                                if (TextUtils.isEmpty(name)) {
                                    // The old dialog has already closed on OK, so an empty name
                                    // opens a fresh one; the player cannot get past without a
                                    // name.
                                    launchNickNameDialog();
                                    return;
                                }
                                // The engine is fetched with this activity as context, and the
                                // nickname is set before connectSFS is called.
                                TorbeDorGameEngine_ engine = TorbeDorGameEngine_.getInstance_(SplashActivity.this);
                                engine.setNickName(name);
                                engine.connectSFS();
                            }
                        })
                        .show();
            }
        });
    }
}
