/*
 * Serves one of two lists, chosen by groupType. Round models are used when groupType matches
 * "Round" ignoring case, and time-level models otherwise. getCount, getItem and getView all branch
 * on isRound, so only the chosen list is ever read. getView maps the model's fields onto the same
 * seven columns and collects the row's number, break text and current level. Then one shared pair
 * of steps shows the break row and picks the background. Refilling happens in the owner's lists;
 * updateList only redraws.
 */
package com.torbedor.rummy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torbedor.rummy.R;
import com.torbedor.rummy.models.TournamentRoundStructureModel;
import com.torbedor.rummy.models.TournamentTimeStructureModel;

import java.util.ArrayList;

/**
 * A tournament's structure, one row per round ("Round" groups) or per level (time groups), in
 * the columns of the structure header; a break after the row shows under it, and the row being
 * played is highlighted. The lists are shared with the tab that refills them.
 */
public class TournamentStructureAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<TournamentRoundStructureModel> roundList;
    private final ArrayList<TournamentTimeStructureModel> timeList;
    /**
     * Final, so the mode never changes for this adapter. It must be non-null, because isRound
     * calls equalsIgnoreCase on it.
     */
    private final String groupType;

    public TournamentStructureAdapter(Activity activity, ArrayList<TournamentRoundStructureModel> roundList,
                                      ArrayList<TournamentTimeStructureModel> timeList, String groupType) {
        this.activity = activity;
        this.roundList = roundList;
        this.timeList = timeList;
        this.groupType = groupType;
    }

    private boolean isRound() {
        return groupType.equalsIgnoreCase("Round");
    }

    /**
     * Both lists are held by reference, so callers change their contents and then call this to
     * redraw.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return isRound() ? roundList.size() : timeList.size();
    }

    @Override
    public Object getItem(int position) {
        return isRound() ? roundList.get(position) : timeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = activity.getLayoutInflater().inflate(R.layout.item_tournament_structure_list, parent, false);
        // All seven column views are looked up on every bind because each branch below writes or
        // hides each of them.
        TextView sNo = convertView.findViewById(R.id.round_sn);
        TextView roundNo = convertView.findViewById(R.id.round_no);
        TextView totalPlayers = convertView.findViewById(R.id.total_players);
        TextView playerQualify = convertView.findViewById(R.id.player_qualify);
        TextView breakTime = convertView.findViewById(R.id.break_time);
        TextView rebuy = convertView.findViewById(R.id.rebuy);
        TextView reloadChip = convertView.findViewById(R.id.reload_chip);
        // The rank and pagination views are always hidden in these rows.
        convertView.findViewById(R.id.textViewYourRank).setVisibility(View.GONE);
        convertView.findViewById(R.id.paginationRoot).setVisibility(View.GONE);
        // Set by whichever branch runs, then read by the shared break and highlight steps after
        // the branch.
        String number;
        String pause;
        int currentLevel;
        if (isRound()) {
            TournamentRoundStructureModel round = roundList.get(position);
            sNo.setVisibility(View.VISIBLE);
            sNo.setText(round.getsNo());
            // The round status is appended in brackets only when it is non-empty. For example,
            // round "2" with status "S" shows "2 (S)", and with no status just "2".
            roundNo.setText(TextUtils.isEmpty(round.getTournamentRoundStatus()) ? round.getRoundNo()
                    : round.getRoundNo() + " (" + round.getTournamentRoundStatus() + ")");
            totalPlayers.setText(round.getPlayers());
            playerQualify.setText(round.getQualifyingPlayer());
            // In round mode the break_time view holds the table count; the actual break shows in
            // the tea-time row further down.
            breakTime.setText(round.getTables());
            rebuy.setVisibility(View.GONE);
            reloadChip.setVisibility(View.GONE);
            number = round.getRoundNo();
            pause = round.getBreakTime();
            currentLevel = round.getCurrentLevel();
        } else {
            TournamentTimeStructureModel level = timeList.get(position);
            // Time levels have no serial column. The visibility of sNo, rebuy and reloadChip is
            // set in both branches, so each row's state is fully defined.
            sNo.setVisibility(View.GONE);
            roundNo.setText(level.getLevel());
            totalPlayers.setText(level.getScheduleTime());
            playerQualify.setText(level.getPointValue());
            breakTime.setText(level.getQualifyPoints());
            rebuy.setVisibility(View.VISIBLE);
            rebuy.setText(level.getRebuy());
            reloadChip.setVisibility(View.VISIBLE);
            reloadChip.setText(level.getReloadChips());
            number = level.getLevel();
            pause = level.getBreakTime();
            currentLevel = level.getCurrentLevel();
        }
        View teaTimeLayout = convertView.findViewById(R.id.tea_time_layout);
        // A null or empty break hides the row, so a recycled view never keeps another row's break.
        if (TextUtils.isEmpty(pause)) {
            teaTimeLayout.setVisibility(View.GONE);
        } else {
            teaTimeLayout.setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(R.id.tea_time)).setText(activity.getString(R.string.break_time_value, pause));
        }
        // The background alternates stripes by position; the row being played overrides the stripe
        // below.
        int color = position % 2 == 0 ? R.color.pop_up_bg_color : R.color.tournament_list_item_bg_odd;
        // Compared as text, so round number "3" matches currentLevel 3, while "03" would not and
        // keeps its stripe.
        if (TextUtils.equals(number, String.valueOf(currentLevel)))
            color = R.color.gameplay_sideview_selected_bg;
        convertView.setBackgroundColor(ContextCompat.getColor(activity, color));
        return convertView;
    }
}
