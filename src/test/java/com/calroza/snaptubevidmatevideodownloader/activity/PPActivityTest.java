/*
 * Checks the privacy screen PPActivity. Its accept button must open xenderActivity, and an ad view
 * must go into the banner container only while SplashScreen's bannerAdsFlag is on.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PPActivityTest {

    /**
     * Puts the static flag back to on, the value the first test relies on when it builds the
     * screen without setting the flag.
     */
    @After
    public void tearDown() {
        SplashScreen.bannerAdsFlag = "on";
    }

    @Test
    public void acceptOpensProfileScreen() {
        PPActivity activity = Robolectric.buildActivity(PPActivity.class).setup().get();
        activity.findViewById(R.id.pp).performClick();
        assertEquals(xenderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerOnlyWhenFlagOn() {
        PPActivity on = Robolectric.buildActivity(PPActivity.class).setup().get();
        // A child count of one means one ad view was added; zero means the container was left
        // empty.
        assertEquals(1, ((RelativeLayout) on.findViewById(R.id.admobbanner_container)).getChildCount());
        SplashScreen.bannerAdsFlag = "off";
        PPActivity off = Robolectric.buildActivity(PPActivity.class).setup().get();
        assertEquals(0, ((RelativeLayout) off.findViewById(R.id.admobbanner_container)).getChildCount());
    }
}
