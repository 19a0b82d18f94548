/*
 * On each change it reads MainActivity's clipboard and forwards the text of the first item. The
 * check for a supported link is left to showShareNotification, not done here.
 */
package app.video.downloader.listeners;

import android.content.ClipData;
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
        ClipData clip = activity.clipboard.getPrimaryClip();
        // A cleared clipboard has no clip.
        if (clip == null) {
            return;
        }
        // Only item 0 is read, so a clip holding several items forwards just the first.
        CharSequence text = clip.getItemAt(0).getText();
        // Copied images or files carry no text.
        if (text != null) {
            activity.showShareNotification(text.toString());
        }
    }
}
