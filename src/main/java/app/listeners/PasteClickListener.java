/*
 * Forwards each click to the activity's fillFromClipboard, so the button has no paste logic of its
 * own and follows the activity's rules.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MXTakaTakActivity;

/**
 * Fills the link field from the clipboard (or the CopyIntent extra).
 */
public class PasteClickListener implements View.OnClickListener {
    public final MXTakaTakActivity activity;

    public PasteClickListener(MXTakaTakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fillFromClipboard();
    }
}
