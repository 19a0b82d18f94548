/*
 * Shows a screen with one action, pp, which opens xenderActivity, surrounded by ads. When
 * remoteSettings is "on", it creates an AppOpenManager and requests a native ad reported to
 * PpNativeAdListener. When bannerAdsFlag is "on", it builds a banner sized to the screen width.
 * When adNetwork is "admob", it preloads the interstitial that pp shows. Unlike OpenActivity, the
 * banner and the native ad here are not chosen by adNetwork.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.calroza.snaptubevidmatevideodownloader.AppOpenManager;
import com.calroza.snaptubevidmatevideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;

import h.f.b.c.a.e_2;
import h.f.b.c.a.f_2;
import h.f.b.c.a.g_2;
import h.f.b.c.a.i_2;
import h.f.b.c.f.a.dk2;
import h.f.b.c.f.a.jn2;
import h.f.b.c.f.a.mk2;
import h.f.b.c.f.a.ml2;
import h.f.b.c.f.a.mn2;
import h.f.b.c.f.a.o5;
import h.f.b.c.f.a.vk2;
import h.f.b.c.f.a.xa;
import h.f.b.c.f.a.zk2;
import app.video.core.NativeAdHelper;
import app.video.downloader.utils.AdmobAdHelper;
import h.app.ads.listeners.PpInitListener;
import h.app.ads.listeners.PpNativeAdListener;

public class PPActivity extends AppCompatActivity {

    public RelativeLayout adBannerContainer;
    public i_2 adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ppactivity);

        // The app-open manager and the native ad are both set up only when remoteSettings is
        // exactly "on".
        if(SplashScreen.remoteSettings.equals("on")) {

            // The new AppOpenManager is passed this activity, and its reference is not stored
            // here.
            new AppOpenManager(this);

            // Build the native ad loader and request an ad
            String nativeAdUnitId = SplashScreen.nativeAdUnitId;
            h.f.b.c.b.a.p(this, "context cannot be null");
            mk2 clientApi = zk2.j.b;
            xa adapterCreator = new xa();
            ml2 adLoaderBuilder = (ml2) new vk2(clientApi, this, nativeAdUnitId, adapterCreator).b(this, false);
            PpNativeAdListener nativeAdListener = new PpNativeAdListener(this);
            try {
                // A failure to register PpNativeAdListener is only logged; the loader is still
                // built.
                adLoaderBuilder.M3(new o5(nativeAdListener));
            } catch (RemoteException e) {
                h.f.b.c.b.a.M2("Failed to add google native ad listener", e);
            }
            e_2 adLoader;
            try {
                // On failure adLoader becomes null, and the null check at 306 then skips the load.
                adLoader = new e_2(this, adLoaderBuilder.D4());
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to build AdLoader.", e);
                adLoader = null;
            }
            mn2 requestBuilder = new mn2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            jn2 nativeAdRequest = new jn2(requestBuilder);
            try {
                if (adLoader != null) {
                    adLoader.b.V0(dk2.a(adLoader.a_4, nativeAdRequest));
                }
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to load ad.", e);
            }

        }

        // The banner is built whenever this flag is "on", whatever the adNetwork value.
        if(SplashScreen.bannerAdsFlag.equals("on")) {

            // This call with PpInitListener runs before the banner view and its request are
            // created.
            h.f.b.a.a.b.f(this, new PpInitListener(this));
            adBannerContainer = findViewById(R.id.admobbanner_container);
            adView = new i_2(this);
            adView.setAdUnitId(SplashScreen.bannerAdUnitId);
            adBannerContainer.addView(adView);
            f_2.a builder = new f_2.a();
            builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            f_2 adRequest = new f_2(builder);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            float density = displayMetrics.density;

            float widthPixels = displayMetrics.widthPixels;
            // The width is converted to density-independent units as in OpenActivity; for example,
            // 720 px at density 2.0 gives 360, which is truncated to an int at 334.
            float adWidth = widthPixels/density;

            g_2 adSize = g_2.a(PPActivity.this, (int) adWidth);
            adView.setAdSize(adSize);
            adView.a(adRequest);

        }

        // The interstitial is loaded only for "admob", matching the only branch of pp that shows
        // one.
        if(SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.loadInterstitial(this);
        }

    }

    /**
     * Each tap increments the counter once before the show call. If adNetwork matches neither
     * branch, xenderActivity opens with no ad.
     */
    public void pp(View view) {


        Intent next = new Intent(PPActivity.this, xenderActivity.class);

        if(SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, next);
        } else if(SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, next, 0);
        } else {
            startActivity(next);
        }

    }
}
