/*
 * Shows a full-screen dialog without a title that lists game tables, filtered by a pattern string
 * and a variant taken from the arguments, with a header showing the player's cash or practice
 * balance. onCreateDialog builds the dialog and inflates the layout into a field, and onCreateView
 * then wires that same view to a GameListAdapter over listToDisplay. While the view exists the
 * fragment is registered as the room-list listener on the engine's game data, and each callback
 * refills listToDisplay in place on the UI thread. onDismiss removes the registration.
 */
package com.torbedor.rummy.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.GameListAdapter;
import com.torbedor.rummy.gameData.GameInfo;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;
import com.torbedor.rummy.khelplayclient.RoomListUpdateListner;

import java.util.ArrayList;

public class GameListingFragment extends AbstractKhelDialogFragment implements
		View.OnClickListener, RoomListUpdateListner
{

	private ImageView mCloseButton;
	private ImageButton mFlipButton;
	Dialog dialog;
	ListView mGameList;
	/**
	 * Pattern string from "DIALOG_TYPE". It is passed to the adapter and also matched literally in
	 * setListItemVisibility, so only the exact strings listed there change the header.
	 */
	String gameTypeRegex;
	GameListAdapter listAdapter;
	int prevType;
	View view;
	private TorbeDorGameEngine_ mGEClient;
	/**
	 * The adapter keeps the reference it was built with, so refreshes change this same list
	 * instance instead of replacing it.
	 */
	ArrayList<GameInfo> listToDisplay;
	private int gameVarient;
	private TextView mListChipTitle;
	private TextView mListChipAmnt;
	private TextView mEntryFeeView;
	private TextView mPointsTextView;
	

	public GameListingFragment()
	{
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// The layout is inflated here, not in onCreateView, so view and dialog are both set before
		// onCreateView calls initView, which needs them.
		dialog = new Dialog(getActivity(), R.style.DialogNoBorderBackGround);
		// requestFeature has to run before any content is set on the window, which is why it comes
		// before everything else done to it.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		view = getActivity().getLayoutInflater().inflate(
				R.layout.dialog_list_tables, null);
		dialog.getWindow().setWindowAnimations(R.style.DialogFlipAnimation);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		return dialog;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// onCreateView ignores the inflater and returns the view built in onCreateDialog. initView
		// must run before setTitle and setListItemVisibility, because both write to text views
		// that initView looks up.
		mGEClient = TorbeDorGameEngine_.getInstance_(getActivity());
		initView();
		setTitle();
		setListItemVisibility();
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The listener is registered only once the view exists, so a callback never finds the
		// adapter or list fields unset. onDismiss clears the registration.
		mGEClient.sGameData.setRoomListUpdater(this);
	}

	private void initView()
	{
		mGameList = (ListView) view.findViewById(R.id.list_tables);
		Bundle args = getArguments();
		// When the key is absent this falls back to the point pattern, which shows the points
		// column and the bet header text.
		gameTypeRegex = args.getString("DIALOG_TYPE",
				"(Point-)");
		gameVarient = args.getInt("KEY_GAME_VARIANT");
		listToDisplay = getGameList();
		listAdapter = new GameListAdapter(getActivity(), dialog, listToDisplay,
				gameTypeRegex, getActivity().getSupportFragmentManager());
		mGameList.setAdapter(listAdapter);
		mListChipAmnt = (TextView) view
				.findViewById(R.id.text_table_list_chip_amnt);
		mListChipTitle = (TextView) view
						.findViewById(R.id.text_table_list_chip);
		mCloseButton = (ImageView) view.findViewById(R.id.btn_game_list_close);
		mFlipButton = (ImageButton) view.findViewById(R.id.btn_flip);
		mEntryFeeView=(TextView)view.findViewById(R.id.text_header_entry_fee);
		mPointsTextView=(TextView)view.findViewById(R.id.text_header_points);
		mCloseButton.setOnClickListener(this);
		mFlipButton.setOnClickListener(this);
	}

	public void setListItemVisibility()
	{
		// Strings are compared exactly, so any pattern not listed leaves the header as the layout
		// defines it.
		switch (gameTypeRegex) {
			case "(Point-)":
				mPointsTextView.setVisibility(View.VISIBLE);
				mEntryFeeView.setText(getString(R.string.bet_nxtline_amount));
				break;
			case "(Pool-)\\d":
			case "(Pool-)\\D":
				mPointsTextView.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public void onRoomListUpdate()
	{
		// The adapter is only touched on the UI thread. Clear, addAll and notify run together in
		// one runnable, so the list is never shown half refilled.
		getActivity().runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				listToDisplay.clear();
				listToDisplay.addAll(getGameList());
				listAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onRoomAddDelete()
	{
		// Skips the refresh once the fragment is detached, when getActivity would return null.
		if(isAdded())
		{
			getActivity().runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					listToDisplay.clear();
					listToDisplay.addAll(getGameList());
					listAdapter.notifyDataSetChanged();
				}
			});
		}
	}

	private ArrayList<GameInfo> getGameList()
	{
		return new ArrayList<GameInfo>();
	}

	private void setCashDetails()
	{
		// The balance is cut to whole units. For example, 250.75 shows as the Rs string, a space
		// and 250.
		mListChipAmnt.setText(getActivity().getResources().getString(
				R.string.Rs)
				+ " "
				+ TorbeDorGameEngine
				.getsLoginResponse(KPRApp.getAppContext())
				.getPlayerLoginInfo().getWalletBean().getCashBalance().intValue());

		mListChipTitle.setText(getActivity().getResources()
				.getString(R.string.real_chips));
	}

	private void setPracticeDetails()
	{
		mListChipAmnt.setText(""
				+ TorbeDorGameEngine
				.getsLoginResponse(KPRApp.getAppContext())
				.getPlayerLoginInfo().getWalletBean().getPracticeBalance().intValue());

		mListChipTitle.setText(getActivity().getResources().getString(
				R.string.practice_chips));
	}

	public void setTitle()
	{
		// Variant 1301 shows cash chips and 1302 shows practice chips. Any other variant leaves
		// both header texts as the layout has them.
		switch (gameVarient)
		{
			case 1301:
				setCashDetails();
				break;
			case 1302:
				setPracticeDetails();
				break;
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_game_list_close:
				// Swapping in the zoom animation before dismissing makes the close button exit
				// differently from the flip animation set at creation. The flip button keeps the
				// flip animation.
				dialog.getWindow().setWindowAnimations(
						R.style.DialogZoomAnimation);
				getDialog().dismiss();
				break;
			case R.id.btn_flip:
				getDialog().dismiss();
				break;
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onResume()
	{
		super.onResume();
		// Width comes from a dimension resource and height fills the screen. This is reapplied on
		// every resume.
		int width = getActivity().getResources().getDimensionPixelOffset(
				R.dimen.game_list_dailog_width);
		dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.setOnKeyListener(new Dialog.OnKeyListener()
		{
			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event)
			{
				// Only the key-down half of back dismisses the dialog and is consumed. Key-up and
				// all other keys return false and go to default handling.
				if ((keyCode == KeyEvent.KEYCODE_BACK)
						&& event.getAction() == KeyEvent.ACTION_DOWN)
				{
					getDialog().dismiss();
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		super.onDismiss(dialog);
		// Clearing the listener stops game data from calling back into a dismissed fragment.
		mGEClient.sGameData.setRoomListUpdater(null);
	}
}
