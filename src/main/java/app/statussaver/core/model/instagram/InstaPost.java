/*
 * Gson fills these fields from one JSON item. @SerializedName maps the snake_case keys onto the
 * fields, while id is matched by its field name. Callers choose the video list or the image
 * candidates by mediaType and take entry 0 of either.
 */
package app.statussaver.core.model.instagram;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One post or story item, as Instagram's JSON gives it in "items" (media_type 2 is a video).
 */
public class InstaPost {
    private String id;
    @SerializedName("media_type")
    private int mediaType;
    @SerializedName("video_versions")
    private ArrayList<InstaMedia> videos;
    @SerializedName("image_versions2")
    private ImageGroup imageGroup;

    public String getId() {
        return id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public ArrayList<InstaMedia> getVideos() {
        return videos;
    }

    public ImageGroup getImageGroup() {
        return imageGroup;
    }

    /**
     * Wraps the candidates array, because the JSON nests the image sizes one level down under
     * image_versions2.
     */
    public static class ImageGroup {
        @SerializedName("candidates")
        private ArrayList<InstaImage> items;

        public ArrayList<InstaImage> getItems() {
            return items;
        }
    }
}
