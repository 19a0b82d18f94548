// Stand-in for Fast Android Networking's GET request (AndroidNetworking.get(url), addHeaders,
// getAsJSONObject): new a(url).a(name, value).b(listener) fetches the URL with HttpURLConnection on a
// background thread and answers the listener on the main thread.
package h.d;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class a {

    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public a(String url) {
        this.url = url;
    }

    public a a(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public void b(final h.d.e.b listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                int code = connection.getResponseCode();
                // A status outside 200 to 299 fails with the code only in the message; the
                // library's ANError also carries the status code and error body.
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONObject response = new JSONObject(body);
                main.post(() -> listener.b(response));
            } catch (IOException | JSONException e) {
                main.post(() -> listener.a(new h.d.c.a(e)));
            }
        }).start();
    }
}
