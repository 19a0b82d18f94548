// Stand-in for com.androidnetworking.error.ANError (obfuscated h.d.c.a): why a request failed.
package h.d.c;

public class a extends Exception {

    public a(Throwable cause) {
        super(cause);
    }
}
