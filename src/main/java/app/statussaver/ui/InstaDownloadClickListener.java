/*
 * Saves a story post through AppUtils.saveMedia when clicked. Media type 2 saves the first video's
 * URL as an .mp4; any other type saves the first image in the image group as a .png.
 */
package app.statussaver.ui;

import android.content.Context;
import android.view.View;

import app.statussaver.core.model.instagram.InstaPost;
import app.utils.AppUtils;

public class InstaDownloadClickListener implements View.OnClickListener {
    public final InstaStoryAdapter owner;
    public final InstaPost post;

    public InstaDownloadClickListener(InstaStoryAdapter instaStoryAdapter, InstaPost instaPost) {
        this.owner = instaStoryAdapter;
        this.post = instaPost;
    }

    @Override
    public void onClick(View view) {
        String prefix = "story_";
        String url;
        String folder;
        StringBuilder sb;
        if (post.getMediaType() == 2) {
            url = post.getVideos().get(0).getUrl();
            Context context = owner.context;
            folder = "/StatusSaver/Insta/";
            sb = new StringBuilder();
            // The name uses the post id, so id 42 gives story_42.mp4 and saving the same post
            // again produces the same file name.
            sb.append(prefix);
            sb.append(post.getId());
            sb.append(".mp4");
            AppUtils.saveMedia(url, folder, context, sb.toString());
            return;
        }
        url = post.getImageGroup().getItems().get(0).getUrl();
        Context context = owner.context;
        folder = "/StatusSaver/Insta/";
        sb = new StringBuilder();
        sb.append(prefix);
        sb.append(post.getId());
        sb.append(".png");
        AppUtils.saveMedia(url, folder, context, sb.toString());
    }
}
