/*
 * Tests MainActivity's routing. Tiles, shared text and clipboard notifications each lead to a site
 * screen started with the link in its CopyIntent extra, while the storage permissions gate the
 * tiles. launch builds the activity and idles the main looper so posted work finishes. share wraps
 * text in an ACTION_SEND Intent, and assertOpened pops the next started Intent and checks its
 * class and extra. Later tests cover the share, rate, more-apps and about links, and the language
 * menu, which stores the choice and restarts the activity.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import app.utils.LanguagePrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The two storage permissions, in the order the tests both grant them and report them back to
     * onRequestPermissionsResult.
     */
    final String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @After
    public void tearDown() {
        // moreUrl is static and one test sets it, so it is reset to keep that value out of later
        // tests.
        SplashScreen.moreUrl = "";
    }

    MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    MainActivity share(String text) {
        // setClass gives the ACTION_SEND Intent a target so Robolectric can build MainActivity
        // from it.
        return launch(new Intent(Intent.ACTION_SEND).setClass(app, MainActivity.class).putExtra(Intent.EXTRA_TEXT, text));
    }

    void assertOpened(MainActivity activity, Class<?> screen, String link) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("CopyIntent"));
    }

    @Test
    public void eachTileOpensItsScreenWithTheCopiedLink() {
        shadowOf(app).grantPermissions(perms);
        String link = "http://example.com/v/1";
        MainActivity activity = share("watch " + link);
        // From "watch " plus the link, only the URL is kept and handed to every tile below; it
        // names no known site, so nothing opens on its own.
        assertNull(shadowOf(activity).getNextStartedActivity());
        View[] tiles = {activity.binding.rvInsta, activity.binding.rvFB, activity.binding.rvTwitter, activity.binding.rvShareChat,
                activity.binding.rvRoposo, activity.binding.rvMX, activity.binding.rvGallery};
        Class<?>[] screens = {InstagramActivity.class, FacebookActivity.class, TwitterActivity.class, ShareChatActivity.class,
                RoposoActivity.class, MXTakaTakActivity.class, GalleryActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tiles[i].performClick();
            // GalleryActivity is started without a link, so its CopyIntent must be null.
            assertOpened(activity, screens[i], screens[i] == GalleryActivity.class ? null : link);
        }
    }

    @Test
    public void withoutPermissionTheTileAsksAndOpensOnlyWhenGranted() {
        MainActivity activity = launch(new Intent(app, MainActivity.class));
        activity.binding.rvTwitter.performClick();
        // The result below is replayed with the same request code the tile asked with.
        assertEquals(106, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).clearNextStartedActivities();
        // -1 is PackageManager.PERMISSION_DENIED for both permissions, so nothing may start.
        activity.onRequestPermissionsResult(106, perms, new int[]{-1, -1});
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(app).grantPermissions(perms);
        // 0 is PERMISSION_GRANTED; the shadow grant above makes the real permission state agree,
        // after which TwitterActivity opens with an empty link.
        activity.onRequestPermissionsResult(106, perms, new int[]{0, 0});
        assertOpened(activity, TwitterActivity.class, "");
    }

    @Test
    public void sharedLinkOpensItsSiteScreen() {
        shadowOf(app).grantPermissions(perms);
        String[] links = {"https://likee.video/@a/video/1", "https://www.instagram.com/p/1/", "https://www.facebook.com/watch/?v=1",
                "https://fb.watch/1/", "https://twitter.com/a/status/1", "https://sharechat.com/video/1",
                "https://www.roposo.com/story/1", "https://www.mxtakatak.com/video/1", "https://mojapp.in/@a/video/1"};
        Class<?>[] screens = {LikeeActivity.class, InstagramActivity.class, FacebookActivity.class, FacebookActivity.class,
                TwitterActivity.class, ShareChatActivity.class, RoposoActivity.class, MXTakaTakActivity.class, MojActivity.class};
        // Each link is shared after a leading word, and only the link becomes the extra; two
        // different link forms both route to FacebookActivity.
        for (int i = 0; i < links.length; i++) {
            assertOpened(share("look " + links[i]), screens[i], links[i]);
        }
    }

    @Test
    public void copiedLinkPostsNotificationWhoseTapOpensItsScreenWithTheLink() {
        shadowOf(app).grantPermissions(perms);
        MainActivity activity = launch(new Intent(app, MainActivity.class));
        NotificationManager manager = (NotificationManager) app.getSystemService(NotificationManager.class);
        // A clip with no site link, then cleared, must post no notification.
        activity.clipboard.setPrimaryClip(ClipData.newPlainText("t", "hello"));
        activity.clipboard.clearPrimaryClip();
        assertEquals(0, shadowOf(manager).size());
        // Two site links in a row: notification 0 must carry the later one.
        activity.clipboard.setPrimaryClip(ClipData.newPlainText("t", "https://www.instagram.com/p/1/"));
        activity.clipboard.setPrimaryClip(ClipData.newPlainText("t", "https://twitter.com/a/status/1"));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification's full-screen PendingIntent is unwrapped to its saved Intent; launching
        // MainActivity with it must route to the site screen.
        Intent tap = shadowOf(notification.fullScreenIntent).getSavedIntent();
        Intent started = shadowOf(launch(tap)).getNextStartedActivity();
        assertEquals(TwitterActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://twitter.com/a/status/1", started.getStringExtra("CopyIntent"));
        // Building the routed screen checks that its CopyIntent extra lands in the link field.
        TwitterActivity twitter = Robolectric.buildActivity(TwitterActivity.class, started).setup().get();
        assertEquals("https://twitter.com/a/status/1", twitter.binding.urlInput.getText().toString());
    }

    @Test
    public void shareRateMoreAppsAndAbout() {
        MainActivity activity = launch(new Intent(app, MainActivity.class));
        String store = "play.google.com/store/apps/details?id=" + app.getPackageName();
        activity.binding.rvShareApp.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text must end with a line break followed by the https store page of this
        // package.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://" + store));

        activity.binding.rvRateApp.performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // With checkActivities on, Robolectric throws for any Intent that nothing resolves, so
        // only this web store Intent can start and rate must fall back to it.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + store));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        activity.binding.rvRateApp.performClick();
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
        // Turned off again so the more-apps and about starts below are recorded without needing a
        // resolver.
        shadowOf(app).checkActivities(false);

        SplashScreen.moreUrl = "http://example.com/more";
        // More-apps opens whatever moreUrl holds at the time of the tap.
        activity.binding.rvMoreApp.performClick();
        assertEquals(SplashScreen.moreUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.rvAbout.performClick();
        assertEquals("https://www.youtube.com/watch?v=ntjHVQ6GiJ8", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void choosingHindiRestartsTheAppInHindi() {
        shadowOf(app).grantPermissions(perms);
        MainActivity activity = launch(new Intent(app, MainActivity.class));
        activity.binding.menuButton.performClick();
        // Item index 1 must have the Hindi title; the menu item with id 1 is then chosen.
        assertEquals("हिन्दी", ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1).getTitle());
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        assertEquals("hi", new LanguagePrefs(app).getLanguage());
        // Choosing a language saves its code, finishes this activity and starts a fresh
        // MainActivity.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity restarted = launch(restart);
        // Labels on the restarted screen, and on a screen opened from it, must now come from the
        // Hindi resources.
        assertEquals("भाषा", ((TextView) restarted.binding.menuButton).getText().toString());
        assertEquals("गैलरी", ((TextView) restarted.binding.rvGallery).getText().toString());
        restarted.binding.rvMX.performClick();
        MXTakaTakActivity mx = Robolectric.buildActivity(MXTakaTakActivity.class, shadowOf(restarted).getNextStartedActivity()).setup().get();
        assertEquals("डाउनलोड कैसे करें", mx.binding.howToLayout.titleText.getText().toString());
    }
}
