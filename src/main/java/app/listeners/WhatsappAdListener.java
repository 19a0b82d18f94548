/*
 * Keeps nothing from the WhatsappActivity it gets, and method a leaves its status unused.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.WhatsappActivity;

public class WhatsappAdListener implements h.f.b.c.a.z.c {
    public WhatsappAdListener(WhatsappActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
