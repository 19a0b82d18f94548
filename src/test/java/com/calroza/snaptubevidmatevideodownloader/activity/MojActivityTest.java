/*
 * Drives MojActivity end to end. A page whose player script holds a video address is served, and
 * the page link is copied and pasted into the field. The download request is then expected to use
 * the address from that script and a file name under StatusSaver/Moj.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static com.calroza.snaptubevidmatevideodownloader.activity.MXTakaTakActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class MojActivityTest {

    /**
     * Reuses the teardown of MXTakaTakActivityTest, whose static helpers this class imports, so
     * tests in both classes end the same way.
     */
    @After
    public void stopServer() throws Exception {
        new MXTakaTakActivityTest().stopServer();
    }

    @Test
    public void pastedLinkDownloadsTheVideoNamedInThePage() throws Exception {
        serve("<html><body><script>var player = {src: 'http://cdn.mojapp.in/v2.mp4'};</script></body></html>");
        MojActivity activity = launch(MojActivity.class, "");
        copy("http://mojapp.in/@user/video/2");
        activity.binding.pasteButton.performClick();
        assertEquals("http://mojapp.in/@user/video/2", activity.binding.urlInput.getText().toString());

        ShadowDownloadManager.ShadowRequest request = download(activity.binding.downloadButton);
        assertEquals("http://cdn.mojapp.in/v2.mp4", request.getUri().toString());
        assertTrue(request.getDestination().getPath().contains("/StatusSaver/Moj/moj_"));
        // The field is expected to be cleared once the download has been queued.
        assertEquals("", activity.binding.urlInput.getText().toString());
    }
}
