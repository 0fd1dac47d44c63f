/*
 * Shows one of three tables for a tournament inside a parent tab fragment: the round or time
 * structure, the round prize list, or the time winners with a cash-prize list as fallback.
 * newInstance packs status, group type, table id, the pressed button and five parcelable lists
 * into arguments. setDetails, run once views are bound, unpacks them, relabels the shared header
 * columns and attaches the matching adapter. Later data comes through the update methods, each of
 * which creates its adapter when absent or otherwise asks it to refresh, and changePage requests
 * another prize page through the activity's client.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.TournamentCashPrizeAdapter;
import com.torbedor.rummy.adapter.TournamentStructureAdapter;
import com.torbedor.rummy.adapter.TournamentWinnerAdapter;
import com.torbedor.rummy.listener.PaginationListener;
import com.torbedor.rummy.logger.CrashlyticsLogger;
import com.torbedor.rummy.models.TournamentCashPrize;
import com.torbedor.rummy.models.TournamentRoundStructureModel;
import com.torbedor.rummy.models.TournamentRoundWinners;
import com.torbedor.rummy.models.TournamentTimeStructureModel;
import com.torbedor.rummy.models.TournamentTimeWinners;
import com.torbedor.rummy.utility.OnSwipeTouchListener;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.dialog_list_tournament_structure)
public class TournamentStructureFragment extends Fragment implements PaginationListener {

    /**
     * Argument keys shared by newInstance, which writes them, and setDetails, which reads them
     * back.
     */
    private static final String GROUP_TYPE = "group_type";
    private static final String CLICK_BTN = "click_btn";
    private static final String TOURNAMENT_STATUS = "tournament_status";
    private static final String ROUND_LIST = "round_list";
    private static final String TIME_LIST = "time_list";
    private static final String ROUND_WINNERS = "round_winners";
    private static final String TIME_WINNERS = "time_winners";
    private static final String PRIZE_LIST = "prize_list";
    private static final String T_TABLE_ID = "T_TABLE_ID";

    @ViewById(R.id.list_tables)
    ListView mTournamentStructureList;

    @ViewById(R.id.list_tables_prize)
    ListView mTournamentCashPrizeList;

    @ViewById(R.id.reload_chip)
    TextView tReloadChip;

    @ViewById(R.id.rebuy)
    TextView tRebuy;

    @ViewById(R.id.layout_heading)
    LinearLayout structureLayout;

    @ViewById(R.id.round_no)
    TextView tRoundNo;

    @ViewById(R.id.total_players)
    TextView tTotalPlayer;

    @ViewById(R.id.player_qualify)
    TextView tPlayerQualify;

    @ViewById(R.id.break_time)
    TextView tBreakTime;

    @ViewById(R.id.round_sn)
    TextView tRoundSN;

    @ViewById(R.id.layout_prize_header)
    LinearLayout layoutPrizeHeader;

    @ViewById(R.id.layout_list_header)
    LinearLayout layoutListHeader;

    @ViewById(R.id.rel_title)
    RelativeLayout layoutTitle;

    @ViewById(R.id.btn_close)
    ImageView close;

    private TournamentStructureAdapter tournamentStructureAdapter;
    private TournamentWinnerAdapter tournamentWinnerAdapter;
    private TournamentCashPrizeAdapter tournamentCashPrizeAdapter;
    private String tournamentStatus;
    private String groupType;
    private int mTableId;
    /**
     * Stored from the total page count handed to updateRoundWinner or updateTimeWinner.
     */
    private int maxPages;
    private OnSwipeTouchListener swipeTouchListener;

    public TournamentStructureFragment() {
    }

    public static TournamentStructureFragment_ newInstance(String status, String group_type, int mTableId, String clickBtn, ArrayList<TournamentRoundStructureModel> roundList, ArrayList<TournamentTimeStructureModel> timeList, ArrayList<TournamentRoundWinners> roundWinners, ArrayList<TournamentTimeWinners> timeWinners, ArrayList<TournamentCashPrize> prizeList) {
        Bundle args = new Bundle();
        args.putString(GROUP_TYPE, group_type);
        args.putString(CLICK_BTN, clickBtn);
        args.putString(TOURNAMENT_STATUS, status);
        args.putParcelableArrayList(ROUND_LIST, roundList);
        args.putParcelableArrayList(TIME_LIST, timeList);
        args.putParcelableArrayList(ROUND_WINNERS, roundWinners);
        args.putParcelableArrayList(TIME_WINNERS, timeWinners);
        args.putParcelableArrayList(PRIZE_LIST, prizeList);
        args.putInt(T_TABLE_ID, mTableId);

        TournamentStructureFragment_ tournamentStructureFragment = new TournamentStructureFragment_();
        tournamentStructureFragment.setArguments(args);

        return tournamentStructureFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records this screen's simple class name with the crash logger on each creation.
        CrashlyticsLogger.lastScreen(getClass().getSimpleName());
    }

    @AfterViews
    public void setDetails() {
        // Every field here comes from the arguments set in newInstance, replacing the empty lists
        // declared below.
        groupType = getArguments().getString(GROUP_TYPE);
        String clickBtn = getArguments().getString(CLICK_BTN);
        tournamentStatus = getArguments().getString(TOURNAMENT_STATUS);
        roundList = getArguments().getParcelableArrayList(ROUND_LIST);
        timeList = getArguments().getParcelableArrayList(TIME_LIST);
        roundWinners = getArguments().getParcelableArrayList(ROUND_WINNERS);
        timeWinners = getArguments().getParcelableArrayList(TIME_WINNERS);
        prizeList = getArguments().getParcelableArrayList(PRIZE_LIST);
        mTableId = getArguments().getInt(T_TABLE_ID);

        // The fragment is shown inside a parent, so its own title bar and close button stay
        // hidden.
        layoutTitle.setVisibility(View.GONE);
        close.setVisibility(View.GONE);
        // Button names match case-insensitively; any other value leaves the lists without an
        // adapter and only attaches the touch listeners.
        if (clickBtn.equalsIgnoreCase("structure")) {
            // Round groups keep the default column titles and hide the reload and rebuy columns;
            // other groups reuse the same four columns as level, scheduled time, point value and
            // qualify.
            if (groupType.equalsIgnoreCase("Round")) {
                tReloadChip.setVisibility(View.GONE);
                tRebuy.setVisibility(View.GONE);
            } else {
                tRoundNo.setText(getString(R.string.txt_level));
                tTotalPlayer.setText(getString(R.string.txt_schedule_time));
                tPlayerQualify.setText(getString(R.string.point_value));
                tBreakTime.setText(getString(R.string.txt_qualify));
                tRoundSN.setVisibility(View.GONE);
            }

            tournamentStructure();

        } else if (clickBtn.equalsIgnoreCase("prizeRound")) {
            tRoundNo.setText(getString(R.string.txt_position));
            tTotalPlayer.setText(getString(R.string.prize));
            tPlayerQualify.setText(getString(R.string.txt_given_in_round));
            tBreakTime.setText(getString(R.string.view_players));
            tRoundSN.setVisibility(View.GONE);
            tRebuy.setVisibility(View.GONE);
            tReloadChip.setVisibility(View.GONE);

            // The adapter tells tables apart by the combined string, so Round becomes
            // RoundprizeRound here.
            groupType += "prizeRound";

            tournamentWinnerAdapter = new TournamentWinnerAdapter(TournamentStructureFragment.this, groupType, tournamentStatus, timeWinners, roundWinners);
            mTournamentStructureList.setAdapter(tournamentWinnerAdapter);
        } else if (clickBtn.equalsIgnoreCase("prizeTime")) {
            // For example, Time becomes TimeprizeTime before the adapter is built below.
            groupType += "prizeTime";

            tRoundNo.setText(getString(R.string.rank));
            tTotalPlayer.setText(getString(R.string.player));
            tPlayerQualify.setText(getString(R.string.chips_));

            // While the tournament is running, open or registering, the fourth column is hidden,
            // since no prize column is labelled yet; otherwise it is titled prize.
            if (tournamentStatus.equalsIgnoreCase("running") || tournamentStatus.equalsIgnoreCase("open")
                    || tournamentStatus.equalsIgnoreCase("registering")) {
                tBreakTime.setVisibility(View.GONE);
            } else
                tBreakTime.setText(getString(R.string.prize));

            // With no time winners, the prize list and its header replace the winners list and
            // header; cashPrize repeats this check after filling the prize list.
            if (timeWinners.size() == 0) {
                mTournamentStructureList.setVisibility(View.GONE);
                layoutListHeader.setVisibility(View.GONE);
                mTournamentCashPrizeList.setVisibility(View.VISIBLE);
                layoutPrizeHeader.setVisibility(View.VISIBLE);
            }

            tRoundSN.setVisibility(View.GONE);
            tReloadChip.setVisibility(View.GONE);
            tRebuy.setVisibility(View.GONE);

            tournamentWinnerAdapter = new TournamentWinnerAdapter(TournamentStructureFragment.this, groupType, tournamentStatus,timeWinners, roundWinners);
            mTournamentStructureList.setAdapter(tournamentWinnerAdapter);
            cashPrize();
        }

        // The same swipe listener covers the header and both lists; it is whatever
        // setSwipeTouchListener stored before the views were bound.
        structureLayout.setOnTouchListener(swipeTouchListener);
        mTournamentStructureList.setOnTouchListener(swipeTouchListener);
        mTournamentCashPrizeList.setOnTouchListener(swipeTouchListener);
    }

    /**
     * Empty until setDetails replaces them with the argument lists; the adapters are handed these
     * same list references.
     */
    private ArrayList<TournamentRoundStructureModel> roundList = new ArrayList<>();
    private ArrayList<TournamentTimeStructureModel> timeList = new ArrayList<>();
    private ArrayList<TournamentRoundWinners> roundWinners = new ArrayList<>();
    private ArrayList<TournamentTimeWinners> timeWinners = new ArrayList<>();
    private ArrayList<TournamentCashPrize> prizeList = new ArrayList<>();

    /**
     * Builds the winner adapter when none exists yet and the list view is bound; otherwise passes
     * currentPage to updateList with false.
     */
    public void tournamentWinners(int currentPage) {
        if (tournamentWinnerAdapter == null) {
            if (mTournamentStructureList != null) {
                tournamentWinnerAdapter = new TournamentWinnerAdapter(TournamentStructureFragment.this, groupType, tournamentStatus,timeWinners, roundWinners);
                mTournamentStructureList.setAdapter(tournamentWinnerAdapter);
            }
        } else {
            tournamentWinnerAdapter.updateList(currentPage,false);
        }

        // Reverses the cash-prize fallback once time winners exist, showing the winners list and
        // header again.
        if (timeWinners.size() > 0) {
            mTournamentStructureList.setVisibility(View.VISIBLE);
            layoutListHeader.setVisibility(View.VISIBLE);
            mTournamentCashPrizeList.setVisibility(View.GONE);
            layoutPrizeHeader.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is created only while both the list view and the activity are available; later
     * calls just ask it to refresh.
     */
    private void tournamentStructure() {
        if (tournamentStructureAdapter == null) {
            if (mTournamentStructureList != null && getActivity() != null) {
                tournamentStructureAdapter = new TournamentStructureAdapter(getActivity(), roundList, timeList, groupType);
                mTournamentStructureList.setAdapter(tournamentStructureAdapter);
            }
        } else {
            tournamentStructureAdapter.updateList();
        }

    }

    /**
     * Same create-or-refresh pattern as tournamentStructure, for the prize list.
     */
    private void cashPrize() {
        if (tournamentCashPrizeAdapter == null) {
            if (mTournamentCashPrizeList != null && getActivity() != null) {
                tournamentCashPrizeAdapter = new TournamentCashPrizeAdapter(getActivity(), prizeList);
                mTournamentCashPrizeList.setAdapter(tournamentCashPrizeAdapter);
            }
        } else {
            tournamentCashPrizeAdapter.updateList();
        }

        if (timeWinners.size() == 0) {
            mTournamentStructureList.setVisibility(View.GONE);
            layoutListHeader.setVisibility(View.GONE);
            mTournamentCashPrizeList.setVisibility(View.VISIBLE);
            layoutPrizeHeader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must be called before setDetails runs, since the listener is attached only there.
     */
    public void setSwipeTouchListener(OnSwipeTouchListener swipeTouchListener) {
        this.swipeTouchListener = swipeTouchListener;
    }

    /**
     * Requires the parent to be a TournamentTabFragment and the activity a LobbyActivity_; the
     * parent's prizeInfo flag is set before the request for this table's page goes out.
     */
    @Override
    public void changePage(int page) {
        ((TournamentTabFragment) getParentFragment()).prizeInfo = true;
        ((LobbyActivity_) getActivity()).mGEClient.prizeInfoReq(mTableId, page);
    }

    /**
     * Defaults groupType to Round when setDetails has not set it, then creates or refreshes the
     * structure adapter.
     */
    public void updateRoundStructure(ArrayList<TournamentRoundStructureModel> roundStructureList) {
        if (groupType == null)
            groupType = "Round";
        tournamentStructure();
    }

    public void updateTimeStructure(ArrayList<TournamentTimeStructureModel> timeStructureList) {
        if (groupType == null)
            groupType = "Time";
        tournamentStructure();
    }

    /**
     * Appends the suffix only to a bare Round: null gives RoundprizeRound, Round gives
     * RoundprizeRound, and RoundprizeRound stays unchanged because it no longer equals Round.
     */
    public void updateRoundWinner(ArrayList<TournamentRoundWinners> roundWinnerList, int totalPage) {
        this.maxPages = totalPage;
        if (groupType == null)
            groupType = "Round" + "prizeRound";
        else if (TextUtils.equals(groupType, "Round"))
            groupType += "prizeRound";

        // The total page count is what tournamentWinners passes on to the adapter as its page
        // value.
        tournamentWinners(totalPage);
    }

    /**
     * Mirrors updateRoundWinner: null or Time both end up as TimeprizeTime.
     */
    public void updateTimeWinner(ArrayList<TournamentTimeWinners> timeWinnerList, int totalPage) {
        this.maxPages = totalPage;
        if (groupType == null)
            groupType = "Time" + "prizeTime";
        else if (TextUtils.equals(groupType, "Time"))
            groupType += "prizeTime";

        tournamentWinners(totalPage);
    }

    /**
     * Creates or refreshes the prize adapter and applies the empty-winners fallback.
     */
    public void updateCashPrizes(ArrayList<TournamentCashPrize> cashPrizeList) {
        cashPrize();
    }
}
