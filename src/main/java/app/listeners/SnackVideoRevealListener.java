/*
 * Shows SnackVideoActivity's how-to container when the bound view is clicked. Only VISIBLE is ever
 * set, so repeated clicks change nothing and nothing here hides it.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.SnackVideoActivity;

public final class SnackVideoRevealListener implements View.OnClickListener {
    public final SnackVideoActivity activity;

    public SnackVideoRevealListener(SnackVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
    }
}
