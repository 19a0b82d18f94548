// Stand-in for com.mopub.nativeads.NativeAd: a loaded native ad makes, fills and tracks its view.
// The stand-in never loads one.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract here, while MoPub's NativeAd is a concrete class.
 */
public abstract class NativeAd {

    public abstract View createAdView(Context context, ViewGroup parent);

    public abstract void prepare(View view);

    public abstract void renderAdView(View view);
}
