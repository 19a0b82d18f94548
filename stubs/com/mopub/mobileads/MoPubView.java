// Stand-in for com.mopub.mobileads.MoPubView: a banner view whose load gets no fill, so it stays
// empty.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    private String adUnitId;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // No fill: nothing is shown.
    }
}
