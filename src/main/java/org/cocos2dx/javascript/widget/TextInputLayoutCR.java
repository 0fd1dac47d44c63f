/*
 * All three constructors call the matching super constructor and then apply the FontManager
 * typeface, so layouts inflated from XML and layouts built in code get the same font.
 */
package org.cocos2dx.javascript.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

import org.cocos2dx.javascript.font.FontManager;

/**
 * Material text input layout whose hint and error use the regular condensed Roboto typeface.
 */
public class TextInputLayoutCR extends TextInputLayout {

    public TextInputLayoutCR(Context context) {
        super(context);
        setTypeface(FontManager.getRobotoCondensedRegular(context));
    }

    public TextInputLayoutCR(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontManager.getRobotoCondensedRegular(context));
    }

    public TextInputLayoutCR(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so it replaces whatever typeface the layout took from its style.
        setTypeface(FontManager.getRobotoCondensedRegular(context));
    }
}
