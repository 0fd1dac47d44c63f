/*
 * Shared base for the app's text views, including the clickable and font-specific ones; it passes
 * each constructor straight to AppCompatTextView with no added behavior.
 */
package org.cocos2dx.javascript.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RummyTextView extends AppCompatTextView {

    public RummyTextView(Context context) {
        super(context);
    }

    public RummyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public RummyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }
}
