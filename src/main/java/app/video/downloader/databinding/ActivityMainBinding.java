/*
 * Looks up each view of the main screen once by id when the binding is built. Callers then reach
 * the views as final fields instead of calling findViewById again. NativeAdLoadedListener puts
 * loaded ads into nativeAdView.
 */
package app.video.downloader.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for activity_main.
 */
public class ActivityMainBinding extends ViewDataBinding {

    public final View rvInsta;
    public final View rvFB;
    public final View rvTwitter;
    public final View rvGallery;
    public final View rvAbout;
    public final View rvShareApp;
    public final View rvRateApp;
    public final View rvMoreApp;
    public final View rvShareChat;
    public final View rvRoposo;
    public final View rvMX;
    public final View menuButton;
    public final TemplateView nativeAdView;

    public ActivityMainBinding(View root) {
        super(root);
        // findViewById gives null for an id the layout lacks, so any field here is null if its
        // view is removed from activity_main.
        rvInsta = root.findViewById(R.id.rvInsta);
        rvFB = root.findViewById(R.id.rvFB);
        rvTwitter = root.findViewById(R.id.rvTwitter);
        rvGallery = root.findViewById(R.id.rvGallery);
        rvAbout = root.findViewById(R.id.rvAbout);
        rvShareApp = root.findViewById(R.id.rvShareApp);
        rvRateApp = root.findViewById(R.id.rvRateApp);
        rvMoreApp = root.findViewById(R.id.rvMoreApp);
        rvShareChat = root.findViewById(R.id.rvShareChat);
        rvRoposo = root.findViewById(R.id.rvRoposo);
        rvMX = root.findViewById(R.id.rvMX);
        menuButton = root.findViewById(R.id.menuButton);
        nativeAdView = root.findViewById(R.id.nativeAdView);
    }
}
