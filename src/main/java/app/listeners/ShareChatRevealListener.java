/*
 * Sets the how-to container of ShareChatActivity to VISIBLE when the bound view is clicked;
 * nothing here ever hides it.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.ShareChatActivity;

public class ShareChatRevealListener implements View.OnClickListener {
    public final ShareChatActivity activity;

    public ShareChatRevealListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
    }
}
