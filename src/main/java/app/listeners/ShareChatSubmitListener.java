/*
 * Checks the link typed into ShareChatActivity and, when its host contains sharechat, shows
 * progress, starts a ShareAsync with the raw input text and calls onSubmitFinished. Empty input
 * and another host get enter_url. Text that fails WEB_URL or will not parse gets enter_valid_url.
 */
package app.listeners;

import android.util.Patterns;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.ShareChatActivity;

import app.utils.AppUtils;

import java.net.URL;

public final class ShareChatSubmitListener implements View.OnClickListener {
    public final ShareChatActivity activity;

    public ShareChatSubmitListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String url_text = activity.binding.urlInput.getText().toString();
        if (!url_text.equals("")) {
            if (Patterns.WEB_URL.matcher(url_text).matches()) {
                // Shown before parsing, and the unmatched-host and exception branches call
                // hideProgress to take it down.
                AppUtils.showProgress(activity.activity);
                try {
                    AppUtils.prepareRequest();
                    URL url = new URL(activity.binding.urlInput.getText().toString());
                    String host = url.getHost();
                    if (host.contains("sharechat")) {
                        AppUtils.showProgress(activity.activity);
                        ShareChatActivity.ShareAsync shareAsync = activity.new ShareAsync();
                        shareAsync.execute(activity.binding.urlInput.getText().toString());
                        // Only this branch calls onSubmitFinished, so rejected hosts and parse
                        // failures return without it.
                        activity.onSubmitFinished();
                    } else {
                        AppUtils.hideProgress();
                        // A well-formed link to another host gets enter_url here, not
                        // enter_valid_url.
                        AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_url));
                    }
                } catch (Exception e) {
                    AppUtils.hideProgress();
                    e.printStackTrace();
                    // A link that matches the pattern without a scheme is no URL.
                    AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
                }

            } else {
                AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
            }
        } else {
            AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_url));
        }
    }
}
