/*
 * Runs a countdown in a dialog before a game starts, showing the game type, table id and buy-in
 * and offering a leave-table button. newInstance packs the arguments, onCreate reads the time and
 * tournament flag and turns off Utils.isGameBackEnabled, and onCreateView fills the views and
 * posts the first tick at once. Each tick on handler h shows the seconds left, hides the leave
 * button once the time drops to the engine's remove-leave time, decrements mtime and re-posts
 * itself a second later. At zero it switches to a waiting message and posts nothing more, and
 * onDismiss removes any queued tick.
 */
package com.torbedor.rummy.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torbedor.rummy.TorbeDorActivity;
import com.torbedor.rummy.TorbeDorActivity_;
import com.torbedor.rummy.R;
import com.torbedor.rummy.TwentyOneCard;
import com.torbedor.rummy.TwentyOneCard_;
import com.torbedor.rummy.utility.Utils;

public class GameStartFragment extends AbstractKhelDialogFragment implements View.OnClickListener
{
	private static final String ARG_TIME = "param1";
	private static final String IS_TOURNAMENT = "isTournament";

	private static final String GAME_TYPE = "gametype";
	private static final String TABLE_ID = "tableid";
	private static final String BUY_IN = "buyin";
	private static final String CASH_OR_PROMO = "cashorpromo";

	TextView time_view; // game starts in

	TextView msg_view; // wait for other player

	/**
	 * updateTime can change this between ticks and the next tick uses the new value. Once a tick
	 * has seen zero no further tick is posted, so raising the value after that restarts nothing.
	 */
	private int mtime; // time in seconds

	private static final int MSG_UPDATE_TIME = 100;

	Button btn_disable_leave;

	Dialog dialog;

	boolean isTournament;

	TextView game_type;

	TextView table_id;

	TextView buy_in;

	LinearLayout tableIdLayout;

	LinearLayout gameTypeLayout;

	LinearLayout buyInLayout;

	public static GameStartFragment newInstance(int time, boolean istournament, String type , String tableId,String buyin, String cashORPromo)
	{
		GameStartFragment fragment = new GameStartFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_TIME, time);
		args.putBoolean(IS_TOURNAMENT, istournament);

		args.putString(GAME_TYPE, type);
		args.putString(TABLE_ID, tableId);
		args.putString(BUY_IN, buyin);
		args.putString(CASH_OR_PROMO, cashORPromo);
		fragment.setArguments(args);
		return fragment;
	}

	public GameStartFragment()
	{
	}

	public void updateTime(int seconds)
	{
		this.mtime = seconds;
	}

	public int getTime()
	{
		return mtime;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			mtime = getArguments().getInt(ARG_TIME);
			isTournament = getArguments().getBoolean(IS_TOURNAMENT);
		}
		// Cleared when the fragment is created; nothing in this class sets it back.
		Utils.isGameBackEnabled = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		container.clearDisappearingChildren();
		View v = inflater.inflate(R.layout.dialog_wait_timer, container, false);
		v.setBackgroundResource(R.drawable.pop_up_bg);

		btn_disable_leave = (Button) v.findViewById(R.id.btn_leave_table);

		btn_disable_leave.setOnClickListener(this);

		time_view = (TextView) v.findViewById(R.id.txt_time);

		game_type = (TextView) v.findViewById(R.id.txt_game_type_value);
		table_id = (TextView) v.findViewById(R.id.txt_table_id_value);
		buy_in = (TextView) v.findViewById(R.id.txt_buy_in_Value);

		gameTypeLayout = (LinearLayout) v.findViewById(R.id.game_type_layout);
		tableIdLayout = (LinearLayout) v.findViewById(R.id.table_id_layout);
		buyInLayout = (LinearLayout) v.findViewById(R.id.buy_in_layout);

		String gameType = getArguments().getString(GAME_TYPE);
		// A null or empty type leaves the three info rows as the layout has them. In a tournament
		// the rows are shown but the type text is not filled in.
		if (gameType != null && !gameType.equalsIgnoreCase(""))
		{
			gameTypeLayout.setVisibility(View.VISIBLE);
			tableIdLayout.setVisibility(View.VISIBLE);
			buyInLayout.setVisibility(View.VISIBLE);

			if (!isTournament)
			{
				// Point types are shown whole. Other types show the second hyphen-separated piece,
				// so "Pool-101" shows "101".
				if (gameType.toLowerCase().contains("point"))
					game_type.setText(gameType);
				else
					game_type.setText(gameType.split("-")[1]);
			}

		}

		table_id.setText(getArguments().getString(TABLE_ID));

		String buyInStr = "";
		String cashOrPromo = getArguments().getString(CASH_OR_PROMO);

		// The Rs prefix is added only when the flag equals "CASH", ignoring case. Any other value
		// shows the formatted amount alone.
		if (cashOrPromo!=null && !cashOrPromo.trim().equals("") && cashOrPromo.equalsIgnoreCase("CASH"))
			buyInStr = getString(R.string.Rs) + " ";

		buyInStr += Utils.getKhelCommaFormat(getArguments().getString(BUY_IN));

		buy_in.setText(buyInStr);

		msg_view = (TextView) v.findViewById(R.id.txt_msg);
		msg_view.setText(getString(R.string.game_start_msg));
		// A zero delay makes the first value appear as soon as the looper runs, not a second
		// later.
		h.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 0);

		if (isTournament)
			disableLeave();

		return v;
	}

	Handler h = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case MSG_UPDATE_TIME:
					// Trace for mtime 3: ticks at 0, 1 and 2 s show 3, 2 and 1 sec. The tick at 3
					// s finds 0 and shows the wait message.
					if (mtime > 0)
					{
						FragmentActivity	activity;


						if ((activity = getActivity())!=null)
						{

							// The host must be TwentyOneCard_ or a TorbeDorActivity. Any other
							// activity fails the cast.
							if (activity instanceof TwentyOneCard_) {
								// With a remove-leave time of 5, the button stays until the tick
								// that shows 5 and is then hidden. Later ticks call disableLeave
								// again, which applies the same settings.
								if (mtime <= ((TwentyOneCard)activity).mGEClient.getRemoveLeaveTime())
									disableLeave();
							} else {
								if (mtime <= ((TorbeDorActivity)activity).mGEClient.getRemoveLeaveTime())
									disableLeave();
							}
						}

						// getString throws when the fragment is detached. Catching it here keeps
						// the decrement and re-post running.
						try
						{
							String time =mtime + " " + getString(R.string.txt_sec) + ".";
							time_view.setText(time);
						} catch (Exception e){
							e.printStackTrace();
						}
						mtime -= 1;
						h.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
					}
					else
					{
						btn_disable_leave.setVisibility(View.GONE);
						time_view.setVisibility(View.GONE);
						msg_view.setText(R.string.wait_msg);
					}
					break;
			}
		}
	};

	@Override
	public void onClick(View v)
	{
		int id = v.getId();

		switch (id)
		{
			case R.id.btn_leave_table:

				// The engine is told about the leave first, then the activity handles it, and only
				// then is this timer dismissed.
				if (getActivity() instanceof TwentyOneCard_) {
					((TwentyOneCard_)getActivity()).mGEClient.clickLeaveTable();
					((TwentyOneCard_)getActivity()).onTableLeave();
					// Hides the Wait Timer
					((TwentyOneCard_)getActivity()).dismissGameStartFrag();
				} else {
					((TorbeDorActivity_)getActivity()).mGEClient.clickLeaveTable();
					((TorbeDorActivity_)getActivity()).onTableLeave();
					// Hides the Wait Timer
					((TorbeDorActivity_)getActivity()).dismissGameStartFrag();
				}

				break;
		}

	}

	public void disableLeave()
	{
		// The work is posted to the UI thread so disableLeave can be called from any thread.
		// getActivity must be non-null at the time of the call.
		getActivity().runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				Utils.log("Khel", " DISABLE LEAVE IN WAITTIMER DIALOG");
				btn_disable_leave.setEnabled(false);
				btn_disable_leave.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		super.onDismiss(dialog);
		// Removing the queued tick keeps later ticks from touching the views after dismissal.
		h.removeMessages(MSG_UPDATE_TIME);
	}
}
