/*
 * Passes each click on the bound view to WhatsappActivity.onBackPressed, so a click follows the
 * activity's own back handling.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.WhatsappActivity;

public class WhatsappBackClickListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public WhatsappBackClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
