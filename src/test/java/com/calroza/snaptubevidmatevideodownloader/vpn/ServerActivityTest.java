/*
 * Robolectric test that builds the server-choosing screen, runs the main looper, then reads the
 * rows of server_list through titleOf and flagOf. It expects nine rows: first a "Best Performance
 * Server" row with the earthspeed drawable, then eight countries in a fixed order, each with its
 * own flag.
 */
package com.calroza.snaptubevidmatevideodownloader.vpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerActivityTest {

    /**
     * Reads which drawable resource the row's country_flag image was made from, using
     * Robolectric's shadow of the drawable. A row without that view or image fails with an
     * exception, not with a mismatch.
     */
    static int flagOf(ViewGroup row) {
        return shadowOf(((ImageView) row.findViewById(R.id.country_flag)).getDrawable()).getCreatedFromResId();
    }

    static String titleOf(ViewGroup row) {
        return ((TextView) row.findViewById(R.id.region_title)).getText().toString();
    }

    @Test
    public void listsBestPerformanceRowThenEachCountryWithFlagAndName() {
        ServerActivity activity = Robolectric.buildActivity(ServerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = activity.findViewById(R.id.server_list);

        assertEquals(9, list.getChildCount());
        assertEquals("Best Performance Server", titleOf((ViewGroup) list.getChildAt(0)));
        assertEquals(R.drawable.earthspeed, flagOf((ViewGroup) list.getChildAt(0)));
        String[] names = {"United States", "United Kingdom", "Germany", "France", "Canada", "Netherlands", "Singapore", "Japan"};
        int[] flags = {R.drawable.us, R.drawable.gb, R.drawable.de, R.drawable.fr, R.drawable.ca, R.drawable.nl, R.drawable.sg, R.drawable.jp};
        for (int i = 0; i < names.length; i++) {
            // Child 0 is the best-performance row, so country i sits at child i + 1. For example,
            // Germany at index 2 is child 3.
            assertEquals(names[i], titleOf((ViewGroup) list.getChildAt(i + 1)));
            assertEquals(flags[i], flagOf((ViewGroup) list.getChildAt(i + 1)));
        }
    }
}
