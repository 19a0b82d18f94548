/*
 * Starts the app: onCreate shows the splash layout and runs FetchRemoteConfigTask. That task hands
 * R.xml.remote_config_defaults to the config object and attaches an AdConfigListener to the result
 * of its i() call. The public static fields act as process-wide settings that other screens read
 * directly. For example, adNetwork decides whether link screens load admob or MoPub ads, so
 * writing these fields changes screens opened later.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calroza.snaptubevidmatevideodownloader.R;

import app.listeners.AdConfigListener;

/**
 * Launcher. Holds the remote config values that the other screens read; each starts non-null so a
 * screen opened before the config arrives still works.
 */
public class SplashScreen extends AppCompatActivity {

    /**
     * JoshActivity, MitronActivity and TwitterActivity compare it with "admob" and
     * SnackVideoActivity with "mopub"; any other value loads neither kind of ad.
     */
    public static String adNetwork = "admob";
    public static String interstitialAdUnitId = "";
    public static String nativeAdUnitId = "";
    public static String bannerAdUnitId = "";
    public static String moreUrl = "";
    public static String adClick = "0";
    public static int adClickCount;
    public static String partnerUrl = "";
    public static String mopubAdUnitId = "";
    public static String mopubBannerId = "";
    public static String mopubNativeId = "";
    public static String splashAdUnitId = "";
    public static String appOpenAdUnitId = "";
    public static String bannerVisibilityFlag = "off";
    public static String secondBannerId = "";
    public static String vpnStatus = "off";
    // Flags that no config key writes: the ads they gate stay on.
    public static String admobAdsFlag = "on";
    public static String adsEnabled = "on";
    public static String bannerAdsFlag = "on";
    public static String remoteSettings = "on";
    public static h.f.b.c.a.n_2 interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // run() returns once the listener is attached, so onCreate finishes while the config
        // result is still pending.
        new FetchRemoteConfigTask(this).run();
    }

    /**
     * Fetches the remote config; AdConfigListener stores it and opens the next screen.
     */
    public static class FetchRemoteConfigTask {

        public final SplashScreen splashScreen;

        public FetchRemoteConfigTask(SplashScreen splashScreen) {
            this.splashScreen = splashScreen;
        }

        public void run() {
            // The config object is obtained for the splash screen and given the defaults resource
            // before the listener is attached.
            h.f.e.y.d_2 remoteConfig = h.f.e.y.d_2.g(splashScreen);
            remoteConfig.h(R.xml.remote_config_defaults);
            remoteConfig.i().b(new AdConfigListener(this, remoteConfig));
        }
    }
}
