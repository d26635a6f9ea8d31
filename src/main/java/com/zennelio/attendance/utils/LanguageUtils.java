package com.zennelio.attendance.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LanguageUtils {

    private static final String PREFS_NAME = "ZennelioCamPref";

    /**
     * Sets the selected language
     *
     * @param language language code to store and apply
     */
    public static void setSelectedLanguage(Context ctx, Context baseCtx,
                                           String language) {
        // Mode 0 is MODE_PRIVATE. getSelectedLanguage reads this same file and key.
        SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("language", language);
        // commit() writes synchronously, so the value is stored before the locale below is
        // applied.
        editor.commit();

        setApplicationLocale(baseCtx, language);
    }

    /**
     * Gets the selected language from preferences
     *
     * @return String language ( "en" or "hi" )
     */
    public static String getSelectedLanguage(Context ctx) {
        SharedPreferences settings = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Any stored value other than "en" (any case) comes back as "hi", so an unknown code is
        // never returned.
        String language = settings.getString("language", "en");
        if (language.equalsIgnoreCase("en")) {
            return "en";
        } else
        {
            return "hi";
        }
    }

    /**
     * Sets the application specific language, defined by the user in the
     * application, independent of Android settings.
     *
     * @param language language code of the locale to apply
     */
    public static void setApplicationLocale(Context c, String language) {
        // Also replaces the process-wide default Locale, which changes locale-dependent formatting
        // elsewhere in the app.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = c.getResources().getConfiguration();
        config.setLocale(locale);
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        c.getResources().updateConfiguration(config, dm);
    }
}
