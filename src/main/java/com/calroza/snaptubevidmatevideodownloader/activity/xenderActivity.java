/*
 * Builds a screen with two radio buttons kept mutually exclusive, plus ads chosen by
 * SplashScreen.adNetwork. A banner is built when SplashScreen.adsEnabled is "on", and a native ad
 * is requested on every create. For "mopub" both go through NativeAdHelper. For "admob" the banner
 * view is built and sized here, a native ad loader is built and sent a request, and
 * AdmobAdHelper.loadInterstitial is called. Any other network value shows no ads; next then opens
 * OpenActivity directly.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.calroza.snaptubevidmatevideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;

import h.f.b.c.a.e_2;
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
import app.video.core.listener.NativeAdListener;
import app.video.core.listener.XenderAdInitListener;

public class xenderActivity extends AppCompatActivity {

    /**
     * Paired with femaleButton: the listeners set in onCreate clear one whenever the other becomes
     * checked.
     */
    public RadioButton maleButton;
    public RadioButton femaleButton;
    /**
     * Assigned here only on the admob banner path, so it stays null for other networks or when ads
     * are off.
     */
    public i_2 adView;
    public RelativeLayout adContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xender);

        // Only the banner depends on adsEnabled; the native ad block below checks adNetwork alone.
        if (SplashScreen.adsEnabled.equals("on")) {
            if (SplashScreen.adNetwork.equals("mopub")) {
                RelativeLayout mopubbanner = findViewById(R.id.relativeBanner);
                NativeAdHelper.loadBanner(this, mopubbanner);
            } else if (SplashScreen.adNetwork.equals("admob")) {
                h.f.b.a.a.b.f(this, new XenderAdInitListener(this));
                adContainer =  this.findViewById(R.id.admobbanner_container);
                // The banner view is made in code and put into admobbanner_container, with its
                // unit id set before it is added.
                adView = new i_2(this);
                adView.setAdUnitId(SplashScreen.bannerAdUnitId);
                adContainer.addView(adView);
                h.f.b.c.a.f_2.a builder = new h.f.b.c.a.f_2.a();
                builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                h.f.b.c.a.f_2 adRequest = new h.f.b.c.a.f_2(builder);
                // Determine the screen width to use for the ad width.
                DisplayMetrics outMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // Pixels divided by density gives the width in dp, truncated: 1080 px at density
                // 2.625 is 411.43, so adWidth is 411.
                int adWidth = (int) (widthPixels / density);
                // Get the adaptive ad size for the ad view.
                g_2 adSize = g_2.a(xenderActivity.this, adWidth);
                // Set the adaptive ad size on the ad view.
                adView.setAdSize(adSize);
                // Start loading the ad for the banner ad in the background.
                adView.a(adRequest);
            }
        }
        // Runs whatever adsEnabled holds; an adNetwork value other than these two loads no native
        // ad and no interstitial.
        if (SplashScreen.adNetwork.equals("mopub")) {
            LinearLayout container = findViewById(R.id.native_container);
            NativeAdHelper.loadNativeAd(this, container);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            String adUnitId = SplashScreen.nativeAdUnitId;
            h.f.b.c.b.a.p(this, "context cannot be null");
            mk2 adClient = zk2.j.b;
            xa adapterCreator = new xa();
            // The result is cast to ml2 and used both to attach the listener and to build the
            // loader below.
            ml2 loaderBuilder = (ml2) new vk2(adClient, this, adUnitId, adapterCreator).b(this, false);
            NativeAdListener nativeAdListener = new NativeAdListener(this);
            try {
                // A RemoteException here is only logged, and the loader is still built from the
                // same builder.
                loaderBuilder.M3(new o5(nativeAdListener));
            } catch (RemoteException e) {
                h.f.b.c.b.a.M2("Failed to add google native ad listener", e);
            }
            e_2 adLoader;
            try {
                adLoader = new e_2(this, loaderBuilder.D4());
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to build AdLoader.", e);
                // On failure adLoader is left null, and the null check below skips sending the
                // request.
                adLoader = null;
            }

            mn2 requestBuilder = new mn2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            jn2 adRequest = new jn2(requestBuilder);

            try {
                if (adLoader != null) {
                    adLoader.b.V0(dk2.a(adLoader.a_4, adRequest));
                }
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to load ad.", e);
            }
            // Sits outside the try blocks, so it runs even when building or loading the native ad
            // failed.
            AdmobAdHelper.loadInterstitial(xenderActivity.this);

        }
        maleButton = findViewById(R.id.r1);
        femaleButton = findViewById(R.id.r2);
        // Each listener acts only when its own button becomes checked; becoming unchecked does
        // nothing, so at most one of the pair stays checked.
        maleButton.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {

                        if (isChecked)
                            femaleButton.setChecked(false);
                    }
                });

        femaleButton.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {

                        if (isChecked)
                            maleButton.setChecked(false);
                    }
                });
    }

    /**
     * setChecked fires femaleButton's listener only if the state changes, which then unchecks
     * maleButton; if it is already checked nothing happens.
     */
    public void female(View v) {

        femaleButton.setChecked(true);
    }

    /**
     * Mirror of female: checking maleButton makes its listener clear femaleButton.
     */
    public void male(View v) {

        maleButton.setChecked(true);

    }

    /**
     * Opens OpenActivity through the helper for the active ad network. With any other adNetwork
     * value, it opens with no ad. On admob, clickCount is raised before showInterstitial receives the
     * intent.
     */
    public void next(View v) {
        Intent intent = new Intent(xenderActivity.this, OpenActivity.class);
        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this,intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount += 1;
            AdmobAdHelper.showInterstitial(xenderActivity.this, intent, 0);
        } else {
            startActivity(intent);
        }
    }
}
