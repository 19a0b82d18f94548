/*
 * Checks WebviewAcitivity end to end. The Title extra must fill the header and the URL extra must
 * be loaded into the web view. A pull gesture on the refresh layout must reload the same address,
 * and the back button must close the screen.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebviewAcitivityTest {

    @Test
    public void showsTitleLoadsUrlReloadsOnPullAndGoesBack() {
        String url = "http://127.0.0.1/help.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewAcitivity.class)
                .putExtra("URL", url).putExtra("Title", "Help");
        WebviewAcitivity activity = Robolectric.buildActivity(WebviewAcitivity.class, intent).setup().get();
        // Runs pending main-looper work, so anything the activity posted during setup has run
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Help", activity.binding.titleText.getText().toString());
        ShadowWebView web = shadowOf(activity.binding.webView);
        assertEquals(url, web.getLastLoadedUrl());
        WebChromeClient first = web.getWebChromeClient();
        // Reports loading as complete through the first chrome client before the pull gesture.
        first.onProgressChanged(activity.binding.webView, 100);

        activity.binding.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A down at y 10 and then an up at y 600 make a 590-pixel downward drag, which is expected
        // to start a refresh.
        activity.binding.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 600, 0));
        assertTrue(activity.binding.swipeRefreshLayout.isRefreshing());
        // The refresh installs a new chrome client, so the one captured earlier is no longer the
        // current one.
        assertNotSame(first, web.getWebChromeClient());
        assertEquals(url, web.getLastLoadedUrl());

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
