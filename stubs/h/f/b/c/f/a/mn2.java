// Stand-in for the GMA internal AdRequest builder (obfuscated h.f.b.c.f.a.mn2): d holds the
// test-device ids.
package h.f.b.c.f.a;

import java.util.HashSet;
import java.util.Set;

public class mn2 {
    public final Set<String> d = new HashSet<>();
}
