/*
 * Shows each native ad delivered to q in TwitterActivity's nativeAdView. The ad held before is
 * passed through its a method, then the new ad is stored on the activity. Styles, the ad, the
 * rectangle_white background and VISIBLE are applied to the view in that order.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.TwitterActivity;

public class TwitterAdLoadListener implements h.f.b.c.a.x.i_2.a {
    public final TwitterActivity activity;

    public TwitterAdLoadListener(TwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q(h.f.b.c.a.x.i_2 ad) {
        // Skipped while nothing has been stored yet, as on the first delivery.
        if (activity.nativeAd != null)
            activity.nativeAd.a();
        // Kept on the activity so the next delivery can pass this ad through a before replacing
        // it.
        activity.nativeAd = ad;
        h.f.b.a.a.a styles =
                new h.f.b.a.a.a();
        // The colour is whatever int f.j.c.a.b returns for the activity and R.color.colorAccent.
        styles.a = new ColorDrawable(f.j.c.a.b(activity.activity, R.color.colorAccent));
        activity.binding.nativeAdView.setStyles(styles);
        activity.binding.nativeAdView.setNativeAd(ad);
        activity.binding.nativeAdView.setBackground(activity.getResources().getDrawable(R.drawable.rectangle_white));
        activity.binding.nativeAdView.setVisibility(View.VISIBLE);
    }
}
