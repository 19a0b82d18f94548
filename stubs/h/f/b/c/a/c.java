// Stand-in for com.google.android.gms.ads.AdListener (obfuscated h.f.b.c.a.c): ad events, all empty
// until overridden. x = onAdFailedToLoad, C = onAdLoaded, s = onAdClosed, A and J = onAdOpened /
// onAdLeftApplication.
package h.f.b.c.a;

public abstract class c {

    public void x(o_2 error) {
    }

    public void A() {
    }

    public void s() {
    }

    public void onAdClicked() {
    }

    public void J() {
    }

    public void C() {
    }
}
