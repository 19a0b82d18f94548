/*
 * Each view is found once by id under the root passed in and kept in a final field. A field is
 * null when the inflated layout lacks that id, because findViewById returns null then.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroza.snaptubevidmatevideodownloader.R;

/**
 * Binding for activity_webview.
 */
public class ActivityWebviewBinding extends ViewDataBinding {

    public final View backButton;
    public final TextView titleText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;

    public ActivityWebviewBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        titleText = root.findViewById(R.id.titleText);
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        webView = root.findViewById(R.id.webView);
    }
}
