// Stand-in for com.google.android.gms.ads.AdLoader (obfuscated h.f.b.c.a.e_2): a_4 is its context,
// b the internal loader that requests the ads.
package h.f.b.c.a;

import android.content.Context;

import h.f.b.c.f.a.hl2;

public class e_2 {
    public final Context a_4;
    public final hl2 b;

    public e_2(Context context, hl2 loader) {
        this.a_4 = context;
        this.b = loader;
    }
}
