/*
 * Edit text that applies Roboto Condensed Regular from FontManager after construction.
 */
package org.cocos2dx.javascript.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.cocos2dx.javascript.font.FontManager;

public class EditTextCondensed extends EditTextBase {

    public EditTextCondensed(Context context) {
        super(context);
        setTypeface(FontManager.getRobotoCondensedRegular(context));
    }

    /**
     * Unlike the text views here, each constructor calls super directly instead of chaining, so
     * each one must set the typeface itself. The two-argument path keeps AppCompatEditText's
     * default style.
     */
    public EditTextCondensed(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontManager.getRobotoCondensedRegular(context));
    }

    public EditTextCondensed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontManager.getRobotoCondensedRegular(context));
    }
}
