/*
 * Chains animations over a sequence of image ids. When one animation ends, it asks
 * UIActivity.animateImages to show the next index, and after the last index it starts again at 0
 * only if repeat is set.
 */
package app.vpn.ui;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.calroza.snaptubevidmatevideodownloader.vpn.UIActivity;

public class FlagAnimationListener implements Animation.AnimationListener {
    public final UIActivity activity;
    public final int[] imageIds;
    public final int index;
    public final ImageView imageView;
    public final boolean repeat;

    public FlagAnimationListener(UIActivity activity, int[] imageIds, int index, ImageView imageView, boolean repeat) {
        this.activity = activity;
        this.imageIds = imageIds;
        this.index = index;
        this.imageView = imageView;
        this.repeat = repeat;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // With three ids, index 0 moves on to 1 and index 1 moves on to 2. Index 2 stops there
        // unless repeat is set, in which case it goes back to 0.
        if (this.imageIds.length - 1 > this.index) {
            UIActivity.animateImages(this.activity, this.imageView, this.imageIds, this.index + 1, this.repeat);
        } else if (this.repeat) {
            UIActivity.animateImages(this.activity, this.imageView, this.imageIds, 0, this.repeat);
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
