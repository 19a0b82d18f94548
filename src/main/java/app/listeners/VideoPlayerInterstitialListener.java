/*
 * Receives the five MoPub interstitial events for VideoPlayerActivity and ignores all of them:
 * loaded, shown, clicked, dismissed and failed.
 */
package app.listeners;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.calroza.snaptubevidmatevideodownloader.activity.VideoPlayerActivity;

public class VideoPlayerInterstitialListener implements MoPubInterstitial.InterstitialAdListener {
    /**
     * The activity argument is discarded, so none of these callbacks can reach the player screen.
     */
    public VideoPlayerInterstitialListener(VideoPlayerActivity activity) { }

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
     * A failed load is ignored as well, and its error code is never read.
     */
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }
}
