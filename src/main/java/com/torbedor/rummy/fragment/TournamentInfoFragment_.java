/*
 * Binds the tournament details views to fields of TournamentInfoFragment and then calls setDetails
 * to fill them. FragmentBuilder_ makes a TournamentInfoFragment_ carrying the builder's arguments.
 * onCreate only registers this instance with its own notifier, as there are no arguments or beans
 * to inject here. onCreateView keeps the superclass view or inflates tournament_info,
 * onViewCreated triggers onViewChanged, and onDestroyView sets every bound field back to null. The
 * lists of fields in onViewChanged and onDestroyView bind and clear the same twenty-nine fields,
 * and must stay in step when a view is added or removed.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torbedor.rummy.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass that binds the details views and calls setDetails once the view exists.
 */
public final class TournamentInfoFragment_ extends TournamentInfoFragment implements HasViews, OnViewChangedListener {
    /**
     * During onCreate this notifier is the current static one, so the registration in init_
     * attaches to it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so later registrations elsewhere
        // do not land on this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null outside the view's lifetime, so a lookup made then yields null.
        return (T) (contentView_ == null ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view wins. tournament_info is inflated only when the superclass returns
        // null, with attachToRoot false because the fragment attaches its view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.tournament_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing every bound view lets the old hierarchy be freed while the fragment instance
        // lives on. onViewChanged binds them again for the next view.
        div2 = null;
        root = null;
        mProgressView = null;
        mProgressBar = null;
        tournamentId = null;
        tournamentIdValue = null;
        tournamentStart = null;
        tournamentStartValue = null;
        entryFee = null;
        entryFeeValue = null;
        status = null;
        statusValue = null;
        joined = null;
        joinedValue = null;
        registrationCloses = null;
        registrationClosesValue = null;
        prize = null;
        prizeValue = null;
        estimatedDuration = null;
        estimatedDurationValue = null;
        tournamentTitle = null;
        btnInstructions = null;
        btnJoin = null;
        btnJoinnedPlayers = null;
        prizeInfoIcon = null;
        tournamentStartLayout = null;
        registrationClosesLayout = null;
        estimatedDurationLayout = null;
        prizeRow = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Only the listener registration happens here, as this fragment reads no arguments itself.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged depends on contentView_, which onCreateView set earlier.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Some field names differ from their ids: div2 is linearLayout10, root is tournament_info,
        // and tournamentTitle is tournamentNameValue. A missing id leaves its field null, and a
        // view of another type at an id makes the cast throw ClassCastException.
        div2 = (LinearLayout) hasViews.internalFindViewById(R.id.linearLayout10);
        root = (ConstraintLayout) hasViews.internalFindViewById(R.id.tournament_info);
        mProgressView = hasViews.internalFindViewById(R.id.progressView);
        mProgressBar = hasViews.internalFindViewById(R.id.progressBar);
        tournamentId = (TextView) hasViews.internalFindViewById(R.id.tournamentId);
        tournamentIdValue = (TextView) hasViews.internalFindViewById(R.id.tournamentIdValue);
        tournamentStart = (TextView) hasViews.internalFindViewById(R.id.tournamentStart);
        tournamentStartValue = (TextView) hasViews.internalFindViewById(R.id.tournamentStartValue);
        entryFee = (TextView) hasViews.internalFindViewById(R.id.entryFee);
        entryFeeValue = (TextView) hasViews.internalFindViewById(R.id.entryFeeValue);
        status = (TextView) hasViews.internalFindViewById(R.id.status);
        statusValue = (TextView) hasViews.internalFindViewById(R.id.statusValue);
        joined = (TextView) hasViews.internalFindViewById(R.id.joined);
        joinedValue = (TextView) hasViews.internalFindViewById(R.id.joinedValue);
        registrationCloses = (TextView) hasViews.internalFindViewById(R.id.registrationCloses);
        registrationClosesValue = (TextView) hasViews.internalFindViewById(R.id.registrationClosesValue);
        prize = (TextView) hasViews.internalFindViewById(R.id.prize);
        prizeValue = (TextView) hasViews.internalFindViewById(R.id.prizeValue);
        estimatedDuration = (TextView) hasViews.internalFindViewById(R.id.estimatedDuration);
        estimatedDurationValue = (TextView) hasViews.internalFindViewById(R.id.estimatedDurationValue);
        tournamentTitle = (TextView) hasViews.internalFindViewById(R.id.tournamentNameValue);
        btnInstructions = (Button) hasViews.internalFindViewById(R.id.btn_instructions);
        btnJoin = (Button) hasViews.internalFindViewById(R.id.btn_join_game);
        btnJoinnedPlayers = (Button) hasViews.internalFindViewById(R.id.btn_joined_players);
        prizeInfoIcon = (ImageView) hasViews.internalFindViewById(R.id.prizeInfoIcon);
        // These four rows take no cast here, so the declared field type decides which view type
        // the lookup must return.
        tournamentStartLayout = hasViews.internalFindViewById(R.id.r_start);
        registrationClosesLayout = hasViews.internalFindViewById(R.id.r_close);
        estimatedDurationLayout = hasViews.internalFindViewById(R.id.r_duration);
        prizeRow = hasViews.internalFindViewById(R.id.r_prize);
        // setDetails runs after every lookup, so it may read any bound field. A field whose id is
        // absent from the layout is null there.
        setDetails();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TournamentInfoFragment> {

        @Override
        public TournamentInfoFragment build() {
            TournamentInfoFragment_ fragment_ = new TournamentInfoFragment_();
            // The builder's bundle becomes the fragment's arguments, which the superclass can read
            // through getArguments().
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
