// Stand-in for h.f.b.c.b.a, R8's merged holder of GMS static helpers: p = Preconditions.checkNotNull,
// M2 and G2 = the ads error log, I = Tasks.forResult.
package h.f.b.c.b;

import android.util.Log;

public class a {

    public static <T> T p(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void M2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void G2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static <T> h.f.b.c.j.i_2<T> I(T result) {
        return new h.f.b.c.j.i_2<>(result, null);
    }
}
