/*
 * Shows the how-to panel of FacebookActivity when the bound view is clicked.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.FacebookActivity;

public class FacebookRevealListener implements View.OnClickListener {
    public final FacebookActivity activity;

    public FacebookRevealListener(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only ever sets VISIBLE, so repeated clicks change nothing and nothing here hides the
        // panel again.
        activity.binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
    }
}
