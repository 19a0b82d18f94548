/*
 * Gson model holding the address of one image size, read through getUrl.
 */
package app.statussaver.core.model.instagram;

/**
 * One size of a post's image.
 */
public class InstaImage {
    private String url;

    public String getUrl() {
        return url;
    }
}
