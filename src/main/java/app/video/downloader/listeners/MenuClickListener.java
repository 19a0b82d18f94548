/*
 * Builds the popup anew on each click from two parallel arrays: names gives the label and codes
 * the language code at the same index. Each menu item's id is that index, which is how
 * onMenuItemClick finds the code.
 */
package app.video.downloader.listeners;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.calroza.snaptubevidmatevideodownloader.activity.MainActivity;

/**
 * Offers the app languages; the chosen one is saved and the screen restarts in it.
 */
public class MenuClickListener implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Must keep the same length and order as codes; a new language needs an entry in both.
     */
    public static final String[] names = {"English", "हिन्दी"};
    public static final String[] codes = {"en", "hi"};
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(activity, v);
        for (int i = 0; i < names.length; i++) {
            // Both the id and the order are i. Example: choosing "हिन्दी" gives id 1, and codes[1]
            // is "hi".
            menu.getMenu().add(0, i, i, names[i]);
        }
        menu.setOnMenuItemClickListener(this);
        menu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Saved before setLocale, so the choice is already stored when the screen restarts.
        activity.languagePrefs.setLanguage(codes[item.getItemId()]);
        activity.setLocale(codes[item.getItemId()]);
        return true;
    }
}
