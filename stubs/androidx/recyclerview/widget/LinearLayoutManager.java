// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: names the vertical list layout, the only one
// the RecyclerView stand-in has.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * Orientation and reverseLayout are ignored, unlike the library.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
