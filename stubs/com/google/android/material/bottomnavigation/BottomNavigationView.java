// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView: an empty bar (the app gives it
// no menu) that accepts the app's listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomNavigationView extends FrameLayout {

    public BottomNavigationView(Context context) {
        super(context);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With no menu there is no item to select, so the listener is never called. */
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
    }

    /** The app's listener implements nothing, so no callback is declared. */
    public interface OnNavigationItemSelectedListener {
    }
}
