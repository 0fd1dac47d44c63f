/*
 * Shows the tournament groups in a grid next to the player's cash balance. setUpDialog reads the
 * balance from the stored login response, builds the group list from the engine's game data with
 * "All" and "My tournaments" entries added, and init attaches the adapter. A group tap opens the
 * tournament listing in the child container, or asks the engine to subscribe to the room list when
 * game data is not yet available. While resumed, the fragment listens for balance refreshes;
 * onDestroy unsubscribes and clears the engine's tournament room and my-tournament lists.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.text.Html;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.TournamentSelectionAdapter;
import com.torbedor.rummy.customView.KhelTextView;
import com.torbedor.rummy.gameData.TournamentGameInfo;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;
import com.torbedor.rummy.listener.ChipsRefreshListener;
import com.torbedor.rummy.logger.CrashlyticsLogger;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.models.TournamentGroupModel;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.dialog_tournament_selection)
public class TournamentSelectionFragment extends Fragment implements ChipsRefreshListener {
    @ViewById(R.id.textViewGameTitleViewTables)
    KhelTextView title;
    @ViewById(R.id.textViewHeaderChipsAmountViewTables)
    KhelTextView amount;
    @ViewById(R.id.grid_tournaments)
    GridView gridView;
    ArrayList<TournamentGroupModel> tournamentGroupModelList = new ArrayList<>();
    /**
     * intValue drops any fraction, so a balance of 150.75 shows as 150; the same value is passed
     * to the listing fragment.
     */
    private int availAmt;
    private TorbeDorGameEngine_ engine;
    /**
     * Read once by init and then removed from the arguments, so the preselection applies only the
     * first time the view is built.
     */
    public static final String TAG_TID = "tid";

    @Override
    public void onChipsRefresh(final LoginResponse mLoginResponse) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                availAmt = mLoginResponse.getPlayerLoginInfo().getWalletBean().getCashBalance().intValue();
                amount.setText(Html.fromHtml(getString(R.string.chips_formatted, availAmt)));
            }
        });
    }

    @Override
    public void onResume() {

        super.onResume();
        // Balance updates reach this fragment only between onResume and onPause; each resume also
        // asks the engine to refresh the cash balance.
        engine.addChipsRefreshListener(this);
        engine.refreshBalance("cash");
    }

    @Override
    public void onPause() {
        super.onPause();
        engine.removeChipsRefreshListener(this);
    }

    public static TournamentSelectionFragment_ newInstance(String tid) {

        Bundle arg = new Bundle();
        arg.putString(TAG_TID, tid);
        TournamentSelectionFragment_ fragment = new TournamentSelectionFragment_();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained here so it exists before onResume and setUpDialog use it.
        engine = TorbeDorGameEngine_.getInstance_(getContext());
        CrashlyticsLogger.lastScreen(getClass().getSimpleName());
    }

    @AfterViews
    void setUpDialog() {
        title.setText(getString(R.string.txt_tournaments));
        final LoginResponse mLoginResponse = TorbeDorGameEngine.getsLoginResponse(getContext());
        availAmt = mLoginResponse.getPlayerLoginInfo().getWalletBean().getCashBalance().intValue();
        amount.setText(Html.fromHtml(getString(R.string.chips_formatted, availAmt)));
        setGroupName();
        init();
    }

    /**
     * With no engine or game data, the dialog is closed by popping the back stack.
     */
    private void setGroupName() {
        if (engine != null && engine.sGameData != null) {
            ArrayList<TournamentGroupModel> tournamentGroupNameList = engine.sGameData.getTournamentGroupName();
            if (tournamentGroupNameList != null && tournamentGroupNameList.size() != 0) {
                TournamentGroupModel tournamentGroupModelAll = new TournamentGroupModel();
                tournamentGroupModelAll.setTournamentName(getString(R.string.all_text).toUpperCase());
                // "All" takes the last group's priority plus one and "My tournaments" takes one
                // more, e.g. last 5 gives 6 and 7.
                tournamentGroupModelAll.setPriority(tournamentGroupNameList.get(tournamentGroupNameList.size() - 1).getPriority() + 1);
                tournamentGroupNameList.add(tournamentGroupModelAll);

                TournamentGroupModel tournamentGroupModeMyTournament = new TournamentGroupModel();
                tournamentGroupModeMyTournament.setTournamentName(getString(R.string.my_tournaments).toUpperCase());
                tournamentGroupModeMyTournament.setPriority(tournamentGroupNameList.get(tournamentGroupNameList.size() - 1).getPriority() + 1);
                tournamentGroupNameList.add(tournamentGroupModeMyTournament);

                for (TournamentGroupModel tournamentGroupModel : tournamentGroupNameList) {
                    boolean isNewFlag = newTagTournament(tournamentGroupModel.getTournamentName());
                    tournamentGroupModel.setNewFlag(isNewFlag);
                    // contains relies on the model's equals to skip groups already held when the
                    // view is rebuilt.
                    if (!tournamentGroupModelList.contains(tournamentGroupModel))
                        tournamentGroupModelList.add(tournamentGroupModel);

                }
            }
        } else {

            closeDialog();
        }
    }


    void init() {
        TournamentSelectionAdapter tournamentSelectionAdapter = new TournamentSelectionAdapter(tournamentGroupModelList, new GameSelectionListener() {
            @Override
            public void onClickListener(String name, String tid) {
                // With game data present, the listing replaces the child container and is added to
                // the back stack, so Back returns to the grid.
                if (Utils.isGameDataAvailable(engine)) {
                    Fragment tournamentListFragment = TournamentListingFragment.newInstance(tid, name, availAmt);
                    getChildFragmentManager().beginTransaction().replace(R.id.child_frag_container, tournamentListFragment, "TOURNAMNET_LIST").addToBackStack("TOURNAMNET_LIST").commit();
                } else {
                    engine.subscribeTournamentRoomlist();
                    Utils.showToast(getString(R.string.wait_data_load));
                }
            }
        });
        gridView.setAdapter(tournamentSelectionAdapter);

        // The tid is removed after reading, so a later view rebuild does not preselect it again.
        String tid = null;
        if (getArguments() != null) {
            tid = getArguments().getString(TAG_TID);
            getArguments().remove(TAG_TID);
        }
        if (tid != null)
            tournamentSelectionAdapter.setTournamentType(tid);
    }

    @Click(R.id.textview_back)
    void closeDialog() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Returns true when some game whose group name contains the given name, ignoring case, is
     * flagged new; "All" matches every game, and for "My tournaments" the loop ends at the first
     * game whose group name does not contain it.
     */
    public boolean newTagTournament(String tournamentName) {
        boolean tag = false;

        ArrayList<TournamentGameInfo> tournamentGameInfoArrayList = engine.sGameData.mTournamentGameList;
        for (int i = 0; i < tournamentGameInfoArrayList.size(); i++) {
            if (tournamentGameInfoArrayList.get(i).getTournamentGroupName().toUpperCase().contains(tournamentName.toUpperCase()) || tournamentName.equalsIgnoreCase(getString(R.string.all_text))) {
                if (tournamentGameInfoArrayList.get(i).isNewFlag()) {
                    tag = true;
                    break;
                }

            } else if (tournamentName.equalsIgnoreCase(getString(R.string.my_tournaments))) {
                break;
            }
        }
        return tag;
    }

    /**
     * Adapter click callback; the id is passed to the listing fragment as its tid.
     */
    public interface GameSelectionListener {
        void onClickListener(String name, String id);
    }


    @Override
    public void onDestroy() {
        // Clearing the room list and the my-tournament list in the shared game data leaves both
        // empty for the next screen that reads them.
        engine.unsubscribeOtherGameRoom("");

        if (engine != null && engine.sGameData != null) {
            if (engine.sGameData.getTournamentRoomList() != null) {
                engine.sGameData.getTournamentRoomList().clear();
            }
            if (engine.sGameData.getMyTournamentGame() != null) {
                engine.sGameData.getMyTournamentGame().clear();
            }
        }
        super.onDestroy();
    }
}
