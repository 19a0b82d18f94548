/*
 * Drops the ShareChatActivity it is built with, and its a method ignores the status passed in.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.ShareChatActivity;

public class ShareChatAdCallback implements h.f.b.c.a.z.c {
    public ShareChatAdCallback(ShareChatActivity activity) { }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
