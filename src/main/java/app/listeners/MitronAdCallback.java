/*
 * The MitronActivity given here is not kept, and the a callback does nothing with its status.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.MitronActivity;

public class MitronAdCallback implements h.f.b.c.a.z.c {
    public MitronAdCallback(MitronActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
