/*
 * Callback q places each loaded ad into MainActivity's binding and then makes the view visible, so
 * the view can stay hidden until an ad arrives.
 */
package app.video.downloader.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.MainActivity;

/**
 * Shows each loaded native ad in nativeAdView, inside native_container.
 */
public class NativeAdLoadedListener implements h.f.b.c.a.x.i_2.a {
    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q(h.f.b.c.a.x.i_2 ad) {
        // Every ad goes to the same view, so a later ad takes the place of the earlier one.
        activity.binding.nativeAdView.setNativeAd(ad);
        activity.binding.nativeAdView.setVisibility(View.VISIBLE);
    }
}
