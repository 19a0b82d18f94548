// Stand-in for the GMA internal binder wrapping an OnUnifiedNativeAdLoadedListener (obfuscated
// h.f.b.c.f.a.o5).
package h.f.b.c.f.a;

public class o5 {
    public final h.f.b.c.a.x.i_2.a a;

    public o5(h.f.b.c.a.x.i_2.a listener) {
        this.a = listener;
    }
}
