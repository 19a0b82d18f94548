/*
 * Views are looked up once by id under the root given to the constructor, and the screen then
 * reads these public final fields instead of searching the view tree again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.R;

/**
 * Binding for activity_facebook, the Facebook stories screen.
 */
public class ActivityFacebookBinding extends ViewDataBinding {

    public final View howToButton;
    public final View closeButton;
    public final View progressView;
    public final RecyclerView storyList;
    public final LayoutGlobalUiBinding.HowToBinding howToLayout;

    public ActivityFacebookBinding(View root) {
        super(root);
        howToButton = root.findViewById(R.id.howToButton);
        closeButton = root.findViewById(R.id.closeButton);
        progressView = root.findViewById(R.id.progressView);
        storyList = root.findViewById(R.id.storyList);
        // The included panel gets its own HowToBinding, so its children are searched only inside
        // the panel's root, not across the whole screen.
        howToLayout = new LayoutGlobalUiBinding.HowToBinding(root.findViewById(R.id.howToLayout));
    }
}
