/*
 * Drives the VPN screen. onCreate binds the views and wires the server row to open ServerActivity
 * for a result. It wires the connect button to connect or disconnect depending on s5.d(), then
 * calls updateUI. Every path ends in updateUI: both callbacks of connect and disconnect, and the
 * return from the picker. updateUI re-reads s5.d() for the status and button text. It passes the
 * country to show through getCurrentServer to CurrentServerCallback, which posts
 * SelectedCountryUpdater to the UI thread. selectedCountry is the only state carried between these
 * calls.
 */
package com.calroza.snaptubevidmatevideodownloader.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.google.gson.Gson;

import app.utils.AppUtils;
import app.vpn.ui.FlagAnimationListener;
import app.vpn.ui.SelectedCountryUpdater;
import app.vpn.ui.model.ServerLocation;
import h.b.b.c.e.d_2;
import h.b.e.s5;
import h.b.h.m.a;
import h.b.h.o.n_2;

/**
 * The VPN screen: the chosen (or connected) country, the connection state, a connect/disconnect
 * button, and the server picker (ServerActivity) opened for a result.
 */
public abstract class UIActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to pick out the picker's result from any other.
     */
    public static final int SERVER_REQUEST = 1;

    public ImageView country_flag;
    public TextView selectedServerTextView;
    public TextView statusTextView;
    public Button connectButton;
    // "" until a server is chosen: the SDK then picks the best one.
    public String selectedCountry = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vpn);

        // Views are looked up once here; updateUI and the callbacks use these fields, so nothing
        // that calls updateUI may run before this point.
        country_flag = findViewById(R.id.country_flag);
        selectedServerTextView = findViewById(R.id.selected_server);
        statusTextView = findViewById(R.id.vpn_status);
        connectButton = findViewById(R.id.connect_button);

        findViewById(R.id.server_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(UIActivity.this, ServerActivity.class), SERVER_REQUEST);
            }
        });
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // s5.d() is read on each click, so the button acts on the state at that moment,
                // not on the label last shown.
                if (s5.d()) {
                    disconnect();
                } else {
                    connect();
                }
            }
        });
        updateUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any result other than RESULT_OK, leaves selectedCountry and the
        // screen unchanged.
        if (requestCode == SERVER_REQUEST && resultCode == RESULT_OK) {
            // The picker returns the row as JSON under "Country_data" inside the "Bundle" extra,
            // and Gson rebuilds a ServerLocation from it.
            ServerLocation server = new Gson().fromJson(data.getBundleExtra("Bundle").getString("Country_data"), ServerLocation.class);
            // Stores the code from the row's country; connect() passes it on as it is.
            selectedCountry = server.country.a();
            // A connection moves to the new country at once.
            if (s5.d()) {
                connect();
            } else {
                updateUI();
            }
        }
    }

    public void connect() {
        // Passes selectedCountry, which is "" until a pick, with a callback whose two methods both
        // end in updateUI.
        s5.b(selectedCountry, new a<d_2>() {
            @Override
            public void a(n_2 e) {
                // The message is shown before updateUI, so the screen then reflects whatever state
                // is left after the failure.
                AppUtils.showMessage(UIActivity.this, e.getMessage());
                updateUI();
            }

            @Override
            public void b(d_2 country) {
                updateUI();
            }
        });
    }

    public void disconnect() {
        s5.c(new a<Void>() {
            @Override
            public void a(n_2 e) {
                AppUtils.showMessage(UIActivity.this, e.getMessage());
                updateUI();
            }

            @Override
            public void b(Void result) {
                updateUI();
            }
        });
    }

    public void updateUI() {
        // Both follow s5.d(): when true, vpn_connected and vpn_disconnect; when false,
        // vpn_not_connected and vpn_connect.
        statusTextView.setText(s5.d() ? R.string.vpn_connected : R.string.vpn_not_connected);
        connectButton.setText(s5.d() ? R.string.vpn_disconnect : R.string.vpn_connect);
        getCurrentServer(new CurrentServerCallback(this));
    }

    /** The connected country, else the chosen one ("" for none). */
    public void getCurrentServer(a<String> callback) {
        // Answers at once through b on the calling thread, never through a. With s5.d() true it
        // passes the value of s5.e(); otherwise it passes selectedCountry, which may be "".
        callback.b(s5.d() ? s5.e() : selectedCountry);
    }

    /**
     * Shows imageIds[index] fading in; FlagAnimationListener goes on with the next one when it ends.
     */
    public static void animateImages(UIActivity activity, ImageView imageView, int[] imageIds, int index, boolean repeat) {
        // index must be a valid position in imageIds; the image is set before the fade starts, so
        // the fade shows the new one.
        imageView.setImageResource(imageIds[index]);
        Animation fadeIn = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
        fadeIn.setAnimationListener(new FlagAnimationListener(activity, imageIds, index, imageView, repeat));
        imageView.startAnimation(fadeIn);
    }

    public static class CurrentServerCallback implements a<String> {
        public final UIActivity activity;

        public CurrentServerCallback(UIActivity activity) {
            this.activity = activity;
        }

        /**
         * Errors are ignored; getCurrentServer never calls this method.
         */
        @Override
        public void a(n_2 e) {
        }

        @Override
        public void b(String countryCode) {
            // runOnUiThread keeps the view update on the main thread even when b is called from
            // another thread.
            activity.runOnUiThread(new SelectedCountryUpdater(this, countryCode));
        }
    }
}
