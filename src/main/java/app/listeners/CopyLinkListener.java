/*
 * Reads the link field fresh on each click and either shows a message or starts a fetch. The
 * outcome goes to the activity's responseObserver, not back to this listener.
 */
package app.listeners;

import android.util.Patterns;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.MojActivity;

import app.utils.AppUtils;

/**
 * Checks the typed link and, when it is a "moj" link, has appInitializer fetch its video for
 * responseObserver.
 */
public class CopyLinkListener implements View.OnClickListener {
    public final MojActivity activity;

    public CopyLinkListener(MojActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url_text = activity.binding.urlInput.getText().toString();
        if (url_text.equals("")) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url_text).matches() || !url_text.contains("moj")) {
            AppUtils.showMessage(activity.context, activity.getResources().getString(R.string.enter_valid_url));
        } else {
            // Progress is shown before the fetch is handed responseObserver, which receives the
            // result later.
            AppUtils.showProgress(activity.context);
            activity.appInitializer.fetchVideo(url_text, activity.responseObserver);
        }
    }
}
