/*
 * Narrows the shared status list to file names ending in .jpg.
 */
package app.fragments;

/**
 * The status images (.jpg).
 */
public class ImagesFragment extends StatusFilesFragment {
    public ImagesFragment() {
        super(".jpg");
    }
}
