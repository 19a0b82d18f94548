/*
 * Checks FacebookActivity's stories screen. It borrows InstagramActivityTest as its fake server,
 * whose dispatcher answers any request whose line contains a key of the shared answers map. Each
 * test loads a tray answer listing one owner, then an answer for that owner's bucket. Tapping the
 * owner swaps the list to the bucket's stories. One test saves and plays a video story and opens
 * the how-to panel; the other shows that an empty bucket empties the list.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static com.calroza.snaptubevidmatevideodownloader.activity.InstagramActivityTest.answers;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookActivityTest {
    /**
     * One tray edge with id b1 and owner name Bob; the bucket answers are keyed on bucket_id=b1,
     * so the screen's request for this owner must carry that id.
     */
    static final String TRAY = "{\"data\":{\"me\":{\"unified_stories_buckets\":{\"edges\":[{\"node\":{\"id\":\"b1\","
            + "\"story_bucket_owner\":{\"name\":\"Bob\",\"profile_picture\":{\"uri\":\"http://cdn.test/b.jpg\"}}}}]}}}}";
    final InstagramActivityTest server = new InstagramActivityTest();

    @Before
    public void serve() throws Exception {
        server.serve();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void storiesListFriendsThenTheirStoriesToSaveAndPlay() throws Exception {
        answers.put("stories_tray", TRAY);
        answers.put("bucket_id=b1", "{\"data\":{\"bucket\":{\"unified_stories\":{\"edges\":[{\"node\":{\"id\":\"s1\","
                + "\"attachments\":[{\"media\":{\"__typename\":\"Video\",\"playable_url\":\"http://cdn.test/f.mp4\","
                + "\"image\":{\"uri\":\"http://cdn.test/f.jpg\"}}}]}}]}}}}");
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();

        // The saved file must end in the Facebook folder, named fbstory_ plus digits and .mp4, and
        // the player must get the story's own video URL.
        InstagramActivityTest.choosesUserThenSavesAndPlays(activity, activity.binding.storyList, "Bob",
                "http://cdn.test/f.mp4", "/StatusSaver/Facebook/fbstory_[0-9]+.mp4");
        assertEquals(View.GONE, activity.binding.progressView.getVisibility());
        activity.binding.howToButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.howToLayout.howToContainer.getVisibility());
    }

    @Test
    public void friendWithNoStoriesShowsAnEmptyList() throws Exception {
        answers.put("stories_tray", TRAY);
        answers.put("bucket_id=b1", "{\"data\":{\"bucket\":{\"unified_stories\":{\"edges\":[]}}}}");
        FacebookActivity activity = Robolectric.buildActivity(FacebookActivity.class).setup().get();
        InstagramActivityTest.waitFor(() -> activity.binding.storyList.getChildCount() == 1);
        activity.binding.storyList.getChildAt(0).performClick();
        // A child count of 0 after the tap shows that the owner row was replaced by the empty
        // story list rather than left in place.
        InstagramActivityTest.waitFor(() -> activity.binding.storyList.getChildCount() == 0);
        assertEquals(View.GONE, activity.binding.progressView.getVisibility());
    }
}
