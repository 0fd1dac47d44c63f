/*
 * Lists a tournament's winners or joined players in a dialog; the choice comes from comparing the
 * button-text argument with the view-winners string. newInstance stores status, group type and
 * button text in the arguments and keeps the pagination listener in a field. onCreateView relabels
 * the shared structure header, hides the columns that do not apply, and builds the adapter over
 * the two lists this fragment owns. tournamentWinners refills those same lists and passes the page
 * count to the adapter. A page that arrives before the view exists is only stored in the lists.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.TournamentWinnerAdapter;
import com.torbedor.rummy.listener.PaginationListener;
import com.torbedor.rummy.models.TournamentRoundWinners;
import com.torbedor.rummy.models.TournamentTimeWinners;

import java.util.ArrayList;

/**
 * The dialog a tournament's details open for its winners or its joined players (the title is
 * the button that opened it). Pages come in through tournamentWinners; a page change goes to the
 * pagination listener, which asks the server for that page.
 */
public class TournamentDialogStructureFragment extends AbstractKhelDialogFragment {
    private static final String STATUS = "status";
    private static final String GROUP_TYPE = "group_type";
    private static final String BUTTON_TEXT = "button_text";
    /**
     * The listener is kept in a field, not in the bundle, and reaches the adapter in onCreateView.
     */
    private PaginationListener paginationListener;
    /**
     * Both lists are final and filled in place by tournamentWinners, and these same objects are
     * handed to the adapter in onCreateView.
     */
    private final ArrayList<TournamentRoundWinners> roundWinners = new ArrayList<>();
    private final ArrayList<TournamentTimeWinners> timeWinners = new ArrayList<>();
    private TournamentWinnerAdapter winnerAdapter;
    private View progressBar;

    public static TournamentDialogStructureFragment newInstance(PaginationListener paginationListener, String status, String groupType, String buttonText) {
        TournamentDialogStructureFragment fragment = new TournamentDialogStructureFragment();
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        args.putString(GROUP_TYPE, groupType);
        args.putString(BUTTON_TEXT, buttonText);
        fragment.setArguments(args);
        fragment.paginationListener = paginationListener;
        return fragment;
    }

    /**
     * Winners show rank, player, chips and prize; joined players show the players alone.
     */
    private boolean isWinners() {
        // The match ignores case against the localized string. Any other text, null included,
        // selects joined players.
        return getString(R.string.view_winners).equalsIgnoreCase(getArguments().getString(BUTTON_TEXT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_list_tournament_structure, container, false);
        ((TextView) view.findViewById(R.id.txt_title)).setText(getArguments().getString(BUTTON_TEXT));
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // The shared header's round, rebuy and reload-chip columns are hidden, and the four
        // remaining headers are relabelled below.
        view.findViewById(R.id.round_sn).setVisibility(View.GONE);
        view.findViewById(R.id.rebuy).setVisibility(View.GONE);
        view.findViewById(R.id.reload_chip).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.round_no)).setText(isWinners() ? R.string.rank : R.string.txt_position);
        ((TextView) view.findViewById(R.id.total_players)).setText(R.string.player);
        ((TextView) view.findViewById(R.id.player_qualify)).setText(R.string.chips_);
        ((TextView) view.findViewById(R.id.break_time)).setText(R.string.prize);
        // Joined players carry no prize, so the prize header is hidden for them.
        if (!isWinners())
            view.findViewById(R.id.break_time).setVisibility(View.GONE);
        progressBar = view.findViewById(R.id.progressBar);
        // For joined players the group-type argument is ignored and "players" is passed in its
        // place.
        String groupType = isWinners() ? getArguments().getString(GROUP_TYPE) : "players";
        winnerAdapter = new TournamentWinnerAdapter(paginationListener, groupType, getArguments().getString(STATUS), timeWinners, roundWinners);
        ((ListView) view.findViewById(R.id.list_tables)).setAdapter(winnerAdapter);
        return view;
    }

    /**
     * A page of winners (round or time lists) or of joined players (round list); maxPages is the
     * number of pages there are.
     */
    public void tournamentWinners(ArrayList<TournamentRoundWinners> roundWinnerList, ArrayList<TournamentTimeWinners> timeWinnerList, int maxPages) {
        // Both argument lists must be non-null, since addAll reads them.
        roundWinners.clear();
        roundWinners.addAll(roundWinnerList);
        timeWinners.clear();
        timeWinners.addAll(timeWinnerList);
        // Before onCreateView there is no adapter, so only the lists are filled. progressBar is
        // set in the same method as winnerAdapter, so it is present whenever the adapter is.
        if (winnerAdapter != null) {
            progressBar.setVisibility(View.GONE);
            // For example, a winners page out of three gives updateList(3, true).
            winnerAdapter.updateList(maxPages, isWinners());
        }
    }
}
