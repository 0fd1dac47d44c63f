/*
 * Binds TournamentCashPrize rows from a list that the owning tab keeps and refills. Because the
 * list is held by reference, refilling it and then calling updateList is all a redraw needs.
 */
package com.torbedor.rummy.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torbedor.rummy.R;
import com.torbedor.rummy.models.TournamentCashPrize;

import java.util.ArrayList;

/**
 * The prize table of a time tournament: rank and prize, in striped rows. The list is shared with
 * the tab that refills it; updateList shows its current contents.
 */
public class TournamentCashPrizeAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Held as passed in, so the owner's later additions and removals show up after updateList.
     */
    private final ArrayList<TournamentCashPrize> prizeList;

    public TournamentCashPrizeAdapter(Activity activity, ArrayList<TournamentCashPrize> prizeList) {
        this.activity = activity;
        this.prizeList = prizeList;
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return prizeList.size();
    }

    @Override
    public Object getItem(int position) {
        return prizeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id names a different prize once the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, so every row view below is set again on each bind.
        if (convertView == null)
            convertView = activity.getLayoutInflater().inflate(R.layout.item_tournament_cash_prize, parent, false);
        TournamentCashPrize prize = prizeList.get(position);
        ((TextView) convertView.findViewById(R.id.rank)).setText(prize.getRank());
        ((TextView) convertView.findViewById(R.id.prize)).setText(prize.getPrize());
        // Even positions use pop_up_bg_color and odd ones the alternate colour. For example, rows
        // 0, 1 and 2 come out plain, alternate, plain.
        convertView.setBackgroundColor(ContextCompat.getColor(activity, position % 2 == 0 ? R.color.pop_up_bg_color : R.color.tournament_list_item_bg_odd));
        return convertView;
    }
}
