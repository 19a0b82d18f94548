// Stand-in for androidx.databinding.DataBindingUtil: inflates a layout and creates the binding class
// that the layout's root names in its android:tag (a class with a constructor taking the root View).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        View root = activity.getLayoutInflater().inflate(layoutId, null);
        activity.setContentView(root);
        return bind(root);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root) {
        try {
            // Finds the binding class by the name in the root's tag, unlike the library's
            // generated mapper. A missing class throws IllegalStateException.
            return (T) Class.forName((String) root.getTag()).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout root tag " + root.getTag(), e);
        }
    }
}
