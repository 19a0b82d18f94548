package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import okhttp3.mockwebserver.MockResponse;
import org.junit.Test;

public class SnackVideoActivityTest extends DownloadScreenTestBase {

    @Test
    public void savesTheVideoOfTheTypedLink() throws Exception {
        Activity screen = open(SnackVideoActivity.class, null);
        type(screen, "http://www.snackvideo.com/v/1");
        downloadsInto(screen, "/StatusSaver/SnackVideo/");
    }

    @Test
    public void followsAShortLinkToTheVideoPage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "http://www.snackvideo.com/v/1"));
        Activity screen = open(SnackVideoActivity.class, null);
        type(screen, "http://sck.io/p/abc");
        downloadsInto(screen, "/StatusSaver/SnackVideo/");
        assertTrue(server.takeRequest().getRequestLine().contains("sck.io/p/abc"));
        assertTrue(server.takeRequest().getRequestLine().contains("www.snackvideo.com/v/1"));
    }
}
