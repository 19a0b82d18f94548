// Stand-in for com.khizar1556.mkvideoplayer.MKPlayer (obfuscated h.h.a.c): adds a VideoView (b) with
// "Previous" and "Next" buttons over the activity's content; g = play(path), n = the next/previous callbacks.
package h.h.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class c {

    public final e b;
    public r_2 n;

    public c(Activity activity) {
        b = new e(activity);
        Button previous = new Button(activity);
        previous.setText("Previous");
        previous.setOnClickListener(v -> n.b());
        Button next = new Button(activity);
        next.setText("Next");
        next.setOnClickListener(v -> n.a());
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(b, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        frame.addView(previous, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        frame.addView(next, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        activity.addContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void g(String path) {
        b.setVideoPath(path);
        b.start();
    }

    // a = onNextClick, b = onPreviousClick.
    public interface r_2 {

        void a();

        void b();
    }
}
