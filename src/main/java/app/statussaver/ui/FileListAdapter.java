/*
 * Lists local files in items_file_view rows and loads each file's path into the thumbnail with
 * Glide. Files ending in ".mp4" show a play button wired to OpenVideoFileClickListener. Every
 * row's action button is wired to FileActionClickListener, which hands the position and File to
 * callback.
 */
package app.statussaver.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calroza.snaptubevidmatevideodownloader.R;

import app.statussaver.core.callbacks.FileCallback;
import app.statussaver.core.databinding.FileItemBinding;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter {
    public FileCallback callback;
    public Context context;
    /**
     * May be null, in which case getItemCount reports zero.
     */
    public ArrayList<File> files;
    /**
     * Created lazily from the first parent seen in onCreateViewHolder and reused for all later
     * rows.
     */
    public LayoutInflater inflater;

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public FileItemBinding binding;

        public FileViewHolder(FileItemBinding fileItemBinding) {
            super(fileItemBinding.getRoot());
            this.binding = fileItemBinding;
        }
    }

    public FileListAdapter(Context context, ArrayList<File> arrayList, FileCallback fileCallback) {
        this.context = context;
        this.files = arrayList;
        this.callback = fileCallback;
    }

    @Override
    public int getItemCount() {
        ArrayList<File> arrayList = this.files;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        return new FileViewHolder(DataBindingUtil.inflate(this.inflater, R.layout.items_file_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        File file = this.files.get(position);
        try {
            // Only the exact lowercase ".mp4" extension shows the play button, so "clip.MP4" and
            // a name without a dot do not.
            if (file.getName().endsWith(".mp4")) {
                fileViewHolder.binding.playButton.setVisibility(View.VISIBLE);
            } else {
                fileViewHolder.binding.playButton.setVisibility(View.GONE);

            }
            // The play listener is attached even when the button is hidden; only the visibility
            // set above keeps non-.mp4 rows from offering playback.
            fileViewHolder.binding.playButton.setOnClickListener(new OpenVideoFileClickListener(this, file));
            // Glide loads the file path directly, for images and for .mp4 files alike.
            Glide.with(this.context).load(file.getPath()).into(fileViewHolder.binding.thumbnail);
        } catch (Exception e) {
        }
        // Attached outside the try block, so the action button works even when the thumbnail setup
        // threw; exceptions from that block are dropped without logging.
        fileViewHolder.binding.actionButton.setOnClickListener(new FileActionClickListener(this, position, file));
    }
}
