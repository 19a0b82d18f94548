/*
 * LikeeActivity must download into its folder from a link passed only as the CopyIntent extra,
 * with nothing typed.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import org.junit.Test;

public class LikeeActivityTest extends DownloadScreenTestBase {

    @Test
    public void savesTheVideoOfTheCopiedLink() throws Exception {
        downloadsInto(open(LikeeActivity.class, "http://likee.video/v/1"), "/StatusSaver/Likee/");
    }
}
