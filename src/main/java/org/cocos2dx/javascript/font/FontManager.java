/*
 * Loads typefaces from the app's assets folder by file name: each public getter passes a fixed
 * .ttf name to one helper that calls Typeface.createFromAsset, and nothing is cached in this
 * class.
 */
package org.cocos2dx.javascript.font;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager {
    public static Typeface getRupeeForadian(Context context) {
        String path = "Rupee_Foradian.ttf";
        return getFontFromPath(context, path);
    }

    public static Typeface getRobotoCondensedRegular(Context context) {
        return getFontFromPath(context, "RobotoCondensed-Regular.ttf");
    }

    public static Typeface getRobotoCondensedBold(Context context) {
        return getFontFromPath(context, "RobotoCondensed-Bold.ttf");
    }

    /**
     * The name is a path relative to the assets root; createFromAsset throws a RuntimeException if
     * no such font asset exists.
     */
    private static Typeface getFontFromPath(Context context, String fontName) {
        return Typeface.createFromAsset(context.getAssets(), fontName);
    }
}
