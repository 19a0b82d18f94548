/*
 * Narrows the shared status list to file names ending in .mp4.
 */
package app.fragments;

/**
 * The status videos (.mp4).
 */
public class VideosFragment extends StatusFilesFragment {
    public VideosFragment() {
        super(".mp4");
    }
}
