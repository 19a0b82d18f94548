/*
 * Checks WhatsappActivity, which lists status files from WhatsApp/Media/.Statuses on external
 * storage in an Images tab and a Videos tab. The first test writes one image, one video and one
 * text file, then checks that each tab shows one row and that the video is saved into
 * StatusSaver/Whatsapp. The second test has no status files and checks the action button and the
 * back button.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WhatsappActivityTest {

    @Test
    public void tabsListStatusImagesAndVideosAndSavingCopiesOne() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        Files.write(new File(statuses, "s1.jpg").toPath(), new byte[] {1});
        Files.write(new File(statuses, "s2.mp4").toPath(), new byte[] {2, 3});
        // The text file matches neither tab, so each tab is expected to list one row, not two.
        Files.write(new File(statuses, "note.txt").toPath(), new byte[] {4});
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();

        assertEquals("Images", ((TextView) activity.binding.tabLayout.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("Videos", ((TextView) activity.binding.tabLayout.getTabAt(1).getCustomView()).getText().toString());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.statusList)).getChildCount());

        activity.binding.tabLayout.getChildAt(1).performClick();
        ViewGroup videos = activity.findViewById(R.id.statusList);
        assertEquals(1, videos.getChildCount());
        videos.getChildAt(0).findViewById(R.id.actionButton).performClick();

        File saved = new File(Environment.getExternalStorageDirectory(), "StatusSaver/Whatsapp/s2.mp4");
        // The saved file must hold the same two bytes as the source, showing it is copied byte for
        // byte.
        assertArrayEquals(new byte[] {2, 3}, Files.readAllBytes(saved.toPath()));
        assertEquals("Saved to StatusSaver/Whatsapp", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionButtonOpensWhatsAppOrItsStorePageAndBackCloses() {
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // An empty list confirms that this test starts with no status files.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.statusList)).getChildCount());
        activity.binding.actionButton.performClick();
        // The app is not installed in the test environment, so the action button is expected to
        // open its store page through the market scheme.
        assertEquals("market://details?id=com.whatsapp", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
