/*
 * Runs JoshActivity through DownloadScreenTestBase. A typed link of the screen's own site
 * downloads into its folder. A link to another site, or one without a scheme, is refused by a
 * toast before any network use.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.calroza.snaptubevidmatevideodownloader.R;

import app.utils.AppUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class JoshActivityTest extends DownloadScreenTestBase {

    @Test
    public void savesTheVideoOfTheTypedLink() throws Exception {
        Activity screen = open(JoshActivity.class, null);
        type(screen, "http://www.myjosh.in/video/1");
        downloadsInto(screen, "/StatusSaver/Josh/");
    }

    @Test
    public void linkOfAnotherSiteIsRefused() {
        Activity screen = open(JoshActivity.class, null);
        // A link to another site gets the same toast as an empty field.
        type(screen, "http://twitter.com/user/status/1");
        screen.findViewById(R.id.downloadButton).performClick();
        assertEquals("Please enter a URL", ShadowToast.getTextOfLatestToast());
        assertNull(AppUtils.dialog);
        // The screen's own site without the http scheme counts as not valid.
        type(screen, "www.myjosh.in/video/1");
        screen.findViewById(R.id.downloadButton).performClick();
        assertEquals("Please enter a valid URL", ShadowToast.getTextOfLatestToast());
        assertNull(AppUtils.dialog);
        // No request reached the proxy server, so both refusals came before any fetch.
        assertEquals(0, server.getRequestCount());
    }
}
