/*
 * Keeps one story row's thumbnail, play button and download button, each found once by id under
 * the row's root, so binding a recycled row needs no further view searches.
 */
package app.statussaver.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.calroza.snaptubevidmatevideodownloader.R;

/**
 * Binding for items_whatsapp_view, one story row.
 */
public class WhatsappStoryItemBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    public final View playButton;
    public final View downloadButton;

    public WhatsappStoryItemBinding(View root) {
        super(root);
        thumbnail = root.findViewById(R.id.thumbnail);
        playButton = root.findViewById(R.id.playButton);
        downloadButton = root.findViewById(R.id.downloadButton);
    }
}
