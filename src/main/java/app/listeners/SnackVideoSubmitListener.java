/*
 * Checks the link typed into SnackVideoActivity and chooses a path by its host. A host containing
 * snackvideo starts a SnackVideoAsync with progress shown, and a host containing sck.io goes to
 * resolveShortLink. Empty input gets enter_url. Text that fails WEB_URL, a link that will not
 * parse, or another host gets enter_valid_url. onSubmitFinished runs only for text that passes the
 * WEB_URL check.
 */
package app.listeners;

import android.util.Patterns;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.SnackVideoActivity;

import app.utils.AppUtils;

import java.net.URL;

public final class SnackVideoSubmitListener implements View.OnClickListener {
    public final SnackVideoActivity activity;

    public SnackVideoSubmitListener(SnackVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String url_text = activity.binding.urlInput.getText().toString();
        if (url_text.equals("")) {
            AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_url));
        } else {
            if (Patterns.WEB_URL.matcher(url_text).matches()) {
                try {
                    AppUtils.prepareRequest();
                    URL url = new URL(activity.binding.urlInput.getText().toString());
                    String host = url.getHost();
                    // snackvideo is tested first, so a host containing both snackvideo and sck.io
                    // takes the SnackVideoAsync path.
                    if (host.contains("snackvideo")) {
                        // Progress appears only on this path; the sck.io branch and the error
                        // messages show none, so nothing here hides it.
                        AppUtils.showProgress(activity.activity);
                        SnackVideoActivity.SnackVideoAsync snackVideoAsync = activity.new SnackVideoAsync();
                        snackVideoAsync.execute(activity.binding.urlInput.getText().toString());
                    } else if (host.contains("sck.io")) {
                        activity.resolveShortLink(activity.binding.urlInput.getText().toString());
                    } else {
                        AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
                    }
                    // Runs for every host outcome, and in the catch below when an exception was
                    // thrown above.
                    activity.onSubmitFinished();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A link that matches the pattern without a scheme is no URL.
                    AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
                    activity.onSubmitFinished();
                }
            } else {
                AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
            }
        }
    }
}
