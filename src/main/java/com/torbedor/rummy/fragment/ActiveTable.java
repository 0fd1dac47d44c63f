/*
 * Full-screen dialog that lists the player's active tables in three fixed row slots and lets the
 * player open one of them. setViews reads the tables from the host LobbyActivity's client map,
 * fills one slot per non-null table, and stores each table's room id as the row's tag. A row click
 * reads that tag back in joinMyTable, picks the game activity by card count and starts it for a
 * result. updateTables re-runs setViews on the UI thread so the list can be refreshed while the
 * dialog is open.
 */
package com.torbedor.rummy.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torbedor.rummy.TorbeDorActivity_;
import com.torbedor.rummy.LobbyActivity;
import com.torbedor.rummy.R;
import com.torbedor.rummy.TwentyOneCard_;
import com.torbedor.rummy.customView.KhelTextView;
import com.torbedor.rummy.models.ActiveTableModel;
import com.torbedor.rummy.utility.FlurryManager;
import com.torbedor.rummy.utility.Utils;

import java.util.HashMap;

public class ActiveTable extends AbstractKhelDialogFragment implements OnClickListener {
	/**
	 * The dialog, row containers, images and texts below are bound once in initViews and reused on
	 * every refresh; slot n uses the fields ending in n.
	 */
	Dialog dialog;
	LinearLayout tableDetails1, tableDetails2, tableDetails3;
	ImageView tableTypeImg1, tableTypeImg2, tableTypeImg3;
	KhelTextView tableAmount1, tableAmount2, tableAmount3, gameTypeTv1, gameTypeTv2, gameTypeTv3, noOfCardTv1, noOfCardTv2, noOfCardTv3;
	private static final String ACTIVE_TABLE_PARCEABLE_ARRAY = "ACTIVE_TABLE_PARCEABLE_ARRAY";

	/**
	 * An empty arguments bundle is attached because setViews does nothing when getArguments
	 * returns null.
	 */
	public static ActiveTable newInstance() {
		final ActiveTable activeTableFragment = new ActiveTable();
		final Bundle args = new Bundle();
		activeTableFragment.setArguments(args);
		return activeTableFragment;
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		// The no-title feature is requested here, before any content is attached to the window;
		// touches outside do not close the dialog, so it closes only through the close button or a
		// row click.
		dialog = new Dialog(getActivity(), R.style.NewUIDialogTheme);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setWindowAnimations(R.style.DialogZoomAnimation);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		return dialog;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// Inflated with the activity's inflater and no parent, so the container passed in is not
		// used for layout params.
		final LayoutInflater new_inflater = getActivity().getLayoutInflater();
		final View v = new_inflater.inflate(R.layout.active_table, null);
		initViews(v);
		return v;
	}

	private void initViews(final View v) {
		tableDetails1 = (LinearLayout) v.findViewById(R.id.table_details_1);
		tableDetails2 = (LinearLayout) v.findViewById(R.id.table_details_2);
		tableDetails3 = (LinearLayout) v.findViewById(R.id.table_details_3);
		tableTypeImg1 = (ImageView) v.findViewById(R.id.table_type_1);
		tableTypeImg2 = (ImageView) v.findViewById(R.id.table_type_2);
		tableTypeImg3 = (ImageView) v.findViewById(R.id.table_type_3);
		tableAmount1 = (KhelTextView) v.findViewById(R.id.table_amount_1);
		tableAmount2 = (KhelTextView) v.findViewById(R.id.table_amount_2);
		tableAmount3 = (KhelTextView) v.findViewById(R.id.table_amount_3);
		gameTypeTv1 = (KhelTextView) v.findViewById(R.id.game_type_1);
		gameTypeTv2 = (KhelTextView) v.findViewById(R.id.game_type_2);
		gameTypeTv3 = (KhelTextView) v.findViewById(R.id.game_type_3);
		noOfCardTv1 = (KhelTextView) v.findViewById(R.id.no_of_cards_1);
		noOfCardTv2 = (KhelTextView) v.findViewById(R.id.no_of_cards_2);
		noOfCardTv3 = (KhelTextView) v.findViewById(R.id.no_of_cards_3);

		v.findViewById(R.id.dlgCloseButton).setOnClickListener(this);

	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setViews();
	}

	/**
	 * Every slot is hidden first, so a table that has left the map also loses its row on refresh.
	 * The counter goes up only for non-null entries, so a null value does not leave an empty slot
	 * between rows.
	 */
	private void setViews() {
		if (getArguments() == null)
			return;
		tableDetails1.setVisibility(View.GONE);
		tableDetails2.setVisibility(View.GONE);
		tableDetails3.setVisibility(View.GONE);
		int counter = 1;
		// The host activity must be a LobbyActivity, and the rows follow the iteration order of
		// its client's myTables map.
		for (final ActiveTableModel myTables : ((LobbyActivity) getActivity()).mGEClient.myTables.values()) {
			if (myTables == null)
				continue;
			final HashMap<String, Object> variables = getVariables(counter);
			final int maxPlayers = myTables.getMaxPlayers();
			// A max-player count other than 2, 4, 5 or 6 leaves the slot's image as it was.
			if (maxPlayers == 2)
				((ImageView) variables.get("tableTypeImg")).setImageResource(R.drawable.table_player2);
			else if (maxPlayers == 4)
				((ImageView) variables.get("tableTypeImg")).setImageResource(R.drawable.table_player4);
			else if (maxPlayers == 5)
				((ImageView) variables.get("tableTypeImg")).setImageResource(R.drawable.table_player5);
			else if (maxPlayers == 6)
				((ImageView) variables.get("tableTypeImg")).setImageResource(R.drawable.table_player6);
			final String gameType = myTables.getGameType();
			// amount
			final String cashOrPromo = myTables.getCashOrPromo();

			final String amount = myTables.getAmt();
			// The text before the first '-' picks the branch: "point" in any case shows the Point
			// Rummy label and formats the amount with Utils.getKhelDoubleValue; the currency
			// prefix is added only when cashOrPromo is "Cash".
			if (gameType.split("-")[0].equalsIgnoreCase("point")) {
				((KhelTextView) variables.get("gameTypeTv")).setText(getResources().getString(R.string.txt_Point_Rummy));
				if (amount != null) {
					if (cashOrPromo.equalsIgnoreCase("Cash")) {
						((KhelTextView) variables.get("tableAmount")).setText(getResources().getString(R.string.Rs) + " " + Utils.getKhelDoubleValue(amount));
					} else
						((KhelTextView) variables.get("tableAmount")).setText(Utils.getKhelDoubleValue(amount));
				}

			} else {
				final String[] gameTypeString = gameType.split("-");
				// Other game types need a '-' in them. For example "Deals-Best of 2" shows only
				// "Best of 2", while "Pool-101" shows "Pool 101"; the amount is shown as given,
				// without the double formatting.
				if (gameType.split("-")[1].contains("Best")) {
					((KhelTextView) variables.get("gameTypeTv")).setText(gameTypeString[1]);
				} else
					((KhelTextView) variables.get("gameTypeTv")).setText(gameTypeString[0] + " " + gameTypeString[1]);
				if (amount != null) {
					if (cashOrPromo.equalsIgnoreCase("Cash")) {
						((KhelTextView) variables.get("tableAmount")).setText(getResources().getString(R.string.Rs) + " " + amount);
					} else
						((KhelTextView) variables.get("tableAmount")).setText("" + amount);
				}
			}
			((KhelTextView) variables.get("noOfCardTv")).setText(myTables.getNumOfCard() + " " + getString(R.string.cards));
			((LinearLayout) variables.get("tableDetails")).setVisibility(View.VISIBLE);
			((LinearLayout) variables.get("tableDetails")).setTag("" + myTables.getRoomId());
			((LinearLayout) variables.get("tableDetails")).setOnClickListener(this);
			// The slot becomes visible only after its texts are set, and its tag carries the room
			// id that onClick passes to joinMyTable.
			counter++;
		}
	}

	/**
	 * Returns a name-to-view map for slot 1, 2 or 3 and hides the slots after it. Any other
	 * counter returns an empty map.
	 */
	private HashMap<String, Object> getVariables(final int counter) {
		final HashMap<String, Object> variables = new HashMap<>();
		switch (counter) {
		case 1:
			variables.put("tableDetails", tableDetails1);
			variables.put("tableTypeImg", tableTypeImg1);
			variables.put("tableAmount", tableAmount1);
			variables.put("gameTypeTv", gameTypeTv1);
			variables.put("noOfCardTv", noOfCardTv1);

			tableDetails2.setVisibility(View.GONE);
			tableDetails3.setVisibility(View.GONE);
			break;
		case 2:
			variables.put("tableDetails", tableDetails2);
			variables.put("tableTypeImg", tableTypeImg2);
			variables.put("tableAmount", tableAmount2);
			variables.put("gameTypeTv", gameTypeTv2);
			variables.put("noOfCardTv", noOfCardTv2);

			tableDetails3.setVisibility(View.GONE);
			break;
		case 3:
			variables.put("tableDetails", tableDetails3);
			variables.put("tableTypeImg", tableTypeImg3);
			variables.put("tableAmount", tableAmount3);
			variables.put("gameTypeTv", gameTypeTv3);
			variables.put("noOfCardTv", noOfCardTv3);

			break;
		}
		return variables;
	}

	@Override
	public void onClick(final View v) {
		// A row click joins the table whose room id is in that row's tag, then dismisses the
		// dialog. The close button only dismisses, and checks for a dialog first.
		switch (v.getId()) {
		case R.id.table_details_1:
			joinMyTable(tableDetails1.getTag().toString());
			getDialog().dismiss();
			break;
		case R.id.table_details_2:
			joinMyTable(tableDetails2.getTag().toString());
			getDialog().dismiss();
			break;
		case R.id.table_details_3:
			joinMyTable(tableDetails3.getTag().toString());
			getDialog().dismiss();
			break;
		case R.id.dlgCloseButton:
			if (getDialog() != null)
				getDialog().dismiss();
		}
	}

	/**
	 * The tag string is parsed as an integer room id. That id must still be a key in myTables,
	 * because the table is looked up there again to read its card count.
	 */
	private void joinMyTable(final String string) {
		Intent intentGame = new Intent(getActivity(), TorbeDorActivity_.class);
		// Looks the table up by the parsed room id. Tables with 21 or 27 cards open
		// TwentyOneCard_; all others stay on TorbeDorActivity_.
		final String numOfCard = (((LobbyActivity) getActivity()).mGEClient.myTables.get(Integer.parseInt(string))).getNumOfCard();
		if (numOfCard.equalsIgnoreCase("21") || numOfCard.equalsIgnoreCase("27")) {
			intentGame = new Intent(getActivity(), TwentyOneCard_.class);
		}
		// The game opens as a player rather than as a watcher, with request code 1213 so the lobby
		// can tell this result apart. The screen visit is recorded both in Flurry and under the
		// LAST_VISITED_SCREEN preference.
		intentGame.putExtra("Watch", false);
		intentGame.putExtra("roomid", Integer.parseInt(string));
		getActivity().startActivityForResult(intentGame, 1213);
		FlurryManager.logScreenVisited(getActivity(), "GamePlay");
		Utils.setSharedPrefString(getActivity(), "LAST_VISITED_SCREEN", "GamePlay");
	}

	public void updateTables() {
		// The refresh is posted to the UI thread, so callers on other threads can use this; the
		// fragment must still be attached, because getActivity is used directly.
		getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				setViews();
			}
		});
	}
}
