// Stand-in for com.google.android.ads.nativetemplates.TemplateView: the frame a native ad is drawn
// in; setStyles applies the main background colour.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(h.f.b.a.a.a styles) {
        if (styles.a != null) {
            setBackground(styles.a);
        }
    }

    public void setNativeAd(h.f.b.c.a.x.i_2 nativeAd) {
        // Loads never fill, so no ad reaches this view.
    }
}
