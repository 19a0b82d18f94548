// Stand-in for the GMA internal IAdLoaderBuilder (obfuscated h.f.b.c.f.a.ml2): M3 adds the
// unified-native listener, D4 builds the loader.
package h.f.b.c.f.a;

import android.os.RemoteException;

public class ml2 {

    public void M3(o5 listener) throws RemoteException {
        // The loader never gets an ad, so the listener is never called.
    }

    public hl2 D4() throws RemoteException {
        return new hl2();
    }
}
