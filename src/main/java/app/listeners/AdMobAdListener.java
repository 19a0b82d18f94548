/*
 * When the callback fires, nothing runs, so the status argument passed to a is never read.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.MXTakaTakActivity;

/**
 * Callback with no body; the activity parameter is not retained.
 */
public class AdMobAdListener implements h.f.b.c.a.z.c {
    public AdMobAdListener(MXTakaTakActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
