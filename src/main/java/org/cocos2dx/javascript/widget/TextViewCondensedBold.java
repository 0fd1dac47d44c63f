/*
 * Text view that uses Roboto Condensed Bold from FontManager. The one- and two-argument
 * constructors chain, with a null attribute set and the platform textViewStyle, into the
 * three-argument one, which applies the font.
 */
package org.cocos2dx.javascript.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.cocos2dx.javascript.font.FontManager;

public class TextViewCondensedBold extends RummyTextView {

    public TextViewCondensedBold(Context context) {
        this(context, null);
    }

    public TextViewCondensedBold(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewCondensedBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(FontManager.getRobotoCondensedBold(context));
    }
}
