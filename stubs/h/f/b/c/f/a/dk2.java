// Stand-in for the GMA internal request-parcel factory (obfuscated h.f.b.c.f.a.dk2): a(context,
// request) gives what the loader sends; the stand-in sends the request itself.
package h.f.b.c.f.a;

import android.content.Context;

public class dk2 {

    public static jn2 a(Context context, jn2 request) {
        return request;
    }
}
