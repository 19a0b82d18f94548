/*
 * The constructor ignores its activity and keeps no state, so creating one has no effect.
 */
package com.calroza.snaptubevidmatevideodownloader;

import android.app.Activity;

/**
 * App-open ads. Ads are an outside service that this build does not reach, so creating the manager
 * shows nothing.
 */
public class AppOpenManager {

    public AppOpenManager(Activity activity) {
    }
}
