/*
 * Every site screen that inflates this layout reaches its link field, buttons, ad views and how-to
 * panel through these fields, which are filled once in the constructor. The nested HowToBinding
 * does the same for the included panel and searches only within that panel's root. The listeners
 * in this program open and close the panel by changing the visibility of howToContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binding for layout_global_ui, the link screen that every site downloader shares.
 */
public class LayoutGlobalUiBinding extends ViewDataBinding {

    /**
     * The submit listeners read the typed link from here and check it before they start any fetch.
     */
    public final EditText urlInput;
    public final View backButton;
    public final View pasteButton;
    public final View downloadButton;
    public final View openAppButton;
    public final View howToButton;
    public final View closeButton;
    public final ImageView appIcon;
    public final TextView appNameText;
    public final LinearLayout nativeContainer;
    /**
     * This is the template view that the native-ad load listeners style, fill and make visible.
     * nativeContainer is a separate layout, found under its own id.
     */
    public final TemplateView nativeAdView;
    public final HowToBinding howToLayout;
    public final RecyclerView storyList;

    public LayoutGlobalUiBinding(View root) {
        super(root);
        urlInput = root.findViewById(R.id.urlInput);
        backButton = root.findViewById(R.id.backButton);
        pasteButton = root.findViewById(R.id.pasteButton);
        downloadButton = root.findViewById(R.id.downloadButton);
        openAppButton = root.findViewById(R.id.openAppButton);
        howToButton = root.findViewById(R.id.howToButton);
        closeButton = root.findViewById(R.id.closeButton);
        appIcon = root.findViewById(R.id.appIcon);
        appNameText = root.findViewById(R.id.appNameText);
        nativeContainer = root.findViewById(R.id.native_container);
        nativeAdView = root.findViewById(R.id.nativeAdView);
        // If the layout has no howToLayout id, findViewById returns null and the HowToBinding
        // constructor throws a NullPointerException, so this layout must include the panel.
        howToLayout = new HowToBinding(root.findViewById(R.id.howToLayout));
        storyList = root.findViewById(R.id.storyList);
    }

    /**
     * The included how-to panel (layout_how_to); its root is the panel itself.
     */
    public static class HowToBinding {

        public final View howToContainer;
        public final ImageView stepImage1;
        public final ImageView stepImage2;
        public final ImageView stepImage3;
        public final ImageView stepImage4;
        public final View extraStepView;
        public final View extraNoteView;
        public final TextView titleText;
        public final TextView openAppText;
        public final TextView copyLinkText;

        public HowToBinding(View root) {
            // The root itself is the panel, so setting howToContainer to GONE or VISIBLE hides or
            // shows every step image and text below it together.
            howToContainer = root;
            // Each lookup searches only the panel's subtree, so an id such as titleText is
            // resolved inside the panel even if another screen uses the same id.
            stepImage1 = root.findViewById(R.id.stepImage1);
            stepImage2 = root.findViewById(R.id.stepImage2);
            stepImage3 = root.findViewById(R.id.stepImage3);
            stepImage4 = root.findViewById(R.id.stepImage4);
            extraStepView = root.findViewById(R.id.extraStepView);
            extraNoteView = root.findViewById(R.id.extraNoteView);
            titleText = root.findViewById(R.id.titleText);
            openAppText = root.findViewById(R.id.openAppText);
            copyLinkText = root.findViewById(R.id.copyLinkText);
        }
    }
}
