/*
 * Forwards each click to the activity's checkClipboard, so what gets pasted is decided entirely by
 * the activity.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MojActivity;

/**
 * Fills the link field from the clipboard (or the CopyIntent extra).
 */
public class PasteButtonListener implements View.OnClickListener {
    public final MojActivity activity;

    public PasteButtonListener(MojActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkClipboard();
    }
}
