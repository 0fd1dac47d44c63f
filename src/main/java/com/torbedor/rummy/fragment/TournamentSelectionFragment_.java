/*
 * Subclass of TournamentSelectionFragment that supplies and binds its view. It inflates
 * dialog_tournament_selection when the parent returns no view, then looks up the grid, title and
 * amount views, wires the back text to closeDialog and calls setUpDialog. onCreate registers the
 * fragment with its own notifier and onViewCreated fires it, so binding follows each view
 * creation; onDestroyView clears the references again.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.torbedor.rummy.R;
import com.torbedor.rummy.customView.KhelTextView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TournamentSelectionFragment_
        extends TournamentSelectionFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier around init_ makes the static registration in init_
        // attach to onViewChangedNotifier_; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView stores a view and after onDestroyView clears it.
        return (T) (contentView_ == null ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins; the layout is inflated only when that is null, with
        // attachToRoot false so the fragment manager adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(
                    R.layout.dialog_tournament_selection,
                    container,
                    false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views are dropped with the view hierarchy and are found again on the next
        // onViewChanged.
        contentView_ = null;
        gridView = null;
        title = null;
        amount = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once per view creation, after onViewCreated, so these lookups see the current
        // contentView_.
        gridView = (GridView) hasViews.internalFindViewById(R.id.grid_tournaments);
        title = (KhelTextView) hasViews.internalFindViewById(R.id.textViewGameTitleViewTables);
        amount = (KhelTextView) hasViews.internalFindViewById(R.id.textViewHeaderChipsAmountViewTables);
        View view;
        view = hasViews.internalFindViewById(R.id.textview_back);
        if(view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeDialog();
                }
            });
        }
        // setUpDialog runs only after the three fields above are assigned.
        setUpDialog();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TournamentSelectionFragment> {

        @Override
        public TournamentSelectionFragment build() {
            // The builder's collected arguments become this instance's fragment arguments.
            TournamentSelectionFragment_ fragment_ = new TournamentSelectionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
