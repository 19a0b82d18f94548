/*
 * Checks SnackVideoActivity with the shared download-screen helpers and their mock server. A typed
 * link must be saved under StatusSaver/SnackVideo, and a copied short link must be followed
 * through a redirect to the video page. A link without a scheme must be refused before any request
 * is made.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.EditText;

import com.calroza.snaptubevidmatevideodownloader.R;

import okhttp3.mockwebserver.MockResponse;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

public class SnackVideoActivityTest extends DownloadScreenTestBase {

    @Test
    public void savesTheVideoOfTheTypedLink() throws Exception {
        Activity screen = open(SnackVideoActivity.class, null);
        type(screen, "http://www.snackvideo.com/v/1");
        downloadsInto(screen, "/StatusSaver/SnackVideo/");
    }

    @Test
    public void followsACopiedShortLinkToTheVideoPage() throws Exception {
        // The first queued response is a 302 pointing at the video page, so the request for the
        // short link is redirected before the page itself is fetched.
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "http://www.snackvideo.com/v/1"));
        Activity screen = open(SnackVideoActivity.class, "");
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("t", "http://sck.io/p/abc"));
        screen.findViewById(R.id.pasteButton).performClick();
        assertEquals("http://sck.io/p/abc", ((EditText) screen.findViewById(R.id.urlInput)).getText().toString());
        downloadsInto(screen, "/StatusSaver/SnackVideo/");
        // The server hands back requests in arrival order: the short link first, then the redirect
        // target.
        assertTrue(server.takeRequest().getRequestLine().contains("sck.io/p/abc"));
        assertTrue(server.takeRequest().getRequestLine().contains("www.snackvideo.com/v/1"));
    }

    @Test
    public void linkWithoutSchemeIsRefused() {
        Activity screen = open(SnackVideoActivity.class, null);
        type(screen, "www.snackvideo.com/v/1");
        screen.findViewById(R.id.downloadButton).performClick();
        assertEquals("Please enter a valid URL", ShadowToast.getTextOfLatestToast());
        // A request count of zero shows that the refusal happens before any network call.
        assertEquals(0, server.getRequestCount());
    }
}
