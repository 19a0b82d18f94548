/*
 * On click, hands AppUtils.openApp the activity's activity field and the fixed id
 * com.eterno.shortvideos. Nothing is read from the clicked view.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.JoshActivity;

import app.utils.AppUtils;

public final class JoshShortVideosLauncher implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshShortVideosLauncher(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.openApp(activity.activity, "com.eterno.shortvideos");
    }
}
