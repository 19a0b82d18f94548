/*
 * Lists the videos of one folder. The intent's "name" extra is shown as the title, and
 * "foldername1" selects which MediaStore videos appear in the RecyclerView through a
 * VideoListAdapter. The query keeps rows whose path contains the folder text, then a bucket-name
 * check narrows them to that folder. A banner for the active ad network is loaded first. If
 * "foldername1" is missing or nothing matches, the adapter, layout manager and decoration are
 * never set and the list stays empty.
 */
package com.calroza.snaptubevidmatevideodownloader.videoplayer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Video.Media;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.SplashScreen;

import androidx.appcompat.app.AppCompatActivity;

import h.f.b.c.a.g_2;
import h.f.b.c.a.i_2;
import app.video.core.NativeAdHelper;
import app.video.core.list.FolderAdInitListener;
import app.video.list.VideoItem;
import app.video.core.list.VideoItemDecoration;
import app.video.list.VideoListAdapter;

import java.util.ArrayList;

public class VideoFolderActivity2 extends AppCompatActivity {
    public RecyclerView videoList;
    public TextView folderNameView;
    public VideoListAdapter adapter;
    /**
     * Starts empty, so a missing folder extra leaves it empty; otherwise it is replaced whole by
     * the query result.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public String folderName;

    public i_2 adView;
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_folder2);

        videoList = findViewById(R.id.foldervideorv);

        // Only adNetwork decides the banner here; SplashScreen.adsEnabled is not read.
        if (SplashScreen.adNetwork.equals("mopub")) {
            RelativeLayout mopubbanner = findViewById(R.id.relativeBanner);
            NativeAdHelper.loadBanner(this, mopubbanner);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            h.f.b.a.a.b.f(this, new FolderAdInitListener(this));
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
            // Width in dp, truncated: 1440 px at density 3.5 gives 411.43, so 411.
            int adWidth = (int) (widthPixels / density);
            // Get the adaptive ad size for the ad view.
            g_2 adSize = g_2.a(VideoFolderActivity2.this, adWidth);
            // Set the adaptive ad size on the ad view.
            adView.setAdSize(adSize);
            // Start loading the ad for the banner ad in the background.
            adView.a(adRequest);
        }
        // The title comes from "name", a separate extra from the "foldername1" used for the query
        // below.
        String names = getIntent().getStringExtra("name");
        folderNameView = findViewById(R.id.flname);
        folderNameView.setText(names);
        folderName = getIntent().getStringExtra("foldername1");
        if (folderName != null) {
            ArrayList<VideoItem> tempVideos = new ArrayList<>();
            // The projection order fixes the indices 0 to 7 read in the loop; BUCKET_DISPLAY_NAME
            // is the extra column used for the folder check.
            String[] projection = {
                    Media._ID,
                    Media.DATA,
                    Media.TITLE,
                    Media.SIZE,
                    Media.DATE_ADDED,
                    Media.DURATION,
                    Media.DISPLAY_NAME,
                    Media.BUCKET_DISPLAY_NAME};
            // LIKE with '%' on both sides matches the folder text anywhere in the path. For
            // example, "Movies" also matches "/Movies2/a.mp4" and any subfolder, which the bucket
            // check below leaves out. A '%' or '_' inside the folder text acts as a wildcard.
            String selection = Media.DATA + " like?";
            String[] selectionArgs = new String[]{"%" + folderName + "%"};
            // No sort order is given, so rows come in the provider's default order.
            Cursor cursor = this.getContentResolver().query(Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String path = cursor.getString(1);
                    String title = cursor.getString(2);
                    String size = cursor.getString(3);
                    String dateAdded = cursor.getString(4);
                    String duration = cursor.getString(5);
                    String name = cursor.getString(6);
                    String bucketName = cursor.getString(7);
                    // A VideoItem is built for every row, but only rows passing the bucket check
                    // are kept.
                    VideoItem video = new VideoItem(id, path, title, name, size, dateAdded, duration);
                    // Only videos right in the folder, whose bucket is the folder's last name.
                    if (this.folderName.endsWith(bucketName)) {
                        tempVideos.add(video);
                    }
                }
                cursor.close();
            }
            videos = tempVideos;
        }
        // When the list is empty nothing is attached, so the RecyclerView has no adapter at all
        // rather than an empty one.
        if (videos.size() > 0) {
            adapter = new VideoListAdapter(this, videos);
            videoList.setAdapter(adapter);
            videoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            videoList.addItemDecoration(new VideoItemDecoration(this));
        }
    }


    /**
     * Takes a View so it fits the click-handler signature, and calls finish().
     */
    public void back(View v) {
        finish();
    }

    /**
     * Same store fallback as MainActivity2.rate_us: the market: URI first, then the web URL on
     * ActivityNotFoundException.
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
