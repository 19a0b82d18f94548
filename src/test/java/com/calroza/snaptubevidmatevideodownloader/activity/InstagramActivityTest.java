/*
 * Tests InstagramActivity against one static MockWebServer, reached through the JVM HTTP proxy
 * properties, and shares that server and its helpers with other story-screen tests. Tests fill
 * answers with request-line fragments and JSON bodies. The dispatcher also records the cookie
 * header per matched key in cookies. waitFor polls a condition while idling the main looper.
 * assertSaved waits for a given number of DownloadManager requests and checks the newest one.
 * choosesUserThenSavesAndPlays walks a story list from user row to story row, then to a saved file
 * and the player.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.R;

import app.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class InstagramActivityTest {
    /**
     * A media item of type 2 with one video version and one image candidate; its id of 9 names the
     * saved file, e.g. story_9.mp4, and the post test renames it to 7 to get insta_7.mp4.
     */
    static final String VIDEO = "{\"id\":\"9\",\"media_type\":2,\"video_versions\":[{\"url\":\"http://cdn.test/v.mp4\"}],"
            + "\"image_versions2\":{\"candidates\":[{\"url\":\"http://cdn.test/i.jpg\"}]}}";
    /**
     * Static so FacebookActivityTest can fill it through a static import; serve clears it so keys
     * from an earlier test cannot answer.
     */
    static final Map<String, String> answers = new HashMap<>();
    /**
     * Never cleared, so each test reads only a key it has just answered within that test.
     */
    static final Map<String, String> cookies = new HashMap<>();
    /**
     * Static, so one server outlives every test in the JVM; the tests call neither start nor
     * shutdown on it, and serve only swaps its dispatcher.
     */
    static final MockWebServer server = new MockWebServer();

    /** Answers a request whose line holds a key of answers with its value; notes the cookie sent. */
    @Before
    public void serve() throws Exception {
        answers.clear();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Keys are tried in HashMap order and the first one contained in the request line
                // wins, so no key may be contained in another request's line.
                for (String key : answers.keySet()) {
                    if (request.getRequestLine().contains(key)) {
                        // Stores the header under the matched key, or null when the request sent
                        // none.
                        cookies.put(key, request.getHeader("cookie"));
                        return new MockResponse().setBody(answers.get(key));
                    }
                }
                // Anything unmatched gets 404, so a request for a path no test answered comes back
                // as an HTTP error.
                return new MockResponse().setResponseCode(404);
            }
        });
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        // Plain-http bases, because the JDK applies http.proxyHost only to http URLs, so these API
        // calls also reach the local server.
        InstagramActivity.apiUrl = "http://i.instagram.com/api/v1/";
        FacebookActivity.apiUrl = "http://www.facebook.com/api/graphql/";
    }

    @After
    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 tries 20 ms apart, about 5 s; the final assert turns a timeout into a test
        // failure.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void assertSaved(int count, String url, String path) throws InterruptedException {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE));
        // With count 0 the condition holds at once when nothing is queued, and no request is
        // inspected.
        waitFor(() -> downloads.getRequestCount() == count);
        if (count > 0) {
            // Index count - 1 is the newest request, e.g. the second save in
            // postLinkSavesItsVideoOrImage is read at index 1.
            DownloadManager.Request request = downloads.getRequest(count - 1);
            assertEquals(url, shadowOf(request).getUri().toString());
            // path is a regex matched at the end of the destination, with ".*" allowing any folder
            // before it, e.g. fbstory_[0-9]+.mp4.
            assertTrue(shadowOf(request).getDestination().getPath().matches(".*" + path));
        }
    }

    /** Picks the one user of the list, then saves and plays their one story. */
    static void choosesUserThenSavesAndPlays(Activity activity, RecyclerView list, String name, String url, String path)
            throws InterruptedException {
        // The same RecyclerView first holds the user row and, after the click, the story rows,
        // which are told apart by having a playButton.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(name, ((TextView) list.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
        list.getChildAt(0).performClick();
        waitFor(() -> list.getChildAt(0).findViewById(R.id.playButton) != null);
        View story = list.getChildAt(0);
        // Both taps go to the one row captured here, so the save and the play act on the same
        // first story.
        story.findViewById(R.id.downloadButton).performClick();
        assertSaved(1, url, path);
        story.findViewById(R.id.playButton).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(url, play.getStringExtra("PathVideo"));
    }

    @Test
    public void postLinkSavesItsVideoOrImage() throws Exception {
        // The key requires ?__a=1 right after the post path, so the share link's utm_source query
        // typed below must be replaced by that suffix in the request.
        answers.put("/p/vid/?__a=1", "{\"items\":[" + VIDEO.replace("\"9\"", "\"7\"") + "]}");
        answers.put("/p/img/?__a=1", "{\"items\":[{\"id\":\"8\",\"media_type\":1,"
                + "\"image_versions2\":{\"candidates\":[{\"url\":\"http://cdn.test/p.jpg\"}]}}]}");
        InstagramActivity activity = Robolectric.buildActivity(InstagramActivity.class).setup().get();

        activity.binding.urlInput.setText("http://www.instagram.com/p/vid/?utm_source=ig_web_copy_link");
        activity.binding.downloadButton.performClick();
        // A type 2 item saves its video as insta_<id>.mp4, and the type 1 post below saves its
        // image as insta_8.png.
        assertSaved(1, "http://cdn.test/v.mp4", "/StatusSaver/Insta/insta_7.mp4");
        assertEquals("", activity.binding.urlInput.getText().toString());

        // The second save is the second request overall, so assertSaved checks index 1.
        activity.binding.urlInput.setText("http://www.instagram.com/p/img/");
        activity.binding.downloadButton.performClick();
        assertSaved(2, "http://cdn.test/p.jpg", "/StatusSaver/Insta/insta_8.png");
    }

    @Test
    public void emptyOrForeignLinkShowsItsMessage() throws Exception {
        InstagramActivity activity = Robolectric.buildActivity(InstagramActivity.class).setup().get();
        // An empty field and a host that only contains the site name get different toasts, and
        // neither one starts a download.
        activity.binding.downloadButton.performClick();
        assertEquals("Please enter a URL", ShadowToast.getTextOfLatestToast());

        activity.binding.urlInput.setText("http://instagram.example.com/p/vid/");
        activity.binding.downloadButton.performClick();
        assertEquals("Please enter a valid URL", ShadowToast.getTextOfLatestToast());
        assertSaved(0, null, null);
    }

    @Test
    public void storiesListUsersThenTheirStoriesToSaveAndPlay() throws Exception {
        answers.put("/feed/reels_tray/", "{\"tray\":[{\"id\":\"42\",\"user\":{\"username\":\"alice\"}}]}");
        answers.put("/feed/user/42/reel_media/", "{\"items\":[" + VIDEO + "]}");
        // The stored cookie must be sent as the cookie header of the story request, which the last
        // line of the test checks.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                .putString("InstaCookie", "sessionid=s1").commit();
        InstagramActivity activity = Robolectric.buildActivity(InstagramActivity.class).setup().get();

        choosesUserThenSavesAndPlays(activity, activity.binding.storyList, "alice", "http://cdn.test/v.mp4",
                "/StatusSaver/Insta/story_9.mp4");
        assertEquals("sessionid=s1", cookies.get("/feed/user/42/reel_media/"));
    }
}
