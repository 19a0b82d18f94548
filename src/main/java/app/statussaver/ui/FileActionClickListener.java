/*
 * Forwards a click on a file row's action button to the owning adapter's callback, with the
 * position and File captured when the row was bound.
 */
package app.statussaver.ui;

import android.view.View;

import java.io.File;

public class FileActionClickListener implements View.OnClickListener {
    public final FileListAdapter owner;
    public final File file;
    public final int position;

    public FileActionClickListener(FileListAdapter fileListAdapter, int position, File file) {
        this.owner = fileListAdapter;
        this.position = position;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        // callback is read at click time, so replacing it on the adapter changes where later
        // clicks go.
        this.owner.callback.onFileAction(this.position, this.file);
    }
}
