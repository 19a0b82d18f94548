/*
 * Public fields with no accessors; the nested Data holds only the video address.
 */
package app.video.core.model;

/**
 * What a video page yields: status and code "200" with data.url, the address of the video.
 */
public class ApiResponse {

    public String status;
    public String code;
    public Data data;

    public static class Data {
        public String url;
    }
}
