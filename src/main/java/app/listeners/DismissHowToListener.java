/*
 * Sets the panel's container to GONE, which also removes it from the layout. HowToDownloadListener
 * makes the same container VISIBLE again.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MojActivity;

/**
 * Hides the how-to panel.
 */
public class DismissHowToListener implements View.OnClickListener {
    public final MojActivity activity;

    public DismissHowToListener(MojActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.howToLayout.howToContainer.setVisibility(View.GONE);
    }
}
