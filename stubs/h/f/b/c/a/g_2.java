// Stand-in for com.google.android.gms.ads.AdSize (obfuscated h.f.b.c.a.g_2): a(context, widthDp) is
// the adaptive banner size for the current orientation.
package h.f.b.c.a;

import android.content.Context;

public class g_2 {
    private final int width;

    private g_2(int width) {
        this.width = width;
    }

    /**
     * Only the width is kept; the real adaptive size also derives a height.
     */
    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp);
    }
}
