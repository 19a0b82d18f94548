/*
 * Gson model holding the address of one video size, read through getUrl.
 */
package app.statussaver.core.model.instagram;

/**
 * One size of a post's video.
 */
public class InstaMedia {
    private String url;

    public String getUrl() {
        return url;
    }
}
