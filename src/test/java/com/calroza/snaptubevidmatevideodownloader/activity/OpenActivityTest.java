/*
 * Checks the start screen OpenActivity: every button either starts another screen or opens a link,
 * and the two local banner layouts follow SplashScreen's banner flag. SplashScreen's fields are
 * static, so they keep their values between activities and between tests. The tests therefore set
 * them before building the activity, and the @After restores them.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.videoplayer.MainActivity2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {

    /**
     * Resets the flag to off and the partner link to empty, so a value set by one test cannot leak
     * into the next.
     */
    @After
    public void tearDown() {
        SplashScreen.bannerVisibilityFlag = "off";
        SplashScreen.partnerUrl = "";
    }

    /**
     * Clicks the view with the given id and returns the next intent the activity started. Each
     * read consumes that intent from the shadow's queue, so a click that starts nothing yields
     * null.
     */
    private static Intent tap(OpenActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenScreensAndLinks() {
        // Set before the activity is built, so the three partner buttons have this link to open.
        SplashScreen.partnerUrl = "https://partner.example/quiz";
        OpenActivity activity = Robolectric.buildActivity(OpenActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), tap(activity, R.id.videodownloader).getComponent().getClassName());
        assertEquals(MainActivity2.class.getName(), tap(activity, R.id.videodplayer).getComponent().getClassName());
        for (int id : new int[]{R.id.pdf, R.id.gbwhat, R.id.qureka}) {
            assertEquals("https://partner.example/quiz", tap(activity, id).getDataString());
        }
        // Two store buttons are expected to open the same app page. The rate button opens this
        // app's own page through the market scheme.
        String store = "https://play.google.com/store/apps/details?id=com.example.";
        assertEquals(store + "appone", tap(activity, R.id.snaptube).getDataString());
        assertEquals(store + "apptwo", tap(activity, R.id.vidmedia).getDataString());
        assertEquals(store + "apptwo", tap(activity, R.id.videodplaye).getDataString());
        assertEquals("market://details?id=" + activity.getPackageName(), tap(activity, R.id.rateus).getDataString());
        activity.findViewById(R.id.finish).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void localBannersOnlyWhenFlagOn() {
        SplashScreen.bannerVisibilityFlag = "off";
        OpenActivity off = Robolectric.buildActivity(OpenActivity.class).setup().get();
        assertEquals(View.GONE, off.bannerLayout1.getVisibility());
        assertEquals(View.GONE, off.bannerLayout2.getVisibility());
        SplashScreen.bannerVisibilityFlag = "on";
        OpenActivity on = Robolectric.buildActivity(OpenActivity.class).setup().get();
        assertEquals(View.VISIBLE, on.bannerLayout1.getVisibility());
        assertEquals(View.VISIBLE, on.bannerLayout2.getVisibility());
        assertEquals(1, on.adBannerContainer.getChildCount());
    }
}
