/*
 * Text view that uses Roboto Condensed Regular from FontManager. The shorter constructors chain
 * with a null attribute set and the platform textViewStyle into the three-argument one, where the
 * font is applied.
 */
package org.cocos2dx.javascript.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.cocos2dx.javascript.font.FontManager;

public class TextViewCondensedRegular extends RummyTextView {

    public TextViewCondensedRegular(Context context) {
        this(context, null);
    }

    public TextViewCondensedRegular(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewCondensedRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(FontManager.getRobotoCondensedRegular(context));
    }
}
