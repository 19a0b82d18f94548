/*
 * Process-wide holder of the one SharedPreferences file "app_prefs". The first getInstance call
 * builds it, and later calls return that same object whatever Context they pass.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own flags, such as whether a screen has already shown its how-to panel.
 */
public class AppPreferences {

    private static AppPreferences instance;
    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        // Keeps the application context rather than the caller's, so the singleton never holds an
        // activity.
        preferences = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * synchronized, so two threads racing the first call cannot build two instances.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
