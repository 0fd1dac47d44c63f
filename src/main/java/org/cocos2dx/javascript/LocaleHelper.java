package org.cocos2dx.javascript;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.util.Locale;

import org.cocos2dx.javascript.local.data.Preferences;

/**
 * Applies the language the player chose (Preferences "kprlanguage") to a context.
 */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        Locale locale = new Locale(getLocaleCode(getLanguage()));
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    public static String getLanguage() {
        return Preferences.getLanguage();
    }

    /**
     * The ISO 639 code of a language given by its English name ("Hindi" gives "hi") or by its
     * code; English when none is stored or the name is unknown.
     */
    public static String getLocaleCode(String language) {
        if (TextUtils.isEmpty(language)) {
            return "en";
        }
        for (String code : Locale.getISOLanguages()) {
            if (code.equalsIgnoreCase(language)
                    || new Locale(code).getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(language)) {
                return code;
            }
        }
        return "en";
    }
}
