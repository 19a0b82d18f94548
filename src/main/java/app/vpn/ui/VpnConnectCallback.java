/*
 * Turns a credentials response into an API URL string and passes it to the owner's callback. On
 * failure, a forwards the owner activity's defaultUrl instead.
 */
package app.vpn.ui;

import android.text.TextUtils;

import com.calroza.snaptubevidmatevideodownloader.vpn.VPNActivity;

import h.b.e.t5;
import h.b.h.m.a;
import h.b.h.o.n_2;

import java.util.Objects;

public class VpnConnectCallback implements a {
    public final VPNActivity.UrlCallback owner;

    public VpnConnectCallback(VPNActivity.UrlCallback owner) {
        this.owner = owner;
    }

    public void a(n_2 ex) {
        owner.callback.b(owner.activity.defaultUrl);
    }

    public void b(Object response) {
        t5 credentialsResponse = (t5) response;
        VPNActivity activity = owner.activity;
        // A null activity throws here, before the callback is reached.
        Objects.requireNonNull(activity);
        String apiURL = "";
        a callback = owner.callback;
        // The code prefers d.b() when it is nonempty, then b() of the first entry of d.h(), and
        // otherwise "". A null d or a null result also gives "", so callback.b never receives null
        // from this method.
        if (credentialsResponse.d != null) {
            if (TextUtils.isEmpty(credentialsResponse.d.b())) {
                if (credentialsResponse.d.h() != null && credentialsResponse.d.h().size() > 0) {
                    credentialsResponse.d.h().get(0).a();
                    apiURL = credentialsResponse.d.h().get(0).b();
                    if (apiURL == null) {
                        apiURL = "";
                    }
                }
            } else {
                apiURL = credentialsResponse.d.b();
                if (apiURL == null) {
                    apiURL = "";
                }
            }
        }

        callback.b(apiURL);

    }
}
