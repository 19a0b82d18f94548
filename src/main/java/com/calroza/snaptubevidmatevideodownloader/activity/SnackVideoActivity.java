/*
 * Configures the SnackVideo link screen, which also accepts sck.io short links. refresh() falls
 * back to a copied short link, resolveShortLink fetches it with SnackVideoAsync, and that task's
 * onSaved shows a MoPub interstitial. The interstitial is created and loaded in onCreate only when
 * adNetwork is "mopub". With the default "admob" it stays null, and onSaved does nothing.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.os.Bundle;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.mopub.mobileads.MoPubInterstitial;

import app.listeners.SnackVideoBackClickListener;
import app.listeners.SnackVideoInterstitialListener;
import app.listeners.SnackVideoRefreshListener;
import app.listeners.SnackVideoRevealListener;
import app.listeners.SnackVideoSubmitListener;
import app.utils.AppUtils;


/**
 * Takes a SnackVideo link, or an sck.io short link to one, and saves the video named on its page
 * under /StatusSaver/SnackVideo/.
 */
public class SnackVideoActivity extends LinkActivity {

    public MoPubInterstitial interstitialAd;

    /**
     * The page fetch; once the video is saved it shows the interstitial if one is ready.
     */
    public class SnackVideoAsync extends VideoFetchTask {

        @Override
        protected void onSaved() {
            // isReady keeps the ad from showing before the load started in onCreate has finished;
            // when it is not ready, the save still completes without an ad.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.show();
            }
        }
    }

    public SnackVideoActivity() {
        // Links must contain "snackvideo"; files go to /StatusSaver/SnackVideo/ as
        // snackvideo_<millis>.mp4.
        super("SnackVideo", "snackvideo", R.drawable.snackvideo, R.string.snackvideo_app_name, R.string.open_snackvideo, R.string.cop_link_from_snackvideo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backButton.setOnClickListener(new SnackVideoBackClickListener(this));
        binding.howToButton.setOnClickListener(new SnackVideoRevealListener(this));
        showButton(binding.pasteButton, new SnackVideoRefreshListener(this));
        // Replaces the base download handler, so a click runs download() only if
        // SnackVideoSubmitListener calls it.
        binding.downloadButton.setOnClickListener(new SnackVideoSubmitListener(this));

        if (SplashScreen.adNetwork.equals("mopub")) {
            interstitialAd = new MoPubInterstitial(activity, SplashScreen.mopubAdUnitId);
            interstitialAd.setInterstitialAdListener(new SnackVideoInterstitialListener(this));
            interstitialAd.load();
        }
    }

    /**
     * Also takes a copied sck.io short link when no SnackVideo link was copied.
     */
    @Override
    public void refresh() {
        super.refresh();
        // Checked after super.refresh, so a copied full SnackVideo link wins over a short one.
        if (binding.urlInput.getText().toString().equals("")) {
            // The short link must contain "sck.io"; text with neither word leaves the field empty.
            binding.urlInput.setText(copiedLink(this, "sck.io"));
        }
    }

    /**
     * Fetches the short link's page in the background; the fetch follows its redirect to the full
     * SnackVideo link.
     */
    public void resolveShortLink(String link) {
        // The spinner shown here is hidden by the task's onPostExecute, whether the save succeeds
        // or not.
        AppUtils.showProgress(activity);
        // download()'s link-word test is skipped on this path; the fetched page must still carry
        // og:video for anything to be saved.
        new SnackVideoAsync().execute(link);
    }
}
