// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd (obfuscated h.f.b.c.a.x.i_2;
// a = destroy) and its OnUnifiedNativeAdLoadedListener (i_2.a, q = onUnifiedNativeAdLoaded).
package h.f.b.c.a.x;

public abstract class i_2 {

    public abstract void a();

    public interface a {
        void q(i_2 ad);
    }
}
