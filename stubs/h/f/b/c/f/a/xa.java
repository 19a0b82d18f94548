// Stand-in for the GMA internal mediation adapter creator (obfuscated h.f.b.c.f.a.xa); only passed
// along.
package h.f.b.c.f.a;

public class xa {
}
