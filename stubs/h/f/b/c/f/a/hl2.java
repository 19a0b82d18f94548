// Stand-in for the GMA internal IAdLoader held in AdLoader.b (its obfuscated name never appears in
// the code): V0 sends a request, which gets no fill; the unified-native listener has no failure
// callback, so nothing is called.
package h.f.b.c.f.a;

import android.os.RemoteException;

public class hl2 {

    public void V0(jn2 request) throws RemoteException {
    }
}
