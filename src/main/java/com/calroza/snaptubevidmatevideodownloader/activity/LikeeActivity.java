/*
 * Configures the Likee link screen: links must contain "likee", and onCreate reveals the open-app
 * button with LikeeLaunchListener while keeping LinkActivity's default download and how-to
 * handlers.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.os.Bundle;

import com.calroza.snaptubevidmatevideodownloader.R;

import app.listeners.LikeeLaunchListener;

/**
 * Takes a Likee link and saves the video named on its page under /StatusSaver/Likee/.
 */
public class LikeeActivity extends LinkActivity {

    public LikeeActivity() {
        super("Likee", "likee", R.drawable.likee, R.string.likee_app_name, R.string.open_likee, R.string.cop_link_from_likee);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showButton(binding.openAppButton, new LikeeLaunchListener(this));
    }
}
