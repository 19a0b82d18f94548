/*
 * Only fills a required listener slot: calls to a return at once, whatever status they carry.
 */
package app.video.downloader.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.MainActivity;

/**
 * Status callback with an empty body; the activity is not retained.
 */
public class AdsInitListener implements h.f.b.c.a.z.c {
    public AdsInitListener(MainActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
