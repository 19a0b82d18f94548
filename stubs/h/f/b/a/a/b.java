// Stand-in for h.f.b.a.a.b, R8's static holder of com.google.android.gms.ads.MobileAds.initialize:
// f(context, listener) completes at once and tells the listener.
package h.f.b.a.a;

import android.content.Context;

public class b {

    public static void f(Context context, h.f.b.c.a.z.c listener) {
        // Calls back synchronously; MobileAds.initialize reports asynchronously.
        listener.a(new h.f.b.c.a.z.b());
    }
}
