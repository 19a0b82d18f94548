// Stand-in for the MKVideoPlayer set-up call the splash makes (obfuscated h.h.a.f_2.B): the VideoView
// needs no native player loaded, so there is nothing to set up.
package h.h.a;

import android.content.Context;

public class f_2 {

    public static void B(Context context) {
    }
}
