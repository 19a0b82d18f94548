/*
 * Saves the first media item of a story post through AppUtils.saveMedia when its download button
 * is clicked. A type of "Video", in any letter case, saves getUrl() as an .mp4; any other type
 * saves the "uri" string from the media JSON as a .png.
 */
package app.statussaver.ui;

import android.content.Context;
import android.view.View;

import app.statussaver.core.model.facebook.FacebookPost;
import app.utils.AppUtils;

public final class FacebookDownloadClickListener implements View.OnClickListener {
    public final FacebookStoryAdapter adapter;
    public final FacebookPost post;

    public FacebookDownloadClickListener(FacebookStoryAdapter facebookStoryAdapter, FacebookPost facebookPost) {
        this.adapter = facebookStoryAdapter;
        this.post = facebookPost;
    }

    @Override
    public final void onClick(View view) {
        // Only the first item of the post's nodes is inspected, so the item list must be non-empty
        // or get(0) throws.
        boolean isVideo = true;
        String prefix = "fbstory_";
        if (!post.getNodes().getItems().get(0).getMedia().getType().equalsIgnoreCase("Video")) {
            isVideo = false;
        }
        String url;
        StringBuilder sb;
        if (isVideo) {
            url = post.getNodes().getItems().get(0).getMedia().getUrl();
            Context context = adapter.context;
            String folder = "/StatusSaver/Facebook/";
            sb = new StringBuilder();
            sb.append(prefix);
            // The name is the prefix plus the current time in milliseconds, for example 123456
            // gives fbstory_123456.mp4, so saving the same post twice makes two names.
            sb.append(System.currentTimeMillis());
            sb.append(".mp4");
            AppUtils.saveMedia(url, folder, context, sb.toString());
            return;
        }
        // Images use the "uri" field of the media JSON rather than getUrl(), which is the same
        // field the adapter loads as the thumbnail.
        url = post.getNodes().getItems().get(0).getMedia().getJson().get("uri").getAsString();
        Context context = adapter.context;
        String folder = "/StatusSaver/Facebook/";
        sb = new StringBuilder();
        sb.append(prefix);
        sb.append(System.currentTimeMillis());
        sb.append(".png");
        AppUtils.saveMedia(url, folder, context, sb.toString());
    }
}
