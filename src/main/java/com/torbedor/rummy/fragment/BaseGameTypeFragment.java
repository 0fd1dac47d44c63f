/*
 * Builds the game selection screens, where the player picks a card count, a game type and a player
 * count as radio buttons, and returns the chosen room to the hosting activity. onCreate first
 * restores earlier choices, either from the GameSelectionActivity fields or from arguments that
 * carry COMMON_ID. It then observes the view model's subscribe request. On each posted list it
 * refreshes those choices from the matching GameInfo in last-table mode, then hands the list to
 * the subclass's onGameDataChanged. The selected* fields are shared state that the view builders
 * both read and correct. The low-balance dialog can start RefreshChipsAsyncTask, which fetches the
 * wallet and writes it back into the shared login response.
 */
package com.torbedor.rummy.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.activity.GameSelectionActivity;
import com.torbedor.rummy.activity.ViewTablesFragment;
import com.torbedor.rummy.gameData.GameInfo;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;
import com.torbedor.rummy.khelplayclient.RestClient_;
import org.cocos2dx.javascript.manager.TrackingManager;
import com.torbedor.rummy.models.BalanceRequest;
import com.torbedor.rummy.models.BalanceResponse;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.utility.Utils;
import com.torbedor.rummy.viewmodel.GameSelectionViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;

public abstract class BaseGameTypeFragment extends Fragment implements View.OnClickListener {

    protected TorbeDorGameEngine mGEClient;
    protected String selectedCardValue;
    protected String selectedGameTypesValue;
    protected String selectedPlayerValue;
    protected String gameGroupName;
    protected int gameVariant;
    protected String gameVariantString;
    protected ArrayList<String> numberOfCards;
    /**
     * Room group ids read from shared preferences, each split on "-" with its first part taken as
     * a card count. When this is null, getNumberOfCards returns an empty list.
     */
    private ArrayList<String> configRoomGroupIds;
    protected RestClient_ mRestClient;
    protected LoginResponse sLoginResponse;
    protected String selectedJoiningAmountValue;
    /**
     * Set when a previous selection or a COMMON_ID argument exists. While true, each observed
     * update overwrites the selections from the GameInfo that matches commonId.
     */
    protected boolean isLastTableSelected;
    private GameSelectionViewModel gameSelectionViewModel;
    /**
     * Key for subscribeGameData, set in onCreate only when COMMON_ID is present. For example,
     * cards 13, group G and variant CASH give "13-G-CASH".
     */
    protected String currentGroupSubscribe;
    protected String commonId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded first so getNumberOfCards has the ids before any subclass asks for card counts.
        configRoomGroupIds = Utils.getSharedPrefArray(KPRApp.getAppContext(), "SHARED_PREF_CONFIG_ROOM_GROUP_IDS");
        gameSelectionViewModel = ViewModelProviders.of(this).get(GameSelectionViewModel.class);
        mGEClient = TorbeDorGameEngine_.getInstance_(getContext());
        // Gives the engine this fragment's view model. subscribeGameData later uses both the
        // engine and the model.
        mGEClient.setGameSelectionViewModel(gameSelectionViewModel);
        // The observer is bound to this fragment's lifecycle and runs once for each list posted to
        // the subscribe request.
        gameSelectionViewModel.getSubscribeRequest().observe(this, new Observer<CopyOnWriteArrayList<GameInfo>>() {
            @Override
            public void onChanged(@Nullable CopyOnWriteArrayList<GameInfo> gameInfos) {

                if (isLastTableSelected) {
                    // Looks up the table the player came from by the commonId taken from the
                    // arguments; a null result leaves the selections untouched.
                    GameInfo gameInfo = mGEClient.sGameData.getGameInfoFromCommonId(commonId);
                    if (gameInfo != null) {
                        String gameType = gameInfo.getmGameType();
                        // The stored type is dash-separated, so "Pool-101" gives "Pool" and "101",
                        // and "101" becomes the selected game type.
                        String[] gameTypes = gameType.split("-");
                        if (gameTypes[0].equalsIgnoreCase("Pool")) {
                            selectedGameTypesValue = gameTypes[1];
                            selectedJoiningAmountValue = gameInfo.getmEntryFee();
                        } else if (gameType.contains("Point")) {
                            selectedJoiningAmountValue = gameInfo.getmBetAmount();
                        }
                        // The player count is taken for every matched game, whatever its type.
                        selectedPlayerValue = gameInfo.getmMaxPlayers();
                    }
                }
                // Called after the selections are updated, so the subclass redraws with the
                // restored values.
                onGameDataChanged(gameInfos);
            }
        });

        Bundle bundle = getArguments();

        // Runs before the arguments are read, so a card value from the arguments overrides the
        // previously saved one.
        setPreviousSelectionValues();

        if (bundle != null) {
            gameVariant = bundle.getInt("KEY_GAME_VARIANT");
            // Any variant other than 1301 is treated as PROMO.
            gameVariantString = gameVariant == 1301 ? "CASH" : "PROMO";
            if (bundle.containsKey("COMMON_ID")) {
                // The presence of COMMON_ID alone switches on last-table mode.
                isLastTableSelected = true;
                selectedCardValue = bundle.getString("KEY_NUMBER_OF_CARDS");
                currentGroupSubscribe = selectedCardValue + "-" + gameGroupName + "-" + gameVariantString;
                commonId = bundle.getString("COMMON_ID");
            }
        }

        mRestClient = new RestClient_(getActivity());
        // This is a snapshot taken once. restoreLoginResponse replaces it after a balance refresh.
        sLoginResponse = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext());

    }

    /**
     * Picks the saved selection string for this subclass's kind of game. The string is
     * dash-separated with at least six parts: part 0 is cards, 3 is game type, 4 is players and 5
     * is joining amount, while parts 1 and 2 are ignored. For example "13-A-B-2-6-10" gives cards
     * 13, type 2, players 6 and amount 10.
     */
    private void setPreviousSelectionValues() {
        // The cast requires the host to be a GameSelectionActivity. getActivity is null when the
        // fragment is detached, and then nothing is restored.
        GameSelectionActivity gameSelectionActivity = (GameSelectionActivity) getActivity();
        if (gameSelectionActivity != null) {
            String previousGame = "";
            if (this instanceof GameTypePoolFragment) {
                previousGame = gameSelectionActivity.previousPoolGame;
            } else if (this instanceof GameTypeDealFragment) {
                previousGame = gameSelectionActivity.previousDealGame;
            } else if (this instanceof GameTypePointFragment) {
                previousGame = gameSelectionActivity.previousPointGame;
            }

            if (!TextUtils.isEmpty(previousGame)) {
                String[] splitValues = previousGame.split("-");
                selectedCardValue = splitValues[0];
                selectedGameTypesValue = splitValues[3];
                selectedPlayerValue = splitValues[4];
                selectedJoiningAmountValue = splitValues[5];
                isLastTableSelected = true;
            }
        }
    }

    /**
     * numberOfCards must be assigned before this is called, and an empty list leaves the selection
     * as is. An empty selection defaults to "13" when offered, otherwise to the first entry; a set
     * selection is kept only when offered. For example, with ["10","21"] and no selection, "13" is
     * absent, so "10" is chosen.
     */
    protected void setSelectedCardValue() {
        if (numberOfCards.size() > 0) {
            if (TextUtils.isEmpty(selectedCardValue)) {
                selectedCardValue = "13";
                if (!numberOfCards.contains(selectedCardValue)) {
                    selectedCardValue = numberOfCards.get(0);
                }
            } else {
                if (!numberOfCards.contains(selectedCardValue)) {
                    selectedCardValue = numberOfCards.get(0);
                }
            }
        }
    }

    /**
     * Adds one button per card count at position i. The group is not cleared here, unlike the
     * other two builders.
     */
    protected void inflateCardsView(CompoundButton.OnCheckedChangeListener onCheckedChangeListener, RadioGroup rgGameTypes) {
        RadioButton rdBtn;
        int noOfViews = numberOfCards.size();
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_gam_type_radio_button);
        for (int i = 0; i < noOfViews; i++) {
            rdBtn = new RadioButton(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first button gets a margin on its right only and the last on its left only;
            // middle buttons get both sides. A single button also falls to the last branch and
            // gets both sides. With three buttons the gaps come to 2×margin each.
            if (i == 0 && noOfViews > 1) {
                layoutParams.setMargins(0, 0, margin, 0);
            } else if (i == (noOfViews - 1) && noOfViews > 1) {
                layoutParams.setMargins(margin, 0, 0, 0);
            } else {
                layoutParams.setMargins(margin, 0, margin, 0);
            }
            String cardNo = numberOfCards.get(i);
            rdBtn.setText(cardNo);
            rdBtn.setLayoutParams(layoutParams);
            // The listener is attached before setChecked, so checking the preselected button also
            // fires the listener.
            rdBtn.setOnCheckedChangeListener(onCheckedChangeListener);
            rgGameTypes.addView(rdBtn, i);
            // With no selection, "13" is checked; otherwise the button whose text equals the
            // selection is checked.
            if (TextUtils.isEmpty(selectedCardValue)) {
                if (cardNo.equals("13")) {
                    rdBtn.setChecked(true);
                }
            } else {
                if (cardNo.equals(selectedCardValue)) {
                    rdBtn.setChecked(true);
                }
            }
        }
    }

    /**
     * Clears the group, corrects selectedGameTypesValue against the offered list, then builds one
     * button per entry. An empty selection stays empty when "2" is offered, and the loop then
     * checks "2". For example, ["2","3"] with no selection checks "2", and ["3","6"] sets and
     * checks "3".
     */
    protected void addGameTypeViews(ArrayList<String> arrayList, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, RadioGroup rgGameTypes) {
        rgGameTypes.removeAllViews();
        RadioButton rdBtn;
        int noOfViews = arrayList.size();
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_gam_type_radio_button);
        if (noOfViews > 0) {
            if (TextUtils.isEmpty(selectedGameTypesValue)) {
                if (!arrayList.contains("2")) {
                    selectedGameTypesValue = arrayList.get(0);
                }
            } else {
                if (!arrayList.contains(selectedGameTypesValue)) {
                    selectedGameTypesValue = arrayList.get(0);
                }
            }
        }

        for (int i = 0; i < noOfViews; i++) {
            rdBtn = new RadioButton(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0 && noOfViews > 1) {
                layoutParams.setMargins(0, 0, margin, 0);
            } else if (i == (noOfViews - 1) && noOfViews > 1) {
                layoutParams.setMargins(margin, 0, 0, 0);
            } else {
                layoutParams.setMargins(margin, 0, margin, 0);
            }
            String gameType = arrayList.get(i);
            rdBtn.setText(gameType);
            rdBtn.setLayoutParams(layoutParams);
            rdBtn.setOnCheckedChangeListener(onCheckedChangeListener);
            rgGameTypes.addView(rdBtn, i);
            if (TextUtils.isEmpty(selectedGameTypesValue)) {
                if (gameType.equals("2")) {
                    rdBtn.setChecked(true);
                }
            } else {
                if (gameType.equals(selectedGameTypesValue)) {
                    rdBtn.setChecked(true);
                }
            }
        }
    }

    /**
     * Called on every observed update, after the last-table selections have been refreshed.
     */
    protected abstract void onGameDataChanged(CopyOnWriteArrayList<GameInfo> infoCopyOnWriteArrayList);

    /**
     * Applies the same correction and checking rules as addGameTypeViews, to selectedPlayerValue,
     * with "2" as the default player count.
     */
    protected void addPlayersViews(ArrayList<String> arrayList, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, RadioGroup rgGameTypes) {
        rgGameTypes.removeAllViews();
        RadioButton rdBtn;
        int noOfViews = arrayList.size();
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_gam_type_radio_button);
        if (noOfViews > 0) {
            if (TextUtils.isEmpty(selectedPlayerValue)) {
                if (!arrayList.contains("2")) {
                    selectedPlayerValue = arrayList.get(0);
                }
            } else {
                if (!arrayList.contains(selectedPlayerValue)) {
                    selectedPlayerValue = arrayList.get(0);
                }
            }
        }

        for (int i = 0; i < noOfViews; i++) {
            rdBtn = new RadioButton(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0 && noOfViews > 1) {
                layoutParams.setMargins(0, 0, margin, 0);
            } else if (i == (noOfViews - 1) && noOfViews > 1) {
                layoutParams.setMargins(margin, 0, 0, 0);
            } else {
                layoutParams.setMargins(margin, 0, margin, 0);
            }
            String players = arrayList.get(i);
            rdBtn.setText(players);
            rdBtn.setLayoutParams(layoutParams);
            rdBtn.setOnCheckedChangeListener(onCheckedChangeListener);
            rgGameTypes.addView(rdBtn, i);
            if (TextUtils.isEmpty(selectedPlayerValue)) {
                if (players.equals("2")) {
                    rdBtn.setChecked(true);
                }
            } else {
                if (players.equals(selectedPlayerValue)) {
                    rdBtn.setChecked(true);
                }
            }
        }
    }

    protected void showMaxTablesDialog() {
        KhelCustomDialog mSessionDialog;
        mSessionDialog = KhelCustomDialog.newInstance(5, null, getString(R.string.game_max_table), null, false);
        mSessionDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Chooses a dialog by variant. Cash offers add-cash, which finishes the activity. Practice
     * offers a refresh that runs RefreshChipsAsyncTask, with a different message when the practice
     * balance is zero. For any other variant no dialog is shown.
     */
    protected void showLowBalPopup() {
        KhelCustomDialog mCustomDialog = null;
        View.OnClickListener addCashClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddCashClick();
            }
        };
        View.OnClickListener cancelClickListener = null;
        View.OnClickListener refreshClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new RefreshChipsAsyncTask().execute();
            }
        };

        // 1301 is the cash variant, 1302 the practice variant
        if (gameVariant == 1301) {
            mCustomDialog = KhelCustomDialog.newInstance(null, getString(R.string.addcash_playnowmsg_cash_zerobal),
                    getString(R.string.btntxt_addcash), getString(R.string.btntxt_cancel), addCashClickListener, cancelClickListener, false);
        } else if (gameVariant == 1302) {
            // Reads the balance from the sLoginResponse snapshot, which a successful refresh
            // replaces.
            if (sLoginResponse.getPlayerLoginInfo().getWalletBean().getPracticeBalance().doubleValue() == 0) {
                mCustomDialog = KhelCustomDialog.newInstance(null, getString(R.string.addcash_playnowmsg_practice_zerobal),
                        getString(R.string.btntxt_ok), getString(R.string.btntxt_cancel), refreshClick, cancelClickListener, false);
            } else {
                mCustomDialog = KhelCustomDialog.newInstance(null, getString(R.string.addcash_playnowmsg_practice_lowbal),
                        getString(R.string.btntxt_ok), getString(R.string.btntxt_cancel), refreshClick, cancelClickListener, false);
            }
        }
        if (mCustomDialog != null)
            mCustomDialog.show(getActivity().getSupportFragmentManager(), "LOW_BALANCE_DIALOG");
    }

    /**
     * Finishes with RESULT_OK and no data intent, unlike launchGameTable, which puts a roomid
     * extra.
     */
    private void onAddCashClick() {
        getActivity().setResult(Activity.RESULT_OK, null);
        getActivity().finish();
    }

    /**
     * Adds ViewTablesFragment into viewTableContainer with the current selections. Because it goes
     * on the back stack, Back removes it.
     */
    protected void showListingDialog(String gameGroupName, int gameVariant, String gameVariantString) {
        ViewTablesFragment viewTablesListingDialog = ViewTablesFragment.newInstance(gameGroupName, gameVariant, gameVariantString, selectedCardValue, selectedGameTypesValue, selectedPlayerValue);
        FragmentTransaction dialogTransaction = getActivity().getSupportFragmentManager().beginTransaction().add(R.id.viewTableContainer,
                viewTablesListingDialog, ViewTablesFragment.class.getSimpleName());
        dialogTransaction.addToBackStack(null);
        dialogTransaction.commit();
    }

    /**
     * The header text is refreshed only while this fragment is visible. The toast and the tracking
     * update run in every case.
     */
    private void updateChips() {
        GameSelectionActivity gameSelectionActivity = (GameSelectionActivity) getActivity();
        if (isVisible() && gameSelectionActivity != null) {
            gameSelectionActivity.setHeaderPracticeChipsText();
        }
        Utils.showToast(KPRApp.getAppContext().getString(R.string.msg_chips_refreshed));
        TrackingManager.getInstance().updatePlayerBalanceRefreshedInProfile();
    }

    /**
     * The request is built on the UI thread in onPreExecute, the network call runs in
     * doInBackground, and the result is handled back on the UI thread.
     */
    private class RefreshChipsAsyncTask extends AsyncTask<Void, Void, BalanceResponse> {

        private BalanceRequest balanceRequest;
        private Exception exception;

        @Override
        protected void onPreExecute() {
            balanceRequest = new BalanceRequest();
            balanceRequest.setPlayerToken(sLoginResponse.getPlayerToken());
            balanceRequest.setPlayerId(sLoginResponse.getPlayerLoginInfo().getPlayerId());
            balanceRequest.setRefill(true);
        }

        @Override
        protected BalanceResponse doInBackground(Void... voids) {
            BalanceResponse balanceResponse = null;
            try {
                balanceResponse = mRestClient.getBalance(balanceRequest);
            } catch (Exception e) {
                // Failures are stored rather than thrown, and the result stays null, so
                // onPostExecute branches on the stored exception.
                this.exception = e;
            }
            return balanceResponse;
        }

        @Override
        protected void onPostExecute(BalanceResponse balanceResponse) {
            if (exception == null) {
                // On error code 0 the new wallet is written into the engine's stored login
                // response, which restoreLoginResponse then mirrors into this fragment.
                if (balanceResponse.getErrorCode() == 0) {
                    LoginResponse.WalletBean walletBean = balanceResponse.getWallet();
                    LoginResponse loginResponse = TorbeDorGameEngine.getsLoginResponse(getContext());
                    loginResponse.getPlayerLoginInfo().setWalletBean(walletBean);
                    restoreLoginResponse(loginResponse);
                    updateChips();
                } else if (balanceResponse.getErrorCode() == 203) {
                    Utils.showToast(KPRApp.getAppContext().getString(R.string.try_again));
                } else {
                    Utils.showToast(KPRApp.getAppContext().getString(R.string.try_again));
                }
            } else {
                // statusCode stays 0 for exceptions that are not HTTP errors; those are printed
                // and reported with a toast. HTTP errors show the toast only for 403 or 502.
                int statusCode = 0;
                if (exception instanceof HttpClientErrorException) {
                    statusCode = ((HttpClientErrorException) exception).getStatusCode().value();
                } else if (exception instanceof HttpServerErrorException) {
                    statusCode = ((HttpServerErrorException) exception).getStatusCode().value();
                } else {
                    exception.printStackTrace();
                    Utils.showToast(KPRApp.getAppContext().getString(R.string.try_again));
                }

                if (statusCode == 403 || statusCode == 502) {
                    Utils.showToast(KPRApp.getAppContext().getString(R.string.try_again));
                }
            }
        }
    }

    /**
     * Keeps the engine's stored response and this fragment's copy pointing at the same object.
     */
    public void restoreLoginResponse(LoginResponse response) {
        TorbeDorGameEngine.setsLoginResponse(response);
        sLoginResponse = response;
    }

    /**
     * currentGroupSubscribe must be set first. When the group is already subscribed, the engine's
     * current game list is posted again, so the observer and onGameDataChanged run with the
     * existing data.
     */
    protected void subscribeGameData() {
        if (!mGEClient.isAlreadySubscribed(currentGroupSubscribe)) {
            gameSelectionViewModel.requestSubscribe(currentGroupSubscribe);
        } else {
            if (gameSelectionViewModel != null) {
                gameSelectionViewModel.getSubscribeRequest().postValue(mGEClient.sGameData.mGameList);
            }
        }
    }

    protected void launchGameTable(int roomId) {
        Intent data = new Intent();
        data.putExtra("roomid", roomId);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Same as launchGameTable, but also returns the card value under the "Number Of Cards" key.
     */
    protected void launchGameTableTwenty(int roomId, String cardValue) {
        Intent data = new Intent();
        data.putExtra("Number Of Cards", cardValue);
        data.putExtra("roomid", roomId);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Keeps ids containing both the group and the variant as substrings, and collects their first
     * dash part. Duplicates are kept. The sort is by string, so "21","10","13" becomes
     * "10","13","21", while "7" would sort after "21".
     */
    protected ArrayList<String> getNumberOfCards(String gameGroupName, String gameVariantString) {
        ArrayList<String> numberOfCards = new ArrayList<>();

        if (configRoomGroupIds != null) {
            for (String roomGroupId : configRoomGroupIds) {
                if (roomGroupId.contains(gameGroupName) && roomGroupId.contains(gameVariantString)) {
                    String[] gameGroups = roomGroupId.split("-");
                    numberOfCards.add(gameGroups[0]);
                }
            }

            Collections.sort(numberOfCards);
        }

        return numberOfCards;
    }
}
