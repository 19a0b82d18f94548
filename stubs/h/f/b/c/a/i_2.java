// Stand-in for com.google.android.gms.ads.AdView (obfuscated h.f.b.c.a.i_2): a banner view whose load
// (a = loadAd) gets no fill, so it stays empty.
package h.f.b.c.a;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * May be set again here; AdView throws IllegalStateException on a second call.
     */
    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void a(f_2 request) {
        // No fill: nothing is shown.
    }
}
