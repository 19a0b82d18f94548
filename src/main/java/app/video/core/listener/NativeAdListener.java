/*
 * Callback q drops its ad argument, and this class never reads the stored activity field.
 */
package app.video.core.listener;

import com.calroza.snaptubevidmatevideodownloader.activity.xenderActivity;

/**
 * Native-ad callback. The screen has no view for a native ad, so a loaded ad is not shown.
 */
public class NativeAdListener implements h.f.b.c.a.x.i_2.a {
    public final xenderActivity activity;

    public NativeAdListener(xenderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q(h.f.b.c.a.x.i_2 ad) {
    }
}
