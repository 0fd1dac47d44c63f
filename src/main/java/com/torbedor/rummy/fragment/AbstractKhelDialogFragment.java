/*
 * Base dialog fragment that shows itself through a transaction committed with state loss allowed,
 * drops to plain-fragment display when no dialog exists, copies an optional dismiss listener onto
 * the dialog it builds, and records the subclass's simple name as the last screen on creation.
 * setOnDismissListener only takes effect if called before onCreateDialog runs, since the listener
 * is copied onto the dialog only there.
 */
package com.torbedor.rummy.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torbedor.rummy.logger.CrashlyticsLogger;

public abstract class AbstractKhelDialogFragment extends DialogFragment {
    private DialogInterface.OnDismissListener onDismissListener;

    @Override
    public void show(final FragmentManager manager, final String tag) {
        // Committing with state loss allowed lets the dialog be shown after the host saved its
        // state; an IllegalStateException raised anyway is printed and the show is dropped.
        try {
            final FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(final Bundle arg0) {
        // Without a dialog, turning off showsDialog makes the superclass treat the fragment as a
        // plain view rather than attach content to a missing dialog.
        if (getDialog() == null) {
            setShowsDialog(false);
        }
        super.onActivityCreated(arg0);
    }

    public void setOnDismissListener(final DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        return dialog;

    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashlyticsLogger.lastScreen(getClass().getSimpleName());
    }
}
