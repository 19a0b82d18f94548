/*
 * Calls SnackVideoActivity.refresh each time the bound view is clicked; the clicked view is not
 * used.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.SnackVideoActivity;

public final class SnackVideoRefreshListener implements View.OnClickListener {
    public final SnackVideoActivity activity;

    public SnackVideoRefreshListener(SnackVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.refresh();
    }
}
