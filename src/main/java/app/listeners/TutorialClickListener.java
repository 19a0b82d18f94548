/*
 * Sets the panel container to VISIBLE on every click, which has no effect if it is already
 * showing. CloseTutorialClickListener hides it again.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MXTakaTakActivity;

/**
 * Shows the how-to panel.
 */
public class TutorialClickListener implements View.OnClickListener {
    public final MXTakaTakActivity activity;

    public TutorialClickListener(MXTakaTakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
    }
}
