/*
 * Checks that MitronActivity, opened with no link and then given a typed one, saves the video
 * under the StatusSaver/Mitron folder.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.app.Activity;

import org.junit.Test;

public class MitronActivityTest extends DownloadScreenTestBase {

    @Test
    public void savesTheVideoOfTheTypedLink() throws Exception {
        Activity screen = open(MitronActivity.class, null);
        type(screen, "http://www.mitron.tv/video/1");
        downloadsInto(screen, "/StatusSaver/Mitron/");
    }
}
