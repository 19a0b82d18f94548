/*
 * Forwards each click on the bound view to InstagramActivity.onActionClick; the clicked view
 * itself is not used.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.InstagramActivity;

public final class InstagramActionListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramActionListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onActionClick();
    }
}
