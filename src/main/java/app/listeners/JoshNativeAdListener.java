/*
 * Puts each native ad delivered to q into JoshActivity's nativeAdView. First the ad held before is
 * passed through its a method and replaced. Then a styles object, the ad, the rectangle_white
 * background and visibility are applied, in that order.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.JoshActivity;

public class JoshNativeAdListener implements h.f.b.c.a.x.i_2.a {
    public final JoshActivity activity;

    public JoshNativeAdListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q(h.f.b.c.a.x.i_2 ad) {
        // Skipped while no ad has been stored yet, as on the first delivery.
        if (activity.nativeAd != null)
            activity.nativeAd.a();
        // Kept on the activity so the next delivery can reach this one.
        activity.nativeAd = ad;
        h.f.b.a.a.a styles =
                new h.f.b.a.a.a();
        // The ColorDrawable wraps the int that f.j.c.a.b returns for the activity and
        // R.color.colorAccent.
        styles.a = new ColorDrawable(f.j.c.a.b(activity.activity, R.color.colorAccent));
        activity.binding.nativeAdView.setStyles(styles);
        activity.binding.nativeAdView.setNativeAd(ad);
        activity.binding.nativeAdView.setBackground(activity.getResources().getDrawable(R.drawable.rectangle_white));
        activity.binding.nativeAdView.setVisibility(View.VISIBLE);
    }
}
