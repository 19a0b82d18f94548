/*
 * Same shape as AdInitListener but for VideoFolderActivity2. The callback a ignores its status
 * argument, and this class never reads the stored activity.
 */
package app.video.core.list;

import com.calroza.snaptubevidmatevideodownloader.videoplayer.VideoFolderActivity2;

/**
 * Status callback for the ads set-up of VideoFolderActivity2; nothing waits on it.
 */
public class FolderAdInitListener implements h.f.b.c.a.z.c {
    public final VideoFolderActivity2 activity;

    public FolderAdInitListener(VideoFolderActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
