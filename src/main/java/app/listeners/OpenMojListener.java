/*
 * Hands the activity's context and Moj's package id to AppUtils.openApp, which decides whether to
 * launch the app or open its store page.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MojActivity;

import app.utils.AppUtils;

/**
 * Opens Moj, or its store page when it is not installed.
 */
public class OpenMojListener implements View.OnClickListener {
    public final MojActivity activity;

    public OpenMojListener(MojActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openApp(activity.context, "in.mohalla.video");
    }
}
