/*
 * Holds the PPActivity passed in as a public final field, and its one interface callback has an
 * empty body that ignores the object it is given.
 */
package h.app.ads.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.PPActivity;

/**
 * Native-ad callback. The screen has no view for a native ad, so a loaded ad is not shown.
 */
public class PpNativeAdListener implements h.f.b.c.a.x.i_2.a {
    public final PPActivity activity;

    public PpNativeAdListener(PPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q(h.f.b.c.a.x.i_2 ad) {
    }
}
