// Stand-in for androidx.fragment.app.Fragment: a piece of screen whose view comes from onCreateView when it is
// put into a container.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    private Activity activity;
    private View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public View getView() {
        return view;
    }

    /** Attaches the fragment to the activity and creates its view for the container (not added to it). */
    View createView(Activity activity, ViewGroup container) {
        this.activity = activity;
        // Only onCreateView runs here. The library's other callbacks, such as onAttach and
        // onCreate, are never called.
        view = onCreateView(activity.getLayoutInflater(), container, null);
        return view;
    }
}
