/*
 * Binds TournamentTableModel rows, from a list held by reference, into a layout that has more
 * views than this table fills. Two columns get the table and deal, and the other three views are
 * hidden. selectedPosition, set from outside, decides which row gets the selected colour.
 */
package com.torbedor.rummy.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torbedor.rummy.R;
import com.torbedor.rummy.models.TournamentTableModel;

import java.util.ArrayList;

/**
 * The tables of a round tournament's progress: table and deal, with the table picked by the user
 * (selectedPosition) highlighted.
 */
public class TournamentTableAdapter extends BaseAdapter {
    /**
     * -1 matches no position, so nothing is highlighted until a caller sets it. A new value shows
     * only when the rows are next bound.
     */
    public int selectedPosition = -1;
    private final Activity activity;
    private final ArrayList<TournamentTableModel> tables;

    public TournamentTableAdapter(Activity activity, String groupType, ArrayList<TournamentTableModel> tables) {
        this.activity = activity;
        this.tables = tables;
    }

    @Override
    public int getCount() {
        return tables.size();
    }

    @Override
    public Object getItem(int position) {
        return tables.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = activity.getLayoutInflater().inflate(R.layout.item_winner_tournament, parent, false);
        TournamentTableModel table = tables.get(position);
        ((TextView) convertView.findViewById(R.id.rank)).setText(table.getTable());
        ((TextView) convertView.findViewById(R.id.registrationCloses)).setText(table.getDeal());
        // Hidden on every bind, so only the two filled columns ever show.
        convertView.findViewById(R.id.player).setVisibility(View.GONE);
        convertView.findViewById(R.id.status).setVisibility(View.GONE);
        convertView.findViewById(R.id.paginationRoot).setVisibility(View.GONE);
        // There is no alternating stripe here: every row except the selected one uses
        // pop_up_bg_color.
        convertView.setBackgroundColor(ContextCompat.getColor(activity, position == selectedPosition
                ? R.color.gameplay_sideview_selected_bg : R.color.pop_up_bg_color));
        return convertView;
    }
}
