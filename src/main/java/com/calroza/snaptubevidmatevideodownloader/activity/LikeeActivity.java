package com.calroza.snaptubevidmatevideodownloader.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calroza.snaptubevidmatevideodownloader.R;

import app.databinding.LayoutGlobalUiBinding;
import app.listeners.LikeeLaunchListener;
import app.utils.AppUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Takes a Likee link and saves the video named on its page under /StatusSaver/Likee/.
 */
public class LikeeActivity extends AppCompatActivity {

    public LikeeActivity activity;
    public LayoutGlobalUiBinding binding;

    /**
     * Takes the page URL as its first argument and returns the parsed page, or null if fetching
     * fails.
     */
    public class VideoFetchTask extends AsyncTask<String, Integer, Document> {

        @Override
        public Document doInBackground(String... strArr) {
            try {
                return Jsoup.connect(strArr[0]).get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Document document) {
            AppUtils.hideProgress();
            // The video address is published in the page's og:video meta tag; without it nothing
            // is saved.
            Element video = document == null ? null : document.selectFirst("meta[property=og:video]");
            if (video != null && !video.attr("content").equals("")) {
                AppUtils.saveMedia(video.attr("content"), "/StatusSaver/Likee/", activity, "likee_" + System.currentTimeMillis() + ".mp4");
                binding.urlInput.setText("");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_global_ui);
        activity = this;

        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.howToButton.setOnClickListener(v -> binding.howToLayout.howToContainer.setVisibility(View.VISIBLE));
        binding.closeButton.setOnClickListener(v -> binding.howToLayout.howToContainer.setVisibility(View.GONE));
        binding.howToLayout.howToContainer.setVisibility(View.GONE);
        binding.howToLayout.titleText.setText(getResources().getString(R.string.how_to_download));
        binding.howToLayout.openAppText.setText(getResources().getString(R.string.open_likee));
        binding.howToLayout.copyLinkText.setText(getResources().getString(R.string.cop_link_from_likee));
        binding.appIcon.setImageDrawable(getResources().getDrawable(R.drawable.likee));
        binding.appNameText.setText(getResources().getString(R.string.likee_app_name));
        binding.pasteButton.setVisibility(View.GONE);
        binding.openAppButton.setOnClickListener(new LikeeLaunchListener(this));
        binding.downloadButton.setOnClickListener(v -> download());
        // MainActivity passes the copied link as "CopyIntent".
        binding.urlInput.setText(getIntent().getStringExtra("CopyIntent"));
    }

    /**
     * Empty input shows enter_url; text that is not a Likee link shows enter_valid_url.
     */
    public void download() {
        String link = binding.urlInput.getText().toString();
        if (link.equals("")) {
            AppUtils.showMessage(activity, getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(link).matches() || !link.contains("likee")) {
            AppUtils.showMessage(activity, getResources().getString(R.string.enter_valid_url));
        } else {
            AppUtils.showProgress(activity);
            new VideoFetchTask().execute(link);
        }
    }
}
