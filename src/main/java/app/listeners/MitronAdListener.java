/*
 * The constructor ignores its MitronActivity, and a receives a status object that it leaves
 * untouched.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.MitronActivity;

public class MitronAdListener implements h.f.b.c.a.z.c {
    public MitronAdListener(MitronActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
