// Stand-in for com.androidnetworking.interfaces.JSONObjectRequestListener (obfuscated h.d.e.b): a = onError,
// b = onResponse.
package h.d.e;

import org.json.JSONObject;

public interface b {

    void a(h.d.c.a error);

    void b(JSONObject response);
}
