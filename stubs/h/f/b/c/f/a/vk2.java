// Stand-in for the GMA internal task that creates an AdLoader builder (obfuscated h.f.b.c.f.a.vk2):
// b(context, false) gives the builder (ml2).
package h.f.b.c.f.a;

import android.content.Context;

public class vk2 {

    public vk2(mk2 clientApi, Context context, String adUnitId, xa adapterCreator) {
    }

    public Object b(Context context, boolean remote) {
        return new ml2();
    }
}
