/*
 * Configures the Twitter link screen: links must contain "twitter.com" and videos go to
 * /StatusSaver/Twitter/. When adNetwork is "admob", onCreate requests one native ad through
 * TwitterAdLoadListener. All of LinkActivity's default button handlers are kept.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.os.Bundle;

import com.calroza.snaptubevidmatevideodownloader.R;

import h.f.b.c.a.x.i_2;
import app.listeners.TwitterAdLoadListener;

/**
 * Takes a Twitter link and saves the video named on its page under /StatusSaver/Twitter/.
 */
public class TwitterActivity extends LinkActivity {

    public i_2 nativeAd;

    public TwitterActivity() {
        super("Twitter", "twitter.com", R.drawable.twitter, R.string.twitter_app_name, R.string.open_twitter, R.string.cop_link_from_twitter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SplashScreen.adNetwork.equals("admob")) {
            loadNativeAd(new TwitterAdLoadListener(this));
        }
    }
}
