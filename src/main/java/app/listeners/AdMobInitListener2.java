/*
 * Holds no state and does nothing when called, so the status handed to a is simply dropped.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.MojActivity;

/**
 * Callback with no body; the activity parameter is not retained.
 */
public class AdMobInitListener2 implements h.f.b.c.a.z.c {
    public AdMobInitListener2(MojActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
