// Stand-in for androidx.fragment.app.FragmentTransaction: replace() steps run on the main thread after commit(),
// each one putting the fragment's view into the container in place of what was there.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {

    private final FragmentManager manager;
    private final List<Integer> containerIds = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        containerIds.add(containerViewId);
        fragments.add(fragment);
        return this;
    }

    /** Like the library, the steps run later on the main thread, so the container may be set up after commit. */
    public void commit() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < fragments.size(); i++) {
                    ViewGroup container = manager.activity.findViewById(containerIds.get(i));
                    // Every view in the container is dropped, not only the views of fragments
                    // added there as in the library.
                    container.removeAllViews();
                    View view = fragments.get(i).createView(manager.activity, container);
                    if (view != null) {
                        container.addView(view);
                    }
                }
            }
        });
    }
}
