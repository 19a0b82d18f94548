/*
 * Reads the link field fresh on each click and either shows a message or starts a fetch. Messages
 * and progress use the activity's activity field as their context, and the outcome goes to
 * responseObserver.
 */
package app.listeners;

import android.util.Patterns;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.MXTakaTakActivity;

import app.utils.AppUtils;

/**
 * Checks the typed link and, when it is a "mxtakatak" link, has downloadHelper fetch its video for
 * responseObserver.
 */
public class MXTakaTakSubmitListener implements View.OnClickListener {
    public final MXTakaTakActivity activity;

    public MXTakaTakSubmitListener(MXTakaTakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String url_text = activity.binding.urlInput.getText().toString();
        if (url_text.equals("")) {
            AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(url_text).matches() || !url_text.contains("mxtakatak")) {
            AppUtils.showMessage(activity.activity, activity.getResources().getString(R.string.enter_valid_url));
        } else {
            // Progress goes up before the fetch because its result reaches responseObserver later,
            // not this method.
            AppUtils.showProgress(activity.activity);
            activity.downloadHelper.fetchVideo(url_text, activity.responseObserver);
        }
    }
}
