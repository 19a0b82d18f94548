// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (obfuscated h.f.e.y.n.f_2): the
// config values (b) and the time they were fetched (c).
package h.f.e.y.n;

import java.util.Date;
import java.util.Map;

public class f_2 {

    public final Map<String, String> b;
    public final Date c;

    public f_2(Map<String, String> values, Date fetchTime) {
        this.b = values;
        this.c = fetchTime;
    }
}
