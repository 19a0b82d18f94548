package com.calroza.snaptubevidmatevideodownloader.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calroza.snaptubevidmatevideodownloader.R;

import h.f.b.c.a.e_2;
import h.f.b.c.a.x.i_2;
import h.f.b.c.f.a.dk2;
import h.f.b.c.f.a.jn2;
import h.f.b.c.f.a.ml2;
import h.f.b.c.f.a.mn2;
import h.f.b.c.f.a.o5;
import h.f.b.c.f.a.vk2;
import h.f.b.c.f.a.zk2;
import app.databinding.LayoutGlobalUiBinding;
import app.listeners.TwitterAdLoadListener;
import app.utils.AppUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Takes a Twitter link and saves the video named on its page under /StatusSaver/Twitter/.
 */
public class TwitterActivity extends AppCompatActivity {

    public TwitterActivity activity;
    public LayoutGlobalUiBinding binding;
    public i_2 nativeAd;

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
                AppUtils.saveMedia(video.attr("content"), "/StatusSaver/Twitter/", activity, "twitter_" + System.currentTimeMillis() + ".mp4");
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
        binding.howToLayout.openAppText.setText(getResources().getString(R.string.open_twitter));
        binding.howToLayout.copyLinkText.setText(getResources().getString(R.string.cop_link_from_twitter));
        binding.appIcon.setImageDrawable(getResources().getDrawable(R.drawable.twitter));
        binding.appNameText.setText(getResources().getString(R.string.twitter_app_name));
        binding.pasteButton.setVisibility(View.GONE);
        binding.openAppButton.setVisibility(View.GONE);
        binding.downloadButton.setOnClickListener(v -> download());
        // MainActivity passes the copied link as "CopyIntent".
        binding.urlInput.setText(getIntent().getStringExtra("CopyIntent"));

        if (SplashScreen.adNetwork.equals("admob")) {
            // Builds the native ad loader with its listener and requests one ad
            ml2 loaderBuilder = (ml2) new vk2(zk2.j.b, activity, SplashScreen.nativeAdUnitId, h.c.a.a.a.V(zk2.j.b)).b(activity, false);
            try {
                loaderBuilder.M3(new o5(new TwitterAdLoadListener(this)));
                e_2 adLoader = new e_2(activity, loaderBuilder.D4());
                adLoader.b.V0(dk2.a(adLoader.a_4, new jn2(new mn2())));
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to load ad.", e);
            }
        }
    }

    /**
     * Empty input shows enter_url; text that is not a Twitter link shows enter_valid_url.
     */
    public void download() {
        String link = binding.urlInput.getText().toString();
        if (link.equals("")) {
            AppUtils.showMessage(activity, getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(link).matches() || !link.contains("twitter.com")) {
            AppUtils.showMessage(activity, getResources().getString(R.string.enter_valid_url));
        } else {
            AppUtils.showProgress(activity);
            new VideoFetchTask().execute(link);
        }
    }
}
