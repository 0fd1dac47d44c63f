/*
 * Each of the three standard view constructors calls its super constructor and then sets the
 * FontManager typeface, so fields inflated from XML and fields built in code look the same.
 */
package org.cocos2dx.javascript.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import org.cocos2dx.javascript.font.FontManager;

/**
 * Material text input field that always uses the regular condensed Roboto typeface.
 */
public class TextInputEditTextCr extends TextInputEditText {

    public TextInputEditTextCr(Context context) {
        super(context);
        // Set after super, so it replaces any typeface the TextView took from XML attributes or
        // the theme.
        setTypeface(FontManager.getRobotoCondensedRegular(context));
    }

    public TextInputEditTextCr(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontManager.getRobotoCondensedRegular(context));
    }

    public TextInputEditTextCr(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontManager.getRobotoCondensedRegular(context));
    }
}
