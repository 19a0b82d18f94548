// Stand-in for the Anchorfree/Hydra VPN SDK entry point (never named in the app): no tunnel is built; it
// keeps which country is connected. a = countries, b = connect, c = disconnect, d = is connected,
// e = connected country code ("" when none), f = credentials of the connection. Callbacks run on the
// main thread.
package h.b.e;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.api.response.CredentialsServer;

import h.b.b.c.e.d_2;
import h.b.h.m.a;
import h.b.h.o.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class s5 {

    private static final List<String> COUNTRIES = Arrays.asList("US", "GB", "DE", "FR", "CA", "NL", "SG", "JP");
    private static String connectedCountry = "";

    public static void a(a<List<d_2>> callback) {
        List<d_2> countries = new ArrayList<>();
        for (String code : COUNTRIES) {
            countries.add(new d_2(code));
        }
        post(() -> callback.b(countries));
    }

    // An empty code picks the first country (best performance).
    public static void b(String country, a<d_2> callback) {
        String code = country.isEmpty() ? COUNTRIES.get(0) : country.toUpperCase(Locale.ROOT);
        if (!COUNTRIES.contains(code)) {
            post(() -> callback.a(new n_2("No server in " + country)));
            return;
        }
        connectedCountry = code;
        post(() -> callback.b(new d_2(code)));
    }

    public static void c(a<Void> callback) {
        connectedCountry = "";
        post(() -> callback.b(null));
    }

    public static boolean d() {
        return !connectedCountry.isEmpty();
    }

    public static String e() {
        return connectedCountry;
    }

    // The server of the connected country; it has no address, as no server is reached.
    public static void f(a<t5> callback) {
        if (!d()) {
            post(() -> callback.a(new n_2("Not connected")));
            return;
        }
        CredentialsServer server = new CredentialsServer(connectedCountry, "");
        t5 response = new t5(new Credentials(Collections.singletonList(server), ""));
        post(() -> callback.b(response));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
