// Stand-in for the legacy com.google.android.gms.ads.InterstitialAd (obfuscated h.f.b.c.a.n_2):
// d = setAdUnitId, b = loadAd, c = setAdListener, a = isLoaded, f = show. Every load gets no fill,
// told to the listener set at that time (x = onAdFailedToLoad) on the main looper.
package h.f.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class n_2 {
    private String adUnitId;
    private c listener;

    public n_2(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * No check that d ran first; InterstitialAd throws IllegalStateException when loadAd comes
     * before the ad unit id.
     */
    public void b(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.x(new o_2("No fill."));
            }
        });
    }

    public void c(c listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
