/*
 * Lists the tables a player can join for one choice of cards, game type and players. newInstance
 * packs that choice into the arguments, and onCreateView fills the header and builds the list over
 * a shared tables list, which showTables refills from the engine's game data. Between onResume and
 * onPause the fragment is the game data's room-list listener, and each room update or add/delete
 * posts showTables to the UI thread.
 */
package com.torbedor.rummy.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torbedor.rummy.R;
import com.torbedor.rummy.adapter.GameListAdapter;
import com.torbedor.rummy.gameData.GameInfo;
import com.torbedor.rummy.khelplayclient.RoomListUpdateListner;
import com.torbedor.rummy.khelplayclient.TorbeDorGameEngine_;

import java.util.ArrayList;

/**
 * The tables of the subscribed game group that match the chosen cards, game type and players,
 * over the game selection screen; kept current from the engine's room updates while shown. A
 * table's play button hands it to the activity; the back arrow closes the list.
 */
public class ViewTablesFragment extends Fragment implements RoomListUpdateListner {
    private static final String GAME_TYPE_REGEX = "game_type_regex";
    private static final String GAME_VARIANT = "KEY_GAME_VARIANT";
    private static final String HEADER_CHIPS_TEXT = "header_chips_text";
    private static final String CARDS = "cards";
    private static final String GAME_TYPE = "game_type";
    private static final String PLAYERS = "players";
    /**
     * Owned here and handed to the adapter by reference; showTables clears and refills it in
     * place, so the same adapter shows the new rows after a notify.
     */
    private final ArrayList<GameInfo> tables = new ArrayList<>();
    private TorbeDorGameEngine_ mGEClient;
    private GameListAdapter adapter;
    private TextView txtNoTables;

    /**
     * All six values go into the arguments so they survive the fragment being recreated; a
     * gameVariant of 1301 selects cash tables and any other value practice tables.
     */
    public static ViewTablesFragment newInstance(String gameTypeRegex, int gameVariant, String headerChipsText,
                                                 String cards, String gameType, String players) {
        ViewTablesFragment fragment = new ViewTablesFragment();
        Bundle args = new Bundle();
        args.putString(GAME_TYPE_REGEX, gameTypeRegex);
        args.putInt(GAME_VARIANT, gameVariant);
        args.putString(HEADER_CHIPS_TEXT, headerChipsText);
        args.putString(CARDS, cards);
        args.putString(GAME_TYPE, gameType);
        args.putString(PLAYERS, players);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Engine instance whose sGameData is queried in showTables and receives the listener in
        // onResume and onPause.
        mGEClient = TorbeDorGameEngine_.getInstance_(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_tables, container, false);
        // Arguments are read without a null check, so the fragment has to be built through
        // newInstance.
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.textViewGameTitleViewTables)).setText(
                args.getInt(GAME_VARIANT) == 1301 ? R.string.cash_game : R.string.practice_game);
        // A null chips text shows as empty; any other text is parsed as HTML.
        String chipsText = args.getString(HEADER_CHIPS_TEXT);
        ((TextView) view.findViewById(R.id.textViewHeaderChipsAmountViewTables)).setText(chipsText == null ? "" : Html.fromHtml(chipsText));
        view.findViewById(R.id.textViewBackArrowViewTables).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back pops the latest entry of the parent fragment manager's back stack.
                getParentFragmentManager().popBackStack();
            }
        });
        txtNoTables = view.findViewById(R.id.txt_no_tables);
        // No dialog is passed, so the play button closes nothing; table-full notices are shown
        // through the parent fragment manager.
        adapter = new GameListAdapter(getActivity(), null, tables, args.getString(GAME_TYPE_REGEX), getParentFragmentManager());
        ((ListView) view.findViewById(R.id.list_tables)).setAdapter(adapter);
        // Filled once here so the list shows at once, without waiting for a room update.
        showTables();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and cleared in onPause, so updates that arrive while
        // paused are not seen here.
        mGEClient.sGameData.setRoomListUpdater(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mGEClient.sGameData.setRoomListUpdater(null);
    }

    private void showTables() {
        Bundle args = getArguments();
        // Variant 1301 asks for CASH tables and any other value for PROMO; for example 1301 gives
        // "CASH" and 1302 gives "PROMO".
        String cashOrPromo = args.getInt(GAME_VARIANT) == 1301 ? "CASH" : "PROMO";
        tables.clear();
        // Only the exact regex "(Point-)" takes the point query; any other value, null included,
        // takes the pool and deal query, each with type, cards, players and cash-or-promo in that
        // order.
        if ("(Point-)".equals(args.getString(GAME_TYPE_REGEX)))
            tables.addAll(mGEClient.sGameData.getFinalGamesPoint(args.getString(GAME_TYPE), args.getString(CARDS), args.getString(PLAYERS), cashOrPromo));
        else
            tables.addAll(mGEClient.sGameData.getFinalGamesPoolDeal(args.getString(GAME_TYPE), args.getString(CARDS), args.getString(PLAYERS), cashOrPromo));
        adapter.notifyDataSetChanged();
        // The empty-state text shows only when no table matched.
        txtNoTables.setVisibility(tables.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void refreshTables() {
        // A callback that arrives after the fragment has lost its activity is dropped.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again on the UI thread, since by then the fragment may be removed or its
                // view not yet built, which leaves adapter null.
                if (isAdded() && adapter != null)
                    showTables();
            }
        });
    }

    @Override
    public void onRoomListUpdate() {
        refreshTables();
    }

    /**
     * An add or delete causes the same full reload as any other room update.
     */
    @Override
    public void onRoomAddDelete() {
        refreshTables();
    }
}
