// Stand-in for com.bumptech.glide.RequestManager: starts a request for a path/URL or a drawable resource.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

public class RequestManager {

    RequestManager() {
    }

    public RequestBuilder<Drawable> load(String string) {
        return new RequestBuilder<>(string);
    }

    public RequestBuilder<Drawable> load(Integer resourceId) {
        return new RequestBuilder<>(resourceId);
    }
}
