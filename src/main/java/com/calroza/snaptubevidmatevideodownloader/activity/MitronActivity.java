/*
 * Configures the Mitron link screen: links must contain "mitron". After the base setup, onCreate
 * swaps in Mitron listeners for the back and how-to buttons. It keeps the default download handler
 * and leaves paste and open-app hidden. When adNetwork is "admob" it also starts ad loads with
 * listeners that receive this screen.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.os.Bundle;

import com.calroza.snaptubevidmatevideodownloader.R;

import h.f.b.c.a.x.i_2;
import app.listeners.MitronAdCallback;
import app.listeners.MitronAdListener;
import app.listeners.MitronBackClickListener;
import app.listeners.MitronNativeAdListener;
import app.listeners.MitronRevealListener;

/**
 * Takes a Mitron link and saves the video named on its page under /StatusSaver/Mitron/.
 */
public class MitronActivity extends LinkActivity {

    public i_2 nativeAd;

    public MitronActivity() {
        super("Mitron", "mitron", R.drawable.mitron, R.string.mitron_app_name, R.string.open_mitron, R.string.cop_link_from_mitron);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backButton.setOnClickListener(new MitronBackClickListener(this));
        binding.howToButton.setOnClickListener(new MitronRevealListener(this));

        if (SplashScreen.adNetwork.equals("admob")) {
            h.f.b.a.a.b.f(activity, new MitronAdCallback(this));
            loadNativeAd(new MitronNativeAdListener(this));
            h.f.b.a.a.b.f(this, new MitronAdListener(this));
        }
    }
}
