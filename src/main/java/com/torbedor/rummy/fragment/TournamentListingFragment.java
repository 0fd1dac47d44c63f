/*
 * Shows the tournaments of the group named by the fragment's name argument and rebuilds that list
 * from the engine's shared game data whenever the engine reports a change. From onResume to
 * onPause the fragment is registered with engine.sGameData as both the room-list updater and the
 * join listener, and it clears both on pause. A join click passes a local cash check, then sends
 * an eligibility request. The eligibility answer sends the join request, and the seat answer ends
 * in a message and a refresh. refresh and showMessage post their work with runOnUiThread, so they
 * can be called from any thread.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.smartfoxserver.v2.entities.data.SFSObject;
import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.TournamentListAdapter;
import com.torbedor.rummy.gameData.TournamentGameInfo;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;
import com.torbedor.rummy.khelplayclient.TournamentJoinListener;
import com.torbedor.rummy.khelplayclient.TournamentRoomListUpdateListener;
import com.torbedor.rummy.logger.CrashlyticsLogger;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;

/**
 * The tournaments of one group (or all, or the player's own), kept current from the engine's
 * tournament rooms while shown. A row opens the tournament's tabs; its buttons ask for the
 * instructions or join, wait, take a seat or quit, and the server's answers come back here.
 */
public class TournamentListingFragment extends Fragment implements TournamentListAdapter.TournamentClickListener,
        TournamentRoomListUpdateListener, TournamentJoinListener {
    /**
     * Bundle keys for newInstance's arguments; the tid entry is removed after its first use so it
     * opens a tab only once.
     */
    private static final String TAG_TID = "tid";
    private static final String TAG_NAME = "name";
    private static final String TAG_AVAIL_AMT = "avail_amt";
    public View mProgressBar;
    public View mProgressView;
    private TextView mTxtNoTournaments;
    private TorbeDorGameEngine_ engine;
    private TournamentListAdapter adapter;
    private String groupName;
    /**
     * Table id of the last JOIN or WAIT click, -1 before any; playerEligible uses it when the
     * answer carries no "tId".
     */
    private int pendingJoinId = -1;

    /**
     * tid, when set, is the table id of a tournament whose tabs open at once; availAmt is the
     * player's cash, which a paid tournament must be covered by.
     */
    public static Fragment newInstance(String tid, String name, int availAmt) {
        TournamentListingFragment fragment = new TournamentListingFragment();
        Bundle args = new Bundle();
        args.putString(TAG_TID, tid);
        args.putString(TAG_NAME, name);
        args.putInt(TAG_AVAIL_AMT, availAmt);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One engine instance per process, built on the application context the first time it is
        // asked for.
        engine = TorbeDorGameEngine_.getInstance_(getContext());
        // getArguments() must be non-null, so the fragment has to be created through newInstance;
        // the name is both the title and the filter key.
        groupName = getArguments().getString(TAG_NAME);
        CrashlyticsLogger.lastScreen(getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament_listing, container, false);
        ((TextView) view.findViewById(R.id.txt_listing_title)).setText(groupName);
        mProgressBar = view.findViewById(R.id.progressBar);
        mProgressView = view.findViewById(R.id.progressView);
        mTxtNoTournaments = view.findViewById(R.id.txt_no_tournaments);
        ListView list = view.findViewById(R.id.list_tournaments);
        // The adapter starts with a copy from tournaments(); later changes replace its list
        // through setTournaments in refresh.
        adapter = new TournamentListAdapter(getContext(), tournaments(), this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openTournament(adapter.getItem(position));
            }
        });
        showEmptyText();
        String tid = getArguments().getString(TAG_TID);
        if (tid != null) {
            // Removing the id first means a later onCreateView of this fragment finds null and
            // does not open the tab again.
            getArguments().remove(TAG_TID);
            // Searches the engine's whole tournament list, not only this group, and compares table
            // ids as strings, e.g. tid "1024" matches getmTableId() 1024; every matching entry
            // opens its own tab dialog.
            for (TournamentGameInfo tournament : engine.sGameData.mTournamentGameList) {
                if (tid.equals(String.valueOf(tournament.getmTableId())))
                    openTournament(tournament);
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are set before refresh, so changes made while the fragment was paused are
        // picked up by the reload and later ones arrive through the callbacks.
        engine.sGameData.setTournamentRoomListUpdater(this);
        engine.sGameData.setTournamentJoin(this);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Counterpart of onResume: both listeners are cleared with null while the fragment is not
        // resumed.
        engine.sGameData.setTournamentRoomListUpdater(null);
        engine.sGameData.setTournamentJoin(null);
    }

    /**
     * The "my tournaments" group is chosen by comparing groupName with the localized
     * my_tournaments string, ignoring case; any other name is passed to getTournamentGame as the
     * group. The new ArrayList is a shallow copy, so the adapter never holds the engine's own
     * list.
     */
    private ArrayList<TournamentGameInfo> tournaments() {
        if (getString(R.string.my_tournaments).equalsIgnoreCase(groupName))
            return new ArrayList<>(engine.sGameData.getMyTournamentGame());
        return new ArrayList<>(engine.sGameData.getTournamentGame(groupName));
    }

    /**
     * Without an activity the fragment is detached and there is nothing to update.
     */
    private void refresh() {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the runnable because the fragment can be detached, or its
                // view not yet built, by the time the posted work runs.
                if (adapter == null || !isAdded())
                    return;
                adapter.setTournaments(tournaments());
                showEmptyText();
            }
        });
    }

    private void showEmptyText() {
        // The "no tournaments" text shows only when the adapter holds zero rows.
        mTxtNoTournaments.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void openTournament(TournamentGameInfo tournament) {
        // The listener is set before show, so the tab's buttons call back instructions and
        // onJoinClick on this fragment; the dialog lives in the child fragment manager.
        TournamentTabFragment_ tabFragment = TournamentTabFragment.newInstance(tournament);
        tabFragment.settClickListener(this);
        tabFragment.show(getChildFragmentManager(), "TOURNAMNET_TAB");
    }

    /**
     * The message is shown only if the fragment is still added when the posted runnable runs;
     * otherwise it is dropped.
     */
    private void showMessage(final String message) {
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded())
                    Utils.showErrorDialog(getActivity(), message, getChildFragmentManager());
            }
        });
    }

    @Override
    public void instructions(int tournamentTableId) {
        engine.tournamentInstructions(tournamentTableId);
    }

    @Override
    public void onJoinClick(String event, TournamentGameInfo tournamentGameInfo) {
        int tableId = tournamentGameInfo.getmTableId();
        switch (event) {
            case "JOIN":
            case "WAIT":
                // A paid tournament needs the fee in cash; the server is asked whether the player
                // may join, and playerEligible carries on.
                try {
                    // Example: a fee of " 50.00 " trims to 50.0; with avail_amt 40 the no-balance
                    // message shows and no request is sent, with 60 the request goes on. avail_amt
                    // is fixed when the fragment is created, so a later deposit is not seen here.
                    if (Double.parseDouble(tournamentGameInfo.getmEntryFee().trim()) > getArguments().getInt(TAG_AVAIL_AMT)) {
                        showMessage(getString(R.string.addcash_playnowmsg_cash_zerobal));
                        return;
                    }
                } catch (NumberFormatException e) {
                    // A fee that is not a number (a ticket) is left to the server.
                }
                // Stored before the request so that playerEligible can fall back to this id.
                pendingJoinId = tableId;
                engine.playerEligibleRequest(tableId);
                break;
            case "TAKE SEAT":
                engine.playerTakeSeat(tableId, true);
                break;
            // Any event other than JOIN, WAIT or TAKE SEAT sends a quit request.
            default:
                engine.playerQuitRequest(tableId);
                break;
        }
    }

    /**
     * The server says for which tournament ("tId") whether the player may join ("eligible") and
     * how the fee is paid ("feeType"); a refusal carries its reason in "msg".
     */
    @Override
    public void playerEligible(SFSObject eligibility) {
        // Without "tId" the id of the last join click is used, which is -1 if there was none.
        int tableId = eligibility.containsKey("tId") ? eligibility.getInt("tId") : pendingJoinId;
        // A missing "eligible" key counts as eligible; only an explicit false refuses.
        boolean eligible = !eligibility.containsKey("eligible") || eligibility.getBool("eligible");
        if (!eligible) {
            showMessage(eligibility.containsKey("msg") ? eligibility.getUtfString("msg") : getString(R.string.try_again));
            return;
        }
        // A missing "feeType" joins as CASH.
        String feeType = eligibility.containsKey("feeType") ? eligibility.getUtfString("feeType") : "CASH";
        engine.playerJoinRequest(tableId, feeType);
    }

    /**
     * message is "Success", "Wait" (seatNum is the place on the waiting list) or the server's
     * reason for a refusal.
     */
    @Override
    public void confirmSeat(int tournamentId, String message, int seatNum) {
        // "Success" and "Wait" are matched exactly, case included; any other text is shown to the
        // player as it came.
        if ("Success".equals(message))
            showMessage(getString(R.string.tournament_joined));
        else if ("Wait".equals(message))
            showMessage(getString(R.string.tournament_waiting, seatNum));
        else
            showMessage(message);
        // Reloads after every seat answer, whatever it said, so the row's button reflects the new
        // state.
        refresh();
    }

    @Override
    public void quitSeat(int tournamentId) {
        // Any quit answer shows the same message; the tournament id is not checked.
        showMessage(getString(R.string.tournament_quit));
        refresh();
    }

    @Override
    public void onClose(int tournamentId) {
        // The closed id is not used; the whole list is rebuilt from the engine's data, which drops
        // the tournament if the engine no longer lists it.
        refresh();
    }

    @Override
    public void onStatusUpdate(TournamentGameInfo tournamentGameInfo) {
        // The passed tournament is not used; the list is reloaded from the engine as a whole.
        refresh();
    }
}
