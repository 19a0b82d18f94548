/*
 * Full-screen player for a list passed in the intent: extra "questions" holds the ArrayList of
 * VideoItem and extra "riken" the starting index. The selected path is handed to player.g. The
 * callback set on player.n moves currentIndex forward in a() and back in b(), wrapping at both
 * ends and passing the new path to player.g. A back press calls d() on player.b if it is playing,
 * then finishes.
 */
package com.calroza.snaptubevidmatevideodownloader.videoplayer;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.calroza.snaptubevidmatevideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;

import h.h.a.c;
import app.video.list.VideoItem;

import java.util.ArrayList;

public class PlayerActivity extends AppCompatActivity {
    public c player;
    public int currentIndex = 0;

    public PlayerActivity() {
        // The allocated list is not kept.
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player2);
        Bundle bundle = this.getIntent().getExtras();
        final ArrayList<VideoItem> list = (ArrayList<VideoItem>) bundle.getSerializable("questions");
        currentIndex = getIntent().getIntExtra("riken", 0);
        // Needs a non-empty list and a "riken" value from 0 to size-1; otherwise get throws.
        final String vPath = list.get(currentIndex).path;
        player = new c(this);
        player.g(vPath);
        player.n = new c.r_2() {
            @Override
            public void a() {
                // With 3 items at index 2, the index becomes 3, equals the size and wraps to 0.
                if (currentIndex < list.size()) {
                    currentIndex++;
                    if (currentIndex == list.size()) {
                        currentIndex = 0;
                        player.g(list.get(currentIndex).path);
                    } else {
                        player.g(list.get(currentIndex).path);
                    }
                }
            }

            @Override
            public void b() {
                // At index 0 it drops to -1, the check fails, and it wraps to the last item: with
                // 3 items, index 2.
                if (currentIndex == 0) {
                    currentIndex--;
                    if (currentIndex >= 0) {
                        return;
                    }
                    currentIndex = list.size() - 1;

                    player.g(list.get(currentIndex).path);
                } else {
                    currentIndex--;
                    player.g(list.get(currentIndex).path);
                }
            }
        };
    }


    @Override
    public void onBackPressed() {
        if (player != null && player.b != null && player.b.isPlaying())
            player.b.d();
        finish();
    }
}
