/*
 * Handles the result of a fetch task started from the splash screen. On success it may copy the
 * fetched values into the active store, copies a set of string settings into static fields of
 * SplashScreen, and then chooses where the splash screen goes next. When the "vpn" setting is "on"
 * it opens VPNActivity at once. Otherwise it builds an interstitial object with the splash unit
 * id, sends a request, and leaves navigation to the listener attached to that object. When
 * result.o() is false the callback does nothing.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.calroza.snaptubevidmatevideodownloader.AppOpenManager;
import com.calroza.snaptubevidmatevideodownloader.activity.PPActivity;
import com.calroza.snaptubevidmatevideodownloader.activity.SplashScreen;
import com.calroza.snaptubevidmatevideodownloader.vpn.VPNActivity;

import h.f.e.y.n.e_2;

/**
 * Callback that keeps the task whose splashScreen field is the activity it navigates from, and the
 * config object whose fields c, d and b it reads.
 */
public class AdConfigListener implements h.f.b.c.j.d_2<Void> {

    /**
     * Supplies splashScreen, which is the Context for every Intent built here and is the activity
     * finished after each navigation.
     */
    public final SplashScreen.FetchRemoteConfigTask task;
    public final h.f.e.y.d_2 remoteConfig;

    /**
     * Create a new instance of the {@link AdConfigListener}.
     */
    public AdConfigListener(SplashScreen.FetchRemoteConfigTask task, h.f.e.y.d_2 remoteConfig) {
        this.task = task;
        this.remoteConfig = remoteConfig;
    }

    /**
     * This is the callback method invoked when remote config has been fetched.
     */
    @Override
    public void a(h.f.b.c.j.i_2<Void> result) {
        // Everything below runs only when result.o() is true; otherwise no static field of
        // SplashScreen is written and no screen change happens.
        if (result.o()) {
            // Activate the fetched config unless it matches the active one
            h.f.e.y.n.f_2 fetchedConfig = remoteConfig.c.c();
            if (fetchedConfig != null) {
                h.f.e.y.n.f_2 activeConfig = remoteConfig.d.c();
                // The copy is skipped when the two c values are equal by equals(), so a fetch that
                // returns the same content as before writes nothing.
                if (activeConfig == null || !fetchedConfig.c.equals(activeConfig.c)) {
                    e_2 activeCache = remoteConfig.d;
                    // The assignment to activeCache.c is made while holding the lock on
                    // activeCache itself, so it cannot interleave with other code that
                    // synchronizes on the same object.
                    synchronized (activeCache) {
                        activeCache.c = h.f.b.c.b.a.I(fetchedConfig);
                    }
                    activeCache.e(fetchedConfig, false).g(remoteConfig.b, new h.f.e.y.a(remoteConfig));
                }
            }

            // Each value is stored in a public static field of SplashScreen, so it outlives this
            // listener and can be read by any other screen.
            SplashScreen.interstitialAdUnitId = remoteConfig.a("admob_interid");
            SplashScreen.nativeAdUnitId = remoteConfig.a("admob_nativeid");
            SplashScreen.bannerAdUnitId = remoteConfig.a("admob_banner_ad");
            SplashScreen.moreUrl = remoteConfig.a("More_app_link");
            SplashScreen.adClick = remoteConfig.a("Adclick");
            SplashScreen.partnerUrl = remoteConfig.a("qureka");

            SplashScreen.mopubAdUnitId = remoteConfig.a("MOPUB_FULLSCREEN");
            SplashScreen.mopubBannerId = remoteConfig.a("MOPUB_BANNNER");
            SplashScreen.mopubNativeId = remoteConfig.a("MOPUB_NATIVE");


            SplashScreen.splashAdUnitId = remoteConfig.a("admob_splash");
            SplashScreen.adNetwork = remoteConfig.a("ads");
            SplashScreen.appOpenAdUnitId = remoteConfig.a("admob_open");
            SplashScreen.bannerVisibilityFlag = remoteConfig.a("local_ads");
            SplashScreen.secondBannerId = remoteConfig.a("banner2");
            SplashScreen.vpnStatus = remoteConfig.a("vpn");


            Log.e("huuhu", "onComplete: " + SplashScreen.interstitialAdUnitId);
            Log.e("huuhu", "onComplete:jordan " + SplashScreen.bannerAdUnitId);
            Log.e("huuhu", "onComplete: " + SplashScreen.adClick);

            // The static field is copied to a local so the null check and the parse see the same
            // value. The string must be a decimal integer: "3" sets adClickCount to 3. When it is
            // null, adClickCount keeps its previous value.
            String adClickValue = SplashScreen.adClick;
            if (adClickValue != null) {
                SplashScreen.adClickCount = Integer.parseInt(adClickValue);
            }

            // Only the exact lowercase "on" takes the VPN path; "On" or "off" goes to the
            // interstitial path.
            if (SplashScreen.vpnStatus.equals("on")) {

                // startActivity comes before finish(), so the splash screen is removed from the
                // back stack and pressing back in VPNActivity does not return to it.
                AudienceNetworkAds.initialize(task.splashScreen);
                h.h.a.f_2.B(task.splashScreen);
                Intent intent = new Intent(task.splashScreen, VPNActivity.class);
                task.splashScreen.startActivity(intent);
                task.splashScreen.finish();


            } else {

                // The interstitial is kept in a static field so the C callback can reach it
                // through SplashScreen. It is set up with splashAdUnitId, not
                // interstitialAdUnitId.
                SplashScreen.interstitialAd = new h.f.b.c.a.n_2(task.splashScreen);
                SplashScreen.interstitialAd.d(SplashScreen.splashAdUnitId);
                // The request is built from a builder with no options set.
                h.f.b.c.a.f_2.a builder = new h.f.b.c.a.f_2.a();

                h.f.b.c.a.f_2 adRequest = new h.f.b.c.a.f_2(builder);
                SplashScreen.interstitialAd.b(adRequest);


                SplashScreen.interstitialAd.c(new h.f.b.c.a.c() {
                    // x logs the b field of the object it receives, then takes the same route as s
                    // except that it creates no AppOpenManager.
                    @Override
                    public void x(h.f.b.c.a.o_2 loadAdErrorValue) {
                        Log.d("SplashScreen", "onAdFailedToLoad: " + loadAdErrorValue.b);

                        AudienceNetworkAds.initialize(task.splashScreen);
                        h.h.a.f_2.B(task.splashScreen);
                        Intent intent = new Intent(task.splashScreen, PPActivity.class);
                        task.splashScreen.startActivity(intent);
                        task.splashScreen.finish();
                    }

                    // A, onAdClicked and J are empty, so those calls neither navigate nor log.
                    @Override
                    public void A() {
                    }

                    // s is the only callback here that constructs an AppOpenManager for the splash
                    // activity before moving on to PPActivity and finishing the splash screen.
                    @Override
                    public void s() {
                        AudienceNetworkAds.initialize(task.splashScreen);
                        h.h.a.f_2.B(task.splashScreen);
                        new AppOpenManager(task.splashScreen);
                        Intent intent = new Intent(task.splashScreen, PPActivity.class);
                        task.splashScreen.startActivity(intent);
                        task.splashScreen.finish();
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void J() {
                    }

                    // C calls f() on the static interstitial created above and does not navigate;
                    // in this listener only x and s leave the splash screen.
                    @Override
                    public void C() {
                        SplashScreen.interstitialAd.f();
                    }
                });
            }
        }
    }
}
