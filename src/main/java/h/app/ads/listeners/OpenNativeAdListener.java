/*
 * Keeps the OpenActivity handed to its constructor in a public final field, while its one
 * interface callback has an empty body and ignores its argument.
 */
package h.app.ads.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.OpenActivity;

/**
 * Native-ad callback. The screen has no view for a native ad, so a loaded ad is not shown.
 */
public class OpenNativeAdListener implements h.f.b.c.a.x.i_2.a {
    public final OpenActivity activity;

    public OpenNativeAdListener(OpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q(h.f.b.c.a.x.i_2 ad) {
    }
}
