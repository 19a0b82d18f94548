/*
 * Opens the private "XproVPN_pref" shared preferences and keeps one editor for them. Changes made
 * through that editor take effect only once they are committed or applied.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class VpnPreferences {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public VpnPreferences(Context context)
    {
        prefs = context.getSharedPreferences("XproVPN_pref", Context.MODE_PRIVATE);
        editor = prefs.edit();

    }
}
