// Stand-in for com.anchorfree.vpnsdk.callbacks.Callback (obfuscated h.b.h.m.a): a = failure, b = success.
package h.b.h.m;

import h.b.h.o.n_2;

public interface a<T> {

    void a(n_2 e);

    void b(T result);
}
