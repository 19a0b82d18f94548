/*
 * Reveals MitronActivity's how-to container on each click; only VISIBLE is ever set, so nothing
 * here hides it again.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MitronActivity;

public class MitronRevealListener implements View.OnClickListener {
    public final MitronActivity activity;

    public MitronRevealListener(MitronActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
    }
}
