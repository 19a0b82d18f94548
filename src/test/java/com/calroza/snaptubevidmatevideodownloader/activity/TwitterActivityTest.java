/*
 * Checks TwitterActivity with the shared download-screen helpers. A copied link must be saved
 * under StatusSaver/Twitter with a twitter_ prefix, and an empty field must be refused with a
 * prompt and no network request.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TwitterActivityTest extends DownloadScreenTestBase {

    @Test
    public void savesTheVideoOfTheCopiedLink() throws Exception {
        downloadsInto(open(TwitterActivity.class, "http://twitter.com/user/status/1"), "/StatusSaver/Twitter/twitter_");
    }

    @Test
    public void emptyFieldAsksForALink() {
        Activity screen = open(TwitterActivity.class, null);
        screen.findViewById(R.id.downloadButton).performClick();
        assertEquals("Please enter a URL", ShadowToast.getTextOfLatestToast());
        // A request count of zero shows that the empty-field check runs before any fetch.
        assertEquals(0, server.getRequestCount());
    }
}
