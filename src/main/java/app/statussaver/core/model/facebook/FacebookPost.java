/*
 * Gson reads each edge's node key into Node, and which fields get filled tells the two kinds
 * apart. A bucket fills user, a story fills items, and the field left unfilled stays null.
 */
package app.statussaver.core.model.facebook;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One edge of Facebook's JSON: a user's story bucket (its owner) or one story (its attachments).
 */
public class FacebookPost {
    @SerializedName("node")
    private Node nodes;

    public Node getNodes() {
        return nodes;
    }

    public static class Node {
        private String id;
        @SerializedName("story_bucket_owner")
        private JsonObject user;
        @SerializedName("attachments")
        private ArrayList<FacebookMediaNode> items;

        public String getId() {
            return id;
        }

        public JsonObject getUser() {
            return user;
        }

        /**
         * The owner also carries the profile picture.
         */
        public JsonObject getProfileJson() {
            return user;
        }

        public ArrayList<FacebookMediaNode> getItems() {
            return items;
        }
    }
}
