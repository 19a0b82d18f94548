/*
 * Checks where SplashScreen goes after reading its remote settings, which the tests point at a
 * properties file through the remoteconfig.file system property. With no property set, the shipped
 * settings apply and the privacy screen opens. A file with vpn=on and Adclick=5 opens the VPN
 * screen and sets adClickCount to 5. An unreadable file leaves the splash open and keeps the
 * static values set earlier.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calroza.snaptubevidmatevideodownloader.vpn.VPNActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /**
     * Clears the property and resets the static fields, so one test's settings do not carry into
     * the next.
     */
    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
        SplashScreen.vpnStatus = "off";
        SplashScreen.bannerVisibilityFlag = "off";
        SplashScreen.partnerUrl = "";
    }

    private Intent launch() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The splash must finish exactly when it started another screen. A null intent must
        // therefore pair with a splash that is still open.
        assertEquals(next != null, splash.isFinishing());
        return next;
    }

    @Test
    public void opensPrivacyScreenWithShippedConfig() {
        assertEquals(PPActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals("admob", SplashScreen.adNetwork);
        assertEquals(2, SplashScreen.adClickCount);
        assertEquals("https://www.example.com/quiz", SplashScreen.partnerUrl);
    }

    @Test
    public void opensVpnWhenConfigFileSaysOn() throws Exception {
        File file = File.createTempFile("remote", ".properties");
        Files.write(file.toPath(), "vpn=on\nAdclick=5\n".getBytes());
        System.setProperty("remoteconfig.file", file.getPath());
        assertEquals(VPNActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(5, SplashScreen.adClickCount);
    }

    @Test
    public void staysOnSplashWhenFetchFails() {
        System.setProperty("remoteconfig.file", "/nonexistent/remote.properties");
        SplashScreen.partnerUrl = "kept";
        assertNull(launch());
        assertEquals("kept", SplashScreen.partnerUrl);
    }
}
