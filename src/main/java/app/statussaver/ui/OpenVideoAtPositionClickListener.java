/*
 * Opens VideoPlayerActivity for the file at a fixed position of a FullViewPagerAdapter. The path
 * is looked up in owner.files at click time, so it follows any change made to the list after the
 * page was built.
 */
package app.statussaver.ui;

import android.content.Intent;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.VideoPlayerActivity;

public final class OpenVideoAtPositionClickListener implements View.OnClickListener {
    public final FullViewPagerAdapter owner;
    public final int position;

    public OpenVideoAtPositionClickListener(FullViewPagerAdapter fullViewPagerAdapter, int position) {
        this.owner = fullViewPagerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(owner.context, VideoPlayerActivity.class);
        intent.putExtra("PathVideo", owner.files.get(position).getPath());
        owner.context.startActivity(intent);
    }
}
