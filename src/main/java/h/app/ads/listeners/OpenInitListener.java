/*
 * Implements h.f.b.c.a.z.c with a constructor and a status method that both do nothing, so passing
 * it only satisfies the interface.
 */
package h.app.ads.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.OpenActivity;

/**
 * Empty status callback for the ads start-up; the activity passed in is not kept.
 */
public class OpenInitListener implements h.f.b.c.a.z.c {
    public OpenInitListener(OpenActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
