/*
 * Shows a tournament's progress as linked lists: rounds or levels first, then the players or
 * tables of the chosen entry. setDetails reads the arguments written by newInstance, builds a
 * header row whose columns depend on whether the group type is "Round", and fills the level list.
 * A tap on a level calls playerInfo, which shows the spinner and sends a request through the host
 * activity's game client keyed by tId. playerProgressInfo, tableInfo and levelProgressError update
 * the lists by posting to the UI thread, so they may be called from any thread. Paging calls
 * changePage, which reuses the level number kept in levelNo.
 */
package com.torbedor.rummy.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.TournamentPlayerAdapter;
import com.torbedor.rummy.adapter.TournamentProgressAdapter;
import com.torbedor.rummy.adapter.TournamentTableAdapter;
import com.torbedor.rummy.listener.PaginationListener;
import com.torbedor.rummy.logger.CrashlyticsLogger;
import com.torbedor.rummy.models.TournamentPlayerModel;
import com.torbedor.rummy.models.TournamentRLModel;
import com.torbedor.rummy.models.TournamentTableModel;
import com.torbedor.rummy.utility.OnSwipeTouchListener;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Bound to dialog_tournament_progress_layout; newInstance hands out the
 * TournamentProgressFragment_ subclass, which fills the view fields below before setDetails runs.
 */
@EFragment(R.layout.dialog_tournament_progress_layout)
public class TournamentProgressFragment extends Fragment implements PaginationListener {
    /**
     * Bundle keys shared by newInstance, which writes them, and setDetails, which reads them; if
     * the group type is absent, gType is null and its first equalsIgnoreCase call throws.
     */
    private static final String TABLE_ID = "table_id";
    private static final String GROUP_TYPE = "group_type";
    private static final String MODEL_LIST = "model_list";
    @ViewById(R.id.list_level_status)
    ListView round;
    @ViewById(R.id.list_player_status)
    ListView player;
    @ViewById(R.id.list_table_status)
    ListView table;
    @ViewById(R.id.progressBar)
    View mProgressBar;
    @ViewById(R.id.progressView)
    View mProgressView;
    @ViewById(R.id.progress_error)
    TextView mProgressError;
    @ViewById(R.id.header_layout)
    LinearLayout headerLinearLayout;
    @ViewById(R.id.progress_layout)
    LinearLayout progressLayout;
    LayoutInflater layoutInflater;
    /**
     * Kept as a field because tableInfo later reuses it, resetting the weight to 0.5 for the table
     * wording of the error text.
     */
    LinearLayout.LayoutParams progressErrorParam;
    /**
     * Rows of the level list; a tapped row's position indexes straight into this list, so it must
     * be the same list the adapter shows.
     */
    private ArrayList<TournamentRLModel> tournamentRLModelsList;
    private String gType;
    private Context mContext;
    private int tId;
    /**
     * Last level requested through playerInfo, reused by changePage so page requests stay on that
     * level.
     */
    private int levelNo;
    /**
     * Set true when a level is tapped in non-Round mode and cleared after the next player reply,
     * so only the first page after a level tap reaches updatePageData with true.
     */
    private boolean isLevelChange;
    /**
     * Created on the first player reply and reused afterwards, so later replies update pages
     * instead of replacing the adapter.
     */
    private TournamentPlayerAdapter tournamentPlayerLevelAdapter = null;
    /**
     * Attached to the container and all three lists in setDetails, so it has to be set before the
     * views are bound; a null value leaves them with no touch listener.
     */
    private OnSwipeTouchListener swipeTouchListener;

    public void setSwipeTouchListener(OnSwipeTouchListener swipeTouchListener) {
        this.swipeTouchListener = swipeTouchListener;
    }

    /**
     * Returns the subclass so view binding runs; the model list travels in the arguments as a
     * parcelable list.
     */
    public static TournamentProgressFragment_ newInstance(int tid, String gtype, ArrayList<TournamentRLModel> tournamentRLModelsList) {

        Bundle arg = new Bundle();
        arg.putInt(TABLE_ID, tid);
        arg.putString(GROUP_TYPE, gtype);
        arg.putParcelableArrayList(MODEL_LIST, tournamentRLModelsList);
        TournamentProgressFragment_ progressFrag = new TournamentProgressFragment_();
        progressFrag.setArguments(arg);
        return progressFrag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getClass() is the runtime class, so the name logged is "TournamentProgressFragment_".
        CrashlyticsLogger.lastScreen(getClass().getSimpleName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the inflater lookup in setDetails, which runs after attach.
        mContext = context;
    }

    /**
     * Runs once the views are bound; the arguments must hold a group type or the first
     * equalsIgnoreCase call throws.
     */
    @AfterViews
    public void setDetails() {
        gType = getArguments().getString(GROUP_TYPE);
        tId = getArguments().getInt(TABLE_ID);
        tournamentRLModelsList = getArguments().getParcelableArrayList(MODEL_LIST);

        layoutInflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Each header column gets its own params with zero width and full height, so the weights
        // set below split the row width among the columns.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout.LayoutParams layoutParam3 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        progressErrorParam = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

        // First header column, the round or level title, with its rank cell hidden.
        View generateView = layoutInflater.inflate(R.layout.header_winner_tournament, null);
        View tournamentLayout = generateView.findViewById(R.id.rank);
        tournamentLayout.setVisibility(View.GONE);

        View generateView1 = layoutInflater.inflate(R.layout.header_winner_tournament, null);
        // txt2 first points at the first column's registrationCloses cell, which becomes the
        // title; it is later reused for cells of the other header columns.
        TextView txt2 = (TextView) generateView.findViewById(R.id.registrationCloses);
        View status = generateView1.findViewById(R.id.player);
        status.setVisibility(View.VISIBLE);


        // A case-insensitive "Round" gives three columns weighted 0.1, 0.4 and 0.5 (sum 1.0), with
        // 0.8 for the error text; any other type gives two columns at 0.2 and 0.8, with 0.5 for
        // the error text.
        if (gType.equalsIgnoreCase("Round")) {
            progressErrorParam.weight = (float) 0.8;
            mProgressError.setLayoutParams(progressErrorParam);
            mProgressError.setText(getString(R.string.progress_error, getString(R.string.sb_listtitle_round)));

            txt2.setText(getString(R.string.sb_listtitle_round));
            layoutParams.weight = (float) 0.1;
            generateView.setLayoutParams(layoutParams);

            // Middle column that exists only in Round mode, labelled table and deal.
            View generateView2 = layoutInflater.inflate(R.layout.header_winner_tournament, null);
            TextView txt3 = (TextView) generateView2.findViewById(R.id.rank);
            txt3.setText(getString(R.string.txt_table));
            TextView txt4 = (TextView) generateView2.findViewById(R.id.registrationCloses);
            txt4.setText(getString(R.string.txt_deal));
            layoutParam2.weight = (float) 0.4;
            generateView2.setLayoutParams(layoutParam2);

            TextView txt5 = (TextView) generateView1.findViewById(R.id.rank);
            txt5.setText((getString(R.string.player)));
            txt2 = (TextView) generateView1.findViewById(R.id.registrationCloses);
            txt2.setText((getString(R.string.chips_)));
            status = generateView1.findViewById(R.id.player);
            ((TextView) status).setText((getString(R.string.status)));
            layoutParam3.weight = (float) 0.5;
            generateView1.setLayoutParams(layoutParam3);
            headerLinearLayout.addView(generateView);
            headerLinearLayout.addView(generateView2);
            headerLinearLayout.addView(generateView1);

        } else {
            progressErrorParam.weight = (float) 0.5;
            mProgressError.setLayoutParams(progressErrorParam);
            mProgressError.setText(getString(R.string.progress_error, getString(R.string.txt_level)));

            txt2.setText(getString(R.string.txt_level));
            layoutParams.weight = (float) 0.2;
            generateView.setLayoutParams(layoutParams);

            // In level mode the status cell is shown too, so the second column holds rank,
            // players, chips and status.
            generateView1.findViewById(R.id.status).setVisibility(View.VISIBLE);
            TextView txt = (TextView) generateView1.findViewById(R.id.rank);
            txt.setText((getString(R.string.rank)));
            txt2 = (TextView) generateView1.findViewById(R.id.registrationCloses);
            txt2.setText((getString(R.string.view_players)));
            txt2 = (TextView) generateView1.findViewById(R.id.player);
            txt2.setText((getString(R.string.chips_)));
            txt2 = (TextView) generateView1.findViewById(R.id.status);
            txt2.setText((getString(R.string.status)));
            layoutParam3.weight = (float) 0.8;
            generateView1.setLayoutParams(layoutParam3);

            headerLinearLayout.addView(generateView);
            headerLinearLayout.addView(generateView1);
        }

        TournamentProgressAdapter tournamentProgressAdapter = new TournamentProgressAdapter(getActivity(), gType, tournamentRLModelsList);
        round.setAdapter(tournamentProgressAdapter);
        round.setVisibility(View.VISIBLE);

        round.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Round mode asks for the round's players with page -1 through the one-argument
                // overload; other modes mark a level change and ask for page 1; a position that is
                // not numeric throws NumberFormatException.
                if (gType.equalsIgnoreCase("Round"))
                    playerInfo(Integer.parseInt(tournamentRLModelsList.get(position).getPosition()));
                else {
                    isLevelChange = true;
                    playerInfo(Integer.parseInt((tournamentRLModelsList.get(position)).getPosition()), 1);
                }
                // getChildCount counts only the rows on screen, so the stripes alternate by
                // visible index; after the reset, only the tapped row gets the selected colour.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (i % 2 == 0)
                        parent.getChildAt(i).setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.pop_up_bg_color));
                    else
                        parent.getChildAt(i).setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.tournament_list_item_bg_odd));
                }
                ((TournamentProgressAdapter) round.getAdapter()).selectedPosition = position;
                view.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.gameplay_sideview_selected_bg));
            }
        });


        // One swipe listener on the container and every list, so a swipe is caught wherever it
        // starts.
        progressLayout.setOnTouchListener(swipeTouchListener);
        round.setOnTouchListener(swipeTouchListener);
        player.setOnTouchListener(swipeTouchListener);
        table.setOnTouchListener(swipeTouchListener);

    }


    /**
     * Hides the error text and shows the player list; the first reply builds the adapter with this
     * fragment and the page count, and later replies pass the new page and the level-change flag
     * to it.
     */
    public void playerProgressInfo(final ArrayList<TournamentPlayerModel> tpPModel, final int maxPages) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressError.setVisibility(View.GONE);
                player.setVisibility(View.VISIBLE);
                if (tournamentPlayerLevelAdapter == null) {
                    tournamentPlayerLevelAdapter = new TournamentPlayerAdapter(TournamentProgressFragment.this, gType, tpPModel, maxPages);
                    player.setAdapter(tournamentPlayerLevelAdapter);
                    isLevelChange = false;
                } else {
                    tournamentPlayerLevelAdapter.updatePageData(tpPModel, maxPages, isLevelChange);
                    isLevelChange = false;
                }
            }
        });

    }

    /**
     * Sets the error text to the table wording at weight 0.5 and shows it, then swaps the player
     * list for a new table list.
     */
    public void tableInfo(final ArrayList<TournamentTableModel> tournamentTableModels) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressErrorParam.weight = (float) 0.5;
                mProgressError.setLayoutParams(progressErrorParam);
                mProgressError.setText(getString(R.string.progress_error, getString(R.string.txt_table)));
                mProgressError.setVisibility(View.VISIBLE);

                TournamentTableAdapter tournamentTableAdapter = new TournamentTableAdapter(getActivity(), gType, tournamentTableModels);
                table.setAdapter(tournamentTableAdapter);
                table.setVisibility(View.VISIBLE);
                player.setVisibility(View.GONE);
                table.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The room id string is parsed to an int and passed to roomInfo; every
                        // visible row is reset to one colour, with no striping, before the tapped
                        // row is highlighted.
                        roomInfo(Integer.parseInt((tournamentTableModels.get(position)).getRoomId()));
                        for (int i = 0; i < parent.getChildCount(); i++) {
                            parent.getChildAt(i).setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.pop_up_bg_color));
                        }
                        ((TournamentTableAdapter) table.getAdapter()).selectedPosition = position;
                        view.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.gameplay_sideview_selected_bg));
                    }
                });
            }
        });

    }

    /**
     * Unlike the other callbacks, this one returns early when the fragment is detached or its
     * views have been released, since onDestroyView nulls them.
     */
    public void levelProgressError(final String msgStr) {

        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressError == null) {
                    return;
                }

                mProgressError.setVisibility(View.VISIBLE);
                mProgressError.setText(msgStr);

                if (player != null) {
                    player.setVisibility(View.GONE);
                }
                if (table != null) {
                    // Dropping the adapter empties the table list as well as hiding it.
                    table.setAdapter(null);
                    table.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Page -1 is what the Round-mode tap sends.
     */
    public void playerInfo(int levelno) {
        playerInfo(levelno, -1);
    }

    /**
     * The host activity must be LobbyActivity_, or the cast throws ClassCastException; the level
     * is stored before the request so changePage can reuse it.
     */
    public void playerInfo(int levelno, int pno) {
        this.levelNo = levelno;
        showProgressBar();
        ((LobbyActivity_) getActivity()).mGEClient.tournamentPlayerProgressReq(tId, levelno, pno);

    }

    /**
     * Sends the round progress request for this tournament and room; levelNo stays unchanged.
     */
    public void roomInfo(int roomId) {
        showProgressBar();
        ((LobbyActivity_) getActivity()).mGEClient.tournamentRoundProgressReq(tId, roomId);

    }

    private void showProgressBar() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's space in the layout.
     */
    public void hideProgressBar() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(View.INVISIBLE);
                mProgressView.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Example: after level 3 is requested, changePage(2) sends tId, 3 and 2.
     */
    @Override
    public void changePage(int pageno) {
        playerInfo(levelNo, pageno);
    }
}
