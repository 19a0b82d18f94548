// Stand-in for com.google.android.gms.ads.LoadAdError (obfuscated h.f.b.c.a.o_2): b is the message.
package h.f.b.c.a;

public class o_2 {
    public final String b;

    public o_2(String message) {
        this.b = message;
    }
}
