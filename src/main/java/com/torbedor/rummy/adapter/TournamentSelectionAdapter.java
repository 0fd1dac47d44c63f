/*
 * Shows tournament groups in a grid, each cell with the group name and an icon that Picasso loads
 * over the network from a folder chosen by screen density. Tapping a cell passes the group name to
 * the GameSelectionListener, with null as the second argument. setTournamentType takes a
 * tournament id instead. It looks that tournament up in the game engine's shared tournament list
 * and passes "MY TOURNAMENTS" or "ALL" with the tournament's table id.
 */
package com.torbedor.rummy.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.fragment.TournamentSelectionFragment;
import com.torbedor.rummy.gameData.GameData;
import com.torbedor.rummy.gameData.TournamentGameInfo;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;
import com.torbedor.rummy.models.TournamentGroupModel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class TournamentSelectionAdapter extends BaseAdapter {

	private ArrayList<TournamentGroupModel> tournamentsGames;
	private LayoutInflater inflater = null;
	private TournamentSelectionFragment.GameSelectionListener selectionListener;


	public TournamentSelectionAdapter(ArrayList<TournamentGroupModel> tournamentsGames, TournamentSelectionFragment.GameSelectionListener selectionListener ) {
		this.tournamentsGames = tournamentsGames;
		this.selectionListener = selectionListener;
		inflater = LayoutInflater.from(KPRApp.getAppContext());
	}

	public int getCount() {
		return tournamentsGames.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		if (vi == null) {
			vi = inflater.inflate(R.layout.tournament_grid_item, null);
			holder = new ViewHolder(vi);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		// Sets the tag on both fresh and recycled cells; for a recycled cell it stores the same
		// holder again.
		vi.setTag(holder);
		holder.setData(tournamentsGames.get(position));
		// The listener is replaced on every bind so a recycled cell reports the group at its
		// current position.
		holder.linearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectionListener.onClickListener(tournamentsGames.get(position).getTournamentName(), null);

			}
		});
		return vi;
	}


	/**
	 * Linear search in which the first matching id wins; with no match the listener is never
	 * called. The type is "MY TOURNAMENTS" when GameData.myTournament contains the table id in
	 * string form.
	 */
	public void setTournamentType(String tournamentId){
		ArrayList<TournamentGameInfo> tournamentGameInfos = TorbeDorGameEngine_.getInstance_(inflater.getContext()).sGameData.mTournamentGameList;

		for (TournamentGameInfo tournamentGameInfo : tournamentGameInfos){
			if (tournamentGameInfo.getTournamentId().equals(tournamentId)){
				String tournamentType = "";
				if (GameData.myTournament.contains("" + tournamentGameInfo.getmTableId())){
					tournamentType = "MY TOURNAMENTS";
				}else{
					tournamentType = "ALL";
				}

				selectionListener.onClickListener(tournamentType, tournamentGameInfo.getmTableId()+"");
				return;
			}
		}

	}


	public static class ViewHolder {

		private TextView tournamentName;
		private ImageView tournamentIcon;
		private LinearLayout linearLayout;

		private ViewHolder(View vi) {
			tournamentName = (TextView) vi.findViewById(R.id.tournament_name);
			tournamentIcon = (ImageView)vi.findViewById(R.id.tournament_icon);
			linearLayout = (LinearLayout)vi.findViewById(R.id.lobbyTournament);
		}

		public void setData( TournamentGroupModel tournamentGroupModel){
			tournamentName.setText(tournamentGroupModel.getTournamentName());
			// The icon file name is the lowercased group name, so the names on the server must
			// match that form.
			String iconSrc = getIconPath(linearLayout.getContext(),tournamentGroupModel.getTournamentName().toLowerCase());
			Log.d("IconPath",iconSrc);
			Picasso.get().load(iconSrc).placeholder(R.drawable.placeholder_icon).into(tournamentIcon);

		}


		// Builds the remote icon URL using the folder matching the screen density
		private String getIconPath(Context context, String iconName){

			// Density must match exactly: 1.5, 2, 3 and 4 map to hdpi, xhdpi, xxhdpi and xxxhdpi,
			// and any other value, e.g. 1.0 or 2.625, falls back to hdpi.
			String dir;
			float dpi = context.getResources().getDisplayMetrics().density;
			if(Float.compare(dpi,1.5f) == 0){
				dir="hdpi";
			}
			else if(Float.compare(dpi,2.0f) == 0){
				dir="xhdpi";
			}
			else if(Float.compare(dpi,3.0f) == 0){
				dir="xxhdpi";
			}
			else if(Float.compare(dpi,4.0f) == 0){
				dir="xxxhdpi";
			}else {
				dir="hdpi";
			}
			return "https://cdn.example/images/app/android"+ File.separator+dir+File.separator+iconName+".png";
		}

	}

}
