package com.torbedor.rummy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.torbedor.rummy.activity.BaseActivity;
import com.torbedor.rummy.fragment.GameStartFragment;

/**
 * The older native client's game table (13 cards): the game-start countdown and the chat widget
 * reach the engine through mGEClient and hand leaving and chatting back here.
 */
public class TorbeDorActivity extends BaseActivity {

    /**
     * Leaving the table closes its screen.
     */
    public void onTableLeave() {
        finish();
    }

    public void dismissGameStartFrag() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GameStartFragment)
                ((GameStartFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * A line to send to the table's chat.
     */
    public void showChatDialog() {
        final EditText message = new EditText(this);
        new AlertDialog.Builder(this)
                .setView(message)
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(message.getText().toString().trim()))
                            mGEClient.sendChatMessage(message.getText().toString().trim());
                    }
                })
                .setNegativeButton(R.string.btntxt_cancel, null)
                .show();
    }

    @Override
    protected void onNetworkAvailable(boolean isAvailable) {
        // The engine follows the network itself and tells the table through its listener.
    }

    @Override
    public void onClick(View v) {
        // The table has no clickable views of its own.
    }
}
