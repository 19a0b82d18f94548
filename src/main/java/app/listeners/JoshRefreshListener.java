/*
 * Calls JoshActivity.refresh on each click of the bound view; what a refresh does is up to the
 * activity.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.JoshActivity;

public final class JoshRefreshListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshRefreshListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.refresh();
    }
}
