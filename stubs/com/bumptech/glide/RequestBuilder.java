// Stand-in for com.bumptech.glide.RequestBuilder: puts a drawable resource, a file path or an http(s) URL into an
// ImageView. URLs are fetched on a background thread and set on the main thread; a failed load leaves the view as is.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<TranscodeType> {

    private final Object model;

    RequestBuilder(Object model) {
        this.model = model;
    }

    /** The full image is loaded at once, so no smaller preview is needed. */
    public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return this;
    }

    public void into(final ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof String && ((String) model).matches("(?i)https?://.*")) {
            final String url = (String) model;
            // Each URL load starts its own thread with no cache. An earlier load into the same
            // view is not cancelled as in the library, so it may land after a later one.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try (InputStream in = new URL(url).openStream()) {
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        if (bitmap != null) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    view.setImageBitmap(bitmap);
                                }
                            });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else if (model instanceof String) {
            Bitmap bitmap = BitmapFactory.decodeFile((String) model);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        }
    }
}
