// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (obfuscated h.f.e.y.n.e_2): holds
// one config in memory; c = the task holding it, c() = getBlocking, e = put.
package h.f.e.y.n;

import h.f.b.c.j.i_2;

public class e_2 {

    public i_2<f_2> c;

    public f_2 c() {
        return c != null ? c.k() : null;
    }

    // The flag (write to storage) is not used: the config lives as long as the process.
    public synchronized i_2<f_2> e(f_2 container, boolean store) {
        c = new i_2<>(container, null);
        return c;
    }
}
