/*
 * The click is forwarded to the activity, so any override of onBackPressed in ShareChatActivity
 * applies to this button as well.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.ShareChatActivity;

/**
 * Routes a view click to onBackPressed, so it acts the same as the system Back key.
 */
public class ShareChatBackListener implements View.OnClickListener {
    public final ShareChatActivity activity;

    public ShareChatBackListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
