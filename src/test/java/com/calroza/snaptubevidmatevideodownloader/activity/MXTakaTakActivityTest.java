/*
 * Tests MXTakaTakActivity with its own helpers. serve starts a fresh MockWebServer holding one
 * page and routes HTTP through it. launch opens the screen with a CopyIntent extra, and copy puts
 * text on the clipboard. download taps a button and waits for the single DownloadManager request.
 * The server field is per test: serve replaces it, and stopServer shuts it down and nulls it.
 * Other tests cover the empty and foreign link toasts, the how-to panel's first-visit rule, and
 * the open-app and back buttons.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import app.utils.AppPreferences;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MXTakaTakActivityTest {
    static MockWebServer server;

    // The app's http fetches of any site go through the proxy setting to a local server holding page.
    static void serve(String page) throws Exception {
        server = new MockWebServer();
        // Exactly one response is queued, for the screen's single page fetch.
        server.enqueue(new MockResponse().setBody(page));
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getPort());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) server.shutdown();
        server = null;
    }

    static <T extends Activity> T launch(Class<T> screen, String copyIntent) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CopyIntent", copyIntent);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
    }

    // Taps download and waits up to 5 s for the DownloadManager request it ends in.
    static ShadowDownloadManager.ShadowRequest download(View button) throws Exception {
        button.performClick();
        ShadowDownloadManager manager = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        // Up to 50 rounds of 100 ms, about 5 s, idling the main looper so work posted back from
        // background threads runs.
        for (int i = 0; i < 50 && manager.getRequestCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, manager.getRequestCount());
        // Only request 0 is read, and the assert above requires exactly one, so this helper suits
        // tests that make a single download.
        return shadowOf(manager.getRequest(0));
    }

    @Test
    public void copiedLinkFillsFieldAndDownloadSavesThePageVideo() throws Exception {
        serve("<html><head><meta property=\"og:video\" content=\"http://cdn.mxtakatak.com/v1.mp4\"></head></html>");
        copy("http://www.mxtakatak.com/video/1");
        // An empty CopyIntent leaves the field to the clipboard, whose link must fill it, as the
        // next assert checks.
        MXTakaTakActivity activity = launch(MXTakaTakActivity.class, "");
        assertEquals("http://www.mxtakatak.com/video/1", activity.binding.urlInput.getText().toString());

        ShadowDownloadManager.ShadowRequest request = download(activity.binding.downloadButton);
        assertEquals("http://cdn.mxtakatak.com/v1.mp4", request.getUri().toString());
        // The destination must sit under the screen's folder with an MX_ file prefix.
        assertTrue(request.getDestination().getPath().contains("/StatusSaver/Mxtakatak/MX_"));
        assertEquals("", activity.binding.urlInput.getText().toString());
    }

    @Test
    public void emptyFieldAndForeignLinkShowTheirMessages() {
        MXTakaTakActivity activity = launch(MXTakaTakActivity.class, "");
        activity.binding.downloadButton.performClick();
        // Toasts are compared with string resources rather than literals, so the check holds under
        // whatever locale is active.
        assertEquals(activity.getString(com.calroza.snaptubevidmatevideodownloader.R.string.enter_url), ShadowToast.getTextOfLatestToast());
        activity.binding.urlInput.setText("http://www.example.com/video/1");
        activity.binding.downloadButton.performClick();
        assertEquals(activity.getString(com.calroza.snaptubevidmatevideodownloader.R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void howToPanelShowsOnFirstVisitOnlyAndItsButtonsShowAndHideIt() {
        // Clearing preferences makes this the first visit, which shows the panel unasked; after
        // that launch, a second one starts with it hidden.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
        View panel = launch(MXTakaTakActivity.class, "").binding.howToLayout.howToContainer;
        assertEquals(View.VISIBLE, panel.getVisibility());
        MXTakaTakActivity activity = launch(MXTakaTakActivity.class, "");
        panel = activity.binding.howToLayout.howToContainer;
        assertEquals(View.GONE, panel.getVisibility());
        activity.binding.howToButton.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        activity.binding.closeButton.performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void openAppShowsTheStorePageWhenMissingAndBackCloses() {
        MXTakaTakActivity activity = launch(MXTakaTakActivity.class, "");
        activity.binding.openAppButton.performClick();
        // Robolectric has no such package installed, so open-app must start the store page for
        // that package id instead.
        assertEquals("market://details?id=com.next.innovation.takatak", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
