/*
 * Shared setup for link-screen tests. Each test starts its own MockWebServer and points the
 * JVM-wide HTTP proxy properties at it. Subclasses open a screen with open, optionally fill the
 * link field with type, and then call downloadsInto. downloadsInto queues one page, taps Download,
 * polls the shadow DownloadManager and checks the saved request and the reset form.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calroza.snaptubevidmatevideodownloader.R;

import app.utils.AppUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/** Link screens: every site's page is served by a local server that the app reaches as its HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public abstract class DownloadScreenTestBase {

    final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() throws Exception {
        // The proxy properties are JVM-wide, so they are cleared before shutdown to keep them from
        // reaching later tests that run in the same JVM.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    static Activity open(Class<? extends Activity> screen, String copiedLink) {
        // The link travels in the CopyIntent extra; passing null opens the screen with no copied
        // link, leaving the field to be typed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CopyIntent", copiedLink);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Writes straight into the link field, taking the place of a copied link.
     */
    static void type(Activity screen, String link) {
        ((EditText) screen.findViewById(R.id.urlInput)).setText(link);
    }

    /** Serves a page naming its video in og:video, taps Download and checks that video is saved under folder. */
    void downloadsInto(Activity screen, String folder) throws Exception {
        // The page names its video only through the og:video meta tag, and the request URI checked
        // below must equal that tag's content.
        server.enqueue(new MockResponse().setBody("<meta property=\"og:video\" content=\"http://cdn.test/v.mp4\">"));
        screen.findViewById(R.id.downloadButton).performClick();
        ShadowDownloadManager downloads = shadowOf(screen.getSystemService(DownloadManager.class));
        // Polls up to 100 times at 50 ms, about 5 s, idling the main looper each round so results
        // posted from background work get delivered.
        for (int i = 0; i < 100 && downloads.getRequestCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        assertEquals("http://cdn.test/v.mp4", shadowOf(request).getUri().toString());
        // Only a substring of the destination path is checked, so any file name the screen picks
        // inside the folder passes.
        assertTrue(shadowOf(request).getDestination().getPath().contains(folder));
        // After the download starts, AppUtils.dialog must be null again and the link field empty.
        assertNull(AppUtils.dialog);
        assertEquals("", ((EditText) screen.findViewById(R.id.urlInput)).getText().toString());
    }
}
