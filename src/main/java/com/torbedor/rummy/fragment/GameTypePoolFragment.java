/*
 * Builds the pool-rummy selection screen, where the choice runs card count, then game type, then
 * player count, then entry fee on the seek bar, before Play Now joins a table. Checking a card
 * count builds the subscription key, disables touch and calls subscribeGameData; onGameDataChanged
 * then fills the game-type radio group and turns touch back on. Checking a game type fills the
 * player group, and checking a player count loads the sorted entry fees into the seek bar. All
 * lookups on the game data use the filter string "(Pool-)\\d". On destroy, the selection is saved
 * on the activity as previousPoolGame.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.R;
import com.torbedor.rummy.activity.GameSelectionActivity;
import com.torbedor.rummy.customView.GameSeekBar;
import com.torbedor.rummy.customView.KhelButton;
import com.torbedor.rummy.gameData.GameInfo;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameTypePoolFragment extends BaseGameTypeFragment implements View.OnClickListener {

    private RadioGroup radioGroupPoolCards;
    private RadioGroup radioGroupPoolGameType;
    private RadioGroup radioGroupPoolPlayers;
    private GameSeekBar seekBarPoolGame;
    private KhelButton buttonGameTypePoolPlayNow;
    private KhelButton buttonGameTypePoolViewTables;
    private LinearLayout linearLayoutSeekBarPoolGameContainer;
    /**
     * The isChecked test skips the callback for the button being deselected, so each change of
     * card count starts only one subscription.
     */
    private CompoundButton.OnCheckedChangeListener cardCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedCardValue = buttonView.getText().toString();
                // Same key shape as the point screen, but with "Pool" as the group, for example
                // "13-Pool-" followed by gameVariantString.
                currentGroupSubscribe = selectedCardValue + "-" + gameGroupName + "-" + gameVariantString;
                ((GameSelectionActivity) getActivity()).disableTouch();
                subscribeGameData();
            }
        }
    };
    /**
     * Here the user chooses the game type, and it is kept in selectedGameTypesValue, which the
     * player listener, Play Now and onDestroy all read.
     */
    private CompoundButton.OnCheckedChangeListener gameTypeCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedGameTypesValue = buttonView.getText().toString();
                // The player group is rebuilt each time a game type is checked; the string sort
                // puts "10" before "2".
                ArrayList<String> poolDeals = mGEClient.sGameData.getPlayers(selectedCardValue, selectedGameTypesValue, "(Pool-)\\d");
                Collections.sort(poolDeals);
                addPlayersViews(poolDeals, playerCheckedChangeListener, radioGroupPoolPlayers);
            }
        }
    };
    /**
     * Works the same way as the point screen's player listener, but reads entry fees instead of
     * bet amounts and uses the game type the user checked.
     */
    private CompoundButton.OnCheckedChangeListener playerCheckedChangeListener
            = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedPlayerValue = buttonView.getText().toString();
                // The turn type falls back to "Normal" when the game data lists none for this game
                // type and player count.
                ArrayList<String> turnTypeList = mGEClient.sGameData.getTurnType(selectedGameTypesValue, selectedPlayerValue, "(Pool-)\\d");
                String turnType = "Normal";
                if (!Utils.isListEmpty(turnTypeList)) {
                    turnType = turnTypeList.get(0);
                }
                // Entry fees are looked up for the chosen game type, card value, player count and
                // turn type.
                ArrayList<Integer> listEntryFees = mGEClient.sGameData.getGameEntryFee(
                        selectedGameTypesValue, selectedCardValue, selectedPlayerValue, turnType, "(Pool-)\\d");
                // Sorted ascending for the seek bar.
                Collections.sort(listEntryFees);
                int walletAmount = ((GameSelectionActivity) getActivity()).getWalletAmount();
                // isLastTableSelected is cleared after one use, so only the first player selection
                // presets selectedJoiningAmountValue on the seek bar.
                if (isLastTableSelected) {
                    seekBarPoolGame.setTableList(listEntryFees, selectedJoiningAmountValue, walletAmount);
                    isLastTableSelected = false;
                } else {
                    seekBarPoolGame.setTableList(listEntryFees, walletAmount);
                }
                // With no entry fees, Play Now becomes INVISIBLE, which still holds its layout
                // space.
                if (listEntryFees.size() > 0) {
                    buttonGameTypePoolPlayNow.setVisibility(View.VISIBLE);
                } else {
                    buttonGameTypePoolPlayNow.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    /**
     * The variant is stored in the arguments under KEY_GAME_VARIANT; the Bundle overload below
     * sets the caller's bundle as given.
     */
    public static Fragment newInstance(int variant) {
        GameTypePoolFragment fragment = new GameTypePoolFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_GAME_VARIANT", variant);
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment newInstance(Bundle bundle) {
        GameTypePoolFragment fragment = new GameTypePoolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the group name is already "Pool" when the base class's
        // onCreate runs.
        gameGroupName = "Pool";
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_type_pool_layout, container, false);
        initializeView(view);
        return view;
    }

    private void initializeView(View view) {
        radioGroupPoolCards = view.findViewById(R.id.radioGroupPoolCards);
        radioGroupPoolGameType = view.findViewById(R.id.radioGroupPoolGameType);
        radioGroupPoolPlayers = view.findViewById(R.id.radioGroupPoolPlayers);
        buttonGameTypePoolPlayNow = view.findViewById(R.id.buttonGameTypePoolPlayNow);
        buttonGameTypePoolViewTables = view.findViewById(R.id.buttonGameTypePoolViewTables);
        linearLayoutSeekBarPoolGameContainer = view.findViewById(R.id.linearLayoutSeekBarPoolGameContainer);
        seekBarPoolGame = view.findViewById(R.id.seekBarPoolGame);
        seekBarPoolGame.setGameVarient(gameVariant);
        // The card counts come from the Pool group and this variant, and the card buttons are
        // inflated with the card listener, which starts the chain of selections.
        numberOfCards = getNumberOfCards("Pool", gameVariantString);
        setSelectedCardValue();
        inflateCardsView(cardCheckedChangeListener, radioGroupPoolCards);
        buttonGameTypePoolPlayNow.setOnClickListener(this);
        buttonGameTypePoolViewTables.setOnClickListener(this);
    }

    @Override
    protected void onGameDataChanged(CopyOnWriteArrayList<GameInfo> updatedGameList) {
        // Unlike the point screen, this fills the game-type group; the player group fills only
        // after a game type is checked.
        ArrayList<String> poolDeals = mGEClient.sGameData.getGameTypes("(Pool-)\\d");
        Collections.sort(poolDeals);
        addGameTypeViews(poolDeals, gameTypeCheckedChangeListener, radioGroupPoolGameType);
        ((GameSelectionActivity) getActivity()).enableTouch();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonGameTypePoolPlayNow:
                // With exactly three open tables, the dialog shows instead of joining a fourth.
                if (mGEClient.myTables.size() == 3) {
                    showMaxTablesDialog();
                } else {
                    // A knob value of -1 finishes the activity without trying to join.
                    double khelAmount = seekBarPoolGame.getSelectedKnobValue();
                    if (khelAmount == -1) {
                        getActivity().finish();
                        return;
                    }
                    // The lookup uses the checked game type, the seek bar value, the card count
                    // and the player count; null leads to the no-tables toast.
                    GameInfo finalGame = mGEClient.sGameData.getFinalGamePoolDeal(
                            selectedGameTypesValue, khelAmount, selectedCardValue, selectedPlayerValue, "(Pool-)\\d");
                    // intValue truncates the balance to a whole number before the comparison, so a
                    // balance of 49.9 compares as 49; any other variant leaves it at 0.
                    int walletAmount = 0;
                    LoginResponse response = sLoginResponse;
                    LoginResponse.WalletBean wallet = response.getPlayerLoginInfo().getWalletBean();
                    // 1302 uses the practice balance, 1301 the cash balance
                    switch (gameVariant) {
                        case 1302:
                            walletAmount = wallet.getPracticeBalance().intValue();
                            break;
                        case 1301:
                            walletAmount = wallet.getCashBalance().intValue();
                            break;
                    }

                    if (finalGame != null) {
                        // The check uses the entry fee rather than a bet amount; a balance equal
                        // to the fee is enough.
                        if (walletAmount >= Double.valueOf(finalGame.getmEntryFee())) {
                            int tableId = finalGame.getActiveTable();
                            // In this method, pool tables always join through launchGameTable,
                            // with no branch on card count.
                            launchGameTable(tableId);
                        } else {
                            showLowBalPopup();
                        }
                    } else {
                        Utils.showToast(getString(R.string.no_tables));
                    }
                }
                break;
            // The listing dialog gets the pool filter string, the variant and the activity's
            // header chips text.
            case R.id.buttonGameTypePoolViewTables:
                showListingDialog("(Pool-)\\d", gameVariant, ((GameSelectionActivity) getActivity()).getHeaderChipsText());
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the card, group and variant key plus game type, player count and formatted entry
        // fee, joined by dashes.
        String subscribeForGame = currentGroupSubscribe + "-" + selectedGameTypesValue + "-" +
                selectedPlayerValue + "-" + Utils.getKhelDoubleValue(seekBarPoolGame.getSelectedKnobValue());
        GameSelectionActivity activity = (GameSelectionActivity) getActivity();
        // The save is skipped when the fragment has no activity at destroy time.
        if (activity != null) {
            activity.previousPoolGame = subscribeForGame;
        }
    }
}
