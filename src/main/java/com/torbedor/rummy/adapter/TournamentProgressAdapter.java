/*
 * Lists tournament rounds in the player row layout, showing only the round text and hiding the
 * rank, chips and status columns. Rows alternate two background colours, and the row at
 * selectedPosition gets a highlight colour instead.
 */
package com.torbedor.rummy.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torbedor.rummy.R;
import com.torbedor.rummy.models.TournamentRLModel;

import java.util.ArrayList;

public class TournamentProgressAdapter extends BaseAdapter {

	ArrayList<TournamentRLModel> tournamentRLModelsList = new ArrayList<>();
	private LayoutInflater inflater = null;
	TournamentRLModel tournamentRLModel;
	ViewHolder viewHolder;
	Activity activity;
	String groupType;
	/**
	 * -1 means no row is highlighted. A change shows only once rows are redrawn, e.g. after
	 * notifyDataSetChanged.
	 */
	public int selectedPosition = -1;

	public TournamentProgressAdapter(Activity activity, String groupType,
							 ArrayList<TournamentRLModel> tournamentRLModelsList)
	{
		this.tournamentRLModelsList = tournamentRLModelsList;
		this.groupType = groupType;
		this.activity = activity;
		inflater = (LayoutInflater) activity.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return tournamentRLModelsList.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Views are looked up once per inflated row and cached in its tag.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.item_winner_tournament, null);
			viewHolder = new ViewHolder();
			viewHolder.rank = (TextView) convertView.findViewById(R.id.rank);
			viewHolder.player = (TextView) convertView.findViewById(R.id.registrationCloses);
			viewHolder.chips = (TextView) convertView.findViewById(R.id.player);
			viewHolder.status = (TextView) convertView.findViewById(R.id.status);

			convertView.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		tournamentRLModel = tournamentRLModelsList.get(position);
		// Hidden on every bind, which keeps recycled rows consistent.
		viewHolder.rank.setVisibility(View.GONE);
		viewHolder.chips.setVisibility(View.GONE);
		viewHolder.status.setVisibility(View.GONE);
		viewHolder.player.setText(tournamentRLModel.getRound());


		if (position % 2 == 0)
		{
			convertView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.pop_up_bg_color));
		}
		else
		{
			convertView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.tournament_list_item_bg_odd));
		}

		// Applied after the striping so the highlight colour overrides it.
		if (selectedPosition > -1 && position == selectedPosition)
		{
			convertView.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.gameplay_sideview_selected_bg));
		}

		return convertView;
	}


	public static class ViewHolder {
		public TextView rank;
		public TextView player;
		public TextView chips;
		public TextView status;
	}

}
