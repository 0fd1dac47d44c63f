/*
 * Lets the player pick a rummy table type on a Deal, Point or Pool tab and hands the chosen room
 * back to the caller through setResult and finish. A launch with a deeplink_uri extra shows no
 * layout: it builds a filter from the link's query, sends a subscribe request through the view
 * model, and on the first update returns the first matching table from the engine's game list. Any
 * other launch shows the cash or practice balance in the header, opens a tab chosen by the intent
 * extras, and swaps tab fragments into gameFilterContainer. While started, a local
 * ACTION_DISCONNECT broadcast closes the screen; once stopped, a timer disconnects the engine and
 * closes it after the lobby logout time.
 */
package com.torbedor.rummy.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.cocos2dx.javascript.KPRApp;
import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.GameTypeSelectionFragmentAdapter;
import com.torbedor.rummy.customView.KhelTextView;
import com.torbedor.rummy.fragment.BaseGameTypeFragment;
import com.torbedor.rummy.fragment.GameTypeDealFragment;
import com.torbedor.rummy.fragment.GameTypePointFragment;
import com.torbedor.rummy.fragment.GameTypePoolFragment;
import com.torbedor.rummy.fragment.KhelCustomDialog;
import com.torbedor.rummy.gameData.GameInfo;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine;
import com.torbedor.rummy.listener.ChipsRefreshListener;
import com.torbedor.rummy.listener.PlayButtonClickListener;
import com.torbedor.rummy.logger.CrashlyticsLogger;
import com.torbedor.rummy.models.LoginResponse;
import com.torbedor.rummy.utility.DeepLinkFilterBuilder;
import com.torbedor.rummy.utility.DeepLinkFilterable;
import com.torbedor.rummy.utility.Utils;
import com.torbedor.rummy.viewmodel.GameSelectionViewModel;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameSelectionActivity extends BaseActivity implements PlayButtonClickListener, ChipsRefreshListener {
    /**
     * Local broadcast action that closes this screen, heard only between onStart and onStop.
     */
    public static final String ACTION_DISCONNECT = "torbedor.rummy.connection.DISCONNECT";
    /**
     * Name of the timer thread; a new Timer with this name is made in each onStart.
     */
    public static final String NAME_TIMER_THREAD = "GameSelectionActivity_DisconnectionTimer";
    private LoginResponse sLoginResponse;
    /**
     * 1301 shows the cash balance and 1302 the practice balance; read from KEY_GAME_VARIANT with
     * 1302 as the default.
     */
    private int gameVarient;
    private String chipsText;
    private TextView textViewGameTypeTitle, textViewHeaderChipsAmount;
    private KhelTextView textViewBackArrow;
    private TextView textViewGameTypePool, textViewGameTypeDeal, textViewGameTypePoint;
    /**
     * Tab on show: 0 is Deal, 1 is Point and 2 is Pool, as used by selectGameType and onClick.
     */
    private int gamePosition;
    private int walletAmount;
    /**
     * Launch extras, kept only when they hold KEY_TABLE_TYPE_POSITION; the first tab opened while
     * they contain COMMON_ID consumes them and sets this to null, so later tab switches build
     * plain fragments.
     */
    private Bundle bundle;
    /**
     * While this overlay is visible, onClick ignores every tab tap.
     */
    private RelativeLayout disableTouchLayout;
    private DisconnectionBroadcastReceiver disconnectionBroadcastReceiver;
    private Timer disconnectionTimer;
    public String previousPoolGame, previousPointGame, previousDealGame;
    private GameTypeSelectionFragmentAdapter gameTypeSelectionFragmentAdapter;
    private GameSelectionViewModel gameSelectionViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A deep-link launch never builds the layout; the screen only waits for a subscribe update
        // and then finishes.
        if (handleDeepLink()) {
            return;
        }
        initializeView();
    }

    /**
     * Returns true when a deeplink_uri extra is present, after arranging for the screen to finish
     * on the next subscribe update; returns false otherwise and leaves the normal setup to
     * onCreate.
     */
    private boolean handleDeepLink() {
        Parcelable deeplinkParcelable = getIntent().getParcelableExtra("deeplink_uri");
        if (deeplinkParcelable != null) {
            Uri deeplinkURi = getIntent().getParcelableExtra("deeplink_uri");
            String gameType = deeplinkURi.getQueryParameter("gId");
            String gameEntryType = deeplinkURi.getQueryParameter("gameType");
            float amount = 0;
            // A missing or malformed amount leaves 0; NullPointerException is also caught because
            // Float.parseFloat throws it on null, while Integer.parseInt throws
            // NumberFormatException on null.
            try {
                amount = Float.parseFloat(deeplinkURi.getQueryParameter("amount"));
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            // Missing or malformed players and cards stay 0, so a missing card count yields the
            // key prefix "0".
            int players = 0;
            try {
                players = Integer.parseInt(deeplinkURi.getQueryParameter("players"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int cards = 0;
            try {
                cards = Integer.parseInt(deeplinkURi.getQueryParameter("cards"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            String gameVariant = cards + "";
            String tabType;
            if ("Pool".equalsIgnoreCase(gameType)) {
                tabType = "Pool";
            } else if ("Deal".equalsIgnoreCase(gameType)) {
                tabType = "Deal";
            } else {
                tabType = "Point";
            }
            String key = gameVariant + "-" + tabType;

            // Example: cards=21, gId=pool and a last path segment of cashGame give key "21-Pool"
            // and subscribeKey "21-Pool-CASH"; any other gId gives "Point" and any other segment
            // gives "PROMO".
            String subscribeKey = key + "-" + ("cashGame".equalsIgnoreCase(deeplinkURi.getLastPathSegment()) ? "CASH" : "PROMO");
            // The filter gets the raw gId text, not the normalized tabType.
            DeepLinkFilterable filterable = DeepLinkFilterBuilder.build(gameType, gameEntryType, amount, players, cards);
            gameSelectionViewModel = ViewModelProviders.of(this).get(GameSelectionViewModel.class);
            mGEClient.setGameSelectionViewModel(gameSelectionViewModel);
            // Only the first update matters, because the observer always finishes the screen.
            gameSelectionViewModel.getSubscribeRequest().observe(this, new Observer<CopyOnWriteArrayList<GameInfo>>() {
                @Override
                public void onChanged(@Nullable CopyOnWriteArrayList<GameInfo> gameInfos) {
                    // The match is searched in the engine's game list, not in gameInfos; with no
                    // match the screen finishes without setting a result.
                    GameInfo info = getFilteredTable(filterable);
                    if (info != null) {
                        Intent intent = new Intent();
                        intent.putExtra("roomid", info.getActiveTable());
                        // The card count is passed back only for 21- or 27-card tables, as in
                        // onPlayClick.
                        if (info.getNumOfCard().equals("21") || info.getNumOfCard().equals("27"))
                            intent.putExtra("Number Of Cards", info.getNumOfCard());
                        setResult(Activity.RESULT_OK, intent);
                    }
                    finish();
                }
            });
            try {
                // Blocks the calling thread for one second before the subscribe request is sent.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            gameSelectionViewModel.requestSubscribe(subscribeKey);

            return true;
        }
        return false;
    }

    private void requestSubscribe(String key, int count) {
        Log.d("jdoe", " Count " + count + " activeObserver " + gameSelectionViewModel.getSubscribeRequest().hasActiveObservers());
        if (count == 10) {
            finish();
            return;
        }
        if (gameSelectionViewModel.getSubscribeRequest().hasActiveObservers()) {
            gameSelectionViewModel.requestSubscribe(key);
        } else {
            try {
                Thread.sleep(count * 100);
                requestSubscribe(key, ++count);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns the first game in list order that passes the filter, or null when none does or the
     * list is empty.
     */
    private GameInfo getFilteredTable(DeepLinkFilterable filterable) {
        for (GameInfo info : mGEClient.getsGameData().mGameList) {
            if (filterable.filter(info))
                return info;
        }
        return null;
    }

    @Override
    protected void onNetworkAvailable(boolean isAvailable) {
        // Losing connectivity closes the screen; regaining it does nothing here.
        if (!isAvailable)
            finish();
    }

    private void initializeView() {
        setContentView(R.layout.game_selection_layout);
        disconnectionBroadcastReceiver = new DisconnectionBroadcastReceiver();
        Intent intentFromBundle = getIntent();
        gameVarient = intentFromBundle.getIntExtra("KEY_GAME_VARIANT", 1302);
        textViewGameTypeTitle = findViewById(R.id.textViewGameTitleViewTables);
        textViewHeaderChipsAmount = findViewById(R.id.textViewHeaderChipsAmountViewTables);
        textViewBackArrow = findViewById(R.id.textViewBackArrowViewTables);
        disableTouchLayout = findViewById(R.id.diableTouch);

        textViewGameTypePool = findViewById(R.id.textViewGameTypePool);
        textViewGameTypeDeal = findViewById(R.id.textViewGameTypeDeal);
        textViewGameTypePoint = findViewById(R.id.textViewGameTypePoint);

        textViewGameTypePool.setOnClickListener(this);
        textViewGameTypeDeal.setOnClickListener(this);
        textViewGameTypePoint.setOnClickListener(this);

        sLoginResponse = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext());
        setHeaderDetails();
        // Built with all launch extras; onChipsRefresh notifies it after a balance change.
        gameTypeSelectionFragmentAdapter = new GameTypeSelectionFragmentAdapter(getSupportFragmentManager(), gameVarient, intentFromBundle.getExtras());
        // Must run before selectGameType, which reads the gamePosition and bundle set here.
        findGamePosition(intentFromBundle);
        selectGameType();
    }

    private void findGamePosition(Intent intent) {
        // Only a launch carrying KEY_TABLE_TYPE_POSITION keeps its extras and listens for a
        // balance refresh, and for cash games (1301) a refresh is requested at once.
        if (intent.getExtras() != null && intent.getExtras().containsKey("KEY_TABLE_TYPE_POSITION")) {
            bundle = intent.getExtras();
            gamePosition = bundle.getInt("KEY_TABLE_TYPE_POSITION", 0);
            mGEClient.addChipsRefreshListener(this);
            if (gameVarient == 1301) {
                mGEClient.refreshBalance("cash");
            }
        } else {
            gamePosition = 0;
        }

        // A KEY_PRACTICE_GAME_POSITION of 0 or more overrides both branches above; for example 2
        // opens Pool even when KEY_TABLE_TYPE_POSITION was 0.
        int intExtra = getIntent().getIntExtra("KEY_PRACTICE_GAME_POSITION", -1);
        if (intExtra > -1)
            gamePosition = intExtra;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void selectGameType() {
        // A position other than 0, 1 or 2 opens no tab and leaves the container empty.
        switch (gamePosition) {
            case 0:
                handleClickOnDeal();
                break;
            case 1:
                handleClickOnPoint();
                break;
            case 2:
                handleClickOnPool();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cancelling drops any logout task left by the last onStop; a cancelled Timer accepts no
        // new tasks, so a fresh one is made.
        if (disconnectionTimer != null)
            disconnectionTimer.cancel();
        disconnectionTimer = new Timer(NAME_TIMER_THREAD);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter(ACTION_DISCONNECT);
        localBroadcastManager.registerReceiver(disconnectionBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(disconnectionBroadcastReceiver);
        // Disconnect and close if the screen stays in the background past the lobby logout time
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                mGEClient.disconnect();
                finish();
            }
        };
        // The delay is in milliseconds, as Timer.schedule takes it; the task runs on the timer
        // thread unless the next onStart or onDestroy cancels it first.
        disconnectionTimer.schedule(timerTask, mGEClient.getLobbyLogoutTime());
    }

    private void setHeaderDetails() {
        // Any variant other than 1301 or 1302 leaves walletAmount at 0 and the header text empty.
        walletAmount = 0;

        switch (gameVarient) {
            case 1301:
                textViewGameTypeTitle.setText(getString(R.string.cash_game));
                walletAmount = sLoginResponse.getPlayerLoginInfo().getWalletBean().getCashBalance().intValue();
                chipsText = getString(R.string.chips_formatted, walletAmount);
                break;
            case 1302:
                textViewGameTypeTitle.setText(getString(R.string.practice_game));
                walletAmount = sLoginResponse.getPlayerLoginInfo().getWalletBean().getPracticeBalance().intValue();
                chipsText = getString(R.string.practice_chips_with_value, walletAmount);
                break;
            default:
                chipsText = "";
                break;
        }
        // The chips text is parsed as HTML, so the string resources can carry markup.
        textViewHeaderChipsAmount.setText(Html.fromHtml(chipsText));
        // Runs again on each chips refresh, replacing the back arrow's listener each time.
        textViewBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.textViewBackArrowViewTables:
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while the overlay is shown, and tapping the tab already on show does
        // nothing.
        if (Utils.isVisible(disableTouchLayout))
            return;
        switch (v.getId()) {
            case R.id.textViewGameTypePool:
                if (gamePosition != 2) {
                    // The overlay stays up until enableTouch is called.
                    disableTouch();
                    handleClickOnPool();
                }
                break;
            case R.id.textViewGameTypeDeal:
                if (gamePosition != 0) {
                    disableTouch();
                    handleClickOnDeal();
                }
                break;
            case R.id.textViewGameTypePoint:
                if (gamePosition != 1) {
                    disableTouch();
                    handleClickOnPoint();
                }
                break;
        }
    }

    private void handleClickOnPool() {
        gamePosition = 2;
        CrashlyticsLogger.lastScreen(GameTypePoolFragment.class.getSimpleName());
        textViewGameTypePool.setBackground(ContextCompat.getDrawable(this, R.drawable.img_orange_circular_corners));
        textViewGameTypePoint.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        textViewGameTypeDeal.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

        textViewGameTypePool.setTextColor(ContextCompat.getColor(this, R.color.white));
        textViewGameTypeDeal.setTextColor(ContextCompat.getColor(this, R.color.game_type_tab_disable));
        textViewGameTypePoint.setTextColor(ContextCompat.getColor(this, R.color.game_type_tab_disable));
        Fragment fragment;
        // The launch extras go to the first tab opened while they hold COMMON_ID and are then
        // cleared; otherwise the fragment gets only the game variant.
        if (bundle != null && bundle.containsKey("COMMON_ID")) {
            fragment = GameTypePoolFragment.newInstance(bundle);
            bundle = null;
        } else
            fragment = GameTypePoolFragment.newInstance(gameVarient);
        showFragment(fragment);
    }

    private void handleClickOnDeal() {
        gamePosition = 0;
        CrashlyticsLogger.lastScreen(GameTypeDealFragment.class.getSimpleName());
        textViewGameTypeDeal.setBackground(ContextCompat.getDrawable(this, R.drawable.img_orange_circular_corners));
        textViewGameTypePoint.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        textViewGameTypePool.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

        textViewGameTypeDeal.setTextColor(ContextCompat.getColor(this, R.color.white));
        textViewGameTypePoint.setTextColor(ContextCompat.getColor(this, R.color.game_type_tab_disable));
        textViewGameTypePool.setTextColor(ContextCompat.getColor(this, R.color.game_type_tab_disable));
        Fragment fragment;
        // The same one-time use of the launch extras applies to the Deal tab.
        if (bundle != null && bundle.containsKey("COMMON_ID")) {
            fragment = GameTypeDealFragment.newInstance(bundle);
            bundle = null;
        } else
            fragment = GameTypeDealFragment.newInstance(gameVarient);
        showFragment(fragment);
    }

    private void handleClickOnPoint() {
        gamePosition = 1;
        CrashlyticsLogger.lastScreen(GameTypePointFragment.class.getSimpleName());
        textViewGameTypePoint.setBackground(ContextCompat.getDrawable(this, R.drawable.img_orange_circular_corners));
        textViewGameTypePool.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        textViewGameTypeDeal.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));

        textViewGameTypePoint.setTextColor(ContextCompat.getColor(this, R.color.white));
        textViewGameTypePool.setTextColor(ContextCompat.getColor(this, R.color.game_type_tab_disable));
        textViewGameTypeDeal.setTextColor(ContextCompat.getColor(this, R.color.game_type_tab_disable));
        Fragment fragment;
        if (bundle != null && bundle.containsKey("COMMON_ID")) {
            fragment = GameTypePointFragment.newInstance(bundle);
            bundle = null;
        } else
            fragment = GameTypePointFragment.newInstance(gameVarient);
        showFragment(fragment);
    }

    /**
     * replace removes whatever fragment is in gameFilterContainer and tags the new one with its
     * class name, which onChipsRefresh relies on to find the shown tab by container id.
     */
    private void showFragment(Fragment fragmentToShow) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.gameFilterContainer, fragmentToShow, fragmentToShow.getClass().getSimpleName())
                .commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending logout task from disconnecting the engine after this screen is gone.
        if (disconnectionTimer != null)
            disconnectionTimer.cancel();
    }

    public int getWalletAmount() {
        return walletAmount;
    }


    public String getHeaderChipsText() {
        return chipsText;
    }

    /**
     * Re-reads the stored login response and always shows the practice balance, whatever
     * gameVarient is.
     */
    public void setHeaderPracticeChipsText() {
        sLoginResponse = TorbeDorGameEngine.getsLoginResponse(KPRApp.getAppContext());
        walletAmount = sLoginResponse.getPlayerLoginInfo().getWalletBean().getPracticeBalance().intValue();
        chipsText = getString(R.string.practice_chips_with_value, walletAmount);
        textViewHeaderChipsAmount.setText(Html.fromHtml(chipsText));
    }

    @Override
    public void onPlayClick(int roomId, String numOfCards) {
        Intent intent = new Intent();

        // Three open tables is the limit. In that case the dialog is shown and the screen stays
        // open with no result set.
        if (mGEClient.myTables.size() == 3) {
            showMaxTablesDialog();
            return;
        } else if (numOfCards.equalsIgnoreCase("21") || numOfCards.equalsIgnoreCase("27")) {
            intent.putExtra("roomid", roomId);
            intent.putExtra("Number Of Cards", numOfCards);
        } else {
            intent.putExtra("roomid", roomId);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    protected void showMaxTablesDialog() {
        KhelCustomDialog newInstance = KhelCustomDialog.newInstance(5, null, getString(R.string.game_max_table), null, false);
        newInstance.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener is added only in findGamePosition during onCreate, so a refresh that
        // arrives after the first pause is not applied to this screen.
        mGEClient.removeChipsRefreshListener(this);
    }

    @Override
    public void onChipsRefresh(LoginResponse loginResponse) {
        // The views are changed on the UI thread because the refresh can arrive on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Saves the new response in the engine as well, so later reads through
                // getsLoginResponse see it.
                TorbeDorGameEngine.setsLoginResponse(loginResponse);
                sLoginResponse = loginResponse;
                setHeaderDetails();
                gameTypeSelectionFragmentAdapter.notifyDataSetChanged();
                // The tab on show is not one of the adapter's pages: it is given the new balance itself.
                Fragment shown = getSupportFragmentManager().findFragmentById(R.id.gameFilterContainer);
                if (shown instanceof BaseGameTypeFragment)
                    ((BaseGameTypeFragment) shown).restoreLoginResponse(loginResponse);
                // Removes itself, so each listener registration handles only one refresh.
                mGEClient.removeChipsRefreshListener(GameSelectionActivity.this);
            }
        });
    }

    public void disableTouch() {
        Utils.showView(disableTouchLayout);
    }

    public void enableTouch() {
        Utils.hideViewByGone(disableTouchLayout);
    }

    private class DisconnectionBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the screen only for ACTION_DISCONNECT and ignores any other action.
            if (TextUtils.equals(intent.getAction(), ACTION_DISCONNECT))
                finish();
        }
    }

}
