/*
 * The click is forwarded to the activity, so any override of onBackPressed in that activity
 * applies to this button as well.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MXTakaTakActivity;

/**
 * Routes a view click to onBackPressed, so it acts the same as the system Back key.
 */
public class BackClickListener implements View.OnClickListener {
    public final MXTakaTakActivity activity;

    public BackClickListener(MXTakaTakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
