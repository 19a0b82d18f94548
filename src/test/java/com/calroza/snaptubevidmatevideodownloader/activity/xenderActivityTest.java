/*
 * Checks xenderActivity. The two radio buttons must keep exactly one checked, the next button must
 * open OpenActivity whether or not the ad network is off, and the banner container must stay empty
 * when ads are disabled. Tests that change SplashScreen's static ad settings restore them in a
 * finally block, so a failed assertion cannot leave them changed for later tests.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RelativeLayout;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class xenderActivityTest {

    @Test
    public void maleAndFemaleKeepOneChecked() {
        xenderActivity activity = Robolectric.buildActivity(xenderActivity.class).setup().get();
        // The clicks go through the ids r1 and r2 while the checks read the fields, so each id
        // must belong to the view its field holds.
        activity.findViewById(R.id.r1).performClick();
        assertTrue(activity.maleButton.isChecked());
        activity.findViewById(R.id.r2).performClick();
        assertTrue(activity.femaleButton.isChecked());
        assertFalse(activity.maleButton.isChecked());
        activity.findViewById(R.id.r1).performClick();
        assertTrue(activity.maleButton.isChecked());
        assertFalse(activity.femaleButton.isChecked());
    }

    @Test
    public void nextOpensStartScreen() {
        xenderActivity activity = Robolectric.buildActivity(xenderActivity.class).setup().get();
        activity.findViewById(R.id.next).performClick();
        assertEquals(OpenActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextOpensStartScreenWithAdsOff() {
        SplashScreen.adNetwork = "off";
        try {
            // Reuses the plain test body, so both runs make the same check and differ only in the
            // ad network setting.
            nextOpensStartScreen();
        } finally {
            SplashScreen.adNetwork = "admob";
        }
    }

    @Test
    public void noBannerWhenAdsOff() {
        SplashScreen.adsEnabled = "off";
        try {
            xenderActivity activity = Robolectric.buildActivity(xenderActivity.class).setup().get();
            assertEquals(0, ((RelativeLayout) activity.findViewById(R.id.admobbanner_container)).getChildCount());
        } finally {
            SplashScreen.adsEnabled = "on";
        }
    }
}
