// Stand-in for com.anchorfree.vpnsdk.exceptions.VpnException (obfuscated h.b.h.o.n_2).
package h.b.h.o;

public class n_2 extends Exception {

    public n_2(String message) {
        super(message);
    }
}
