/*
 * Drives the bonus profile dialog through the AndroidAnnotations lifecycle. onCreate registers
 * this instance with its own notifier and creates the rest client. onCreateView keeps the root
 * view, and onViewCreated fires the notifier so that onViewChanged looks up the list, progress
 * bar, empty-text view and OK button before calling setupFrag. getBonusProfile runs the superclass
 * request on a background executor. bonusProfileReceived and setUpBonusTable post the superclass
 * work to the main thread, whichever thread calls them, so that work can touch views.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbedor.rummy.R;
import com.torbedor.rummy.khelplayclient.RestClient_;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass of BonusProfileDialog: inflates its layout, binds its views and the OK
 * button, injects the rest client, and moves the profile request to a background thread and its
 * results to the main thread.
 */
public final class BonusProfileDialog_ extends BonusProfileDialog implements HasViews, OnViewChangedListener {
    /**
     * The notifier belongs to this instance. While onCreate runs it is the current static
     * notifier, so the registration in init_ attaches this object to it and not to another
     * component's.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this instance's notifier before init_ and restore the previous one after
        // super.onCreate. Without the restore, later registrations in other components would go to
        // this dialog's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The rest client is created before super.onCreate, so superclass code running in onCreate
        // can already use mRestClient.
        mRestClient = new RestClient_(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null before onCreateView and after onDestroyView, so lookups made then
        // leave the fields null instead of failing.
        return (T) (contentView_ == null ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins. dialog_bonus_profile is inflated only when the
        // superclass returns null, with attachToRoot false because the fragment attaches its view
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.dialog_bonus_profile, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view fields lets the old view hierarchy be freed while the fragment
        // instance lives on. The next onViewChanged binds them again.
        contentView_ = null;
        mBonusList = null;
        mProgBar = null;
        mTxtNoRecords = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewChanged depends on contentView_, which onCreateView set earlier.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mBonusList = hasViews.internalFindViewById(R.id.lv_bonus);
        mProgBar = hasViews.internalFindViewById(R.id.progressBar);
        mTxtNoRecords = hasViews.internalFindViewById(R.id.txt_no_records);
        View ok = hasViews.internalFindViewById(R.id.txt_ok);
        // If the layout has no txt_ok view, no click listener is attached.
        if (ok != null) {
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bonusClose();
                }
            });
        }
        // setupFrag runs last, after every view field is bound.
        setupFrag();
    }

    @Override
    public void getBonusProfile() {
        // The empty id and serial with a zero delay start the task at once on the executor's pool,
        // with no id to cancel it by and no serial queue.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    BonusProfileDialog_.super.getBonusProfile();
                } catch (Throwable e) {
                    // Any throwable, errors included, goes to the default uncaught-exception
                    // handler, because nothing else on the background thread would see it.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void bonusProfileReceived(final int type) {
        // type is final so the Runnable can capture it. The superclass call runs on the main
        // thread with no delay.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BonusProfileDialog_.super.bonusProfileReceived(type);
            }
        }, 0L);
    }

    @Override
    public void setUpBonusTable() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BonusProfileDialog_.super.setUpBonusTable();
            }
        }, 0L);
    }
}
