/*
 * The JoshActivity passed in is discarded, and method a leaves the status it gets unused.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.JoshActivity;

public class JoshAdListener implements h.f.b.c.a.z.c {
    public JoshAdListener(JoshActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
