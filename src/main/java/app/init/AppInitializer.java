/*
 * One shared instance is made lazily and handed out by both initialize and getInstance; the
 * context they take is never used. Each call to fetchVideo starts a new thread that downloads and
 * parses the page with Jsoup. An ApiResponse carrying the found address then goes back through a
 * Handler bound to the main looper, so the observer's callbacks always run on the UI thread.
 */
package app.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.video.core.model.ApiResponse;
import io.reactivex.observers.DisposableObserver;

/**
 * Finds the video of a MX TakaTak or Moj link: fetches the page and reads the video address from
 * its og:video meta tag, or else the first .mp4 address in the page.
 */
public class AppInitializer {

    private static AppInitializer instance;

    public static AppInitializer initialize(Context context) {
        return getInstance(context);
    }

    /**
     * The method is synchronized, so two threads calling it at once cannot each create an
     * instance.
     */
    public static synchronized AppInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    /**
     * Fetches url on a background thread; the observer hears the result on the main thread.
     */
    public void fetchVideo(final String url, final DisposableObserver<ApiResponse> observer) {
        // The Handler is made on the calling thread but bound to the main looper, so posts from
        // the worker land on the main thread whichever thread called.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document document = Jsoup.connect(url).get();
                    // first() picks whichever of the three og:video properties comes earliest in
                    // the document, and it is null when none of them exist.
                    Element meta = document.select("meta[property=og:video], meta[property=og:video:url], meta[property=og:video:secure_url]").first();
                    String videoUrl = meta == null ? "" : meta.attr("content");
                    if (videoUrl.equals("")) {
                        Matcher matcher = Pattern.compile("https?://[^\"'\\s<>]+\\.mp4[^\"'\\s<>]*").matcher(document.html());
                        if (!matcher.find()) {
                            // The exception is thrown inside the try, so it reaches the observer
                            // through onError, the same way network and parse failures do.
                            throw new IOException("No video found at " + url);
                        }
                        videoUrl = matcher.group();
                    }
                    // status and code are fixed at "200" on every success; only data.url carries a
                    // value read from the page.
                    final ApiResponse response = new ApiResponse();
                    response.status = "200";
                    response.code = "200";
                    response.data = new ApiResponse.Data();
                    response.data.url = videoUrl;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            observer.onNext(response);
                            observer.onComplete();
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            observer.onError(e);
                        }
                    });
                }
            }
        }).start();
    }
}
