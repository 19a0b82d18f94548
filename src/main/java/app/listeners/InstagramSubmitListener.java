package app.listeners;

import android.util.Log;
import android.util.Patterns;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.InstagramActivity;

import app.utils.AppUtils;

import java.net.URL;

public final class InstagramSubmitListener implements View.OnClickListener {
    public final InstagramActivity activity;

    public InstagramSubmitListener(InstagramActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String url_text = activity.binding.urlInput.getText().toString();
        if (!url_text.equals("")) {
            if (Patterns.WEB_URL.matcher(url_text).matches()) {
                try {
                    // prepareRequest runs before parsing, so it runs even when the host is then
                    // rejected.
                    AppUtils.prepareRequest();
                    URL url = new URL(activity.binding.urlInput.getText().toString());
                    String host = url.getHost();
                    Log.e("initViews: ", host);
                    if (host.equals("www.instagram.com")) {
                        activity.fetchMedia(activity.binding.urlInput.getText().toString());
                        activity.onSubmitFinished();
                    } else {
                        AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A link that matches the pattern without a scheme is no URL.
                    AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
                }
                activity.onSubmitFinished();

            } else {
                AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
            }

        } else {
            AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_url));
        }
        // On a matched host this is the third onSubmitFinished call in one click, after the one in
        // the try and the one after it.
        activity.onSubmitFinished();
    }

}
