/*
 * Plays a video full screen from the path in the "PathVideo" extra. Depending on
 * SplashScreen.adNetwork, it also prepares an interstitial while the video plays. For "mopub" a
 * MoPubInterstitial is built and loaded. For "admob" an n_2 instance is set up instead, and any
 * other value sets up neither. The completion listener reads the two fields assigned in onCreate,
 * so only the one that was assigned can be shown when playback ends.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.calroza.snaptubevidmatevideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;

import h.f.b.c.a.f_2;
import h.f.b.c.a.n_2;
import app.listeners.NoOpSdkInitListener;
import app.listeners.VideoPlayerInterstitialListener;
import app.listeners.VideoPlayerAdListener;

public class VideoPlayerActivity extends AppCompatActivity {
    /**
     * Assigned only on the "mopub" branch and stays null otherwise, which the completion listener
     * checks.
     */
    public MoPubInterstitial moPubInterstitial;
    /**
     * Assigned only on the "admob" branch and stays null otherwise.
     */
    public n_2 adInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_player);
        VideoView videoView = findViewById(R.id.videoView);
        Intent intent = getIntent();
        // A null value here reaches Uri.parse inside the try block below, so any resulting
        // exception is only logged.
        String videoPath = intent.getStringExtra("PathVideo");
        if (SplashScreen.adNetwork.equals("mopub")) {
            // Initialization is skipped when the SDK is already initialized, so reopening this
            // screen does not initialize it again.
            if (!MoPub.isSdkInitialized()) {
                SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(SplashScreen.mopubAdUnitId).build();
                MoPub.initializeSdk(this, sdkConfiguration, new NoOpSdkInitListener());
            }
            final ConnectivityManager conMgr = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            conMgr.getActiveNetworkInfo();
            moPubInterstitial = new MoPubInterstitial(this, SplashScreen.mopubAdUnitId);
            moPubInterstitial.setInterstitialAdListener(new VideoPlayerInterstitialListener(this));
            // Loading starts now so the ad has the whole playback time to become ready.
            moPubInterstitial.load();
        } else {
            if (SplashScreen.adNetwork.equals("admob")) {
                h.f.b.a.a.b.f(this, new VideoPlayerAdListener(this));

                adInterstitial = new n_2(this);
                adInterstitial.d(SplashScreen.interstitialAdUnitId);
                f_2.a builder = new f_2.a();
                adInterstitial.b(new f_2(builder));
            }
        }
        try {
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            Uri uri = Uri.parse(videoPath);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(uri);
            videoView.start();
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The n_2 path is checked first. The MoPub one is tried only when that field
                    // is null or its a() returns false, and if neither is ready nothing is shown.
                    if (adInterstitial != null && adInterstitial.a()) {
                        adInterstitial.f();
                    } else if (moPubInterstitial != null && moPubInterstitial.isReady()) {
                        moPubInterstitial.show();
                    }
                }
            });
        } catch (Exception e) {
            // A failure while setting up the player is only printed; the activity stays open with
            // no playback.
            e.printStackTrace();
        }
    }
}
