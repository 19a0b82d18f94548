/*
 * Exercises the video player screens against a fake media provider, so the activity's queries
 * return three fixed videos in two folders. A folder tapped in MainActivity2 opens
 * VideoFolderActivity2, a video tapped there opens PlayerActivity2, and next and previous wrap
 * around the folder. The helpers find a view by its visible text, tap its clickable ancestor and
 * return the started intent, which open then builds into a screen.
 */
package com.calroza.snaptubevidmatevideodownloader.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.video.list.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    /**
     * The storage permission the activity asks for. launch grants it so media can load, while the
     * denial tests build the activity without it.
     */
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /** MediaStore's videos: _id, _data, title, duration (ms), folder name; a selection arg is "%text%" on _data. */
    public static class Media extends ContentProvider {
        /**
         * Column names in the same order as each VIDEOS row, so a name's index here is its index
         * in a row.
         */
        static final List<String> COLS = Arrays.asList("_id", "_data", "title", "duration", "bucket_display_name");
        /**
         * Durations are in milliseconds. 3725000 is 1 h 2 min 5 s and 61000 is 61 s, which the
         * folder test expects as 01:02:05 and 00:01:01.
         */
        static final String[][] VIDEOS = {{"1", "/sdcard/Movies/a.mp4", "Alpha", "3725000", "Movies"},
                {"2", "/sdcard/Movies/b.mp4", "Beta", "61000", "Movies"}, {"3", "/sdcard/DCIM/c.mp4", "Gamma", "5000", "DCIM"}};

        public boolean onCreate() { return true; }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] v : VIDEOS) {
                // With a selection argument, a video is kept only if its path contains the
                // argument with its % signs removed, so %Movies% keeps a.mp4 and b.mp4 but not
                // c.mp4. With no argument, every video is returned. The selection text itself is
                // ignored.
                if (args != null && !v[1].contains(args[0].replace("%", ""))) continue;
                Object[] row = new Object[projection.length];
                // An unknown column gives index -1, which Math.max turns into 0, so that column
                // reads the _id value instead of failing.
                for (int i = 0; i < row.length; i++) row[i] = v[Math.max(0, COLS.indexOf(projection[i]))];
                cursor.addRow(row);
            }
            return cursor;
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Registers the fake under the media authority, which MediaStore uris use, so the
        // activity's queries reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        // These lists are static, so without clearing them, items loaded in an earlier test would
        // add to the counts here.
        MainActivity2.folders.clear();
        MainActivity2.videos.clear();
    }

    /**
     * Depth-first search for the first TextView showing exactly this text. It returns null when
     * nothing matches, which the folder test uses to prove a video is absent.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static String beside(Activity a, String text, int id) {
        // Reads the TextView with the given id under the same parent as the matched label, such as
        // a folder's count beside its name.
        return ((TextView) ((View) find(a.getWindow().getDecorView(), text).getParent()).findViewById(id)).getText().toString();
    }

    /** Taps the clickable row or button that shows text and returns the screen it opened. */
    static Intent tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    MainActivity2 launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        return open(MainActivity2.class, null);
    }

    @Test
    public void folderListShowsEachFolderWithItsCount() {
        MainActivity2 main = launch();
        assertEquals("2", beside(main, "Movies", R.id.count_file_folder));
        assertEquals("1", beside(main, "DCIM", R.id.count_file_folder));
    }

    @Test
    public void folderShowsItsVideosWithTitlesAndDurations() {
        VideoFolderActivity2 folder = open(VideoFolderActivity2.class, tap(launch(), "Movies"));
        assertEquals("Movies", folder.folderNameView.getText().toString());
        assertEquals("01:02:05", beside(folder, "Alpha", R.id.time_duartion));
        assertEquals("00:01:01", beside(folder, "Beta", R.id.time_duartion));
        // Gamma lives in DCIM, so it must not appear in the Movies folder.
        assertNull(find(folder.getWindow().getDecorView(), "Gamma"));
    }

    @Test
    public void tappingVideoPlaysItAndNextPreviousWrapAround() {
        VideoFolderActivity2 folder = open(VideoFolderActivity2.class, tap(launch(), "Movies"));
        PlayerActivity2 player = open(PlayerActivity2.class, tap(folder, "Beta"));
        ShadowVideoView video = shadowOf(player.player.b);
        assertEquals("/sdcard/Movies/b.mp4", video.getVideoPath());
        // Beta is the last of the two Movies videos. Next wraps to Alpha, Previous from Alpha
        // wraps back to Beta, and a second Previous steps normally to Alpha.
        tap(player, "Next");
        assertEquals("/sdcard/Movies/a.mp4", video.getVideoPath());
        tap(player, "Previous");
        assertEquals("/sdcard/Movies/b.mp4", video.getVideoPath());
        tap(player, "Previous");
        assertEquals("/sdcard/Movies/a.mp4", video.getVideoPath());
        player.onBackPressed();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertTrue(player.isFinishing());
    }

    /**
     * Answers the last permission request through the platform's permission result channel, as if
     * the dialog returned these results: -1 is a denial and an empty array is a cancelled dialog.
     * It then checks that nothing loaded. It returns the request it answered, so callers can tell
     * whether a new one followed.
     */
    static Object deny(MainActivity2 main, int[] results) {
        Object asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(123, shadowOf(main).getLastRequestedPermission().requestCode);
        Intent denied = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{WRITE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:", 123, Activity.RESULT_OK, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.mainfragmentr)).getChildCount());
        assertEquals(0, MainActivity2.videos.size());
        return asked;
    }

    @Test
    public void withoutPermissionNothingLoadsAndItIsAskedAgain() {
        MainActivity2 main = open(MainActivity2.class, null);
        // With a rationale allowed, the denial counts as temporary, and the activity is expected
        // to ask again with a new request.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        assertNotSame(deny(main, new int[]{-1}), shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void permanentDenialOrCancelIsNotAskedAgain() {
        MainActivity2 main = open(MainActivity2.class, null);
        // Without a rationale the denial is permanent, and a cancelled dialog is treated the same
        // way. In both cases the last request stays the same object, so nothing was asked again.
        assertSame(deny(main, new int[]{-1}), shadowOf(main).getLastRequestedPermission());
        assertSame(deny(main, new int[0]), shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void rateUsOpensStorePage() {
        Intent store = tap(launch(), "Rate us");
        assertEquals("market://details?id=com.calroza.snaptubevidmatevideodownloader", store.getDataString());
    }

    @Test
    public void playerActivityPreviousFromFirstWrapsToLast() {
        ArrayList<VideoItem> list = new ArrayList<>();
        for (String[] v : Media.VIDEOS) list.add(new VideoItem(v[0], v[1], v[2], "", "", "", v[3]));
        MainActivity2 main = launch();
        // The riken extra of 0 starts at the first item, so Previous must wrap to the last item,
        // Gamma in DCIM.
        PlayerActivity player = open(PlayerActivity.class, new Intent(main, PlayerActivity.class).putExtra("questions", list).putExtra("riken", 0));
        tap(player, "Previous");
        assertEquals("/sdcard/DCIM/c.mp4", shadowOf(player.player.b).getVideoPath());
    }
}
