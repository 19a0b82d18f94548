/*
 * Opens the app with the id video.like through AppUtils.openApp when the bound view is clicked,
 * passing the LikeeActivity's activity field.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.LikeeActivity;

import app.utils.AppUtils;

public final class LikeeLaunchListener implements View.OnClickListener {
    public final LikeeActivity activity;

    public LikeeLaunchListener(LikeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.openApp(activity.activity, "video.like");
    }
}
