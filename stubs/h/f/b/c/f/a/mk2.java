// Stand-in for the GMA internal client API factory (obfuscated h.f.b.c.f.a.mk2); only passed along.
package h.f.b.c.f.a;

public class mk2 {
}
