package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.ClipboardManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.mopub.mobileads.MoPubInterstitial;

import app.databinding.LayoutGlobalUiBinding;
import app.listeners.SnackVideoBackClickListener;
import app.listeners.SnackVideoInterstitialListener;
import app.listeners.SnackVideoRefreshListener;
import app.listeners.SnackVideoRevealListener;
import app.listeners.SnackVideoSubmitListener;
import app.utils.AppUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Takes a SnackVideo link, or an sck.io short link to one, and saves the video named on its page
 * under /StatusSaver/SnackVideo/.
 */
public class SnackVideoActivity extends AppCompatActivity {

    public SnackVideoActivity activity;
    public LayoutGlobalUiBinding binding;
    public MoPubInterstitial interstitialAd;

    /**
     * Takes the page URL as its first argument and returns the parsed page, or null if fetching
     * fails.
     */
    public class SnackVideoAsync extends AsyncTask<String, Integer, Document> {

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
                AppUtils.saveMedia(video.attr("content"), "/StatusSaver/SnackVideo/", activity, "snackvideo_" + System.currentTimeMillis() + ".mp4");
                binding.urlInput.setText("");
                if (interstitialAd != null && interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_global_ui);
        activity = this;

        binding.backButton.setOnClickListener(new SnackVideoBackClickListener(this));
        binding.howToButton.setOnClickListener(new SnackVideoRevealListener(this));
        binding.closeButton.setOnClickListener(v -> binding.howToLayout.howToContainer.setVisibility(View.GONE));
        binding.howToLayout.howToContainer.setVisibility(View.GONE);
        binding.howToLayout.titleText.setText(getResources().getString(R.string.how_to_download));
        binding.howToLayout.openAppText.setText(getResources().getString(R.string.open_snackvideo));
        binding.howToLayout.copyLinkText.setText(getResources().getString(R.string.cop_link_from_snackvideo));
        binding.appIcon.setImageDrawable(getResources().getDrawable(R.drawable.snackvideo));
        binding.appNameText.setText(getResources().getString(R.string.snackvideo_app_name));
        binding.pasteButton.setOnClickListener(new SnackVideoRefreshListener(this));
        binding.openAppButton.setVisibility(View.GONE);
        binding.downloadButton.setOnClickListener(new SnackVideoSubmitListener(this));

        if (SplashScreen.adNetwork.equals("mopub")) {
            interstitialAd = new MoPubInterstitial(activity, SplashScreen.mopubAdUnitId);
            interstitialAd.setInterstitialAdListener(new SnackVideoInterstitialListener(this));
            interstitialAd.load();
        }
    }

    /**
     * Follows the short link's redirect to the full SnackVideo link and fetches that page. Runs on
     * the calling thread, which the submit listener allowed to reach the network.
     */
    public void resolveShortLink(String link) {
        AppUtils.showProgress(activity);
        try {
            String fullLink = Jsoup.connect(link).followRedirects(false).execute().header("Location");
            new SnackVideoAsync().execute(fullLink);
        } catch (Exception e) {
            AppUtils.hideProgress();
            e.printStackTrace();
        }
    }

    /**
     * Puts the copied text in the link field.
     */
    public void refresh() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) {
            binding.urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText());
        }
    }

    /**
     * Hides the keyboard once a link is submitted.
     */
    public void onSubmitFinished() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.urlInput.getWindowToken(), 0);
    }
}
