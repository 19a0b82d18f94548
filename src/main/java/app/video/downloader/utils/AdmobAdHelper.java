/*
 * Keeps one ad object and one click counter in static fields that every screen shares.
 * loadInterstitial must have run before showInterstitial can show anything. After an ad is closed,
 * the counter is back at 0 and the next ad is being loaded.
 */
package app.video.downloader.utils;

import android.app.Activity;
import android.content.Intent;

import com.calroza.snaptubevidmatevideodownloader.activity.SplashScreen;

import h.f.b.c.a.f_2;
import h.f.b.c.a.n_2;

/**
 * AdMob interstitial between screens. Callers raise clickCount on each click; the loaded ad is
 * shown once clickCount reaches SplashScreen.adClickCount.
 */
public class AdmobAdHelper {

    /**
     * Raised by callers and reset to 0 only when an ad is shown. Example: with adClickCount 3,
     * clicks 1 and 2 start at once and click 3 shows the ad.
     */
    public static int clickCount;
    public static n_2 interstitialAd;

    public static void loadInterstitial(Activity activity) {
        // A new object replaces the old one on each call, so only the latest ad is kept.
        interstitialAd = new n_2(activity);
        interstitialAd.d(SplashScreen.interstitialAdUnitId);
        interstitialAd.b(new f_2(new f_2.a()));
    }

    // The int is 0 at every call site and is not used. Without a loaded ad, or before the count is
    // reached, the intent starts at once; otherwise it starts when the ad is closed, and the next ad
    // is loaded then.
    public static void showInterstitial(final Activity activity, final Intent intent, int flag) {
        if (interstitialAd != null && interstitialAd.a() && clickCount >= SplashScreen.adClickCount) {
            // Reset before showing, so counting toward the next ad begins even if this one is
            // never closed.
            clickCount = 0;
            interstitialAd.c(new h.f.b.c.a.c() {
                @Override
                public void s() {
                    activity.startActivity(intent);
                    // The next ad is loaded only after this one closes, so at most one is pending
                    // at a time.
                    loadInterstitial(activity);
                }
            });
            interstitialAd.f();
        } else {
            activity.startActivity(intent);
        }
    }
}
