// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener
// (obfuscated h.f.b.c.a.z.c; a = onInitializationComplete).
package h.f.b.c.a.z;

public interface c {
    void a(b status);
}
