/*
 * Wraps the "language" preferences file. Every instance reads the same file, so a code set through
 * one instance is seen by all of them.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The language the user chose for the app's screens, "en" until one is chosen.
 */
public class LanguagePrefs {

    public final SharedPreferences preferences;

    public LanguagePrefs(Context context) {
        preferences = context.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return preferences.getString("lang", "en");
    }

    /**
     * apply saves in the background, but getLanguage reads back the new code at once.
     */
    public void setLanguage(String lang) {
        preferences.edit().putString("lang", lang).apply();
    }
}
