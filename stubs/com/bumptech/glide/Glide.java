// Stand-in for com.bumptech.glide.Glide: the entry point of image loading into ImageViews.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        // The context is ignored, and no request follows a lifecycle as in the library.
        return new RequestManager();
    }
}
