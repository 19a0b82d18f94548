/*
 * Checks that GalleryActivity lists a file saved under a folder below StatusSaver. Tapping that
 * item's action button must hand the file list and the item's position to FullViewActivity. A
 * second test covers a StatusSaver folder that exists but holds no files.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void listsSavedFilesAndOpensTheChosenOneInFullView() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "StatusSaver/Moj");
        dir.mkdirs();
        // One file with one byte of content, placed in the Moj folder below StatusSaver, must show
        // up as the list's only row.
        Files.write(new File(dir, "clip.mp4").toPath(), new byte[] {1});
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();

        ViewGroup list = activity.findViewById(R.id.fileList);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.actionButton).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullViewActivity.class.getName(), started.getComponent().getClassName());
        // A default of -1 makes a missing position extra fail the check instead of passing as 0.
        assertEquals(0, started.getIntExtra("position", -1));
        assertEquals(new File(dir, "clip.mp4"), ((ArrayList<?>) started.getSerializableExtra("files")).get(0));
    }

    @Test
    public void emptyFolderShowsEmptyList() {
        // Only the folder is created, so the screen finds the folder but nothing in it.
        new File(Environment.getExternalStorageDirectory(), "StatusSaver").mkdirs();
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fileList)).getChildCount());
    }
}
