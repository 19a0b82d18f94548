package com.calroza.snaptubevidmatevideodownloader.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher. Holds the remote config values that the other screens read; each starts non-null so a
 * screen opened before the config arrives still works.
 */
public class SplashScreen extends AppCompatActivity {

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
    public static String AdmobAdsId = "on";
    public static String adsEnabled = "on";
    public static String bannerAdsFlag = "on";
    public static String remoteSettingS = "on";
    public static h.f.b.c.a.n_2 interstitialAd;
}
