/*
 * Drives the app screen by screen under Robolectric. Each pass idles the main looper and gathers
 * the shown, non-empty TextViews of the current screen. It prints them on one line, then asks the
 * shadow application for the next started Intent. Queued tap words are used only while no Intent
 * is pending, one word per try, and the walk moves on as soon as a tap starts something. The loop
 * ends when nothing opens and the taps run out, or when the Intent names no class, in which case
 * its data or action is printed.
 */
package com.calroza.snaptubevidmatevideodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calroza.snaptubevidmatevideodownloader.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app at its launcher and follows the screens it opens, printing each screen's class and
 * the texts it shows. -Dtaps="Accept privacy policy,Male,Next" taps those buttons, in turn, on a
 * screen that opens nothing by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("taps", "").split(",")));
        // Drops blank entries from the split, so an unset property yields no taps, and "A,,B"
        // becomes the two taps A and B.
        taps.removeIf(String::isEmpty);
        Activity screen = Robolectric.buildActivity(SplashScreen.class).setup().get();
        while (true) {
            // Runs everything queued on the main looper, so the views read below and any started
            // Intent reflect the screen's settled state.
            shadowOf(Looper.getMainLooper()).idle();
            List<TextView> texts = new ArrayList<>();
            collect(screen.getWindow().getDecorView(), texts);
            StringBuilder line = new StringBuilder(screen.getClass().getSimpleName() + ":");
            for (TextView text : texts) {
                line.append(" [").append(text.getText()).append("]");
            }
            System.out.println(line);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each word is compared with every collected text; a word matching nothing still uses
            // up its turn, and a word matching several views clicks them all.
            while (next == null && !taps.isEmpty()) {
                String word = taps.remove(0);
                System.out.println("  tap " + word);
                for (TextView text : texts) {
                    if (text.getText().toString().equals(word)) {
                        text.performClick();
                    }
                }
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                return;
            }
            // An implicit Intent has no class that can be built as an activity here, so its target
            // is printed and the walk stops.
            if (next.getComponent() == null) {
                System.out.println("opens " + (next.getData() != null ? next.getDataString() : next.getAction()));
                return;
            }
            // asSubclass throws ClassCastException if the named class is not an Activity; the
            // Intent is passed on so the new screen gets its extras.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void collect(View view, List<TextView> texts) {
        // Only shown views with text count, so hidden or empty labels neither print nor take taps;
        // the depth-first recursion keeps the view tree's order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
