/*
 * Holds the id, path, title and duration text of one video. The constructor keeps only these four
 * of its seven arguments.
 */
package app.video.list;

import java.io.Serializable;

public class VideoItem implements Serializable {
    public String videoId, path, title,durationText;
    public VideoItem(String videoId, String path, String title, String fileSize, String duration, String dateAdded, String durationText) {

        this.videoId = videoId;
        this.path = path;
        this.title = title;
        this.durationText = durationText;
    }
}
