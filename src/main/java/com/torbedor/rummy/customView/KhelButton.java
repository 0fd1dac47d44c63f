/*
 * Adds nothing to AppCompatButton. Both constructors only pass their arguments up, so it behaves
 * exactly as that button.
 */
package com.torbedor.rummy.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The older native client's button.
 */
public class KhelButton extends AppCompatButton {

    public KhelButton(Context context) {
        super(context);
    }

    public KhelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
