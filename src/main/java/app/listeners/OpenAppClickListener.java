/*
 * Passes the activity's activity field and MX TakaTak's package id to AppUtils.openApp, which
 * chooses between launching the app and opening the store.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MXTakaTakActivity;

import app.utils.AppUtils;

/**
 * Opens MX TakaTak, or its store page when it is not installed.
 */
public class OpenAppClickListener implements View.OnClickListener {
    public final MXTakaTakActivity activity;

    public OpenAppClickListener(MXTakaTakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openApp(activity.activity, "com.next.innovation.takatak");
    }
}
