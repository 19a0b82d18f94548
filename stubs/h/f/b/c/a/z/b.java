// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (obfuscated
// h.f.b.c.a.z.b); the code reads nothing from it.
package h.f.b.c.a.z;

public class b {
}
