/*
 * Calls the activity's pasteLinkFromClipboard on every click, so what ends up in the link field is
 * decided by ShareChatActivity alone.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.ShareChatActivity;

/**
 * Fills the link field from the clipboard (or the CopyIntent extra).
 */
public class ShareChatPasteListener implements View.OnClickListener {
    public final ShareChatActivity activity;

    public ShareChatPasteListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pasteLinkFromClipboard();
    }
}
