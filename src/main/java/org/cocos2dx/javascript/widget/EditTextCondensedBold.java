/*
 * Edit text that applies Roboto Condensed Bold from FontManager once construction finishes.
 */
package org.cocos2dx.javascript.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.cocos2dx.javascript.font.FontManager;

public class EditTextCondensedBold extends EditTextBase {

    public EditTextCondensedBold(Context context) {
        super(context);
        setTypeface(FontManager.getRobotoCondensedBold(context));
    }

    /**
     * Each constructor calls super directly rather than chaining, so each repeats the typeface
     * call. Removing it from any one leaves that creation path with the default font.
     */
    public EditTextCondensedBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontManager.getRobotoCondensedBold(context));
    }

    public EditTextCondensedBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontManager.getRobotoCondensedBold(context));
    }
}
