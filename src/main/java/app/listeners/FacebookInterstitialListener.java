/*
 * Receives the five MoPub interstitial events for FacebookActivity and ignores every one of them:
 * loaded, shown, clicked, dismissed and failed.
 */
package app.listeners;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.calroza.snaptubevidmatevideodownloader.activity.FacebookActivity;

public class FacebookInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    /**
     * The activity argument is dropped, so no callback here can reach the screen.
     */
    public FacebookInterstitialListener(FacebookActivity activity) { }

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
     * A failed load is ignored as well, so the error code goes nowhere.
     */
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }
}
