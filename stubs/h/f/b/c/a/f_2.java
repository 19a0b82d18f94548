// Stand-in for com.google.android.gms.ads.AdRequest (obfuscated h.f.b.c.a.f_2) and its Builder
// (f_2.a, whose field a is the internal request builder holding the test-device ids).
package h.f.b.c.a;

import h.f.b.c.f.a.mn2;

public class f_2 {

    /**
     * The builder is ignored; AdRequest keeps its settings.
     */
    public f_2(a builder) {
    }

    public static class a {
        public final mn2 a = new mn2();
    }
}
