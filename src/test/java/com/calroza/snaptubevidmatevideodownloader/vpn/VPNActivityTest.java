/*
 * Robolectric tests of what the VPN screen shows: status text, selected country, flag drawable and
 * connect button label. The tests cover the screen before and after choosing a server through
 * ServerActivity, connecting and disconnecting, and pressing continue. setUp calls s5.c before
 * building the activity and drains the main looper, so every test starts from the same unconnected
 * screen. The last test drives VPNActivity.UrlCallback through VpnConnectCallback directly.
 */
package com.calroza.snaptubevidmatevideodownloader.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.calroza.snaptubevidmatevideodownloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.vpn.ui.VpnConnectCallback;
import com.anchorfree.partner.api.response.Credentials;
import h.b.e.s5;
import h.b.e.t5;
import h.b.h.m.a;
import h.b.h.o.n_2;

@RunWith(RobolectricTestRunner.class)
public class VPNActivityTest {

    VPNActivity activity;

    @Before
    public void setUp() {
        // This callback is passed to s5.c before the activity is built. Its a and b bodies are
        // empty, so neither outcome changes what the tests see.
        s5.c(new a<Void>() {
            public void a(n_2 e) {
            }

            public void b(Void result) {
            }
        });
        activity = Robolectric.buildActivity(VPNActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks the three views that together show the state. The flag is compared by the resource id
     * its drawable was created from.
     */
    void assertShown(String status, String country, int flag) {
        assertEquals(status, activity.statusTextView.getText().toString());
        assertEquals(country, activity.selectedServerTextView.getText().toString());
        assertEquals(flag, shadowOf(activity.country_flag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withNoCountryChosenThePromptShows() {
        assertShown("Not connected", "Select Country", R.drawable.ic_earth);
        assertEquals("Connect", activity.connectButton.getText().toString());
    }

    @Test
    public void choosingAServerReturnsItAndTheScreenShowsIt() {
        activity.findViewById(R.id.server_select).performClick();
        // Clicking server_select must start ServerActivity for a result. The request is kept so
        // the same intent can be answered below.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ServerActivity.class.getName(), request.intent.getComponent().getClassName());

        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class, request.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) servers.findViewById(R.id.server_list)).getChildAt(3).performClick();
        assertTrue(servers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(servers).getResultCode());

        // Passes ServerActivity's result intent back as the system would. The status stays "Not
        // connected", so choosing a server alone does not connect.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(servers).getResultIntent());
        assertShown("Not connected", "Germany", R.drawable.de);
    }

    @Test
    public void connectAndDisconnectChangeTheShownState() {
        // Connecting with no country chosen is expected to show United States with the us flag.
        // Disconnecting brings back the prompt.
        activity.connectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown("Connected", "United States", R.drawable.us);
        assertEquals("Disconnect", activity.connectButton.getText().toString());

        activity.connectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown("Not connected", "Select Country", R.drawable.ic_earth);
        assertEquals("Connect", activity.connectButton.getText().toString());
    }

    @Test
    public void continueLeadsToPPActivityConnectedOrNot() {
        activity.findViewById(R.id.continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.calroza.snaptubevidmatevideodownloader.activity.PPActivity", next.getComponent().getClassName());

        activity.connectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.calroza.snaptubevidmatevideodownloader.activity.PPActivity", next.getComponent().getClassName());
    }

    @Test
    public void credentialsWithoutServersStillAnswerWithAnEmptyUrl() {
        List<String> urls = new ArrayList<>();
        a<String> callback = new a<String>() {
            public void a(n_2 e) {
            }

            public void b(String url) {
                urls.add(url);
            }
        };
        VpnConnectCallback connect = new VpnConnectCallback(new VPNActivity.UrlCallback(activity, callback));
        // Both a null credential and one with no servers and an empty URL must still reach b with
        // "". Two calls give two entries.
        connect.b(new t5(null));
        connect.b(new t5(new Credentials(new ArrayList<>(), "")));
        assertEquals(Arrays.asList("", ""), urls);
    }
}
