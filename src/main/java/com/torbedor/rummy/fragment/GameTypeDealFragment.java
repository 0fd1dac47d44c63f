/*
 * Provides the Deal tab of the game selection screen. The player picks a card count, then a game
 * type, then an entry fee on a seek bar, and either joins a matching table or opens the table
 * list. Choosing a card count builds a subscription key, blocks touch on the activity and
 * subscribes to game data. onGameDataChanged then fills the game-type radios and unblocks touch,
 * and choosing a type loads the sorted entry fees into the seek bar. Selection state lives in
 * base-class fields, onDestroy saves the last choice on GameSelectionActivity, and every query
 * uses the pattern "(Pool-)\\D".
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

public class GameTypeDealFragment extends BaseGameTypeFragment {

    private LinearLayout linearLayoutSeekBarDealGameContainer;

    private KhelButton buttonGameTypeDealPlayNow;

    private KhelButton buttonGameTypeDealViewTables;

    private RadioGroup radioGroupDealGameType;

    private RadioGroup radioGroupDealCards;

    private GameSeekBar seekBarDealGame;

    /**
     * Two factories exist: this one takes a ready bundle, while the int one stores only
     * "KEY_GAME_VARIANT".
     */
    public static Fragment newInstance(Bundle bundle) {
        GameTypeDealFragment gameTypeFragment = new GameTypeDealFragment ();
        gameTypeFragment.setArguments (bundle);
        return gameTypeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the group name is already in place when the base class
        // code runs.
        gameGroupName = "Deal";
        super.onCreate (savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate (R.layout.game_type_deal_layout, container, false);
        initializeView (view);
        return view;
    }

    public static Fragment newInstance(int variant) {
        Fragment fragment = new GameTypeDealFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_GAME_VARIANT", variant);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initializeView(View view) {
        // The player count is fixed to "2" for every lookup this fragment makes.
        selectedPlayerValue = "2";

        radioGroupDealCards = (RadioGroup) view.findViewById (R.id.radioGroupDealCards);
        radioGroupDealGameType = (RadioGroup) view.findViewById (R.id.radioGroupDealGameType);
        buttonGameTypeDealPlayNow = (KhelButton) view.findViewById (R.id.buttonGameTypeDealPlayNow);
        buttonGameTypeDealViewTables = (KhelButton) view.findViewById (R.id.buttonGameTypeDealViewTables);
        linearLayoutSeekBarDealGameContainer = (LinearLayout) view.findViewById (R.id.linearLayoutSeekBarDealGameContainer);

        this.seekBarDealGame = (GameSeekBar) view.findViewById(R.id.seekBarDealGame);
        seekBarDealGame.setGameVarient(gameVariant);

        // Card options depend on the group name and the variant string, and are looked up before
        // the card radios are built from them.
        this.numberOfCards = getNumberOfCards("Deal", gameVariantString);

        setSelectedCardValue();

        inflateCardsView (cardCheckedChangeListener, radioGroupDealCards);

        buttonGameTypeDealPlayNow.setOnClickListener (this);
        buttonGameTypeDealViewTables.setOnClickListener (this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId ()) {
            case R.id.buttonGameTypeDealPlayNow:

                  // Exactly three open tables blocks a new join. The dialog is shown and the
                  // screen stays open.
                  if ( mGEClient.myTables.size() == 3 ){
                   showMaxTablesDialog(); } else {

                // A value of -1 from the seek bar ends the whole activity instead of trying to
                // join.
                double entryFee = seekBarDealGame.getSelectedKnobValue();

                if (entryFee == -1) {
                    getActivity().finish();
                    return;
                }
                // Finds a table matching the game type, fee, card count and the fixed player
                // count.
                GameInfo finalTable = mGEClient.sGameData.getFinalGamePoolDeal(selectedGameTypesValue, entryFee, selectedCardValue, selectedPlayerValue, "(Pool-)\\D");

                int currentBalance = 0;
                LoginResponse.WalletBean wallet = sLoginResponse.getPlayerLoginInfo().getWalletBean();
                // Balances are cut to whole units. A variant other than 1301 or 1302 leaves the
                // balance at 0, so any positive fee fails the check below.
                switch (gameVariant) {
                    case 1301:
                        currentBalance = wallet.getCashBalance().intValue();
                        break;

                    case 1302:
                        currentBalance = wallet.getPracticeBalance().intValue();
                        break;
                }

                if (finalTable != null) {
                    // Example: a cash balance of 250.9 gives 250. A table with entry fee "300"
                    // then shows the low-balance popup, while one with "200" is launched.
                    if (currentBalance >= Double.valueOf(finalTable.getmEntryFee()))
                        launchGameTable(finalTable.getActiveTable());
                    else {
                        showLowBalPopup();
                    }
                } else {
                    Utils.showToast(getString(R.string.no_tables));
                }
                }
                break;

            case R.id.buttonGameTypeDealViewTables:
                // The listing is filtered by the same pattern and variant used for joining, and
                // the activity's header chip text is passed along.
                String balanceText = ((GameSelectionActivity) getActivity()).getHeaderChipsText();
                showListingDialog("(Pool-)\\D", gameVariant, balanceText);
                break;
        }
    }

    @Override
    protected void onGameDataChanged(CopyOnWriteArrayList<GameInfo> gameInfo) {
        // Game types are sorted as strings before the radios are built. Touch is re-enabled only
        // here, after the card subscription disabled it.
        ArrayList<String> table = mGEClient.sGameData.getGameTypes("(Pool-)\\D");
        Collections.sort(table);
        addGameTypeViews(table, gameTypeCheckedChangeListener, radioGroupDealGameType);

        ((GameSelectionActivity) getActivity()).enableTouch();
    }

    private CompoundButton.OnCheckedChangeListener cardCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedCardValue = buttonView.getText ().toString ();
                // Example: card text "6" gives "6-Deal-" followed by the variant string. This key
                // also starts the value saved in onDestroy.
                currentGroupSubscribe = selectedCardValue + "-" + gameGroupName + "-" + gameVariantString;
                ((GameSelectionActivity) getActivity()).disableTouch();

                subscribeGameData();
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener gameTypeCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                selectedGameTypesValue = buttonView.getText ().toString ();

                ArrayList<String> tempTurnType = mGEClient.sGameData.getTurnType(selectedGameTypesValue, selectedPlayerValue,"(Pool-)\\D");
                // Uses the first turn type found for the chosen type, or "Normal" when there is
                // none. The turn type narrows the entry-fee lookup.
                String turnType = Utils.isListEmpty(tempTurnType) ? "Normal" : tempTurnType.get(0);

                ArrayList<Integer> tables = mGEClient.sGameData.getGameEntryFee(selectedGameTypesValue, selectedCardValue, selectedPlayerValue, turnType,"(Pool-)\\D");
                Collections.sort(tables);

                int walletAmount = ((GameSelectionActivity) getActivity()).getWalletAmount();
                // A saved last table restores its joining amount once. The flag is then cleared,
                // so later type changes use the two-argument form.
                if (isLastTableSelected) {
                    seekBarDealGame.setTableList(tables, selectedJoiningAmountValue, walletAmount);
                    isLastTableSelected = false;
                }else {
                    seekBarDealGame.setTableList(tables, walletAmount);
                }

                // When the chosen type has no fees, Play Now is made invisible but still keeps its
                // space.
                if (tables.size() > 0) {
                    buttonGameTypeDealPlayNow.setVisibility(View.VISIBLE);
                } else {
                    buttonGameTypeDealPlayNow.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    @Override
	public void onDestroy() {
		super.onDestroy ();
        // The saved key joins the subscription key, game type, player count and knob value with
        // hyphens. It is built after super.onDestroy and stored only while the activity is still
        // attached.
        String previousDealGame = currentGroupSubscribe + "-" + selectedGameTypesValue + "-" + selectedPlayerValue + "-" + Utils.getKhelDoubleValue(seekBarDealGame.getSelectedKnobValue());

		// Lets save the state of joining amount
		GameSelectionActivity gameSelectionActivity = (GameSelectionActivity) getActivity();

		if (gameSelectionActivity != null)
			gameSelectionActivity.previousDealGame = previousDealGame;
	}
}
