/*
 * Static helpers the video screens call when SplashScreen.adNetwork is "mopub", each taking its ad
 * unit id from SplashScreen. The native and banner loaders fill a layout the caller gives.
 * showAdAndStart keeps one interstitial in a static field between calls, so the first navigation
 * shows no ad and preloads one for a later navigation.
 */
package app.video.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calroza.snaptubevidmatevideodownloader.activity.SplashScreen;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

/**
 * MoPub ads for the screens on the "mopub" network: a native ad in a LinearLayout, a banner in a
 * RelativeLayout, and an interstitial shown before the next screen opens.
 */
public class NativeAdHelper {

    /**
     * Preloaded for the next showAdAndStart call; it is set back to null once shown, and the next
     * call creates a fresh one.
     */
    public static MoPubInterstitial interstitial;

    // The layout gets the ad view when one loads; without an ad it is hidden.
    public static void loadNativeAd(final Activity activity, final LinearLayout layout) {
        MoPubNative moPubNative = new MoPubNative(activity, SplashScreen.mopubNativeId, new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                View adView = nativeAd.createAdView(activity, layout);
                nativeAd.prepare(adView);
                nativeAd.renderAdView(adView);
                // Clears whatever the layout held before, so a reload replaces the old ad instead
                // of adding a second one.
                layout.removeAllViews();
                layout.addView(adView);
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                layout.setVisibility(View.GONE);
            }
        });
        moPubNative.makeRequest();
    }

    public static void loadBanner(Activity activity, RelativeLayout layout) {
        MoPubView moPubView = new MoPubView(activity);
        moPubView.setAdUnitId(SplashScreen.mopubBannerId);
        // The view goes into the layout before loadAd, so an ad appears as soon as it arrives.
        layout.addView(moPubView);
        moPubView.loadAd();
    }

    // A ready interstitial is shown and the intent starts when it is dismissed. Otherwise the intent
    // starts at once and an interstitial is loaded for the next call.
    public static void showAdAndStart(final Activity activity, final Intent intent) {
        if (interstitial != null && interstitial.isReady()) {
            // Setting the listener here ties the dismissal to this call's intent, not to an
            // earlier one.
            interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                @Override
                public void onInterstitialLoaded(MoPubInterstitial ad) {
                }

                @Override
                public void onInterstitialShown(MoPubInterstitial ad) {
                }

                @Override
                public void onInterstitialClicked(MoPubInterstitial ad) {
                }

                @Override
                public void onInterstitialDismissed(MoPubInterstitial ad) {
                    activity.startActivity(intent);
                }

                @Override
                public void onInterstitialFailed(MoPubInterstitial ad, MoPubErrorCode errorCode) {
                }
            });
            interstitial.show();
            // Dropped right after show, so the next call takes the else branch. It starts at once
            // and loads a new ad. Example: taps 1, 2 and 3 give start, ad then start, and start
            // again.
            interstitial = null;
        } else {
            activity.startActivity(intent);
            // Built on the current activity and kept for whichever call comes next.
            interstitial = new MoPubInterstitial(activity, SplashScreen.mopubAdUnitId);
            interstitial.load();
        }
    }
}
