/*
 * Shows one tournament's details, structure, prizes and progress as four tabs inside a full-screen
 * dialog, swapping a child fragment into a single container. A tab click highlights its button,
 * records the tab index and shows a progress overlay that disables every tab. It then sends a
 * request through the lobby activity's client. The TournamentStructureListener callbacks parse the
 * delimited reply strings into shared model lists, which are cleared before each parse, push the
 * results into the child fragment and hide the overlay. Swipes on a child fragment replay the
 * click of the neighbouring tab. onCreateDialog registers this fragment as the listener, and
 * onStart clicks Details to make the first request.
 */
package com.torbedor.rummy.fragment;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torbedor.rummy.LobbyActivity;
import com.torbedor.rummy.LobbyActivity_;
import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.TournamentListAdapter;
import com.torbedor.rummy.gameData.TournamentGameInfo;
import com.torbedor.rummy.khelplayclient.TournamentStructureListener;
import com.torbedor.rummy.models.TournamentCashPrize;
import com.torbedor.rummy.models.TournamentPlayerModel;
import com.torbedor.rummy.models.TournamentRLModel;
import com.torbedor.rummy.models.TournamentRoundStructureModel;
import com.torbedor.rummy.models.TournamentRoundWinners;
import com.torbedor.rummy.models.TournamentTableModel;
import com.torbedor.rummy.models.TournamentTimeStructureModel;
import com.torbedor.rummy.models.TournamentTimeWinners;
import com.torbedor.rummy.utility.OnSwipeTouchListener;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;
import java.util.Comparator;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.dialog_tournament_tab)
public class TournamentTabFragment extends AbstractKhelDialogFragment implements View.OnClickListener, TournamentStructureListener {
    /**
     * Tags for child fragments in the child FragmentManager: the details tag is looked up in
     * tournamentMoreDetails, and the structure and progress tags are removed before a fresh
     * fragment of that kind is loaded.
     */
    private static final String DETAILS_FRAG = "Details_Fragment";
    private static final String STRUCTURE_FRAG = "Structure_Fragment";
    private static final String PROGRESS_FRAG = "Progress_Fragment";
    private static final String PRIZE_FRAG = "Prize_Fragment";
    /**
     * Argument key under which newInstance stores the game info and setDetails reads it back.
     */
    private static final String GAME_INFO = "game_info";
    @ViewById(R.id.details)
    Button btnDetails;
    @ViewById(R.id.tournament_structure)
    Button btnTournamentStructure;
    @ViewById(R.id.prizes)
    Button btnPrizes;
    @ViewById(R.id.tournament_progress)
    Button btnTournamentProgress;
    @ViewById(R.id.progressBar)
    View mProgressBar;
    @ViewById(R.id.progressView)
    View mProgressView;
    /**
     * Set when the Prizes tab is clicked and consumed by winners(), which sends the next winners
     * reply to the structure fragment instead of the details fragment and then resets it.
     */
    boolean prizeInfo = false;
    /**
     * Index of the active tab: 0 Details, 1 Structure, 2 Prizes, 3 Progress; moveFragment steps
     * from it and refreshTDetails acts only when it is 0.
     */
    int currentPosition = 0;
    private Dialog dialog;
    private TournamentGameInfo tournamentGameInfo;
    /**
     * References to the current child fragments, kept so callbacks can push parsed data into them;
     * each is replaced whenever its tab is reloaded.
     */
    private TournamentInfoFragment_ tournamentInfoFragment;
    private TournamentStructureFragment_ tournamentStructureFragment;
    private TournamentProgressFragment_ tournamentProgressFragment;
    /**
     * Passed on to the details fragment each time tournamentMoreDetails creates a new one.
     */
    private TournamentListAdapter.TournamentClickListener tClickListener;
    /**
     * Shared result lists; every parse method clears its list before appending, so after a
     * callback a list holds only the rows of the latest reply.
     */
    private ArrayList<TournamentTimeStructureModel> structureTimeModelsList = new ArrayList<>();
    private ArrayList<TournamentRoundStructureModel> structureRoundModelsList = new ArrayList<>();
    private ArrayList<TournamentRoundWinners> tournamentRoundWinner = new ArrayList<>();
    private ArrayList<TournamentTimeWinners> tournamentTimeWinner = new ArrayList<>();
    private ArrayList<TournamentCashPrize> tournamentCashPrizes = new ArrayList<>();
    private ArrayList<TournamentRLModel> tournamentRLModels = new ArrayList<>();
    private ArrayList<TournamentPlayerModel> tournamentPlayerModels = new ArrayList<>();
    private ArrayList<TournamentTableModel> tournamentTableModels = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Registers this fragment as the receiver of tournament structure callbacks; guarded by
        // isAdded because getActivity is null while detached, and the cast requires the host to be
        // LobbyActivity.
        if (isAdded()) {
            ((LobbyActivity) getActivity()).mGEClient.sGameData.setTournamentStructure(this);
        }

        dialog = new Dialog(getActivity(), R.style.NewUIDialogTheme);
        // requestFeature must run before the dialog's content is set, so the title bar is removed
        // here, before the dialog is returned.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Touches outside do not close the dialog; the negative button bound in onCancelFilter is
        // the way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogFlipAnimation);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window size is reapplied on every resume so it always matches the current display.
        setDialogSize();
    }

    /**
     * Sizes the window to 95% of the screen width and 84% of its height; for a 1920x1080 display
     * that is 1824 by 907.2, and the int casts truncate it to 1824 by 907.
     */
    private void setDialogSize() {
        double width1 = getActivity().getResources().getDisplayMetrics().widthPixels;
        double height1 = getActivity().getResources().getDisplayMetrics().heightPixels;

        double pwidth = width1 - (width1 * 0.05);
        double pheight = height1 - (height1 * 0.16);


        dialog.getWindow().setLayout((int) (pwidth), (int) (pheight));
    }

    /**
     * Reruns the sizing after a rotation so the dialog follows the new display metrics.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setDialogSize();
    }

    /**
     * The game info is stored as a Serializable argument so it survives fragment recreation;
     * setDetails reads it back after the views are injected.
     */
    public static TournamentTabFragment_ newInstance(TournamentGameInfo tournamentGameInfo) {
        Bundle args = new Bundle();
        args.putSerializable(GAME_INFO, tournamentGameInfo);
        TournamentTabFragment_ frag = new TournamentTabFragment_();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onClick(View view) {

        // Each tab case highlights only its own button, records its index and shows the overlay;
        // the overlay stays until a callback calls hideProgressBar.
        switch (view.getId()) {
            case R.id.details:
                setActive(btnDetails, true);
                setActive(btnTournamentStructure, false);
                setActive(btnPrizes, false);
                setActive(btnTournamentProgress, false);
                currentPosition = 0;
                showProgressBar();
                ((LobbyActivity_) getActivity()).mGEClient.detailsInfo(tournamentGameInfo.getmTableId());
                break;
            case R.id.tournament_structure:
                setActive(btnDetails, false);
                setActive(btnTournamentStructure, true);
                setActive(btnPrizes, false);
                setActive(btnTournamentProgress, false);
                currentPosition = 1;
                // Empties the structure and winner lists before a new structure fragment is built
                // with them, so it does not start with rows from an earlier tab.
                clear();
                showProgressBar();
                // The structure fragment is loaded at once with the emptied lists; the
                // tournamentStructure callback fills it once the reply is parsed.
                tournamentStruture(tournamentGameInfo, "structure");
                ((LobbyActivity_) getActivity()).mGEClient.tournamentStructure(tournamentGameInfo.getmTableId(), tournamentGameInfo.getmTournamentGroupType());
                break;
            case R.id.prizes:
                setActive(btnDetails, false);
                setActive(btnTournamentStructure, false);
                setActive(btnPrizes, true);
                setActive(btnTournamentProgress, false);
                currentPosition = 2;
                // Tells winners() that the next winners reply belongs to the prize view.
                prizeInfo = true;
                showProgressBar();
                // Any group type other than "Round" (compared ignoring case) is treated as
                // time-based, here and in every parse branch below.
                if (tournamentGameInfo.getmTournamentGroupType().equalsIgnoreCase("Round"))
                    tournamentStruture(tournamentGameInfo, "prizeRound");
                else
                    tournamentStruture(tournamentGameInfo, "prizeTime");

                ((LobbyActivity_) getActivity()).mGEClient.prizeInfoReq(tournamentGameInfo.getmTableId(), 1);
                break;
            case R.id.tournament_progress:
                // The Progress tab responds only for running or completed tournaments; otherwise
                // the click changes nothing, including currentPosition, so a left swipe from
                // Prizes stays on Prizes.
                if (tournamentGameInfo.getStatus().equalsIgnoreCase("running") || tournamentGameInfo.getStatus().equalsIgnoreCase("completed")) {
                    currentPosition = 3;
                    setActive(btnDetails, false);
                    setActive(btnTournamentStructure, false);
                    setActive(btnPrizes, false);
                    setActive(btnTournamentProgress, true);
                    showProgressBar();
                    ((LobbyActivity_) getActivity()).mGEClient.tournamentLevelProgressReq(tournamentGameInfo.getmTableId());
                }
                break;
        }
    }

    @AfterViews
    public void setDetails() {
        // Runs after view injection, so the game info must be read before setProgressTab
        // dereferences it, and the click listeners are attached before onStart performs the
        // Details click.
        tournamentGameInfo = (TournamentGameInfo) getArguments().getSerializable(GAME_INFO);
        setActive(btnDetails, true);
        // The overlay covers the tabs until the first details reply arrives.
        showProgressBar();

        setProgressTab();
        btnDetails.setOnClickListener(this);
        btnTournamentStructure.setOnClickListener(this);
        btnPrizes.setOnClickListener(this);
        btnTournamentProgress.setOnClickListener(this);
    }

    public void settClickListener(TournamentListAdapter.TournamentClickListener tClickListener) {
        this.tClickListener = tClickListener;
    }

    /**
     * Only ever makes the Progress tab visible; nothing in this class hides it again.
     */
    public void setProgressTab() {
        if (tournamentGameInfo.getStatus().equalsIgnoreCase("running") || tournamentGameInfo.getStatus().equalsIgnoreCase("completed")) {
            btnTournamentProgress.setVisibility(View.VISIBLE);
        }
    }


    @UiThread
    void loadFragment(Fragment f, String tag) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(R.id.frag_container, f, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void tournamentStructure(final String details, final int currentLevel, final int maxPages) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressBar();
                if (tournamentGameInfo.getmTournamentGroupType().equalsIgnoreCase("Round")) {
                    parseRoundTourStructure(details, currentLevel);
                    tournamentStructureFragment.updateRoundStructure(structureRoundModelsList);
                } else {
                    parseTimeTourStruture(details, currentLevel);
                    tournamentStructureFragment.updateTimeStructure(structureTimeModelsList);
                }
            }
        });


    }

    /**
     * Builds a fresh structure fragment for the given mode ("structure", "prizeRound" or
     * "prizeTime"), giving it the shared lists and swipe handling in both directions. Any previous
     * one is removed first.
     */
    private void tournamentStruture(TournamentGameInfo tournamentGameInfo, String fragmentType) {
        findAndCloseFragment(STRUCTURE_FRAG);
        tournamentStructureFragment = TournamentStructureFragment.newInstance(
                tournamentGameInfo.getStatus(), tournamentGameInfo.getmTournamentGroupType(),
                this.tournamentGameInfo.getmTableId(), fragmentType,
                structureRoundModelsList, structureTimeModelsList, tournamentRoundWinner, tournamentTimeWinner,
                tournamentCashPrizes);
        tournamentStructureFragment.setSwipeTouchListener(new OnSwipeTouchListener(getContext()) {
            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
                moveFragment("left");
            }

            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                moveFragment("right");
            }
        });
        loadFragment(tournamentStructureFragment, STRUCTURE_FRAG);
    }


    /**
     * Does nothing when no child fragment carries the tag.
     */
    private void findAndCloseFragment(String fragName) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragName);
        if (fragment != null)
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /**
     * Splits the reply into ';'-separated entries and lets parseRoundDetails append each one to
     * the cleared round list.
     */
    public void parseRoundTourStructure(String details, int currentLevel) {
        structureRoundModelsList.clear();
        String[] structureArray = details.split(";");
        for (String structure : structureArray) {
            parseRoundDetails(structure, currentLevel);
        }
    }

    /**
     * Splits the reply into ';'-separated entries and lets parseTimeDetails append each one to the
     * cleared time list.
     */
    public void parseTimeTourStruture(String details, int currentLevel) {
        structureTimeModelsList.clear();
        String[] structureArray = details.split(";");
        for (String structure : structureArray) {
            parseTimeDetails(structure, currentLevel);
        }
    }

    /**
     * Each entry needs seven comma fields: level, schedule time, point value, qualify points,
     * rebuy, reload chips and break time. The -1 limit keeps trailing empty fields, so
     * "1,10:00,5,100,N/A,0," still yields an empty seventh field at index 6 instead of a shorter
     * array.
     */
    private void parseTimeDetails(String details, int currentLevel) {
        String[] structArray = details.split(",", -1);
        TournamentTimeStructureModel tournamentTimeStructureModel = new TournamentTimeStructureModel();
        tournamentTimeStructureModel.setLevel(structArray[0]);
        tournamentTimeStructureModel.setScheduleTime(structArray[1]);
        tournamentTimeStructureModel.setPointValue(structArray[2]);
        tournamentTimeStructureModel.setQualifyPoints(structArray[3]);
        // A rebuy of "N/A" (any case) is kept as is; any other value is formatted by
        // Utils.parsePrize, and each '+' becomes " OR ".
        if (!structArray[4].equalsIgnoreCase("N/A")) {
            tournamentTimeStructureModel.setRebuy(Utils.parsePrize(structArray[4]).replace("+", " OR "));
        } else
            tournamentTimeStructureModel.setRebuy(structArray[4]);

        tournamentTimeStructureModel.setReloadChips(structArray[5]);

        // An empty break time leaves the model's break time unset.
        if (!structArray[6].equals("")) {

            tournamentTimeStructureModel.setBreakTime(structArray[6]);
        }

        // The same current level is stamped on every row, so the structure fragment can compare
        // each row against it.
        tournamentTimeStructureModel.setCurrentLevel(currentLevel);
        structureTimeModelsList.add(tournamentTimeStructureModel);

    }

    private void parseRoundDetails(String details, int currentLevel) {
        String[] detailsAccording = details.split("#");

        // entries come in pairs: serial number followed by its round details
        for (int i = 0; i < detailsAccording.length; i = i + 2) {
            // Pieces are consumed two at a time, so an odd number of '#' pieces would make the
            // last i + 1 index out of bounds.
            parseDetailsStructure(detailsAccording[i], detailsAccording[i + 1], currentLevel);
        }

    }

    /**
     * The details string needs six comma fields: round number, status, players, tables, qualifying
     * players and break time. Status and break time stay unset when empty, and the -1 limit keeps
     * an empty trailing break time at index 5.
     */
    private void parseDetailsStructure(String sno, String details, int currentLevel) {
        TournamentRoundStructureModel tournamentRoundStructureModel = new TournamentRoundStructureModel();
        tournamentRoundStructureModel.setsNo(sno);
        String[] structArray = details.split(",", -1);
        tournamentRoundStructureModel.setRoundNo(structArray[0]);

        if (!structArray[1].equals("")) {
            tournamentRoundStructureModel.setTournamentRoundStatus(structArray[1]);
        }

        tournamentRoundStructureModel.setPlayers(structArray[2]);
        tournamentRoundStructureModel.setTables(structArray[3]);
        tournamentRoundStructureModel.setQualifyingPlayer(structArray[4]);

        if (!structArray[5].equals("")) {
            tournamentRoundStructureModel.setBreakTime(structArray[5]);
        }

        tournamentRoundStructureModel.setCurrentLevel(currentLevel);
        structureRoundModelsList.add(tournamentRoundStructureModel);
    }

    @Override
    public void winners(final String winnersInfo, final String rPrizeStructureList, final int maxPages) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                hideProgressBar();
                if (prizeInfo) {
                    prizeInfo = false;
                    hideProgressBar();
                    if (tournamentGameInfo.getmTournamentGroupType().equalsIgnoreCase("Round")) {
                        roundParse(winnersInfo, true);
                        tournamentStructureFragment.updateRoundWinner(tournamentRoundWinner, maxPages);
                    } else {
                        parseTimeWinners(winnersInfo);
                        parsePrizeStructure(rPrizeStructureList);
                        tournamentStructureFragment.updateTimeWinner(tournamentTimeWinner, maxPages);
                    }
                } else if (tournamentInfoFragment != null && tournamentInfoFragment.isAdded()) {
                    if (tournamentGameInfo.getmTournamentGroupType().equalsIgnoreCase("Round")) {
                        roundParse(winnersInfo, false);
                    } else {
                        parseTimeWinners(winnersInfo);
                    }
                    // Both winner lists are passed, but only the one matching the group type was
                    // refilled for this reply.
                    tournamentInfoFragment.winners(tournamentTimeWinner, tournamentRoundWinner, maxPages);
                }

            }
        });


    }

    /**
     * Supports two record layouts. When isGroupInfoFragments is true, the fields are name, rank,
     * prize, round and an optional flag. When false, chips come first and the flag moves to index
     * 5. For "P1,1,500,3,F" the round text becomes the round label, a space, "3" and
     * getStatus("F").
     */
    public void roundParse(String winnersInfo, boolean isGroupInfoFragments) {
        tournamentRoundWinner.clear();
        String[] winnerArray = winnersInfo.split(";");
        // split returns an empty array only when the string holds nothing but separators, such as
        // ";"; records must then hold at least 4 fields, or 5 with chips.
        if (winnerArray.length != 0) {
            for (int i = 0; i < winnerArray.length; i++) {
                String[] details = winnerArray[i].split(",");
                TournamentRoundWinners tournamentRoundWinners = null;
                String chips = "";
                String playerName = "";
                String rank = "";
                String prize = "";
                String round = "";
                String flag = "";


                if (isGroupInfoFragments) {

                    playerName = TextUtils.isEmpty(details[0]) ? "" : details[0];
                    rank = details[1];
                    prize = details[2];
                    round = details[3];
                    flag = details.length > 4 ? details[4] : "";

                    tournamentRoundWinners = new TournamentRoundWinners(playerName);
                    tournamentRoundWinners.setPosition(rank);
                    tournamentRoundWinners.setPrize(Utils.parsePrize(prize));
                    tournamentRoundWinners.setRound(getString(R.string.sb_listtitle_round) + ' ' + round + getStatus(flag));

                } else {
                    chips = details[0];
                    playerName = TextUtils.isEmpty(details[1]) ? "" : details[1];
                    rank = details[2];
                    prize = details[3];
                    round = details[4];
                    flag = details.length > 5 ? details[5] : "";

                    tournamentRoundWinners = new TournamentRoundWinners(playerName);

                    tournamentRoundWinners.setChips(chips);
                    tournamentRoundWinners.setPosition(rank);
                    tournamentRoundWinners.setPrize(Utils.parsePrize(prize));
                    tournamentRoundWinners.setRound(getString(R.string.sb_listtitle_round) + ' ' + round + getStatus(flag));
                }

                tournamentRoundWinner.add(tournamentRoundWinners);
            }
        }
    }

    /**
     * Each ';' record needs at least three comma fields; a fourth one is formatted by
     * Utils.parsePrize, and an empty string is used when it is missing.
     */
    public void parseTimeWinners(String winnersInfo) {
        tournamentTimeWinner.clear();
        String[] winnerArray = winnersInfo.split(";");
        for (String winners : winnerArray) {
            String[] details = winners.split(",");
            tournamentTimeWinner.add(new TournamentTimeWinners(details[0], details[1], details[2], details.length == 3 ? "" : Utils.parsePrize(details[3])));
        }
    }

    @Override
    public void prizeStructure(final String rPrizeStructure, final int maxPages) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressBar();

                if (tournamentGameInfo.getmTournamentGroupType().equalsIgnoreCase("Round")) {
                    tournamentRoundWinner.clear();
                    String[] rounds = rPrizeStructure.split(";");
                    for (int i = 0; i < rounds.length; i++) {
                        String[] prizeInfo = rounds[i].split(",", -1);
                        String flag = "";
                        // With the -1 limit a trailing comma still gives four fields; the empty
                        // flag passes through getStatus unchanged, so nothing is appended.
                        flag = prizeInfo.length == 4 ? getStatus(prizeInfo[3]) : "";
                        TournamentRoundWinners tournamentRoundWinners =
                                new TournamentRoundWinners("", Utils.parsePrize(prizeInfo[1]), prizeInfo[0], getString(R.string.sb_listtitle_round) + " " + prizeInfo[2] + flag, "");
                        tournamentRoundWinner.add(tournamentRoundWinners);
                    }

                    tournamentStructureFragment.updateRoundWinner(tournamentRoundWinner, maxPages);

                } else {

                    parsePrizeStructure(rPrizeStructure);
                    tournamentTimeWinner.clear();
                    tournamentStructureFragment.updateCashPrizes(tournamentCashPrizes);
                }

            }
        });

    }

    /**
     * Each ';' record is a first field kept as is and a prize formatted by Utils.parsePrize; the
     * -1 limit keeps an empty prize as an empty field rather than dropping it.
     */
    public void parsePrizeStructure(String rPrizeStructure) {
        tournamentCashPrizes.clear();
        String[] prizeStructure = rPrizeStructure.split(";");
        for (String prize : prizeStructure) {
            String[] prizes = prize.split(",", -1);
            tournamentCashPrizes.add(new TournamentCashPrize(prizes[0], Utils.parsePrize(prizes[1])));
        }
    }

    /**
     * Maps F, S and Q (any case) to the final, semifinal or quarterfinal text in parentheses. Any
     * other flag, including an empty one, is returned unchanged, and no leading space is added, so
     * the text sits directly after the round number.
     */
    public String getStatus(String flag) {
        if (flag.equalsIgnoreCase("F")) {
            flag = "" + "( " + getString(R.string.txt_final) + " )" + "";
        } else if (flag.equalsIgnoreCase("S")) {
            flag = "" + "( " + getString(R.string.txt_semifinal) + " )" + "";
        } else if (flag.equalsIgnoreCase("Q")) {
            flag = "" + "( " + getString(R.string.txt_quaterfinal) + " )" + "";
        }
        return flag;
    }

    @Override
    public void joinedPlayers(final String players, final int maxPages) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tournamentInfoFragment != null && tournamentInfoFragment.isAdded()) {
                    tournamentInfoFragment.joinedPlayers(players, maxPages);
                }
            }
        });

    }


    @Override
    public void tournamentProgress(final String tournamentRL, final int currentLevel) {
        findAndCloseFragment(PROGRESS_FRAG);
        tournamentRLModels.clear();
        String[] data = tournamentRL.split(",");
        for (int i = 0; i < data.length; i++) {
            String[] info = data[i].split("#");
            if (tournamentGameInfo.getmTournamentGroupType().equalsIgnoreCase("Round")) {
                tournamentRLModels.add(new TournamentRLModel(info[0], getString(R.string.sb_listtitle_round) + ' ' + info[1], currentLevel));
            } else
                tournamentRLModels.add(new TournamentRLModel(info[0], getString(R.string.txt_level) + ' ' + info[1], currentLevel));

        }
        hideProgressBar();
        tournamentProgressFragment = TournamentProgressFragment.newInstance(tournamentGameInfo.getmTableId(),
                tournamentGameInfo.getmTournamentGroupType(), tournamentRLModels);
        tournamentProgressFragment.setSwipeTouchListener(new OnSwipeTouchListener(getContext()) {
            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                moveFragment("right");
            }
        });
        loadFragment(tournamentProgressFragment, PROGRESS_FRAG);
    }

    /**
     * Runs on the UI thread. A page count other than "-1" is passed on as an error message; "-1"
     * means the reply carries rows. The player list is cleared even when the progress fragment is
     * not visible and nothing is shown.
     */
    @UiThread
    @Override
    public void tournamentLevelProgress(final String tournamentPlayers, final String pageCount, final int currentPage) {
        tournamentPlayerModels.clear();
        if (tournamentProgressFragment != null && tournamentProgressFragment.isVisible()) {
            tournamentProgressFragment.hideProgressBar();
            if (!pageCount.equalsIgnoreCase("-1")) {
                tournamentProgressFragment.levelProgressError(pageCount);
            } else {
                // For round tournaments a ':' in the reply selects the table format: ',' records
                // of "table:x:y", with the first part prefixed by the table label.
                if (tournamentPlayers.contains(":") && tournamentGameInfo.getmTournamentGroupType().equalsIgnoreCase("Round")) {
                    tournamentTableModels.clear();
                    String[] data = tournamentPlayers.split(",");
                    for (int i = 0; i < data.length; i++) {
                        String[] players = data[i].split(":");
                        tournamentTableModels.add(new TournamentTableModel(getString(R.string.txt_table) + ' ' + players[0], players[1], players[2]));
                    }
                    tournamentProgressFragment.tableInfo(tournamentTableModels);

                } else {
                    String[] data = tournamentPlayers.split(";");
                    for (String player : data) {
                        String[] playerData = player.split(",");
                        // Fields are reordered for the model, so "a,b,c,d,e" becomes (c, a, b, d
                        // plus parsePrize(e)); with any other length the fourth field is used
                        // unformatted.
                        TournamentPlayerModel tournamentPlayerModel = playerData.length == 5
                                ? new TournamentPlayerModel(playerData[2], playerData[0], playerData[1], playerData[3] + Utils.parsePrize(playerData[4]))
                                : new TournamentPlayerModel(playerData[2], playerData[0], playerData[1], playerData[3]);
                        tournamentPlayerModels.add(tournamentPlayerModel);
                    }
                    tournamentProgressFragment.playerProgressInfo(tournamentPlayerModels, currentPage);
                }
            }
        }
    }

    @Override
    public void tournamentRoundProgress(String tournamentPlayers) {
        tournamentPlayerModels.clear();
        String[] data = tournamentPlayers.split(";");
        for (int i = 0; i < data.length; i++) {
            String[] playerData = data[i].split(",");
            TournamentPlayerModel tournamentPlayerModel = playerData.length == 5
                    ? new TournamentPlayerModel(playerData[1], "", playerData[0], playerData[2] + Utils.parsePrize(playerData[3]) + playerData[4])
                    : playerData.length == 3
                    ? new TournamentPlayerModel(playerData[1], "", playerData[0], playerData[2])
                    : new TournamentPlayerModel(playerData[1], "", playerData[0], playerData[2] + playerData[3]);

            tournamentPlayerModels.add(tournamentPlayerModel);
        }

        if (tournamentProgressFragment != null && tournamentProgressFragment.isVisible()) {
            tournamentProgressFragment.hideProgressBar();
            tournamentProgressFragment.playerProgressInfo(tournamentPlayerModels, 1);
        }
    }

    @Override
    public void tournamentMoreDetails() {
        if (!isVisible()) {
            return;
        }

        hideProgressBar();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TournamentInfoFragment tournamentInfoFragment =
                        (TournamentInfoFragment) getChildFragmentManager().findFragmentByTag(DETAILS_FRAG);
                if (tournamentInfoFragment != null && tournamentInfoFragment.isVisible()) {
                    tournamentInfoFragment.setDetails();
                    // The window size is reapplied after the details are refreshed.
                    setDialogSize();
                } else {
                    // The local variable shadows the field, so the outer instance is named
                    // explicitly; the new fragment swipes only left, since Details is the first
                    // tab.
                    TournamentTabFragment.this.tournamentInfoFragment = TournamentInfoFragment.newInstance(tournamentGameInfo);
                    TournamentTabFragment.this.tournamentInfoFragment.settClickListener(tClickListener);
                    TournamentTabFragment.this.tournamentInfoFragment.setSwipeTouchListener(new OnSwipeTouchListener(getContext()) {
                        @Override
                        public void onSwipeLeft() {
                            super.onSwipeLeft();
                            moveFragment("left");
                        }
                    });
                    loadFragment(TournamentTabFragment.this.tournamentInfoFragment, DETAILS_FRAG);

                }

            }
        });
    }

    /**
     * Posted to the UI thread so any callback thread may call it; the isAdded check skips the
     * views if the fragment was detached before the post ran. Disabling the tabs keeps a second
     * request from starting while one is pending.
     */
    private void showProgressBar() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressView.setVisibility(View.VISIBLE);
                    btnDetails.setEnabled(false);
                    btnTournamentStructure.setEnabled(false);
                    btnPrizes.setEnabled(false);
                    btnTournamentProgress.setEnabled(false);
                }
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the overlay's layout space, so the layout does not shift
     * when it returns.
     */
    private void hideProgressBar() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mProgressView.setVisibility(View.INVISIBLE);
                    btnDetails.setEnabled(true);
                    btnTournamentStructure.setEnabled(true);
                    btnPrizes.setEnabled(true);
                    btnTournamentProgress.setEnabled(true);
                }
            }
        });
    }

    /**
     * Only the structure and winner lists are emptied; cash prizes and progress lists are left as
     * they are.
     */
    public void clear() {
        tournamentTimeWinner.clear();
        structureTimeModelsList.clear();
        structureRoundModelsList.clear();
        tournamentRoundWinner.clear();
    }

    /**
     * Bound by AndroidAnnotations to the negative button; closing the dialog is only possible
     * through it.
     */
    @Click(R.id.negativeBtn)
    public void onCancelFilter() {
        dismiss();
    }

    /**
     * Re-sends the details request, by replaying the Details click, only when the id matches and
     * the Details tab is active.
     */
    public void refreshTDetails(String tournamentID) {
        if (TextUtils.equals(tournamentID, getTournamentId()) && currentPosition == 0) {
            onClick(btnDetails);
        }
    }

    /**
     * Shows the Progress tab if the tournament is now running or completed, then refreshes the
     * details when that tab is active.
     */
    public void refreshSelf(String tournamentID) {
        if (TextUtils.equals(tournamentID, getTournamentId())) {
            setProgressTab();
            refreshTDetails(tournamentID);
        }
    }

    /**
     * dismissAllowingStateLoss closes the dialog even after the host has saved its state, where a
     * plain dismiss would throw.
     */
    public void dismissDialog(String tournamentID) {
        if (TextUtils.equals(tournamentGameInfo.getTournamentId(), tournamentID)) {
            dismissAllowingStateLoss();
        }
    }


    /**
     * "left" moves to the next tab and "right" to the previous one, by replaying that tab's click.
     * Steps past either end are ignored: left from Progress (3 becomes 4) and right from Details
     * (0 becomes -1) do nothing.
     */
    public void moveFragment(String position) {
        if (position.equalsIgnoreCase("left")) {
            int nextPosition = currentPosition + 1;
            if (nextPosition == 1) {
                onClick(btnTournamentStructure);
            } else if (nextPosition == 2) {
                onClick(btnPrizes);
            } else if (nextPosition == 3) {
                onClick(btnTournamentProgress);
            }
        } else if (position.equalsIgnoreCase("right")) {
            int nextPosition = currentPosition - 1;
            if (nextPosition == 0) {
                onClick(btnDetails);
            } else if (nextPosition == 1) {
                onClick(btnTournamentStructure);
            } else if (nextPosition == 2) {
                onClick(btnPrizes);
            }
        }
    }

    /**
     * The active tab gets the rounded drawable and white text; an inactive tab gets a flat
     * background colour, which replaces that drawable.
     */
    private void setActive(Button button, boolean active) {
        if (active) {
            button.setBackgroundResource(R.drawable.img_orange_circular_corners);
            button.setTextColor(getResources().getColor(R.color.white));
        } else {
            button.setBackgroundColor(getResources().getColor(R.color.tournament_tab_inactive));
            button.setTextColor(getResources().getColor(R.color.tournament_tab_text_inactive));
        }
    }

    /**
     * Reads the field directly, so it requires setDetails to have already loaded the game info.
     */
    public String getTournamentId() {
        return tournamentGameInfo.tournamentId;
    }

    /**
     * Pairs a position with a player name; positionCompare orders instances by position.
     */
    class RoundPrize {
        String playerName;
        String postion;

        private RoundPrize(String postion, String playerName) {
            this.postion = postion;
            this.playerName = playerName;
        }

        private String getPosition() {
            return postion;
        }

        public String getPlayerName() {
            return playerName;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        btnDetails.performClick();
    }

    /**
     * Orders by position in descending string order, not numeric order, so positions "1", "2" and
     * "10" sort as "2", "10", "1".
     */
    public static class positionCompare implements Comparator<RoundPrize> {

        @Override
        public int compare(RoundPrize roundPrize, RoundPrize t1) {
            return t1.getPosition().compareTo(roundPrize.getPosition());
        }
    }

}
