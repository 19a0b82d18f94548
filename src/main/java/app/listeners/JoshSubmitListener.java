/*
 * Checks the link typed into JoshActivity and, when its host contains myjosh, starts a JoshAsync
 * with the raw input text. Empty input gets enter_url, and text that fails WEB_URL gets
 * enter_valid_url; neither path shows progress or calls onSubmitFinished. Another host gets
 * enter_url and a link that will not parse gets enter_valid_url; both of these hide the progress
 * and still call onSubmitFinished.
 */
package app.listeners;

import android.util.Patterns;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.JoshActivity;

import app.utils.AppUtils;

import java.net.URL;

public final class JoshSubmitListener implements View.OnClickListener {
    public final JoshActivity activity;

    public JoshSubmitListener(JoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String url_text = activity.binding.urlInput.getText().toString();
        if (!url_text.equals("")) {
            if (Patterns.WEB_URL.matcher(url_text).matches()) {
                // Shown before parsing, and the failing branches below call hideProgress to undo
                // it.
                AppUtils.showProgress(activity.activity);
                try {
                    AppUtils.prepareRequest();
                    URL url = new URL(activity.binding.urlInput.getText().toString());
                    String host = url.getHost();
                    // This is a substring test on the host: share.myjosh.in matches, while
                    // example.com does not.
                    if (host.contains("myjosh")) {
                        AppUtils.showProgress(activity.activity);
                        JoshActivity.JoshAsync joshAsync = activity.new JoshAsync();
                        joshAsync.execute(activity.binding.urlInput.getText().toString());
                        // Because of the call after the if, a matched host calls onSubmitFinished
                        // twice per click.
                        activity.onSubmitFinished();
                    } else {
                        AppUtils.hideProgress();
                        // A well-formed link to another host gets the enter_url text here, not
                        // enter_valid_url.
                        AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_url));
                    }
                    // Runs for matched and unmatched hosts alike; the catch below runs it when an
                    // exception is thrown above.
                    activity.onSubmitFinished();
                } catch (Exception e) {
                    AppUtils.hideProgress();
                    e.printStackTrace();
                    // A link that matches the pattern without a scheme is no URL.
                    AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
                    activity.onSubmitFinished();
                }
            } else {
                AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
            }
        } else {
            AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_url));

        }
    }
}
