/*
 * Keeps one file row's thumbnail, play button and action button, found once by id under the row's
 * root. A tap on the action button is what a FileCallback hears about.
 */
package app.statussaver.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calroza.snaptubevidmatevideodownloader.R;

/**
 * Binding for items_file_view.
 */
public class FileItemBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    public final View playButton;
    public final View actionButton;

    public FileItemBinding(View root) {
        super(root);
        thumbnail = root.findViewById(R.id.thumbnail);
        playButton = root.findViewById(R.id.playButton);
        actionButton = root.findViewById(R.id.actionButton);
    }
}
