/*
 * Constructing it or invoking its single callback changes no state; the class exists only to
 * satisfy the listener interface type.
 */
package h.app.ads.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.PPActivity;

/**
 * Empty status callback for the ads start-up; the activity passed in is not kept.
 */
public class PpInitListener implements h.f.b.c.a.z.c {
    public PpInitListener(PPActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
