/*
 * Gson fills posts from the JSON key "edges". getPosts returns null, not an empty list, when that
 * key is absent.
 */
package app.models.facebook;

import com.google.gson.annotations.SerializedName;

import app.statussaver.core.model.facebook.FacebookPost;

import java.util.ArrayList;

/**
 * A list of story buckets or of stories, as the "edges" of Facebook's JSON.
 */
public class StoryResponse {
    @SerializedName("edges")
    private ArrayList<FacebookPost> posts;

    public ArrayList<FacebookPost> getPosts() {
        return posts;
    }
}
