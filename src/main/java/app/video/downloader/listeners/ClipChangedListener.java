package app.video.downloader.listeners;

import android.content.ClipboardManager;

import com.calroza.snaptubevidmatevideodownloader.activity.MainActivity;

/**
 * Hands newly copied text to showShareNotification, which posts a notification for supported links.
 */
public class ClipChangedListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final MainActivity activity;

    public ClipChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        CharSequence text = activity.clipboard.getPrimaryClip().getItemAt(0).getText();
        // Copied images or files carry no text.
        if (text != null) {
            activity.showShareNotification(text.toString());
        }
    }
}
