/*
 * Subclass of TournamentStructureFragment that supplies its view and binds it. It inflates
 * dialog_list_tournament_structure when the parent gives no view, looks up the fourteen annotated
 * views by id and then calls setDetails, so the parent's setup only runs against bound views.
 * onCreate registers with this fragment's notifier, onViewCreated fires it, and onDestroyView
 * clears every bound reference.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torbedor.rummy.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TournamentStructureFragment_ extends TournamentStructureFragment implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier, so view-change events reach only this fragment.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_, making the static registration there land
        // on this instance's notifier; the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        this.init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Null before a view exists or after it is destroyed, so bound fields become null then.
        return this.contentView_ == null ? null : (T) this.contentView_.findViewById(id);
    }

    /**
     * Inflation happens only when the superclass returns no view; attachToRoot is false because
     * the fragment manager attaches the view.
     */
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.dialog_list_tournament_structure, container, false);
        }

        return this.contentView_;
    }

    /**
     * Clearing these references lets the destroyed hierarchy be released; the next onViewChanged
     * binds fresh ones.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        this.mTournamentStructureList = null;
        this.mTournamentCashPrizeList = null;
        this.tReloadChip = null;
        this.tRebuy = null;
        this.structureLayout = null;
        this.tRoundNo = null;
        this.tTotalPlayer = null;
        this.tPlayerQualify = null;
        this.tBreakTime = null;
        this.tRoundSN = null;
        this.layoutPrizeHeader = null;
        this.layoutListHeader = null;
        this.layoutTitle = null;
        this.close = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing here, after the superclass, runs onViewChanged once the view is fully returned
        // and attached to the fragment.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Casts follow the field types; an id missing from the layout leaves its field null.
     */
    public void onViewChanged(HasViews hasViews) {
        this.mTournamentStructureList = (ListView) hasViews.internalFindViewById(R.id.list_tables);
        this.mTournamentCashPrizeList = (ListView) hasViews.internalFindViewById(R.id.list_tables_prize);
        this.tReloadChip = (TextView) hasViews.internalFindViewById(R.id.reload_chip);
        this.tRebuy = (TextView) hasViews.internalFindViewById(R.id.rebuy);
        this.structureLayout = (LinearLayout) hasViews.internalFindViewById(R.id.layout_heading);
        this.tRoundNo = (TextView) hasViews.internalFindViewById(R.id.round_no);
        this.tTotalPlayer = (TextView) hasViews.internalFindViewById(R.id.total_players);
        this.tPlayerQualify = (TextView) hasViews.internalFindViewById(R.id.player_qualify);
        this.tBreakTime = (TextView) hasViews.internalFindViewById(R.id.break_time);
        this.tRoundSN = (TextView) hasViews.internalFindViewById(R.id.round_sn);
        this.layoutPrizeHeader = (LinearLayout) hasViews.internalFindViewById(R.id.layout_prize_header);
        this.layoutListHeader = (LinearLayout) hasViews.internalFindViewById(R.id.layout_list_header);
        this.layoutTitle = (RelativeLayout) hasViews.internalFindViewById(R.id.rel_title);
        this.close = (ImageView) hasViews.internalFindViewById(R.id.btn_close);
        // setDetails needs all fields above assigned, so it is called last.
        this.setDetails();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TournamentStructureFragment> {
        public FragmentBuilder_() {
        }

        /**
         * Arguments gathered by the builder become the new instance's fragment arguments.
         */
        public TournamentStructureFragment build() {
            TournamentStructureFragment_ fragment_ = new TournamentStructureFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
