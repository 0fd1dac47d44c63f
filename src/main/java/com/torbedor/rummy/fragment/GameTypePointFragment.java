/*
 * Builds the point-rummy game selection screen, where the user picks a card count, then a player
 * count, then a bet on the seek bar, and Play Now joins a matching table. Checking a card count
 * stores it, builds the subscription key, disables touch and calls subscribeGameData;
 * onGameDataChanged later rebuilds the player radio group from the game data and turns touch back
 * on. Checking a player count loads the bet amounts for that combination into the seek bar. The
 * user never picks the game type here; getGameType takes the first sorted point game type each
 * time it is needed. On destroy, the current selection is saved on the activity as
 * previousPointGame.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.R;
import com.torbedor.rummy.activity.GameSelectionActivity;
import com.torbedor.rummy.customView.GameSeekBar;
import com.torbedor.rummy.gameData.GameInfo;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameTypePointFragment extends BaseGameTypeFragment {

    private RadioGroup radioGroupPointCards;
    private RadioGroup radioGroupPointPlayers;
    private Button buttonGameTypePlayNow;
    private Button buttonGameTypeViewTables;
    private GameSeekBar seekBarPointGame;
    /**
     * A radio group fires this for both the button turning on and the one turning off, so the
     * isChecked test keeps the deselected button from starting a second subscription.
     */
    private CompoundButton.OnCheckedChangeListener cardCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedCardValue = buttonView.getText().toString();
                // The key joins card count, group and variant with dashes, so card value 13 gives
                // "13-Point-" followed by gameVariantString; onDestroy later appends game type,
                // player count and bet to it.
                currentGroupSubscribe = selectedCardValue + "-" + gameGroupName + "-" + gameVariantString;
                ((GameSelectionActivity) getActivity()).disableTouch();
                subscribeGameData();
            }
        }
    };
    /**
     * Runs after onGameDataChanged has filled the player group; it turns the chosen card count and
     * player count into the list of bets shown on the seek bar.
     */
    private CompoundButton.OnCheckedChangeListener playerCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedPlayerValue = buttonView.getText().toString();
                String finalGameType = getGameType();
                // The turn type falls back to "Normal" when the game data returns no turn types
                // for this game type and player count; otherwise the first entry is used.
                ArrayList<String> turnTypeList = mGEClient.sGameData.getTurnType(finalGameType, selectedPlayerValue, "(Point-)");
                String turnType = "Normal";
                if (!Utils.isListEmpty(turnTypeList)) {
                    turnType = turnTypeList.get(0);
                }
                // Bets are looked up for the current game type, card value, player count and turn
                // type, all under the point filter string.
                ArrayList<Integer> listTableAmount = mGEClient.sGameData.getGameBetAmt(
                        finalGameType, selectedCardValue, selectedPlayerValue, turnType, "(Point-)");
                // Sorted ascending for the seek bar.
                Collections.sort(listTableAmount);
                int walletAmount = ((GameSelectionActivity) getActivity()).getWalletAmount();
                // isLastTableSelected is cleared after its first use, so only one player selection
                // restores selectedJoiningAmountValue on the seek bar; later selections call the
                // overload without a preset amount.
                if (isLastTableSelected) {
                    seekBarPointGame.setTableList(listTableAmount, selectedJoiningAmountValue, walletAmount);
                    isLastTableSelected = false;
                } else {
                    seekBarPointGame.setTableList(listTableAmount, walletAmount);
                }
                // INVISIBLE rather than GONE keeps the button's space in the layout when no bets
                // exist for the combination.
                if (listTableAmount.size() > 0) {
                    buttonGameTypePlayNow.setVisibility(View.VISIBLE);
                } else {
                    buttonGameTypePlayNow.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    /**
     * The variant is stored in the arguments under KEY_GAME_VARIANT.
     */
    public static Fragment newInstance(int variant) {
        GameTypePointFragment fragment = new GameTypePointFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_GAME_VARIANT", variant);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the int overload, nothing is added here; the caller's bundle becomes the arguments as
     * given.
     */
    public static Fragment newInstance(Bundle bundle) {
        GameTypePointFragment fragment = new GameTypePointFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so the group name is already set for anything the
        // base class does during its own onCreate.
        gameGroupName = "Point";
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_type_point_layout, container, false);
        initializeView(view);
        return view;
    }

    private void initializeView(View view) {
        radioGroupPointCards = view.findViewById(R.id.radioGroupPointCards);
        radioGroupPointPlayers = view.findViewById(R.id.radioGroupPointPlayers);
        buttonGameTypeViewTables = view.findViewById(R.id.buttonGameTypeViewTables);
        buttonGameTypePlayNow = view.findViewById(R.id.buttonGameTypePlayNow);
        seekBarPointGame = view.findViewById(R.id.seekBarPointGame);
        seekBarPointGame.setGameVarient(gameVariant);
        // The card counts come from the Point group and this variant, and the card radio buttons
        // are inflated with cardCheckedChangeListener so that choosing one starts the data flow.
        numberOfCards = getNumberOfCards("Point", gameVariantString);
        setSelectedCardValue();
        inflateCardsView(cardCheckedChangeListener, radioGroupPointCards);
        buttonGameTypePlayNow.setOnClickListener(this);
        buttonGameTypeViewTables.setOnClickListener(this);
    }

    @Override
    protected void onGameDataChanged(CopyOnWriteArrayList<GameInfo> updatedGameList) {
        // Players are fetched for the selected card value and the first point game type; the sort
        // compares strings, so "10" lands before "2".
        ArrayList<String> playersFromPool = mGEClient.sGameData.getPlayers(selectedCardValue,
                getGameType(), "(Point-)");
        Collections.sort(playersFromPool);
        addPlayersViews(playersFromPool, playerCheckedChangeListener, radioGroupPointPlayers);
        ((GameSelectionActivity) getActivity()).enableTouch();
    }

    /**
     * Also writes selectedGameTypesValue, which onDestroy reads later; "Joker" is kept only when
     * the game data returns no point game types.
     */
    private String getGameType() {
        selectedGameTypesValue = "Joker";
        ArrayList<String> gameTypes = mGEClient.sGameData.getGameTypes("(Point-)");
        Collections.sort(gameTypes);
        if (!Utils.isListEmpty(gameTypes)) {
            selectedGameTypesValue = gameTypes.get(0);
        }
        return selectedGameTypesValue;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonGameTypePlayNow:
                // With exactly three open tables, the dialog shows instead of joining a fourth.
                if (mGEClient.myTables.size() == 3) {
                    showMaxTablesDialog();
                } else {
                    // A knob value of -1 finishes the whole activity instead of trying to join.
                    double khelAmount = seekBarPointGame.getSelectedKnobValue();
                    if (khelAmount == -1) {
                        getActivity().finish();
                        return;
                    }
                    // A null result means no table matches the game type, bet, card count and
                    // player count, and leads to the no-tables toast below.
                    GameInfo finalGame = mGEClient.sGameData.getFinalGamePoint(
                            getGameType(), khelAmount, selectedCardValue, selectedPlayerValue, "(Point-)");
                    // If gameVariant is neither 1302 nor 1301, the balance stays 0, so any
                    // positive bet opens the low-balance popup.
                    double walletAmount = 0;

                    LoginResponse response = sLoginResponse;
                    LoginResponse.WalletBean wallet = response.getPlayerLoginInfo().getWalletBean();
                    // 1302 uses the practice balance, 1301 the cash balance
                    switch (gameVariant) {
                        case 1302:
                            // doubleValue keeps the fraction; for example, a balance of 49.9
                            // covers a bet of 49.5.
                            walletAmount = wallet.getPracticeBalance().doubleValue();
                            break;
                        case 1301:
                            walletAmount = wallet.getCashBalance().doubleValue();
                            break;
                    }

                    if (finalGame != null) {
                        // The bet is converted with Double.valueOf before the comparison; a
                        // balance exactly equal to the bet is enough to join.
                        if (walletAmount >= Double.valueOf(finalGame.getmBetAmount())) {
                            int tableId = finalGame.getActiveTable();
                            String numOfCard = finalGame.getNumOfCard();
                            // Tables with 21 or 27 cards go to launchGameTableTwenty, which also
                            // gets the card count; every other count goes to launchGameTable with
                            // the table id alone.
                            if (numOfCard.equalsIgnoreCase("21") || numOfCard.equalsIgnoreCase("27")) {
                                launchGameTableTwenty(tableId, numOfCard);
                            } else {
                                launchGameTable(tableId);
                            }
                        } else {
                            showLowBalPopup();
                        }
                    } else {
                        Utils.showToast(getString(R.string.no_tables));
                    }
                }
                break;
            case R.id.buttonGameTypeViewTables:
                // The listing dialog gets the same point filter string and variant used for the
                // lookups, plus the header chips text from the activity.
                showListingDialog("(Point-)", gameVariant, ((GameSelectionActivity) getActivity()).getHeaderChipsText());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The saved string is the card, group and variant key followed by game type, player count
        // and the formatted seek bar value, all joined by dashes.
        String subscribeForGame = currentGroupSubscribe + "-" + selectedGameTypesValue + "-"
                + selectedPlayerValue + "-" + Utils.getKhelDoubleValue(seekBarPointGame.getSelectedKnobValue());
        GameSelectionActivity activity = (GameSelectionActivity) getActivity();
        // getActivity can return null by the time onDestroy runs, and then the save is skipped.
        if (activity != null) {
            activity.previousPointGame = subscribeForGame;
        }
    }
}
