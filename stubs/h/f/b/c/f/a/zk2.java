// Stand-in for the GMA internal client-factory singleton (obfuscated h.f.b.c.f.a.zk2): j is the
// instance, b its client API factory.
package h.f.b.c.f.a;

public class zk2 {
    public static final zk2 j = new zk2();

    public final mk2 b = new mk2();
}
