/*
 * GONE, unlike INVISIBLE, also frees the panel's space in the layout. TutorialClickListener sets
 * the same container back to VISIBLE.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MXTakaTakActivity;

/**
 * Hides the how-to panel.
 */
public class CloseTutorialClickListener implements View.OnClickListener {
    public final MXTakaTakActivity activity;

    public CloseTutorialClickListener(MXTakaTakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.howToLayout.howToContainer.setVisibility(View.GONE);
    }
}
