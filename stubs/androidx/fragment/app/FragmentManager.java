// Stand-in for androidx.fragment.app.FragmentManager: hands out transactions that put fragments into the
// activity's container views.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {

    final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }
}
