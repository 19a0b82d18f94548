// Stand-in for the GMA internal request data built from mn2 (obfuscated h.f.b.c.f.a.jn2).
package h.f.b.c.f.a;

public class jn2 {

    public jn2(mn2 builder) {
    }
}
