/*
 * Passing this object only fills a required listener argument; the status handed to a is ignored.
 */
package app.video.core.listener;

import com.calroza.snaptubevidmatevideodownloader.activity.xenderActivity;

/**
 * Empty status callback for the ads start-up; the activity passed in is not kept.
 */
public class XenderAdInitListener implements h.f.b.c.a.z.c {
    public XenderAdInitListener(xenderActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
