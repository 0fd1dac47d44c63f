/*
 * Shows a message dialog whose title, message, button texts and cancelable flag live in the
 * argument bundle, so they survive recreation. The two click listeners sit in plain fields
 * instead. newInstance fills the bundle, onCreate applies the cancelable flag, and onCreateView
 * shows or hides the title and negative button and wraps each listener with closingWith. A dialog
 * recreated by the system through the empty constructor starts with null listener fields, so its
 * buttons then only close it.
 */
package com.torbedor.rummy.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torbedor.rummy.R;

/**
 * The older native client's message dialog: an optional title, the message, a positive button
 * (OK when no text is given) and, with a text, a negative button. Either button closes the dialog
 * after running its listener.
 */
public class KhelCustomDialog extends AbstractKhelDialogFragment {
    /**
     * These are the argument-bundle keys, shared by newInstance and the reads in onCreate and
     * onCreateView.
     */
    private static final String DIALOG_ID = "dialog_id";
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String POSITIVE_TEXT = "positive_text";
    private static final String NEGATIVE_TEXT = "negative_text";
    private static final String CANCELABLE = "cancelable";
    /**
     * A null listener means the button only dismisses the dialog.
     */
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    /**
     * A message with a single button; dialogId tells the kind of notice (5: an information).
     */
    public static KhelCustomDialog newInstance(int dialogId, String title, String message, String positiveText, boolean cancelable) {
        // This form passes null negative text, which hides the negative button, and null
        // listeners. The id is added to the same bundle afterwards, under "dialog_id".
        KhelCustomDialog dialog = newInstance(title, message, positiveText, null, null, null, cancelable);
        dialog.getArguments().putInt(DIALOG_ID, dialogId);
        return dialog;
    }

    public static KhelCustomDialog newInstance(String title, String message, String positiveText, String negativeText,
                                               View.OnClickListener positiveListener, View.OnClickListener negativeListener,
                                               boolean cancelable) {
        KhelCustomDialog dialog = new KhelCustomDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putString(POSITIVE_TEXT, positiveText);
        args.putString(NEGATIVE_TEXT, negativeText);
        args.putBoolean(CANCELABLE, cancelable);
        dialog.setArguments(args);
        dialog.positiveListener = positiveListener;
        dialog.negativeListener = negativeListener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is relied on to be non-null here, which holds whenever the dialog comes
        // from newInstance.
        setCancelable(getArguments().getBoolean(CANCELABLE));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_khel_custom, container, false);
        Bundle args = getArguments();
        TextView title = view.findViewById(R.id.txt_dialog_title);
        // An empty or null title hides the title view instead of showing a blank line.
        if (TextUtils.isEmpty(args.getString(TITLE)))
            title.setVisibility(View.GONE);
        else
            title.setText(args.getString(TITLE));
        ((TextView) view.findViewById(R.id.txt_dialog_message)).setText(args.getString(MESSAGE));
        Button positive = view.findViewById(R.id.positiveBtn);
        // With no positive text the layout's own label stays. The listener is attached either way,
        // so the positive button always closes the dialog.
        if (!TextUtils.isEmpty(args.getString(POSITIVE_TEXT)))
            positive.setText(args.getString(POSITIVE_TEXT));
        positive.setOnClickListener(closingWith(positiveListener));
        Button negative = view.findViewById(R.id.negativeBtn);
        // The negative button gets its listener only when it has a text to show.
        if (TextUtils.isEmpty(args.getString(NEGATIVE_TEXT))) {
            negative.setVisibility(View.GONE);
        } else {
            negative.setText(args.getString(NEGATIVE_TEXT));
            negative.setOnClickListener(closingWith(negativeListener));
        }
        return view;
    }

    private View.OnClickListener closingWith(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another dialog does so after this one is gone. Allowing state loss keeps a click
                // after onSaveInstanceState from throwing.
                dismissAllowingStateLoss();
                if (listener != null)
                    listener.onClick(v);
            }
        };
    }
}
