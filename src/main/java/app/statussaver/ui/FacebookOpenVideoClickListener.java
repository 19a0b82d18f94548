/*
 * Starts VideoPlayerActivity with the first media item's URL in the "PathVideo" extra, using the
 * adapter's context.
 */
package app.statussaver.ui;

import android.content.Intent;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.VideoPlayerActivity;

import app.statussaver.core.model.facebook.FacebookPost;

public class FacebookOpenVideoClickListener implements View.OnClickListener {
    public final FacebookStoryAdapter adapter;
    public final FacebookPost post;

    public FacebookOpenVideoClickListener(FacebookStoryAdapter facebookStoryAdapter, FacebookPost facebookPost) {
        this.adapter = facebookStoryAdapter;
        this.post = facebookPost;
    }

    @Override
    public void onClick(View view) {
        // No media type check is made here; the adapter hides the play button for posts whose type
        // is not "Video".
        Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
        intent.putExtra("PathVideo", post.getNodes().getItems().get(0).getMedia().getUrl());
        adapter.context.startActivity(intent);
    }
}
