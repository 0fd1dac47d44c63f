/*
 * Subclass of TournamentTabFragment that supplies its view, binds it and moves two calls onto the
 * UI thread. It inflates dialog_tournament_tab when the parent returns none, binds the four tab
 * buttons and two progress views, wires negativeBtn to onCancelFilter and then calls setDetails.
 * onCreate registers with this fragment's notifier and onViewCreated fires it; loadFragment and
 * tournamentLevelProgress re-post the superclass versions through UiThreadExecutor.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.torbedor.rummy.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TournamentTabFragment_ extends TournamentTabFragment implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    public void onCreate(Bundle savedInstanceState) {
        // Temporarily installs this fragment's notifier so init_ registers on it, then restores
        // the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        this.init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null whenever no content view is held.
     */
    public <T extends View> T internalFindViewById(int id) {
        return this.contentView_ == null ? null : (T) this.contentView_.findViewById(id);
    }

    /**
     * Inflates the tab layout only if the superclass returned no view, without attaching it to the
     * container.
     */
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.dialog_tournament_tab, container, false);
        }

        return this.contentView_;
    }

    /**
     * Drops the bound views with the hierarchy; they are rebound on the next view creation.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
        this.btnDetails = null;
        this.btnTournamentStructure = null;
        this.btnPrizes = null;
        this.btnTournamentProgress = null;
        this.mProgressBar = null;
        this.mProgressView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged after the view exists, which binds the fields and runs
        // setDetails.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        this.btnDetails = (Button) hasViews.internalFindViewById(R.id.details);
        this.btnTournamentStructure = (Button) hasViews.internalFindViewById(R.id.tournament_structure);
        this.btnPrizes = (Button) hasViews.internalFindViewById(R.id.prizes);
        this.btnTournamentProgress = (Button) hasViews.internalFindViewById(R.id.tournament_progress);
        // The progress views are assigned without an explicit cast, taking their declared field
        // types.
        this.mProgressBar = hasViews.internalFindViewById(R.id.progressBar);
        this.mProgressView = hasViews.internalFindViewById(R.id.progressView);
        View view;
        // The cancel handler is attached only if negativeBtn exists in the layout.
        view = hasViews.internalFindViewById(R.id.negativeBtn);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    TournamentTabFragment_.this.onCancelFilter();
                }
            });
        }

        // Runs after every field above is bound.
        this.setDetails();
    }

    void loadFragment(final Fragment frag, final String tag) {
        // Hands the superclass call to UiThreadExecutor with an empty id and zero delay, so
        // callers on any thread get the fragment swap done on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                TournamentTabFragment_.super.loadFragment(frag, tag);
            }
        }, 0L);
    }

    /**
     * Same UI-thread hand-off for progress updates, passing the three values through unchanged.
     */
    public void tournamentLevelProgress(final String progressStr, final String msgStr, final int maxPages) {
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                TournamentTabFragment_.super.tournamentLevelProgress(progressStr, msgStr, maxPages);
            }
        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TournamentTabFragment> {
        public FragmentBuilder_() {
        }

        public TournamentTabFragment build() {
            // The builder's arguments are set on the new instance before it is returned.
            TournamentTabFragment_ fragment_ = new TournamentTabFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
