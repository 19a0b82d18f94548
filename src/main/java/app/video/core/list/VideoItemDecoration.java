/*
 * Adds no offsets or drawing, since no ItemDecoration method is overridden and the context
 * argument is ignored.
 */
package app.video.core.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decoration for the rows of VideoFolderActivity2's list; the rows keep their own layout.
 */
public class VideoItemDecoration extends RecyclerView.ItemDecoration {
    public VideoItemDecoration(Context context) {
    }
}
