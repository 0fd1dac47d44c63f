/*
 * Shows the details of one tournament, passed in as a serialized argument, and routes the user's
 * taps to a click listener or to the lobby's game client. Once the views are bound, setDetails
 * fills the text rows, then picks button labels, row order and visibility from the tournament's
 * status and whether the player has registered or joined. The joined-players button opens a
 * TournamentDialogStructureFragment and requests the first page; winners and joinedPlayers pass
 * results into that dialog, and changePage reuses the stored button label to fetch later pages.
 * tClickListener and swipeTouchListener are used without checks, so both setters should be called
 * before the views are bound.
 */
package com.torbedor.rummy.fragment;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.LobbyActivity;
import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.TournamentListAdapter;
import com.torbedor.rummy.gameData.GameData;
import com.torbedor.rummy.gameData.TournamentGameInfo;
import com.torbedor.rummy.listener.PaginationListener;
import com.torbedor.rummy.logger.CrashlyticsLogger;
import com.torbedor.rummy.models.TournamentRoundWinners;
import com.torbedor.rummy.models.TournamentTimeWinners;
import com.torbedor.rummy.utility.OnSwipeTouchListener;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.tournament_info)
public class TournamentInfoFragment extends Fragment implements View.OnClickListener, PaginationListener {

    /**
     * Holds the stacked detail rows; the completed, joined and running branches of setDetails
     * clear it and re-add the four row containers below in a new order.
     */
    @ViewById(R.id.linearLayout10)
    LinearLayout div2;
    @ViewById(R.id.tournament_info)
    ConstraintLayout root;
    @ViewById(R.id.progressView)
    View mProgressView;
    @ViewById(R.id.progressBar)
    View mProgressBar;
    /**
     * Bundle key written by newInstance and read back in setDetails; both must use the same key.
     */
    private static final String TOURNAMENT_GAME_INFO = "tournament_game_info";
    @ViewById(R.id.tournamentId)
    TextView tournamentId;
    @ViewById(R.id.tournamentIdValue)
    TextView tournamentIdValue;

    @ViewById(R.id.tournamentStart)
    TextView tournamentStart;
    @ViewById(R.id.tournamentStartValue)
    TextView tournamentStartValue;

    @ViewById(R.id.entryFee)
    TextView entryFee;
    @ViewById(R.id.entryFeeValue)
    TextView entryFeeValue;

    @ViewById(R.id.status)
    TextView status;
    @ViewById(R.id.statusValue)
    TextView statusValue;

    @ViewById(R.id.joined)
    TextView joined;
    @ViewById(R.id.joinedValue)
    TextView joinedValue;

    @ViewById(R.id.registrationCloses)
    TextView registrationCloses;
    @ViewById(R.id.registrationClosesValue)
    TextView registrationClosesValue;

    @ViewById(R.id.prize)
    TextView prize;
    @ViewById(R.id.prizeValue)
    TextView prizeValue;

    @ViewById(R.id.estimatedDuration)
    TextView estimatedDuration;
    @ViewById(R.id.estimatedDurationValue)
    TextView estimatedDurationValue;

    @ViewById(R.id.tournamentNameValue)
    TextView tournamentTitle;

    @ViewById(R.id.btn_instructions)
    Button btnInstructions;

    @ViewById(R.id.btn_join_game)
    Button btnJoin;

    @ViewById(R.id.btn_joined_players)
    Button btnJoinnedPlayers;

    /**
     * Opens the expected-prize tooltip popup; it is made visible only in the registering and open
     * states.
     */
    @ViewById(R.id.prizeInfoIcon)
    ImageView prizeInfoIcon;

    /**
     * The four row containers below are the only children re-added to div2 when it is rebuilt.
     */
    @ViewById(R.id.r_start)
    View tournamentStartLayout;

    @ViewById(R.id.r_close)
    View registrationClosesLayout;

    @ViewById(R.id.r_duration)
    View estimatedDurationLayout;

    @ViewById(R.id.r_prize)
    View prizeRow;

    /**
     * Set once in setDetails from the arguments; every click handler and page request reads its
     * table id, status or group type.
     */
    private TournamentGameInfo tournamentGameInfos;
    /**
     * Receives instruction taps and join, wait, take seat or quit events; onClick calls it without
     * a null check.
     */
    private TournamentListAdapter.TournamentClickListener tClickListener;
    /**
     * Attached to root only inside setDetails, so it has no effect if set after the views are
     * bound.
     */
    private OnSwipeTouchListener swipeTouchListener;
    /**
     * Label of the joined-players button at its last tap; changePage compares it with string
     * resources to choose between winners and joined-players requests.
     */
    private String buttonText;
    /**
     * Replaced on every tap of the joined-players button; winners and joinedPlayers always write
     * into the most recent dialog.
     */
    private TournamentDialogStructureFragment tournamentDialogStructureFragment;


    public static TournamentInfoFragment_ newInstance(TournamentGameInfo tournamentGameInfo){
        TournamentInfoFragment_ tournamentInfoFragment = new TournamentInfoFragment_();
        Bundle bundle  = new Bundle();
        bundle.putSerializable(TOURNAMENT_GAME_INFO,tournamentGameInfo);
        tournamentInfoFragment.setArguments(bundle);
        return tournamentInfoFragment;
    }


    public void setSwipeTouchListener(OnSwipeTouchListener swipeTouchListener) {
        this.swipeTouchListener = swipeTouchListener;
    }



    public void settClickListener(TournamentListAdapter.TournamentClickListener tClickListener){
        this.tClickListener = tClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashlyticsLogger.lastScreen(this.getClass().getSimpleName());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @AfterViews
    public void setDetails() {

        // Arguments must hold the tournament under TOURNAMENT_GAME_INFO, as newInstance stores it;
        // every later step dereferences the result.
        tournamentGameInfos = (TournamentGameInfo) getArguments().getSerializable(TOURNAMENT_GAME_INFO);
        String estimatedDurationStr;
        // If the listing nested in the tournament selection fragment is showing, its progress
        // overlay is hidden now that the details are filled; a missing or hidden fragment at
        // either level is skipped.
        TournamentSelectionFragment tournamentSelectionFragment = (TournamentSelectionFragment) getActivity().getSupportFragmentManager().findFragmentByTag("TOURNAMNET_GAMES");
        if(tournamentSelectionFragment!=null) {
            TournamentListingFragment tournamentListingFragment = (TournamentListingFragment) tournamentSelectionFragment.getChildFragmentManager().findFragmentByTag("TOURNAMNET_LIST");
           if(tournamentListingFragment!=null) {
               if(tournamentListingFragment.isVisible()){
                   tournamentListingFragment.mProgressBar.setVisibility(View.INVISIBLE);
                   tournamentListingFragment.mProgressView.setVisibility(View.INVISIBLE);
               }
           }
        }

        tournamentTitle.setText(tournamentGameInfos.getTournamentName());
        tournamentIdValue.setText(tournamentGameInfos.getTournamentId());
        entryFeeValue.setText(Utils.parseEntryFee(tournamentGameInfos.getmEntryFee(),false));
        statusValue.setText(tournamentGameInfos.getStatus());
        // Shows registered over maximum players, for example "12/50".
        joinedValue.setText(tournamentGameInfos.getRegNum() + "/" + tournamentGameInfos.getMaxRegNum());
        tournamentStartValue.setText(Utils.parseStartTimeOfTournament(tournamentGameInfos.getmStartTime()," "));
        // First filled with the registration start time; the registering, freeze and joined-freeze
        // branches overwrite it with the registration close time, while the open branch keeps it
        // and relabels the row as registration starts.
        registrationClosesValue.setText(Utils.parseStartTimeOfTournament(tournamentGameInfos.getRegStartTime()," "));
        prizeValue.setText(Utils.parsePrize(tournamentGameInfos.getExpectedPrize()));
        estimatedDurationStr = tournamentGameInfos.getEstimatedDuration();
        // A null or empty duration becomes "", anything else is trimmed, so the branches below can
        // show it as is.
        estimatedDurationStr = TextUtils.isEmpty(estimatedDurationStr) ? "" : estimatedDurationStr.trim();
        // Branches are tried in order and the first match wins, so this registered case must stay
        // before the plain registering one; for example status "Registering" with the table id in
        // GameData.myTournament turns the button into Quit.
        if(tournamentGameInfos.getStatus().equalsIgnoreCase("registering")&&GameData.myTournament.contains(String.valueOf(tournamentGameInfos.getmTableId()))){
            btnJoin.setText(getString(R.string.quit_text));
            btnJoinnedPlayers.setVisibility(View.GONE);
            prize.setText(getString(R.string.expected_prize));
            estimatedDurationValue.setText(estimatedDurationStr);
            registrationClosesValue.setText(Utils.parseStartTimeOfTournament(tournamentGameInfos.getRegistrationCloses()," "));
            prizeInfoIcon.setVisibility(View.VISIBLE);

        }else if(tournamentGameInfos.getStatus().equalsIgnoreCase("registering")) {

            // Both counts are parsed as integers, so they must hold digits; "50" of "50" shows
            // Wait, while "49" of "50" shows Join Now.
            if(Integer.parseInt(tournamentGameInfos.getRegNum())==Integer.parseInt(tournamentGameInfos.getMaxRegNum())){
                btnJoin.setText(getString(R.string.wait_text));
            }else{
                btnJoin.setText(getString(R.string.join_now));
            }
            prize.setText(getString(R.string.expected_prize));
            btnJoin.setEnabled(true);
            prizeInfoIcon.setVisibility(View.VISIBLE);
            estimatedDurationValue.setText(estimatedDurationStr);
            registrationClosesValue.setText(Utils.parseStartTimeOfTournament(tournamentGameInfos.getRegistrationCloses()," "));
            btnJoinnedPlayers.setVisibility(View.GONE);
            prizeInfoIcon.setVisibility(View.VISIBLE);

        }else if(tournamentGameInfos.getStatus().equalsIgnoreCase("freeze") && ((LobbyActivity)getActivity()).mGEClient.alreadyJoinTournament.contains(String.valueOf(tournamentGameInfos.getmTableId()))) {
            // Frozen and already joined: the Take Seat label is shown but the button is disabled,
            // and the players button offers the joined list.
            btnJoin.setText(getString(R.string.take_seat));
            btnJoinnedPlayers.setVisibility(View.VISIBLE);
            btnJoinnedPlayers.setText(getString(R.string.joined_players));
            btnJoin.setEnabled(false);
            btnJoin.setClickable(false);
            prize.setText(getString(R.string.prize));
            prizeInfoIcon.setVisibility(View.INVISIBLE);
            registrationClosesValue.setText(Utils.parseStartTimeOfTournament(tournamentGameInfos.getRegistrationCloses()," "));
            estimatedDurationValue.setText(estimatedDurationStr);

        } else if(tournamentGameInfos.getStatus().equalsIgnoreCase("completed")) {
                // Completed tournaments hide the join button and offer the winners list instead.
                estimatedDuration.setText(getString(R.string.tournament_duration));
                btnJoin.setVisibility(View.GONE);
                btnJoinnedPlayers.setVisibility(View.VISIBLE);
                btnJoinnedPlayers.setText(getString(R.string.view_winners));
               {
                // Rows are rebuilt with prize and duration first; start and close rows are set
                // INVISIBLE rather than GONE, so they still take their space in the layout.
                div2.removeAllViews();
                div2.addView(prizeRow,0);
                div2.addView(estimatedDurationLayout,1);
                div2.addView(registrationClosesLayout,2);
                div2.addView(tournamentStartLayout,3);
                registrationClosesLayout.setVisibility(View.INVISIBLE);
                tournamentStartLayout.setVisibility(View.INVISIBLE);

                estimatedDurationValue.setText(estimatedDurationStr);
                prizeInfoIcon.setVisibility(View.INVISIBLE);

            }

        } else  if (((LobbyActivity)getActivity()).mGEClient.alreadyJoinTournament!=null && ( ((LobbyActivity)getActivity()).mGEClient.alreadyJoinTournament.contains(String.valueOf(tournamentGameInfos.getmTableId())) )){
            // Reached for a joined tournament whose status matched none of the earlier branches;
            // Take Seat stays enabled and clickable here.
            estimatedDuration.setText(getString(R.string.tournament_duration));
            btnJoin.setText(getString(R.string.take_seat));
            btnJoinnedPlayers.setText(getString(R.string.view_players));
            estimatedDurationValue.setText(estimatedDurationStr);



            {
                div2.removeAllViews();
                div2.addView(prizeRow,0);
                div2.addView(estimatedDurationLayout,1);
                div2.addView(registrationClosesLayout,2);
                div2.addView(tournamentStartLayout,3);
                btnJoinnedPlayers.setVisibility(View.VISIBLE);
                registrationClosesLayout.setVisibility(View.INVISIBLE);
                tournamentStartLayout.setVisibility(View.INVISIBLE);
                prizeInfoIcon.setVisibility(View.INVISIBLE);
                btnJoin.setEnabled(true);
                btnJoin.setClickable(true);
                // The tab fragment is looked up in the parent's child manager and only told to
                // show its progress tab when it is visible.
                TournamentTabFragment_ tournamentTabFragment = (TournamentTabFragment_) getParentFragment().getChildFragmentManager().findFragmentByTag("TOURNAMNET_TAB");
                if(tournamentTabFragment!=null){
                        if(tournamentTabFragment.isVisible()){
                            tournamentTabFragment.setProgressTab();
                        }
                }

            }

        }else  if (tournamentGameInfos.getStatus().equalsIgnoreCase("running")) {
            // Running tournaments the player has not joined: no join button, and both the close
            // and duration rows are hidden after reordering.
            btnJoin.setVisibility(View.GONE);
            btnJoinnedPlayers.setVisibility(View.VISIBLE);
            {
                div2.removeAllViews();
                div2.addView(prizeRow,0);
                div2.addView(registrationClosesLayout,1);
                div2.addView(estimatedDurationLayout,2);
                div2.addView(tournamentStartLayout,3);
                estimatedDuration.setText(getString(R.string.tournament_duration));
                btnJoinnedPlayers.setText(getString(R.string.view_joined_players));
                registrationClosesLayout.setVisibility(View.INVISIBLE);
                estimatedDurationLayout.setVisibility(View.INVISIBLE);
                tournamentStartLayout.setVisibility(View.INVISIBLE);
                prizeInfoIcon.setVisibility(View.INVISIBLE);
                TournamentTabFragment_ tournamentTabFragment = (TournamentTabFragment_) getParentFragment().getChildFragmentManager().findFragmentByTag("TOURNAMNET_TAB");
                if(tournamentTabFragment!=null){
                    if(tournamentTabFragment.isVisible()){
                        tournamentTabFragment.setProgressTab();
                    }
                }
            }

        }else  if (tournamentGameInfos.getStatus().equalsIgnoreCase("freeze")) {
            // Frozen but not joined: only the joined-players list is offered, with the close time
            // and estimated duration shown.
            btnJoin.setVisibility(View.GONE);
            btnJoinnedPlayers.setVisibility(View.VISIBLE);
            btnJoinnedPlayers.setText(getString(R.string.view_joined_players));
            prizeInfoIcon.setVisibility(View.INVISIBLE);
            registrationClosesValue.setText(Utils.parseStartTimeOfTournament(tournamentGameInfos.getRegistrationCloses()," "));
            estimatedDuration.setText(getString(R.string.estimated_duration));
            estimatedDurationValue.setText(estimatedDurationStr);
            prize.setText(getString(R.string.prize));


        }else  if (tournamentGameInfos.getStatus().equalsIgnoreCase("open")) {
            // Open tournaments show when registration starts and keep the join button disabled.
            prize.setText(getString(R.string.expected_prize));
            prizeInfoIcon.setVisibility(View.VISIBLE);
            registrationCloses.setText(getString(R.string.registration_starts));
            estimatedDuration.setText(getString(R.string.estimated_duration));
            estimatedDurationValue.setText(estimatedDurationStr);
            btnJoin.setEnabled(false);
            btnJoin.setClickable(false);
            btnJoinnedPlayers.setVisibility(View.GONE);

        }
        // Listeners are attached after every branch, so each button that is visible can reach
        // onClick.
        prizeInfoIcon.setOnClickListener(this);
        btnJoin.setOnClickListener(this);
        btnInstructions.setOnClickListener(this);
        btnJoinnedPlayers.setOnClickListener(this);
        // The enable flag has the last word: it disables the join button even where a branch
        // enabled it.
        if(!tournamentGameInfos.enable){
            btnJoin.setEnabled(false);
        }
        root.setOnTouchListener(swipeTouchListener);

    }


    @Override
    public void onClick(View view) {

        // Each case returns on its own; only the prize icon case falls to the end of the switch.
        switch (view.getId()) {
            case R.id.btn_instructions:
                tClickListener.instructions(tournamentGameInfos.getmTableId());
               return;
            case R.id.btn_join_game:
                // The event is derived from the current label by case-insensitive substring match,
                // checked in the order Join Now, Wait, Take Seat; any other label, such as Quit,
                // sends "QUIT".
                String tourAction = btnJoin.getText().toString().toLowerCase();
                String event;
                if(tourAction.contains(getString(R.string.join_now).toLowerCase())){
                    event = "JOIN";
                }else if(tourAction.contains(getString(R.string.wait_text).toLowerCase())){
                    event = "WAIT";
                }else if(tourAction.contains(getString(R.string.take_seat).toLowerCase())){
                    event = "TAKE SEAT";
                }else{
                    event = "QUIT";
                }
                tClickListener.onJoinClick(event,tournamentGameInfos);
                return;
            case R.id.btn_joined_players:
                // The label is stored before the request so changePage can later ask for the same
                // kind of list.
                buttonText = btnJoinnedPlayers.getText().toString();
                // The dialog is created before the request is sent, so winners or joinedPlayers
                // always have a dialog to fill.
                tournamentStruture(tournamentGameInfos,buttonText);
                hancleClickOnJoinedButton();
                return;
            case R.id.prizeInfoIcon:
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View layout = inflater.inflate(R.layout.layout_tournament_info_tool_tip,null);
                ((TextView)layout.findViewById(R.id.message)).setText(getResources().getString(R.string.expected_prize_msg));
                Resources resources= getResources();
                // Popup size comes from dimension resources and is also used below to position it.
                int width = resources.getDimensionPixelOffset(R.dimen.tournament_prize_popup_width);
                int height = resources.getDimensionPixelOffset(R.dimen.tournament_prize_popup_height);
                final PopupWindow pw = new PopupWindow(layout, width, height, true);
                int[] location = new int[]{0, 0};
                prizeInfoIcon.getLocationInWindow(location);
                // place the popup above the icon, right-aligned to it
                int x = location[0] - width + prizeInfoIcon.getWidth() + 5 * width / 100 + 5;
                // The popup's bottom edge meets the icon's top; an icon at y 400 with a 200-high
                // popup gives y 200.
                int y = location[1] - height;
                pw.showAtLocation(getView(), Gravity.NO_GRAVITY,x,y );
        }

    }

    /**
     * Sends the page 1 request matching the stored label; a label that is neither view winners nor
     * one of the three players labels sends nothing.
     */
    private void hancleClickOnJoinedButton(){

        if(buttonText.equalsIgnoreCase(getString(R.string.view_winners))){
           getWinners(1);
        }else if(buttonText.equalsIgnoreCase(getString(R.string.joined_players)) || buttonText.equalsIgnoreCase(getString(R.string.view_players)) || buttonText.equalsIgnoreCase(getString(R.string.view_joined_players)) ){
            getJoinedplayers(1);
        }


    }

    /**
     * Asks the lobby's game client for one page of joined players for this tournament's table.
     */
    private void getJoinedplayers(int pageNo) {

        ((LobbyActivity_)getActivity()).mGEClient.tournamentJoinPlayerReq(tournamentGameInfos.getmTableId(),pageNo);
    }

    /**
     * Passes this fragment together with status, group type and the tapped label, and shows the
     * dialog under the tag TOURNAMNET_DETAILS in this fragment's manager.
     */
    private void tournamentStruture(TournamentGameInfo tournamentGameInfos,String buttonText) {
        tournamentDialogStructureFragment = TournamentDialogStructureFragment.newInstance(this, tournamentGameInfos.getStatus(), tournamentGameInfos.getmTournamentGroupType(),buttonText);
        tournamentDialogStructureFragment.show(getFragmentManager(), "TOURNAMNET_DETAILS");

    }

    /**
     * Winner requests also carry the tournament group type, unlike joined-player requests.
     */
    private void getWinners(int pageNo) {
        ((LobbyActivity_)getActivity()).mGEClient.tournamentWinnerReq(tournamentGameInfos.getmTableId(),tournamentGameInfos.getmTournamentGroupType(),pageNo);
    }


    /**
     * Posts to the UI thread, so it may be called from any thread.
     */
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
     * Same as showProgressBar but hides both views; winners and joinedPlayers call it before
     * updating the dialog.
     */
    private void hideProgressBar() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(View.INVISIBLE);
                mProgressView.setVisibility(View.INVISIBLE);

            }
        });

    }

    /**
     * Runs its work on the UI thread; hideProgressBar posts once more from there, so the progress
     * views are hidden after the dialog update.
     */
    public void winners(final ArrayList<TournamentTimeWinners> winnerByTime,final ArrayList<TournamentRoundWinners> winnerRound,final int maxPages){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressBar();

                    // Argument order differs from this method's: round winners go first, then time
                    // winners.
                    tournamentDialogStructureFragment.tournamentWinners(winnerRound, winnerByTime,maxPages);

            }
        });

    }

    /**
     * Maps group code "F" or "S", in any case, to a bracketed label, for example "s" gives "(
     * Semi-Final )"; any other code is returned unchanged.
     */
    public String getStatus(String group) {

        if (group.equalsIgnoreCase("F")) {
            group = "( Final )";
        } else if (group.equalsIgnoreCase("S")) {
            group = "( Semi-Final )";
        }
        return group;
    }


    /**
     * Joined players are handed to the dialog as round-winner records with an empty time-winner
     * list, so the dialog reuses its winners display.
     */
    public void joinedPlayers(String joinnedPlayers,int maxPages) {
        ArrayList<TournamentRoundWinners> winnerRound = parseJoinnedPlayers(joinnedPlayers);

        hideProgressBar();
        tournamentDialogStructureFragment.tournamentWinners(winnerRound, new ArrayList<TournamentTimeWinners>(),maxPages);

    }

    /**
     * Each comma-separated piece becomes one record: "a,b,c" gives three, "a,b," gives two since
     * split drops trailing empty pieces, and "" gives one record with empty text.
     */
    public ArrayList<TournamentRoundWinners> parseJoinnedPlayers(String records){

        ArrayList<TournamentRoundWinners> joinnedPlayers = new ArrayList<>();

        String[] recordArr = records.split(",");

        for(String record : recordArr){
            joinnedPlayers.add(new TournamentRoundWinners(record));
        }

        return joinnedPlayers;
    }


    /**
     * Pagination callback: uses the label stored at the last tap to fetch the requested page of
     * the same list; if no list has been opened yet, buttonText is still null.
     */
    @Override
    public void changePage(int pageNo) {
        if(buttonText.equalsIgnoreCase(getString(R.string.view_winners))){
            getWinners(pageNo);
        }else if(buttonText.equalsIgnoreCase(getString(R.string.joined_players)) || buttonText.equalsIgnoreCase(getString(R.string.view_players)) || buttonText.equalsIgnoreCase(getString(R.string.view_joined_players)) ){
            getJoinedplayers(pageNo);
        }
    }
}
