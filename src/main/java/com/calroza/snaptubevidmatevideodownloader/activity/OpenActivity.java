/*
 * Shows a menu screen with six scrolling text views, optional banner areas, a banner ad and a
 * native ad, and buttons that either open web or store links or launch the downloader and player
 * screens. Every choice is driven by static settings on SplashScreen (bannerVisibilityFlag,
 * bannerAdsFlag, adNetwork), compared as exact strings. For "mopub", NativeAdHelper loads the ads
 * and starts the next screen after showing one. For "admob", the banner, the native loader and the
 * interstitial are built here, and AdmobAdHelper shows the interstitial before navigating. With
 * any other adNetwork value, no ad is loaded and navigation is direct.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.videoplayer.MainActivity2;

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
import h.app.ads.listeners.OpenInitListener;
import h.app.ads.listeners.OpenNativeAdListener;

public class OpenActivity extends AppCompatActivity {

    /**
     * The six text views are looked up once in onCreate and kept only so they can be marked
     * selected.
     */
    public TextView marqueeTextView1;
    public TextView marqueeTextView2;
    public TextView marqueeTextView3;
    public TextView marqueeTextView4;
    public TextView marqueeTextView5;
    public TextView marqueeTextView6;
    public LinearLayout bannerLayout1;
    public LinearLayout bannerLayout2;
    public RelativeLayout adBannerContainer;
    public i_2 adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_open);

        marqueeTextView1 = findViewById(R.id.mywidget);
        marqueeTextView2 = findViewById(R.id.mywidget1);
        marqueeTextView3 = findViewById(R.id.mywidget2);
        marqueeTextView4 = findViewById(R.id.mywidget3);
        marqueeTextView5 = findViewById(R.id.mywidget4);
        marqueeTextView6 = findViewById(R.id.mywidget5);

        // A TextView scrolls a marquee only while selected or focused, so selecting all six lets
        // any that the layout sets to marquee ellipsizing scroll without touch focus.
        marqueeTextView1.setSelected(true);
        marqueeTextView2.setSelected(true);
        marqueeTextView3.setSelected(true);
        marqueeTextView4.setSelected(true);
        marqueeTextView5.setSelected(true);
        marqueeTextView6.setSelected(true);

        bannerLayout1 = findViewById(R.id.banner1);
        bannerLayout2 = findViewById(R.id.banner2);

        // The two banner areas are shown only when the flag is exactly "on"; otherwise they keep
        // whatever visibility the layout declares.
        if(SplashScreen.bannerVisibilityFlag.equals("on")) {
            bannerLayout1.setVisibility(View.VISIBLE);
            bannerLayout2.setVisibility(View.VISIBLE);
        }

        if(SplashScreen.bannerAdsFlag.equals("on")) {

            // The two networks use different containers: mopub fills relativeBanner, while admob
            // fills admobbanner_container.
            if(SplashScreen.adNetwork.equals("mopub")) {

                RelativeLayout relativeBanner = findViewById(R.id.relativeBanner);

                NativeAdHelper.loadBanner(this,relativeBanner);

            } else if(SplashScreen.adNetwork.equals("admob")) {

                // This call with OpenInitListener runs before the banner view is created and its
                // request issued.
                h.f.b.a.a.b.f(this, new OpenInitListener(this));
                adBannerContainer = findViewById(R.id.admobbanner_container);
                adView = new i_2(this);
                adView.setAdUnitId(SplashScreen.bannerAdUnitId);
                adBannerContainer.addView(adView);
                f_2.a builder = new f_2.a();
                // The same fixed string is added to this banner request's builder list and, at
                // 142, to the native request's list, before each request is built.
                builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                f_2 adRequest = new f_2(builder);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                float density = displayMetrics.density;

                float widthPixels = displayMetrics.widthPixels;
                // Dividing raw pixels by density gives the screen width in density-independent
                // units; for example, 1080 px at density 2.625 gives 411.43.
                float adWidth = widthPixels/density;

                // The cast truncates, so 411.43 becomes 411 before it is passed with the context
                // to build the size.
                g_2 adSize = g_2.a(OpenActivity.this, (int) adWidth);
                adView.setAdSize(adSize);
                // The request is issued only after the unit id, container and size are set on the
                // view.
                adView.a(adRequest);

            }

        }


        // The native ad path is independent of bannerAdsFlag; it depends only on adNetwork.
        if(SplashScreen.adNetwork.equals("mopub")) {

            LinearLayout container = findViewById(R.id.native_container);

            NativeAdHelper.loadNativeAd(this, container);
        } else if(SplashScreen.adNetwork.equals("admob")) {

            // Build the native ad loader and request an ad
            String nativeAdUnitId = SplashScreen.nativeAdUnitId;
            h.f.b.c.b.a.p(this, "context cannot be null");
            mk2 clientApi = zk2.j.b;
            xa adapterCreator = new xa();
            ml2 adLoaderBuilder = (ml2) new vk2(clientApi, this, nativeAdUnitId, adapterCreator).b(this, false);
            OpenNativeAdListener nativeAdListener = new OpenNativeAdListener(this);
            // If registering the listener fails, the error is logged and the loader is still
            // built, just without that listener.
            try {
                adLoaderBuilder.M3(new o5(nativeAdListener));
            } catch (RemoteException e) {
                h.f.b.c.b.a.M2("Failed to add google native ad listener", e);
            }
            e_2 adLoader;
            try {
                // If building fails, adLoader is left null and the load at 146 is skipped instead
                // of throwing.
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
            // The interstitial is preloaded here so that videodownloader and videodplayer have one
            // ready to show.
            AdmobAdHelper.loadInterstitial(this);

        }


    }


    /**
     * pdf, gbwhat and qureka all open the same SplashScreen.partnerUrl in whatever app handles
     * ACTION_VIEW.
     */
    public void pdf(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SplashScreen.partnerUrl));
        startActivity(browserIntent);
    }

    public void gbwhat(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SplashScreen.partnerUrl));
        startActivity(browserIntent);
    }

    public void videodownloader(View view) {
        Intent launch = new Intent(OpenActivity.this, MainActivity.class);

        // The next screen opens through the interstitial helpers, or with no ad for any other
        // adNetwork value.
        if(SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, launch);
        } else if(SplashScreen.adNetwork.equals("admob")) {
            // The shared counter is raised once per tap before showInterstitial is called with
            // this activity, the target intent and 0.
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, launch, 0);
        } else {
            startActivity(launch);
        }

    }
    public void qureka(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SplashScreen.partnerUrl));
        startActivity(browserIntent);
    }
    /**
     * Follows the same three-way choice as videodownloader but targets MainActivity2.
     */
    public void videodplayer(View view) {



        Intent launch = new Intent(OpenActivity.this, MainActivity2.class);

        if(SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, launch);
        } else if(SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, launch, 0);
        } else {
            startActivity(launch);
        }



    }
    /**
     * videodplaye and vidmedia open the same fixed store page; snaptube opens a different one.
     */
    public void videodplaye(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apptwo"));
        startActivity(browserIntent);
    }

    public void snaptube(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.appone"));
        startActivity(browserIntent);
    }

    public void vidmedia(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.apptwo"));
        startActivity(browserIntent);
    }

    /**
     * This overload taking a View lets a layout click handler close the screen by calling the
     * standard Activity.finish().
     */
    public void finish(View view) {
        finish();
    }

    public void rateus(View view) {
        // The market: scheme is tried first; if no app can handle it, ActivityNotFoundException
        // triggers the web store URL for the same package instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
