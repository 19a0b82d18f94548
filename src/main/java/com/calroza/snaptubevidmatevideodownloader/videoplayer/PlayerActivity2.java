/*
 * Same full-screen player flow as PlayerActivity, but the videos come from the static
 * VideoListAdapter.videoList, and only the start index arrives in the intent as "riken". That list
 * must be filled before this activity starts, and it must not shrink below currentIndex while it
 * runs, since each callback reads it again. a() advances with a wrap to 0, b() steps back with a
 * wrap to the last item, and both hand the chosen path to player.g.
 */
package com.calroza.snaptubevidmatevideodownloader.videoplayer;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.calroza.snaptubevidmatevideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;

import h.h.a.c;
import app.video.list.VideoListAdapter;

public class PlayerActivity2 extends AppCompatActivity {
    public c player;
    public int currentIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player2);
        currentIndex = getIntent().getIntExtra("riken", 0);
        // Throws if videoList is empty or "riken" is out of range.
        final String vPath = VideoListAdapter.videoList.get(currentIndex).path;
        player = new c(this);
        player.g(vPath);
        player.n = new c.r_2() {
            @Override
            public void a() {
                // The size is read on every call, so items added to videoList meanwhile extend the
                // cycle.
                if (currentIndex < VideoListAdapter.videoList.size()) {
                    currentIndex++;
                    String vPath;
                    if (currentIndex == VideoListAdapter.videoList.size()) {
                        currentIndex = 0;
                        vPath = VideoListAdapter.videoList.get(currentIndex).path;
                    } else {
                        vPath = VideoListAdapter.videoList.get(currentIndex).path;

                    }
                    player.g(vPath);

                }
            }

            @Override
            public void b() {
                // From index 0 the decrement always gives -1, so the inner check always passes and
                // the last item is chosen; with 5 items, index 4.
                if (currentIndex == 0) {
                    currentIndex--;
                    if (currentIndex < 0) {
                        currentIndex = VideoListAdapter.videoList.size() - 1;
                        String vPath = VideoListAdapter.videoList.get(currentIndex).path;
                        player.g(vPath);
                        Log.d("PlayerActivity", "onPreviousClick: ==================" + vPath);
                    }
                } else {
                    currentIndex--;
                    String vPath = VideoListAdapter.videoList.get(currentIndex).path;
                    player.g(vPath);
                }
            }
        };
    }


    @Override
    public void onBackPressed() {
        // Checks player and player.b for null before calling d(), then finishes in every case.
        if (player != null && player.b != null && player.b.isPlaying())
            player.b.d();
        finish();
    }
}
