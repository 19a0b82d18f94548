/*
 * Checks ShareChatActivity with the helpers imported from MXTakaTakActivityTest. A link passed at
 * launch must fill the field, and a copied link must fill it when the launch passes none. A link
 * without a scheme must be refused before any dialog appears. In the download test the served page
 * carries the video address in an og:video:secure_url meta tag, and the request must use that
 * address and a file name under StatusSaver/ShareChat.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static com.calroza.snaptubevidmatevideodownloader.activity.MXTakaTakActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import app.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ShareChatActivityTest {

    /**
     * Shares the teardown of MXTakaTakActivityTest, so each test here ends as the tests there do.
     */
    @After
    public void stopServer() throws Exception {
        new MXTakaTakActivityTest().stopServer();
    }

    @Test
    public void sharedLinkFillsFieldAndDownloadSavesThePageVideo() throws Exception {
        serve("<html><head><meta property=\"og:video:secure_url\" content=\"http://cdn.sharechat.com/v3.mp4\"></head></html>");
        ShareChatActivity activity = launch(ShareChatActivity.class, "http://sharechat.com/video/3");
        assertEquals("http://sharechat.com/video/3", activity.binding.urlInput.getText().toString());

        ShadowDownloadManager.ShadowRequest request = download(activity.binding.downloadButton);
        assertEquals("http://cdn.sharechat.com/v3.mp4", request.getUri().toString());
        assertTrue(request.getDestination().getPath().contains("/StatusSaver/ShareChat/sharechat_"));
        assertEquals("", activity.binding.urlInput.getText().toString());
    }

    @Test
    public void withoutCopyIntentTheCopiedLinkFillsTheField() {
        copy("http://sharechat.com/video/4");
        // Built with no intent at all, so only the clipboard can supply the link.
        ShareChatActivity activity = Robolectric.buildActivity(ShareChatActivity.class).setup().get();
        assertEquals("http://sharechat.com/video/4", activity.binding.urlInput.getText().toString());
    }

    @Test
    public void linkWithoutSchemeIsRefused() {
        ShareChatActivity activity = launch(ShareChatActivity.class, "");
        activity.binding.urlInput.setText("sharechat.com/video/3");
        activity.binding.downloadButton.performClick();
        assertEquals("Please enter a valid URL", ShadowToast.getTextOfLatestToast());
        // AppUtils.dialog staying null shows that the refusal happens before any dialog is set.
        assertNull(AppUtils.dialog);
    }
}
