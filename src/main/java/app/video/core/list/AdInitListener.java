/*
 * Implements the single callback method a with an empty body; the activity is stored in a field
 * that this class never reads.
 */
package app.video.core.list;

import com.calroza.snaptubevidmatevideodownloader.videoplayer.MainActivity2;

/**
 * Status callback for the ads set-up of MainActivity2; nothing waits on it.
 */
public class AdInitListener implements h.f.b.c.a.z.c {
    public final MainActivity2 activity;

    public AdInitListener(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
