/*
 * Implements the two callbacks of h.d.e.b for FacebookActivity, and both first hide the progress
 * view. Method a gets an error object and does nothing more. Method b gets a JSONObject and walks
 * data, bucket and unified_stories in turn. Gson maps that object into a StoryResponse, and its
 * posts go into a new FacebookStoryAdapter that is stored on the activity and set on the story
 * list.
 */
package app.listeners;

import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.FacebookActivity;

import app.statussaver.core.model.facebook.FacebookPost;
import app.models.facebook.StoryResponse;
import app.statussaver.ui.FacebookStoryAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookStoriesCallback implements h.d.e.b {
    public final FacebookActivity activity;

    public FacebookStoriesCallback(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h.d.c.a anError) {
        // Hiding the progress is all this path does, so the current list and adapter stay as they
        // were.
        activity.binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public void b(JSONObject response) {
        // Prints the whole response to standard output before any check, including a null one.
        System.out.println("JsonResp- " + response);
        activity.binding.progressView.setVisibility(View.GONE);
        if (response != null) {
            try {
                // Each getJSONObject throws JSONException when its key is missing or is not an
                // object, and that skips the adapter swap below.
                JSONObject story = response.getJSONObject("data").
                        getJSONObject("bucket")
                        .getJSONObject("unified_stories");
                Gson gson = new Gson();
                // The nested object is turned back into text with String.valueOf so that Gson can
                // read it.
                StoryResponse responses = gson.fromJson(String.valueOf(story), new TypeToken<StoryResponse>() {
                }.getType());
                // Only the first post is read here, when there is one; an empty list still
                // replaces the adapter, so the list shows no stories.
                if (!responses.getPosts().isEmpty()) {
                    FacebookPost first = responses.getPosts().get(0);
                    first.getNodes().getId();
                }
                // Storing the adapter on the activity replaces any earlier storyAdapter reference.
                activity.storyAdapter = new FacebookStoryAdapter(activity.activity, responses.getPosts());
                activity.binding.storyList.setAdapter(activity.storyAdapter);
                activity.storyAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
