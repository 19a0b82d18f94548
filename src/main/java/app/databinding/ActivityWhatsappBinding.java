/*
 * Holds the status screen's tab bar, pager and two buttons, each looked up once by id under the
 * given root. Callers reach them through these fields, and an id the layout lacks leaves its field
 * null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_whatsapp.
 */
public class ActivityWhatsappBinding extends ViewDataBinding {

    public final View backButton;
    public final View actionButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityWhatsappBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        actionButton = root.findViewById(R.id.actionButton);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
