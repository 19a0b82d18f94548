/*
 * Hands the activity's activity field and WhatsApp's package id to AppUtils.openApp, which decides
 * between launching the app and opening its store page.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.WhatsappActivity;

import app.utils.AppUtils;

/**
 * Opens WhatsApp, where the statuses this screen lists are watched, or its store page.
 */
public class WhatsappClickListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public WhatsappClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openApp(activity.activity, "com.whatsapp");
    }
}
