/*
 * Checks RoposoActivity through the shared download-screen helpers. A matching link must lead to a
 * save under StatusSaver/Roposo, and a clipboard link from another site must not be put into the
 * field.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.EditText;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RoposoActivityTest extends DownloadScreenTestBase {

    @Test
    public void savesTheVideoOfTheCopiedLink() throws Exception {
        downloadsInto(open(RoposoActivity.class, "http://www.roposo.com/story/1"), "/StatusSaver/Roposo/");
    }

    @Test
    public void copiedLinkOfAnotherSiteLeavesTheFieldEmpty() {
        // The clipboard is filled before the screen opens, so the screen finds it already there
        // while starting up.
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("t", "https://twitter.com/a/status/1"));
        Activity screen = open(RoposoActivity.class, "");
        assertEquals("", ((EditText) screen.findViewById(R.id.urlInput)).getText().toString());
    }
}
