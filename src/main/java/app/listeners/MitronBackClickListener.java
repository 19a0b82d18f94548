/*
 * Routes a click on the bound view to MitronActivity.onBackPressed, so a click follows the
 * activity's own back handling.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MitronActivity;

public class MitronBackClickListener implements View.OnClickListener {
    public final MitronActivity activity;

    public MitronBackClickListener(MitronActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
