/*
 * Starts VideoPlayerActivity with the post's first video URL in the "PathVideo" extra, using the
 * adapter's context.
 */
package app.statussaver.ui;

import android.content.Intent;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.VideoPlayerActivity;

import app.statussaver.core.model.instagram.InstaPost;

public class InstaOpenVideoClickListener implements View.OnClickListener {
    public final InstaStoryAdapter owner;
    public final InstaPost post;

    public InstaOpenVideoClickListener(InstaStoryAdapter instaStoryAdapter, InstaPost instaPost) {
        this.owner = instaStoryAdapter;
        this.post = instaPost;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, VideoPlayerActivity.class);
        // getVideos() must be non-empty. Nothing is checked here; only type 2 posts show the play
        // button in the adapter.
        intent.putExtra("PathVideo", post.getVideos().get(0).getUrl());
        owner.context.startActivity(intent);
    }
}
