/*
 * Makes the how-to container of JoshActivity visible on click. It only ever sets VISIBLE, so
 * nothing here hides it again.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.JoshActivity;

public class JoshRevealListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshRevealListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
    }
}
