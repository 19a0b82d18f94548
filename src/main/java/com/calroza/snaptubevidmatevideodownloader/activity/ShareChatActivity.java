/*
 * Lets the user download a ShareChat video from a pasted link. The page is fetched off the main
 * thread, the video address is read from a meta tag, and the video is handed to AppUtils.saveMedia
 * before an interstitial is offered. Whenever the screen resumes, the URL field is pre-filled from
 * a "CopyIntent" extra or the clipboard, but only with text containing "sharechat". onCreate
 * attaches listener classes to the buttons and shows the how-to panel once. It then sets up ads
 * for "mopub" or "admob" depending on SplashScreen.adNetwork, storing the interstitials in fields
 * that showInterstitialAd reads later.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.calroza.snaptubevidmatevideodownloader.R;

import h.f.b.c.a.e_2;
import h.f.b.c.a.f_2;
import h.f.b.c.a.n_2;
import h.f.b.c.a.x.i_2;
import h.f.b.c.f.a.dk2;
import h.f.b.c.f.a.jn2;
import h.f.b.c.f.a.mk2;
import h.f.b.c.f.a.ml2;
import h.f.b.c.f.a.mn2;
import h.f.b.c.f.a.o5;
import h.f.b.c.f.a.vk2;
import h.f.b.c.f.a.xa;
import h.f.b.c.f.a.zk2;
import app.video.core.NativeAdHelper;
import app.listeners.SilentSdkInitListener;
import app.listeners.ShareChatInterstitialListener;
import app.listeners.ShareChatOpenAppListener;
import app.listeners.ShareChatBackListener;
import app.listeners.ShareChatPasteListener;
import app.listeners.ShareChatRevealListener;
import app.listeners.ShareChatSubmitListener;
import app.listeners.ShareChatAdListener;
import app.listeners.ShareChatAdCallback;
import app.listeners.ShareChatNativeAdListener;
import app.init.AppInitializer;
import app.databinding.LayoutGlobalUiBinding;
import app.utils.AppPreferences;
import app.utils.AppUtils;
import app.utils.LanguagePrefs;

import java.io.IOException;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ShareChatActivity extends AppCompatActivity {

    /**
     * Self-reference set in onCreate and again in onResume; ShareAsync reads it through the outer
     * instance when saving.
     */
    public ShareChatActivity activity;
    public LanguagePrefs languageHelper;
    public LayoutGlobalUiBinding binding;
    public ClipboardManager clipboardManager;
    /**
     * Holds the address extracted by ShareAsync and is reset to "" once the save call returns
     * without throwing.
     */
    public String videoUrl;
    /**
     * Set only on the "mopub" path; stays null otherwise, which showInterstitialAd checks.
     */
    public MoPubInterstitial interstitialAd;
    public i_2 nativeAd;

    /**
     * Set only on the "admob" path; stays null otherwise.
     */
    public n_2 adMobInterstitial;

    /**
     * Inner, non-static task, so it reaches this activity's binding and fields: the page is
     * fetched in doInBackground and parsed in onPostExecute on the UI thread.
     */
    public class ShareAsync extends AsyncTask<String, Integer, Object> {

        public Document document;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(String... urls) {
            try {
                // Only the first argument is fetched; any further ones are ignored.
                document = Jsoup.connect(urls[0]).get();
            } catch (IOException e) {
                e.printStackTrace();
                // On an IOException the document stays null, so null is passed on to
                // onPostExecute.
                Log.d("ContentValues", "doInBackground: Error");
            }
            return this.document;
        }

        @Override
        public void onPostExecute(Object obj) {
            Document page = (Document) obj;
            ShareChatActivity activity = ShareChatActivity.this.activity;
            // Progress is dismissed before parsing so it disappears even when extraction fails.
            AppUtils.hideProgress();
            try {
                // The video address is published in the page's og:video meta tag
                videoUrl = page.select("meta[property=\"og:video:secure_url\"]").first().attr("content");
                Log.e("onPostExecute: ", videoUrl);
                if (!videoUrl.equals("")) {
                    try {
                        // Each file gets a name from the current clock, e.g. a clock value of
                        // 12345 gives "sharechat_12345.mp4" in the ShareChat folder.
                        AppUtils.saveMedia(videoUrl, "/StatusSaver/ShareChat/", activity, "sharechat_" + System.currentTimeMillis() + ".mp4");
                        // Fields and input are cleared only if saveMedia returns; if it throws,
                        // the link stays in the field and no ad is shown.
                        videoUrl = "";
                        binding.urlInput.setText("");
                        showInterstitialAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any binding.* access below.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_global_ui);

        activity = this;

        AppInitializer.initialize(activity);
        AppUtils.setup();

        clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        binding.backButton.setOnClickListener(new ShareChatBackListener(this));

        binding.howToButton.setOnClickListener(new ShareChatRevealListener(this));
        binding.closeButton.setOnClickListener(v -> binding.howToLayout.howToContainer.setVisibility(View.GONE));

        Glide.with(activity).load(R.drawable.sc1).into(binding.howToLayout.stepImage1);

        Glide.with(activity).load(R.drawable.sc2).into(binding.howToLayout.stepImage2);

        Glide.with(activity).load(R.drawable.sc1).into(binding.howToLayout.stepImage3);

        Glide.with(activity).load(R.drawable.sc2).into(binding.howToLayout.stepImage4);

        binding.howToLayout.extraStepView.setVisibility(View.GONE);
        binding.howToLayout.extraNoteView.setVisibility(View.GONE);

        binding.howToLayout.titleText.setText(getResources().getString(R.string.how_to_download));
        binding.howToLayout.openAppText.setText(getResources().getString(R.string.open_sharechat));
        binding.howToLayout.copyLinkText.setText(getResources().getString(R.string.cop_link_from_sharechat));

        // Defaults to false, so the first visit shows the panel and stores true; later visits hide
        // it.
        Boolean howToShown = AppPreferences.getInstance(activity).preferences.getBoolean("IsShoHowToSharechat", false);

        if (!howToShown) {
            AppPreferences.getInstance(activity).setBoolean("IsShoHowToSharechat", true);
            binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
        } else {
            binding.howToLayout.howToContainer.setVisibility(View.GONE);
        }

        binding.downloadButton.setOnClickListener(new ShareChatSubmitListener(this));

        binding.pasteButton.setOnClickListener(new ShareChatPasteListener(this));

        binding.openAppButton.setOnClickListener(new ShareChatOpenAppListener(this));

        binding.appIcon.setImageDrawable(getResources().getDrawable(R.drawable.sharechat));
        binding.appNameText.setText(getResources().getString(R.string.sharechat_app_name));

        // The saved language is applied to the resources configuration; text set earlier in this
        // method was already looked up before this change.
        languageHelper = new LanguagePrefs(this.activity);
        String lang = languageHelper.getLanguage();
        Locale locale = new Locale(lang);
        Configuration config = getResources().getConfiguration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Any value other than "mopub" or "admob" sets up no ads, leaving both interstitial fields
        // null.
        if(SplashScreen.adNetwork.equals("mopub")){

            NativeAdHelper.loadNativeAd(this, this.findViewById(R.id.native_container));

            // The SDK is initialized only if it has not been already, so revisiting this screen
            // does not repeat it.
            if (!MoPub.isSdkInitialized()) {
                MoPub.initializeSdk(activity, new SdkConfiguration.Builder(SplashScreen.mopubAdUnitId).build(), new SilentSdkInitListener());
            }


            ConnectivityManager cm =
                    (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            cm.getActiveNetworkInfo();

            // Loading now lets the interstitial be ready by the time a save finishes and
            // showInterstitialAd runs.
            interstitialAd = new MoPubInterstitial(activity, SplashScreen.mopubAdUnitId);
            interstitialAd.setInterstitialAdListener(new ShareChatInterstitialListener(this));
            interstitialAd.load();
        }else if(SplashScreen.adNetwork.equals("admob")){
            binding.nativeContainer.setVisibility(View.GONE);
            h.f.b.a.a.b.f(activity, new ShareChatAdCallback(this));

            // Build the native ad loader and request a native ad
            ShareChatActivity context = activity;
            String adUnitId = SplashScreen.nativeAdUnitId;
            h.f.b.c.b.a.p(context, "context cannot be null");
            mk2 adClient = zk2.j.b;
            xa adapterCreator = new xa();
            ml2 loaderBuilder = (ml2) new vk2(adClient, context, adUnitId, adapterCreator).b(context, false);
            ShareChatNativeAdListener nativeAdListener = new ShareChatNativeAdListener(this);
            // If adding the listener fails, the error is logged and the loader is still built.
            try {
                loaderBuilder.M3(new o5(nativeAdListener));
            } catch (RemoteException e) {
                h.f.b.c.b.a.M2("Failed to add google native ad listener", e);
            }
            e_2 adLoader;
            try {
                // If building throws, adLoader becomes null and the load request below is skipped.
                adLoader = new e_2(context, loaderBuilder.D4());
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to build AdLoader.", e);
                adLoader = null;
            }
            mn2 requestBuilder = new mn2();
            requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
            jn2 adRequest = new jn2(requestBuilder);
            try {
                if (adLoader != null) {
                    adLoader.b.V0(dk2.a(adLoader.a_4, adRequest));
                }
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to load ad.", e);
            }

            h.f.b.a.a.b.f(this, new ShareChatAdListener(this));
            // Created and sent a request here; showInterstitialAd shows it only when its a() check
            // passes.
            adMobInterstitial = new n_2(this);
            adMobInterstitial.d(SplashScreen.interstitialAdUnitId);

            adMobInterstitial.b(new f_2(new f_2.a()));

        }
    }

    /**
     * Precedence: a non-empty "CopyIntent" extra wins over the clipboard, and only text containing
     * "sharechat" is placed. The field is cleared first, so a non-matching source leaves it empty;
     * e.g. an extra "hello" leaves the field blank and the clipboard is not consulted.
     */
    public final void pasteLinkFromClipboard() {
        try {
            this.binding.urlInput.setText("");
            String copyIntentString = getIntent().getStringExtra("CopyIntent");

            // A missing "CopyIntent" extra reads the clipboard, as an empty one does.
            if (copyIntentString == null || copyIntentString.equals("")) {
                if (!this.clipboardManager.hasPrimaryClip()) {
                    return;
                }

                // For a plain-text clip only the first item is checked.
                if (this.clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                    ClipData clipData = this.clipboardManager.getPrimaryClip();
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item.getText().toString().contains("sharechat")) {
                        this.binding.urlInput.setText(item.getText().toString());
                    }
                    return;
                }

                // For other clips getText() can be null for a non-text item; toString then throws
                // and the catch below leaves the field empty.
                if (!this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString().contains("sharechat")) {
                    return;
                }
                this.binding.urlInput.setText(this.clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
            } else if (!copyIntentString.contains("sharechat")) {
                return;
            } else {
                this.binding.urlInput.setText(copyIntentString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AdMob is tried first when present and its a() check passes; otherwise MoPub is shown only if
     * ready; with neither, nothing happens.
     */
    public final void showInterstitialAd(){
        if (adMobInterstitial != null && adMobInterstitial.a()) {
            adMobInterstitial.f();
        }else {
            if (interstitialAd != null) {
                if (interstitialAd.isReady()) {
                    interstitialAd.show();
                }
            }
        }
    }

    /**
     * Hides the keyboard once a link has been submitted.
     */
    public void onSubmitFinished() {
        // Uses the URL field's window token so the keyboard opened for that field is dismissed.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(binding.urlInput.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields are refreshed on each resume before pasting, so returning to the screen with
        // a copied ShareChat link fills the input.
        activity = this;
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        pasteLinkFromClipboard();
    }
}
