/*
 * Built with a VideoPlayerActivity that it does not keep, and its a callback ignores the status
 * object it gets.
 */
package app.listeners;

import com.calroza.snaptubevidmatevideodownloader.activity.VideoPlayerActivity;

public class VideoPlayerAdListener implements h.f.b.c.a.z.c {
    public VideoPlayerAdListener(VideoPlayerActivity activity) {
    }

    @Override
    public void a(h.f.b.c.a.z.b status) {
    }
}
