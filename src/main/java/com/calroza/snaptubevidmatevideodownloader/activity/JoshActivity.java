package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.ClipboardManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
import app.listeners.JoshAdCallback;
import app.listeners.JoshAdListener;
import app.listeners.JoshNativeAdListener;
import app.listeners.JoshRefreshListener;
import app.listeners.JoshRevealListener;
import app.listeners.JoshShortVideosLauncher;
import app.listeners.JoshSubmitListener;
import app.utils.AppUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Takes a Josh link and saves the video named on its page under /StatusSaver/Josh/.
 */
public class JoshActivity extends AppCompatActivity {

    public JoshActivity activity;
    public LayoutGlobalUiBinding binding;
    public i_2 nativeAd;

    /**
     * Takes the page URL as its first argument and returns the parsed page, or null if fetching
     * fails.
     */
    public class JoshAsync extends AsyncTask<String, Integer, Document> {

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
                AppUtils.saveMedia(video.attr("content"), "/StatusSaver/Josh/", activity, "josh_" + System.currentTimeMillis() + ".mp4");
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
        binding.howToButton.setOnClickListener(new JoshRevealListener(this));
        binding.closeButton.setOnClickListener(v -> binding.howToLayout.howToContainer.setVisibility(View.GONE));
        binding.howToLayout.howToContainer.setVisibility(View.GONE);
        binding.howToLayout.titleText.setText(getResources().getString(R.string.how_to_download));
        binding.howToLayout.openAppText.setText(getResources().getString(R.string.open_josh));
        binding.howToLayout.copyLinkText.setText(getResources().getString(R.string.cop_link_from_josh));
        binding.appIcon.setImageDrawable(getResources().getDrawable(R.drawable.josh));
        binding.appNameText.setText(getResources().getString(R.string.josh_app_name));
        binding.pasteButton.setOnClickListener(new JoshRefreshListener(this));
        binding.openAppButton.setOnClickListener(new JoshShortVideosLauncher(this));
        binding.downloadButton.setOnClickListener(new JoshSubmitListener(this));

        if (SplashScreen.adNetwork.equals("admob")) {
            h.f.b.a.a.b.f(activity, new JoshAdCallback(this));
            // Builds the native ad loader with its listener and requests one ad
            ml2 loaderBuilder = (ml2) new vk2(zk2.j.b, activity, SplashScreen.nativeAdUnitId, h.c.a.a.a.V(zk2.j.b)).b(activity, false);
            try {
                loaderBuilder.M3(new o5(new JoshNativeAdListener(this)));
                e_2 adLoader = new e_2(activity, loaderBuilder.D4());
                adLoader.b.V0(dk2.a(adLoader.a_4, new jn2(new mn2())));
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to load ad.", e);
            }
            h.f.b.a.a.b.f(this, new JoshAdListener(this));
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
