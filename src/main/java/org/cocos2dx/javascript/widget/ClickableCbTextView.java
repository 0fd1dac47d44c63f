/*
 * Clickable text view that keeps the bounce-on-touch behavior of ClickableTextView and sets its
 * typeface to Roboto Condensed Bold from FontManager.
 */
package org.cocos2dx.javascript.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.cocos2dx.javascript.font.FontManager;

public class ClickableCbTextView extends ClickableTextView {

    public ClickableCbTextView(Context context) {
        // Both shorter constructors chain to the three-argument one, so the font is set on every
        // creation path.
        this(context, null);
    }

    public ClickableCbTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ClickableCbTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(FontManager.getRobotoCondensedBold(context));
    }
}
