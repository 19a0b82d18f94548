/*
 * Sets the panel's root container to VISIBLE on every click, which has no effect when the panel is
 * already shown. DismissHowToListener hides it again.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MojActivity;

/**
 * Shows the how-to panel.
 */
public class HowToDownloadListener implements View.OnClickListener {
    public final MojActivity activity;

    public HowToDownloadListener(MojActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
    }
}
