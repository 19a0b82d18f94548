package com.calroza.snaptubevidmatevideodownloader.activity;

import org.junit.Test;

public class RoposoActivityTest extends DownloadScreenTestBase {

    @Test
    public void savesTheVideoOfTheCopiedLink() throws Exception {
        downloadsInto(open(RoposoActivity.class, "http://www.roposo.com/story/1"), "/StatusSaver/Roposo/");
    }
}
