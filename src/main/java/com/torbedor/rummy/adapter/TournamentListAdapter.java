/*
 * Binds each TournamentGameInfo into a recycled row and sends the row's two buttons to the one
 * TournamentClickListener given at construction. joinEvent picks the join button's label and event
 * from three things: the tournament's status, the shared GameData.myTournament collection of
 * joined table ids, and the registration counts. The same event string goes back to the listener
 * on click, so the listener decides what JOIN, WAIT or QUIT does. setTournaments swaps in a new
 * list and redraws.
 */
package com.torbedor.rummy.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.torbedor.rummy.R;
import com.torbedor.rummy.gameData.GameData;
import com.torbedor.rummy.gameData.TournamentGameInfo;
import com.torbedor.rummy.utility.Utils;

import java.util.ArrayList;

/**
 * Rows of a tournament list: name, start, entry fee, prize, registrations and status, with an
 * instructions button and a join button whose action (JOIN, WAIT or QUIT) follows the status.
 */
public class TournamentListAdapter extends BaseAdapter {

    /**
     * What the user asks of a tournament: its instructions, or an action by name ("JOIN",
     * "WAIT", "TAKE SEAT", "QUIT").
     */
    public interface TournamentClickListener {
        /**
         * Gets the table id of the row whose instructions button was pressed.
         */
        void instructions(int tournamentTableId);

        /**
         * event is the string joinEvent chose when the row was bound, passed together with that
         * row's tournament.
         */
        void onJoinClick(String event, TournamentGameInfo tournamentGameInfo);
    }

    private final Context context;
    /**
     * Not final, because setTournaments replaces it. It must be non-null, since getCount reads its
     * size.
     */
    private ArrayList<TournamentGameInfo> tournaments;
    private final TournamentClickListener clickListener;
    /**
     * The layout's own status colours, taken once from the first row bound before any tint is
     * applied. They are used to undo a tint on a recycled row.
     */
    private ColorStateList defaultStatusColors;

    public TournamentListAdapter(Context context, ArrayList<TournamentGameInfo> tournaments, TournamentClickListener clickListener) {
        this.context = context;
        this.tournaments = tournaments;
        this.clickListener = clickListener;
    }

    /**
     * Redraws against the new list; the old list is not read again.
     */
    public void setTournaments(ArrayList<TournamentGameInfo> tournaments) {
        this.tournaments = tournaments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tournaments.size();
    }

    @Override
    public TournamentGameInfo getItem(int position) {
        return tournaments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so each step below sets its view on every bind, including views that
        // only some tournaments change.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tournament_list, parent, false);
        final TournamentGameInfo tournament = tournaments.get(position);
        ((TextView) convertView.findViewById(R.id.tournamentNameValue)).setText(tournament.getTournamentName());
        ((TextView) convertView.findViewById(R.id.tournamentStartValue)).setText(Utils.parseStartTimeOfTournament(tournament.getmStartTime(), " "));
        ((TextView) convertView.findViewById(R.id.entryFeeValue)).setText(Utils.parseEntryFee(tournament.getmEntryFee(), false));
        ((TextView) convertView.findViewById(R.id.prizeValue)).setText(Utils.parsePrize(tournament.getTotalPrize()));
        ((TextView) convertView.findViewById(R.id.joinedValue)).setText(tournament.getRegNum() + "/" + tournament.getMaxRegNum());
        TextView status = convertView.findViewById(R.id.statusValue);
        if (defaultStatusColors == null)
            defaultStatusColors = status.getTextColors();
        status.setText(tournament.getStatus());
        // A colour code of 0 means no tint. For example, a row tinted for one tournament and then
        // reused for one with code 0 gets the default colours back.
        if (tournament.getColorCode() != 0)
            status.setTextColor(tournament.getColorCode());
        else
            status.setTextColor(defaultStatusColors);
        // The tag is hidden first and then shown only for new tournaments, so a recycled row never
        // keeps another tournament's tag.
        Utils.hideViewByGone(convertView.findViewById(R.id.txt_new_tag));
        if (tournament.isNewFlag())
            Utils.showView(convertView.findViewById(R.id.txt_new_tag));

        // A new listener on each bind captures this row's tournament and replaces the one left
        // from the view's previous row.
        convertView.findViewById(R.id.btn_instructions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.instructions(tournament.getmTableId());
            }
        });
        Button join = convertView.findViewById(R.id.btn_join_game);
        // Captured once so the click listener sends exactly the event that decided the label.
        final String event = joinEvent(tournament);
        if (event == null) {
            // INVISIBLE keeps the button's space, so rows with and without an action line up the
            // same.
            join.setVisibility(View.INVISIBLE);
        } else {
            join.setVisibility(View.VISIBLE);
            join.setEnabled(tournament.enable);
            // QUIT and WAIT have their own labels; JOIN falls through to join_now.
            join.setText(event.equals("QUIT") ? R.string.quit_text : event.equals("WAIT") ? R.string.wait_text : R.string.join_now);
            join.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onJoinClick(event, tournament);
                }
            });
        }
        return convertView;
    }

    /**
     * Only registering tournaments take joins: QUIT for one already joined, WAIT when full, JOIN
     * otherwise.
     */
    private String joinEvent(TournamentGameInfo tournament) {
        // Matched ignoring case, so "Registering" counts too. Any other status gives null, and the
        // button is hidden.
        if (!"registering".equalsIgnoreCase(tournament.getStatus()))
            return null;
        // Joined table ids are stored as text, so table id 1234 is looked up as "1234".
        if (GameData.myTournament.contains(String.valueOf(tournament.getmTableId())))
            return "QUIT";
        // The counts are compared with equals. For example, 50 of 50 gives WAIT and 49 of 50 gives
        // JOIN.
        return tournament.getRegNum().equals(tournament.getMaxRegNum()) ? "WAIT" : "JOIN";
    }
}
