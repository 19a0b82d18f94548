/*
 * Implements the shared link-to-video flow. download() checks the text field, then runs
 * VideoFetchTask to fetch the page with Jsoup off the main thread; onPostExecute reads the
 * og:video meta tag and hands its address to AppUtils.saveMedia. The subclass constructor supplies
 * the site settings. onCreate must run before any subclass setup, because it creates binding and
 * installs the default handlers. onResume refills the field from the launching intent or clipboard
 * through refresh(). Subclasses change behaviour by replacing click listeners, overriding refresh,
 * or subclassing VideoFetchTask to hook onSaved.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Patterns;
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
import h.f.b.c.f.a.xa;
import h.f.b.c.f.a.zk2;
import app.databinding.LayoutGlobalUiBinding;
import app.utils.AppUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * A link screen on the shared layout: takes a link to one site's page and saves the video named on
 * it under /StatusSaver/&lt;site&gt;/. Each screen gives its site, link word, icon and texts, and sets
 * its own listeners after onCreate.
 */
public abstract class LinkActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate so inner classes and listeners can pass the screen as a context; it
     * is null before onCreate.
     */
    public LinkActivity activity;
    /**
     * Created by onCreate; every method that touches views needs onCreate to have run first.
     */
    public LayoutGlobalUiBinding binding;

    // The folder under /StatusSaver/; its lower-case form starts each file name.
    private final String site;
    // download() fetches only links that contain this.
    private final String linkWord;
    /**
     * These four are resource ids: a drawable for the header icon and strings for the app name and
     * for the how-to's open-app and copy-link steps, all read once in onCreate.
     */
    private final int icon;
    private final int appName;
    private final int openAppText;
    private final int copyLinkText;

    /**
     * Package-private, so only screens in this package can call it; each passes fixed values such
     * as "Roposo" and "roposo".
     */
    LinkActivity(String site, String linkWord, int icon, int appName, int openAppText, int copyLinkText) {
        this.site = site;
        this.linkWord = linkWord;
        this.icon = icon;
        this.appName = appName;
        this.openAppText = openAppText;
        this.copyLinkText = copyLinkText;
    }

    /**
     * Takes the page URL as its first argument and returns the parsed page, or null if fetching
     * fails.
     */
    public class VideoFetchTask extends AsyncTask<String, Integer, Document> {

        @Override
        public Document doInBackground(String... urls) {
            try {
                // Only urls[0] is used; any network or parse failure ends in null, which
                // onPostExecute treats as no video.
                return Jsoup.connect(urls[0]).get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Document document) {
            // Hidden first, so the spinner shown by download() or resolveShortLink goes away
            // whether or not a video is found.
            AppUtils.hideProgress();
            // The video address is published in the page's og:video meta tag; without it nothing
            // is saved.
            Element video = document == null ? null : document.selectFirst("meta[property=og:video]");
            // A missing tag or an empty content attribute means nothing is saved, the field keeps
            // its text and no message is shown.
            if (video != null && !video.attr("content").equals("")) {
                // For site "Twitter" this saves into /StatusSaver/Twitter/ with the name
                // twitter_<millis>.mp4.
                AppUtils.saveMedia(video.attr("content"), "/StatusSaver/" + site + "/", activity, site.toLowerCase() + "_" + System.currentTimeMillis() + ".mp4");
                // Cleared only after a save has started, so a fetch that finds no video leaves the
                // link in place for another try.
                binding.urlInput.setText("");
                onSaved();
            }
        }

        /**
         * Runs after a video is saved and the link field cleared.
         */
        protected void onSaved() {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the shared layout; subclasses may read binding only after calling
        // super.onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_global_ui);
        activity = this;

        // Default handlers; a subclass that sets its own listener on the same button after
        // super.onCreate replaces them.
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.howToButton.setOnClickListener(v -> binding.howToLayout.howToContainer.setVisibility(View.VISIBLE));
        binding.closeButton.setOnClickListener(v -> binding.howToLayout.howToContainer.setVisibility(View.GONE));
        // The how-to panel starts hidden; howToButton and closeButton toggle it.
        binding.howToLayout.howToContainer.setVisibility(View.GONE);
        hideUnfilledSteps(binding.howToLayout);
        binding.howToLayout.titleText.setText(getResources().getString(R.string.how_to_download));
        binding.howToLayout.openAppText.setText(getResources().getString(openAppText));
        binding.howToLayout.copyLinkText.setText(getResources().getString(copyLinkText));
        binding.appIcon.setImageDrawable(getResources().getDrawable(icon));
        binding.appNameText.setText(getResources().getString(appName));
        // Screens with a paste or open-app listener show that button again with showButton.
        binding.pasteButton.setVisibility(View.GONE);
        binding.openAppButton.setVisibility(View.GONE);
        binding.downloadButton.setOnClickListener(v -> download());
    }

    /**
     * Hides the how-to panel's step images and extra step and note, for screens that fill none of
     * them.
     */
    static void hideUnfilledSteps(LayoutGlobalUiBinding.HowToBinding howTo) {
        howTo.stepImage1.setVisibility(View.GONE);
        howTo.stepImage2.setVisibility(View.GONE);
        howTo.stepImage3.setVisibility(View.GONE);
        howTo.stepImage4.setVisibility(View.GONE);
        howTo.extraStepView.setVisibility(View.GONE);
        howTo.extraNoteView.setVisibility(View.GONE);
    }

    /**
     * Shows a button that onCreate hid and hands its clicks to listener.
     */
    void showButton(View button, View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
    }

    /**
     * Builds the native ad loader with its listener and requests one ad.
     */
    void loadNativeAd(i_2.a listener) {
        // Uses activity, so it must run after onCreate has set it; the unit id comes from
        // SplashScreen.nativeAdUnitId, which is "" until the config stores a value.
        ml2 loaderBuilder = (ml2) new vk2(zk2.j.b, activity, SplashScreen.nativeAdUnitId, new xa()).b(activity, false);
        // A RemoteException from the listener setup, the build or the request stops the remaining
        // steps; it is logged, and the screen carries on without an ad.
        try {
            loaderBuilder.M3(new o5(listener));
            e_2 adLoader = new e_2(activity, loaderBuilder.D4());
            adLoader.b.V0(dk2.a(adLoader.a_4, new jn2(new mn2())));
        } catch (RemoteException e) {
            h.f.b.c.b.a.G2("Failed to load ad.", e);
        }
    }

    /**
     * Empty input shows enter_url; text that is not a link to the site shows enter_valid_url.
     */
    public void download() {
        // The text is used as typed, with no trimming.
        String link = binding.urlInput.getText().toString();
        if (link.equals("")) {
            AppUtils.showMessage(activity, getResources().getString(R.string.enter_url));
        } else if (!Patterns.WEB_URL.matcher(link).matches() || !link.contains(linkWord)) {
            AppUtils.showMessage(activity, getResources().getString(R.string.enter_valid_url));
        } else {
            AppUtils.showProgress(activity);
            // A new task is made each time because an AsyncTask instance can run only once; its
            // result comes back on the main thread in onPostExecute.
            new VideoFetchTask().execute(link);
        }
    }

    /**
     * The link a screen takes: a non-empty "CopyIntent" extra if it contains word; for an empty
     * or missing one, the clipboard's first item if it contains word; otherwise "".
     */
    static String copiedLink(Activity activity, String word) {
        try {
            // An extra set by whoever started the screen wins over the clipboard; only null or ""
            // falls back to it.
            String copied = activity.getIntent().getStringExtra("CopyIntent");
            if (copied == null || copied.equals("")) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
                // Only the first clip item is read; a non-text clip gives a null getText(), which
                // throws here and is caught below, returning "".
                copied = clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : "";
            }
            // The test applies to both sources, so a copied link to another site yields "".
            return copied.contains(word) ? copied : "";
        } catch (Exception e) {
            // Any failure, such as a missing clipboard service, is logged and treated as no link.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Fills the link field with copiedLink for this site, on every resume and on Paste.
     */
    public void refresh() {
        // Overwrites whatever the field holds, including text the user typed, with the copied link
        // or "".
        binding.urlInput.setText(copiedLink(this, linkWord));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a link copied in another app appears on return.
        refresh();
    }

    /**
     * Hides the keyboard once a link is submitted.
     */
    public void onSubmitFinished() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.urlInput.getWindowToken(), 0);
    }
}
