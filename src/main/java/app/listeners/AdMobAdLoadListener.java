/*
 * Each time q receives an ad, the activity's nativeAd field moves to it, and nativeAdView is
 * restyled and shown. The field and the view therefore always refer to the latest ad.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.MojActivity;

/**
 * Binds each loaded native ad to nativeAdView, replacing whichever ad was shown before.
 */
public class AdMobAdLoadListener implements h.f.b.c.a.x.i_2.a {
    public final MojActivity activity;

    public AdMobAdLoadListener(MojActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q(h.f.b.c.a.x.i_2 nativeAd) {
        // a() is called on the previous ad, if there is one, before the field is overwritten and
        // the old reference is lost.
        if (activity.nativeAd != null)
            activity.nativeAd.a();
        activity.nativeAd = nativeAd;
        h.f.b.a.a.a styles =
                new h.f.b.a.a.a();
        styles.a = new ColorDrawable(f.j.c.a.b(activity.context, R.color.colorAccent));
        activity.binding.nativeAdView.setStyles(styles);
        activity.binding.nativeAdView.setNativeAd(nativeAd);
        activity.binding.nativeAdView.setBackground(activity.getResources().getDrawable(R.drawable.rectangle_white));
        // Visibility is set last, so the view appears only after its styles, ad and background are
        // in place.
        activity.binding.nativeAdView.setVisibility(View.VISIBLE);
    }
}
