/*
 * Opens VideoPlayerActivity for a File captured at bind time, passing its path under "PathVideo"
 * and starting the activity with the FileListAdapter's context.
 */
package app.statussaver.ui;

import android.content.Intent;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.VideoPlayerActivity;

import java.io.File;

public final class OpenVideoFileClickListener implements View.OnClickListener {
    public final FileListAdapter owner;
    public final File file;

    public OpenVideoFileClickListener(FileListAdapter fileListAdapter, File file) {
        this.owner = fileListAdapter;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        // The File is held directly rather than looked up by index, so changes to the list after
        // binding do not change which file plays.
        Intent intent = new Intent(owner.context, VideoPlayerActivity.class);
        intent.putExtra("PathVideo", file.getPath());
        owner.context.startActivity(intent);
    }
}
