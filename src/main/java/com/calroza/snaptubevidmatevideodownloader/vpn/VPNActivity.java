/*
 * Extends the VPN screen with a Continue button. A click calls getServerUrl, which hands a
 * VpnConnectCallback wrapping a UrlCallback to s5.f. When the url reaches the b callback, it is
 * logged and PPActivity is started. All VPN controls, the picker and updateUI come from
 * UIActivity. UIActivity's onCreate must run first because it sets the layout that holds
 * continue_button.
 */
package com.calroza.snaptubevidmatevideodownloader.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.PPActivity;

import app.vpn.ui.VpnConnectCallback;
import h.b.e.s5;
import h.b.h.m.a;
import h.b.h.o.n_2;

/**
 * Opened by the splash screen when the remote config's vpn is "on". Besides the VPN controls it has
 * a Continue button that resolves the connection's server URL and goes on to PPActivity.
 */
public class VPNActivity extends UIActivity {

    // Handed on when the SDK has no credentials (not connected).
    public String defaultUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.continue_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getServerUrl(new a<String>() {
                    // An error is ignored, so Continue then does nothing and PPActivity is not
                    // opened.
                    @Override
                    public void a(n_2 e) {
                    }

                    @Override
                    public void b(String url) {
                        Log.d("VPNActivity", "server url: " + url);
                        // The url is only logged; PPActivity is started without it.
                        startActivity(new Intent(VPNActivity.this, PPActivity.class));
                    }
                });
            }
        });
    }

    public void getServerUrl(a<String> callback) {
        s5.f(new VpnConnectCallback(new UrlCallback(this, callback)));
    }

    public static class UrlCallback {
        public final VPNActivity activity;
        public final a<String> callback;

        public UrlCallback(VPNActivity activity, a<String> callback) {
            this.activity = activity;
            this.callback = callback;
        }
    }
}
