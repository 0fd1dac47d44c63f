/*
 * Concrete fragment that inflates the progress layout, binds the annotated views by id and then
 * calls setDetails. onCreate registers this object as the listener of its own notifier;
 * onViewCreated fires that notifier, so onViewChanged assigns every view field before setDetails
 * runs. onDestroyView clears the fields, so callbacks that arrive later find null views.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torbedor.rummy.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TournamentProgressFragment_
    extends TournamentProgressFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register with this fragment's notifier; the previous notifier is
        // restored afterwards for other components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        return ((contentView_ == null)?null:((T)(contentView_.findViewById(id))));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the layout itself when the superclass supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.dialog_tournament_progress_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the view fields lets levelProgressError's null checks detect a released view.
        contentView_ = null;
        round = null;
        player = null;
        table = null;
        mProgressBar = null;
        mProgressView = null;
        mProgressError = null;
        headerLinearLayout = null;
        progressLayout = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TournamentProgressFragment_ .FragmentBuilder_ builder() {
        return new TournamentProgressFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        round = ((ListView) hasViews.internalFindViewById(R.id.list_level_status));
        player = ((ListView) hasViews.internalFindViewById(R.id.list_player_status));
        table = ((ListView) hasViews.internalFindViewById(R.id.list_table_status));
        mProgressBar = ((View) hasViews.internalFindViewById(R.id.progressBar));
        mProgressView = ((View) hasViews.internalFindViewById(R.id.progressView));
        mProgressError = ((TextView) hasViews.internalFindViewById(R.id.progress_error));
        headerLinearLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.header_layout));
        progressLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.progress_layout));
        // Runs on every view creation, so the header columns are added to each freshly inflated
        // layout.
        setDetails();
    }

    /**
     * build() returns the subclass with the arguments collected by the builder, so view binding
     * still runs.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<TournamentProgressFragment_ .FragmentBuilder_, TournamentProgressFragment>
    {


        @Override
        public TournamentProgressFragment build() {
            TournamentProgressFragment_ fragment_ = new TournamentProgressFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
