/*
 * Binds GameInfo rows for a table list, either inside a dialog or on a screen. The regex given to
 * the constructor decides what the amount column shows. The play button first checks whether the
 * table is full and shows a notice through the fragment manager; otherwise it closes the dialog
 * when there is one and passes the table and its card count to the activity, if the activity
 * implements PlayButtonClickListener.
 */
package com.torbedor.rummy.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.torbedor.rummy.R;
import com.torbedor.rummy.fragment.KhelCustomDialog;
import com.torbedor.rummy.gameData.GameInfo;
import com.torbedor.rummy.listener.PlayButtonClickListener;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;

/**
 * Rows of the table list dialog: name, amount (the bet and point value for point tables, the
 * entry fee otherwise), seated and maximum players, and a play button that hands the table to
 * the activity and closes the dialog, if the list is in one. A full table only says so.
 */
public class GameListAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * May be null when the list is not shown in a dialog; play then has nothing to close.
     */
    private final Dialog dialog;
    /**
     * Held by reference, so the owner can refill it and call notifyDataSetChanged.
     */
    private final ArrayList<GameInfo> games;
    private final String gameTypeRegex;
    private final FragmentManager fragmentManager;

    public GameListAdapter(Activity activity, Dialog dialog, ArrayList<GameInfo> games, String gameTypeRegex, FragmentManager fragmentManager) {
        this.activity = activity;
        this.dialog = dialog;
        this.games = games;
        this.gameTypeRegex = gameTypeRegex;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public Object getItem(int position) {
        return games.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_game_list, parent, false);
        final GameInfo game = games.get(position);
        // Only the exact regex "(Point-)" shows the bet and point value, each through
        // getKhelDoubleValue and joined by " / "; any other value shows the comma-formatted entry
        // fee.
        boolean isPoint = "(Point-)".equals(gameTypeRegex);
        ((TextView) convertView.findViewById(R.id.txt_table_name)).setText(game.getmTableName());
        ((TextView) convertView.findViewById(R.id.txt_table_amount)).setText(isPoint
                ? Utils.getKhelDoubleValue(game.getmBetAmount()) + " / " + Utils.getKhelDoubleValue(game.getmPointValue())
                : Utils.getKhelCommaFormat(game.getmEntryFee()));
        ((TextView) convertView.findViewById(R.id.txt_table_players)).setText(game.getTotalPlayerWaiting() + "/" + game.getmMaxPlayers());
        // A new listener is set on every bind, so a recycled row always acts on the game now at
        // its position.
        convertView.findViewById(R.id.btn_table_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full means the waiting count equals the maximum by equals(); a null waiting
                // count never counts as full. For example 6 of 6 shows the notice, 5 of 6 goes on.
                if (game.getTotalPlayerWaiting() != null && game.getTotalPlayerWaiting().equals(game.getmMaxPlayers())) {
                    KhelCustomDialog.newInstance(5, null, activity.getString(R.string.table_full), null, false).show(fragmentManager, "TABLE_FULL");
                    return;
                }
                if (dialog != null)
                    dialog.dismiss();
                // An activity that does not implement PlayButtonClickListener is not told, though
                // the dialog has already closed.
                if (activity instanceof PlayButtonClickListener)
                    ((PlayButtonClickListener) activity).onPlayClick(game.getActiveTable(), game.getNumOfCard());
            }
        });
        return convertView;
    }
}
