/*
 * Lists the device's videos once the external-storage write permission is granted. loadVideos then
 * reads every video row from MediaStore into the static videos list and collects parent folders
 * into the static folders list. After that a VideoListFragment is placed in mainfragmentr.
 * onCreate performs this load when the permission is already held, and onRequestPermissionsResult
 * performs it when request code 123 comes back granted. The rest of onCreate sets the layout,
 * builds a banner for the active ad network and wires the bottom navigation; rate_us sends the
 * user to the app's store page.
 */
package com.calroza.snaptubevidmatevideodownloader.videoplayer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.SplashScreen;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import h.f.b.c.a.g_2;
import h.f.b.c.a.i_2;
import app.video.core.NativeAdHelper;
import app.video.core.list.AdInitListener;
import app.video.list.VideoItem;
import app.video.core.list.VideoListFragment;

import java.util.ArrayList;

public class MainActivity2 extends AppCompatActivity {
    /**
     * Static, so the list outlives this activity; each load replaces it with a new list instead of
     * adding to it.
     */
    public static ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * Static and not cleared here: loadVideos only adds folders not yet present, so entries build
     * up across loads without duplicates.
     */
    public static ArrayList<String> folders = new ArrayList<>();
    public BottomNavigationView bottomNav;

    /**
     * Assigned here only when adNetwork is "admob".
     */
    public i_2 adView;
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the permission is granted, neither the video list nor
        // the fragment is loaded. Request code 123 must match the check in
        // onRequestPermissionsResult.
        if (f.j.c.a.a(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            f.j.b.a.d(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
        } else {
            videos = loadVideos(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.mainfragmentr, new VideoListFragment());
            transaction.commit();
        }
        setContentView(R.layout.activity_main2);

        // Any adNetwork value other than these two shows no banner; SplashScreen.adsEnabled is not
        // read in this activity.
        if (SplashScreen.adNetwork.equals("mopub")) {
            RelativeLayout mopubbanner = findViewById(R.id.relativeBanner);
            NativeAdHelper.loadBanner(this, mopubbanner);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            h.f.b.a.a.b.f(this, new AdInitListener(this));
            adContainer = this.findViewById(R.id.admobbanner_container);
            adView = new i_2(this);
            adView.setAdUnitId(SplashScreen.bannerAdUnitId);
            adContainer.addView(adView);
            h.f.b.c.a.f_2.a builder = new h.f.b.c.a.f_2.a();
            builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            h.f.b.c.a.f_2 adRequest = new h.f.b.c.a.f_2(builder);
            // Determine the screen width to use for the ad width.
            DisplayMetrics outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Width in dp, truncated: 720 px at density 2.0 gives 360.
            int adWidth = (int) (widthPixels / density);
            // Get the adaptive ad size for the ad view.
            g_2 adSize = g_2.a(MainActivity2.this, adWidth);
            // Set the adaptive ad size on the ad view.
            adView.setAdSize(adSize);
            // Start loading the ad for the banner ad in the background.
            adView.a(adRequest);
        }
        bottomNav = findViewById(R.id.bottom_view);
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On denial, or a cancelled request with no results, nothing loads, and the permission is
        // requested again while the system would still ask the user. On grant, this repeats the
        // load that onCreate would have done.
        if (requestCode == 123) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    f.j.b.a.d(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 123);
                }
                return;
            }
            videos = loadVideos(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.mainfragmentr, new VideoListFragment());
            transaction.commit();
        }
    }

    /**
     * Reads every row of the external video table in the provider's default order. Columns are
     * read by position, so the projection order must match the indices 0 to 6 below; every value,
     * size and duration included, is read as a string. A null cursor gives an empty list.
     */
    public ArrayList<VideoItem> loadVideos(Context context) {
        ArrayList<VideoItem> videoItems = new ArrayList<>();
        String[] projection = {"_id", "_data", "title", "_size", "date_added", MediaStore.Video.Media.DURATION, "_display_name"};
        Cursor query = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (query != null) {
            while (query.moveToNext()) {
                String id = query.getString(0);
                String path = query.getString(1);
                String title = query.getString(2);
                String size = query.getString(3);
                String dateAdded = query.getString(4);
                String duration = query.getString(5);
                String displayName = query.getString(6);
                // The constructor takes displayName before size, which differs from the projection
                // order.
                VideoItem video = new VideoItem(id, path, title, displayName, size, dateAdded, duration);
                Log.e("path ", path);
                // The folder is the path up to the last slash: "/storage/emulated/0/Movies/a.mp4"
                // gives "/storage/emulated/0/Movies".
                String folder = path.substring(0, path.lastIndexOf("/"));
                // contains scans the list, so each row costs time in proportion to the number of
                // folders found so far.
                if (!folders.contains(folder)) {
                    folders.add(folder);
                }
                videoItems.add(video);
            }
            query.close();
        }
        return videoItems;
    }

    /**
     * Takes a View so it fits the click-handler signature; it just calls Activity.finish().
     */
    public void finish(View v) {
        finish();
    }

    /**
     * Tries the store app's market: URI first; if no activity handles it, the
     * ActivityNotFoundException switches to the web page for the same package id.
     */
    public void rate_us(View v) {
        try {
            startActivity(
                    new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(
                    new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id="
                                            + getPackageName())));
        }
    }
}
