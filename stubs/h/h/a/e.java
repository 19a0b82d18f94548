// Stand-in for MKPlayer's video view (the type of h.h.a.c.b, never named in the app): an android VideoView
// whose d() stops playback.
package h.h.a;

import android.content.Context;
import android.widget.VideoView;

public class e extends VideoView {

    public e(Context context) {
        super(context);
    }

    public void d() {
        stopPlayback();
    }
}
