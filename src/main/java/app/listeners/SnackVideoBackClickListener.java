/*
 * Sends each click on the bound view to SnackVideoActivity.onBackPressed, so a click follows the
 * activity's own back handling.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.SnackVideoActivity;

public final class SnackVideoBackClickListener implements View.OnClickListener {
    public final SnackVideoActivity activity;

    public SnackVideoBackClickListener(SnackVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
