/*
 * Receives every interstitial event and ignores all of them, so the activity's flow never depends
 * on an ad being loaded or shown.
 */
package app.listeners;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.calroza.snaptubevidmatevideodownloader.activity.MojActivity;

/**
 * All interstitial callbacks are empty; the activity is not stored.
 */
public class MoPubInterstitialListener2 implements MoPubInterstitial.InterstitialAdListener {
    public MoPubInterstitialListener2(MojActivity activity) { }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

    }

    /**
     * The failure and its error code are dropped silently, with no retry or message from this
     * class.
     */
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }
}
