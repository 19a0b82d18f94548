/*
 * Gson maps each attachment's media object onto Media, filling its three fields from the
 * __typename, playable_url and image keys. A missing key leaves its field null.
 */
package app.statussaver.core.model.facebook;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One attachment of a Facebook story: its media ("Video" or "Photo"), video URL and image.
 */
public class FacebookMediaNode {
    private Media media;

    public Media getMedia() {
        return media;
    }

    public static class Media {
        @SerializedName("__typename")
        private String type;
        @SerializedName("playable_url")
        private String url;
        /**
         * The image is kept as a raw JsonObject, so callers pick out its inner keys themselves.
         */
        @SerializedName("image")
        private JsonObject json;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public JsonObject getJson() {
            return json;
        }
    }
}
