/*
 * Exercises FullViewActivity's pager over a two-file list: a video at position 0 and an image at
 * position 1. Both files are created empty in a StatusSaver folder on Robolectric's external
 * storage before each test. open passes the list and the start position as extras. The tests then
 * tap play, share and delete and read the started Intent or the pager's state. The files hold no
 * bytes, so every check rests on the file name alone.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FullViewActivityTest {
    File video;
    File image;

    @Before
    public void saveFiles() throws Exception {
        // mkdirs must come first, or createNewFile throws IOException for the missing parent
        // folder.
        File dir = new File(Environment.getExternalStorageDirectory(), "StatusSaver/Whatsapp");
        dir.mkdirs();
        video = new File(dir, "a.mp4");
        image = new File(dir, "b.jpg");
        video.createNewFile();
        image.createNewFile();
    }

    FullViewActivity open(int position) {
        // The list goes in as an ArrayList of File, both Serializable, so it can travel as a
        // single Intent extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullViewActivity.class)
                .putExtra("files", new ArrayList<>(Arrays.asList(video, image))).putExtra("position", position);
        return Robolectric.buildActivity(FullViewActivity.class, intent).setup().get();
    }

    @Test
    public void playOpensVideoPlayerWithThePath() {
        FullViewActivity activity = open(0);
        // Position 0 is the video, so the play control is showing and its tap starts the player
        // with that file's path.
        activity.findViewById(R.id.im_vpPlay).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(video.getPath(), started.getStringExtra("PathVideo"));
    }

    @Test
    public void shareOffersTheImageInAChooser() {
        FullViewActivity activity = open(1);
        // The image page hides the play control.
        assertEquals(View.GONE, activity.findViewById(R.id.im_vpPlay).getVisibility());
        activity.findViewById(R.id.im_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share Intent is wrapped in the chooser's EXTRA_INTENT and carries the file as
        // EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(image.getPath(), ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
    }

    @Test
    public void fileWithoutExtensionShowsAndSharesAsAnImage() throws Exception {
        // Points the second entry at a new empty file named c, with no extension; b.jpg stays on
        // disk but is no longer in the list.
        image = new File(image.getParentFile(), "c");
        image.createNewFile();
        FullViewActivity activity = open(1);
        assertEquals(View.GONE, activity.findViewById(R.id.im_vpPlay).getVisibility());
        activity.findViewById(R.id.im_share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
    }

    @Test
    public void deleteRemovesTheFileAndItsPage() {
        FullViewActivity activity = open(1);
        activity.findViewById(R.id.im_delete).performClick();
        // Delete removes the file from disk and drops its page, leaving one page, the video.
        assertFalse(image.exists());
        assertEquals(1, activity.adapter.getCount());
        // The pager now shows the remaining video, with its play control.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.im_vpPlay).getVisibility());
    }
}
