/*
 * Keeps nothing from its ShareChatActivity argument, and the a callback leaves its status unused.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.ShareChatActivity;

public class ShareChatAdListener implements h.f.b.c.a.z.c {
    public ShareChatAdListener(ShareChatActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
