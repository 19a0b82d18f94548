/*
 * StatusFilesFragment implements this callback to copy the file it is given.
 */
package app.statussaver.core.callbacks;

import java.io.File;

/**
 * Told when the action button of a FileListAdapter row is tapped.
 */
public interface FileCallback {
    void onFileAction(int position, File file);
}
