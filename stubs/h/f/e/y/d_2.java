// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (obfuscated h.f.e.y.d_2): g = getInstance,
// h = setDefaults(xml resource), i = fetch, a = getString. A fetch succeeds with the defaults, overridden by the
// key=value file named by the system property remoteconfig.file; it fills the fetched cache c, and the
// caller activates it into d.
package h.f.e.y;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import h.f.b.c.j.i_2;
import h.f.e.y.n.e_2;
import h.f.e.y.n.f_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

public class d_2 {

    private static d_2 instance;

    public final Executor b = command -> new Handler(Looper.getMainLooper()).post(command);
    public final e_2 c = new e_2();
    public final e_2 d = new e_2();
    public final Map<String, String> e = new HashMap<>();
    public final Context f;

    private d_2(Context context) {
        this.f = context;
    }

    public static d_2 g(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.f != app) {
            instance = new d_2(app);
        }
        return instance;
    }

    // Reads <defaultsMap><entry><key>..</key><value>..</value></entry>..</defaultsMap>.
    public void h(int xmlResId) {
        XmlResourceParser parser = f.getResources().getXml(xmlResId);
        try {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
                    e.put(key, parser.nextText());
                }
            }
        } catch (XmlPullParserException | IOException ex) {
            throw new IllegalArgumentException(ex);
        } finally {
            parser.close();
        }
    }

    /**
     * Fetches on every call with no minimum interval and returns a finished task; Firebase
     * throttles fetches and completes them asynchronously.
     */
    public i_2<Void> i() {
        Map<String, String> values = new HashMap<>(e);
        String file = System.getProperty("remoteconfig.file");
        if (file != null) {
            Properties overrides = new Properties();
            try (Reader reader = new FileReader(file)) {
                overrides.load(reader);
            } catch (IOException ex) {
                return new i_2<>(null, ex);
            }
            for (String key : overrides.stringPropertyNames()) {
                values.put(key, overrides.getProperty(key));
            }
        }
        c.e(new f_2(values, new Date()), false);
        return new i_2<>(null, null);
    }

    public String a(String key) {
        // Values fetched into c but not activated are returned too; Firebase's getString reads
        // only activated values, then defaults, then gives an empty string.
        for (f_2 config : new f_2[]{d.c(), c.c()}) {
            if (config != null && config.b.containsKey(key)) {
                return config.b.get(key);
            }
        }
        String value = e.get(key);
        return value != null ? value : "";
    }
}
