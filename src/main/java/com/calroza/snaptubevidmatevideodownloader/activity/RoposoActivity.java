/*
 * Sets only the Roposo settings: links must contain "roposo", and every button keeps
 * LinkActivity's default handler.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import com.calroza.snaptubevidmatevideodownloader.R;

/**
 * Takes a Roposo link and saves the video named on its page under /StatusSaver/Roposo/.
 */
public class RoposoActivity extends LinkActivity {

    public RoposoActivity() {
        super("Roposo", "roposo", R.drawable.roposo, R.string.roposo_app_name, R.string.open_roposo, R.string.cop_link_from_roposo);
    }
}
