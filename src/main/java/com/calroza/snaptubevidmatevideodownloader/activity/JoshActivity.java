/*
 * Configures the Josh link screen on top of LinkActivity. The constructor passes the folder, link
 * word and texts. After the base setup, onCreate replaces the how-to, paste, open-app and download
 * handlers with Josh listener classes. When adNetwork is "admob" it also starts ad loads with
 * listeners that receive this screen.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.os.Bundle;

import com.calroza.snaptubevidmatevideodownloader.R;

import h.f.b.c.a.x.i_2;
import app.listeners.JoshAdCallback;
import app.listeners.JoshAdListener;
import app.listeners.JoshNativeAdListener;
import app.listeners.JoshRefreshListener;
import app.listeners.JoshRevealListener;
import app.listeners.JoshShortVideosLauncher;
import app.listeners.JoshSubmitListener;

/**
 * Takes a Josh link and saves the video named on its page under /StatusSaver/Josh/.
 */
public class JoshActivity extends LinkActivity {

    public i_2 nativeAd;

    /**
     * The page fetch that JoshSubmitListener runs.
     */
    public class JoshAsync extends VideoFetchTask {
    }

    public JoshActivity() {
        // Links must contain "myjosh"; saved files are named josh_<millis>.mp4, from the
        // lower-cased site and the current time in milliseconds.
        super("Josh", "myjosh", R.drawable.josh, R.string.josh_app_name, R.string.open_josh, R.string.cop_link_from_josh);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first: it creates binding, which the following lines use, and sets the default
        // handlers they replace.
        super.onCreate(savedInstanceState);
        binding.howToButton.setOnClickListener(new JoshRevealListener(this));
        // showButton is needed because the base onCreate hid the paste and open-app buttons.
        showButton(binding.pasteButton, new JoshRefreshListener(this));
        showButton(binding.openAppButton, new JoshShortVideosLauncher(this));
        binding.downloadButton.setOnClickListener(new JoshSubmitListener(this));

        // adNetwork starts as "admob" in SplashScreen, so these loads also run when no config
        // value has replaced it.
        if (SplashScreen.adNetwork.equals("admob")) {
            h.f.b.a.a.b.f(activity, new JoshAdCallback(this));
            loadNativeAd(new JoshNativeAdListener(this));
            h.f.b.a.a.b.f(this, new JoshAdListener(this));
        }
    }
}
