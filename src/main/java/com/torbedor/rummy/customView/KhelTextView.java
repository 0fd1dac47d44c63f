/*
 * Adds nothing to AppCompatTextView. Both constructors only pass their arguments up, so it behaves
 * exactly as that text view.
 */
package com.torbedor.rummy.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The older native client's text view.
 */
public class KhelTextView extends AppCompatTextView {

    public KhelTextView(Context context) {
        super(context);
    }

    public KhelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
