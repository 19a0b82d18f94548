/*
 * Takes a JoshActivity without storing it, and the a callback ignores its status argument.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.JoshActivity;

public class JoshAdCallback implements h.f.b.c.a.z.c {
    public JoshAdCallback(JoshActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {

    }
}
