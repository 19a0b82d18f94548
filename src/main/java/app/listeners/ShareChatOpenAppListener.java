/*
 * Passes the activity's activity field and ShareChat's package id to AppUtils.openApp, which
 * chooses between starting the app and its store page.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.ShareChatActivity;

import app.utils.AppUtils;

/**
 * Opens ShareChat, or its store page when it is not installed.
 */
public class ShareChatOpenAppListener implements View.OnClickListener {
    public final ShareChatActivity activity;

    public ShareChatOpenAppListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openApp(activity.activity, "in.mohalla.sharechat");
    }
}
