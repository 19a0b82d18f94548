/*
 * Receives the five MoPub interstitial events for SnackVideoActivity and ignores every one of
 * them: loaded, shown, clicked, dismissed and failed.
 */
package app.listeners;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.calroza.snaptubevidmatevideodownloader.activity.SnackVideoActivity;

public class SnackVideoInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    /**
     * The activity is not stored, so none of these callbacks can touch the screen.
     */
    public SnackVideoInterstitialListener(SnackVideoActivity activity) { }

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
     * Load failures are swallowed too, and the error code is never read.
     */
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }
}
