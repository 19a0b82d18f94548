/*
 * Shows each native ad that reaches q in MitronActivity's nativeAdView. The previously held ad
 * goes through its a method before the new one takes its place on the activity. The view then gets
 * a styles object, the ad, the rectangle_white background and VISIBLE, in that order.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.MitronActivity;

public class MitronNativeAdListener implements h.f.b.c.a.x.i_2.a {
    public final MitronActivity activity;

    public MitronNativeAdListener(MitronActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q(h.f.b.c.a.x.i_2 ad) {
        // There is no earlier ad on the first delivery, so the call is skipped then.
        if (activity.nativeAd != null)
            activity.nativeAd.a();
        // Stored so that the following delivery can hand this ad to a before replacing it.
        activity.nativeAd = ad;
        h.f.b.a.a.a styles =
                new h.f.b.a.a.a();
        // The drawable's colour is the int that f.j.c.a.b yields for the activity and
        // R.color.colorAccent.
        styles.a = new ColorDrawable(f.j.c.a.b(activity.activity, R.color.colorAccent));
        activity.binding.nativeAdView.setStyles(styles);
        activity.binding.nativeAdView.setNativeAd(ad);
        activity.binding.nativeAdView.setBackground(activity.getResources().getDrawable(R.drawable.rectangle_white));
        activity.binding.nativeAdView.setVisibility(View.VISIBLE);
    }
}
