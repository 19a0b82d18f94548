/*
 * Accepts a FacebookActivity without keeping it, and its a callback does nothing with the status
 * object it receives.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.FacebookActivity;

public class FacebookAdListener implements h.f.b.c.a.z.c {
    public FacebookAdListener(FacebookActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
