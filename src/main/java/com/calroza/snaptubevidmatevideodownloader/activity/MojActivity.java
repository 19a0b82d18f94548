/*
 * Runs a screen for downloading Moj videos: it applies the saved language, wires each button to a
 * listener object that receives this activity, shows the how-to panel on first visit only, and
 * loads ads from whichever network SplashScreen.adNetwork names. Each time the screen resumes, the
 * URL field is refilled from the launching intent's "CopyIntent" extra or from the clipboard, but
 * only with text containing "moj". Download results arrive through responseObserver, which hides
 * progress, saves the video on a "200" code, clears the field and then tries whichever
 * interstitial is ready.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.calroza.snaptubevidmatevideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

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
import app.listeners.AdMobAdLoadListener;
import app.listeners.DismissHowToListener;
import app.listeners.CopyLinkListener;
import app.listeners.HowToDownloadListener;
import app.listeners.EmptySdkInitListener;
import app.listeners.MoPubInterstitialListener2;
import app.listeners.PasteButtonListener;
import app.listeners.OpenMojListener;
import app.listeners.AdMobInitListener2;
import app.listeners.AdMobNativeListener;
import app.init.AppInitializer;
import app.databinding.LayoutGlobalUiBinding;
import app.video.core.model.ApiResponse;
import app.utils.AppUtils;
import app.utils.LanguagePrefs;
import app.utils.AppPreferences;
import io.reactivex.observers.DisposableObserver;

import java.util.Locale;

/**
 * Fields are public and each listener is built with this activity, so the binding, ad objects and
 * clipboard manager are state shared between this class and those listeners.
 */
public class MojActivity extends AppCompatActivity {
    public LayoutGlobalUiBinding binding;

    public AppInitializer appInitializer;

    public ClipboardManager clipboardManager;
    /**
     * Assigned in both onCreate and onResume; responseObserver passes it to AppUtils.saveMedia as
     * the context for saving.
     */
    public MojActivity context;

    public LanguagePrefs languagePrefs;

    /**
     * Only the "mopub" branch sets moPubInterstitial, and only the "admob" branch sets
     * interstitialAd; under any other network both stay null and showInterstitial does nothing.
     */
    public MoPubInterstitial moPubInterstitial;
    public n_2 interstitialAd;

    public i_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_global_ui);
        context = this;
        languagePrefs = new LanguagePrefs(this);
        // The stored language code becomes the resource locale here, so the strings fetched from
        // code further down come back in that language.
        String languageToLoad = languagePrefs.getLanguage();
        Locale locale = new Locale(languageToLoad);
        Configuration config = getResources().getConfiguration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        appInitializer = AppInitializer.getInstance(context);
        AppUtils.setup();
        // checkClipboard dereferences this manager, so it must be set before onResume runs;
        // onResume fetches it again anyway.
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        binding.pasteButton.setOnClickListener(new PasteButtonListener(MojActivity.this));

        binding.openAppButton.setOnClickListener(new OpenMojListener(MojActivity.this));

        Glide.with(context).load(R.drawable.tt1).into(binding.howToLayout.stepImage1);

        Glide.with(context).load(R.drawable.tt2).into(binding.howToLayout.stepImage2);

        Glide.with(context).load(R.drawable.tt3).into(binding.howToLayout.stepImage3);

        Glide.with(context).load(R.drawable.tt4).into(binding.howToLayout.stepImage4);

        // The how-to layout is shared, so the extra step and note are hidden and its texts are
        // replaced with Moj-specific strings.
        binding.howToLayout.extraStepView.setVisibility(View.GONE);
        binding.howToLayout.extraNoteView.setVisibility(View.GONE);
        binding.howToLayout.titleText.setText(getResources().getString(R.string.how_to_download));
        binding.howToLayout.openAppText.setText(getResources().getString(R.string.open_moj));
        binding.howToLayout.copyLinkText.setText(getResources().getString(R.string.cop_link_from_moj));

        // The flag defaults to false, so the first visit shows the panel and stores true; every
        // later visit starts with the panel hidden.
        Boolean howToShown = AppPreferences.getInstance(context).preferences.getBoolean("IsShoHowToTT", false);
        if (!howToShown) {
            AppPreferences.getInstance(context).setBoolean("IsShoHowToTT", true);
            binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
        } else {
            binding.howToLayout.howToContainer.setVisibility(View.GONE);
        }

        binding.howToButton.setOnClickListener(new HowToDownloadListener(MojActivity.this));

        binding.downloadButton.setOnClickListener(new CopyLinkListener(MojActivity.this));

        binding.closeButton.setOnClickListener(new DismissHowToListener(MojActivity.this));
        binding.backButton.setOnClickListener(v -> onBackPressed());

        binding.appIcon.setImageDrawable(getResources().getDrawable(R.drawable.moj));
        binding.appNameText.setText(getResources().getString(R.string.moj_app_name));

        // Any value other than "mopub" or "admob" loads no ads and leaves the native container as
        // laid out.
        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.loadNativeAd(this, findViewById(R.id.native_container));
            // Initialization runs only when the SDK reports it is not yet initialized, so repeat
            // visits reuse the earlier setup.
            if (!MoPub.isSdkInitialized()) {
                MoPub.initializeSdk(this, new SdkConfiguration.Builder(SplashScreen.mopubAdUnitId).build(), new EmptySdkInitListener());
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            cm.getActiveNetworkInfo();

            // The same ad unit id serves both the SDK configuration and this interstitial.
            moPubInterstitial = new MoPubInterstitial(this, SplashScreen.mopubAdUnitId);
            moPubInterstitial.setInterstitialAdListener(new MoPubInterstitialListener2(MojActivity.this));

            // Start loading an ad
            moPubInterstitial.load();

        } else if (SplashScreen.adNetwork.equals("admob")) {

            binding.nativeContainer.setVisibility(View.GONE);
            h.f.b.a.a.b.f(context, new AdMobNativeListener(MojActivity.this));

            // Build the native ad loader and request a native ad
            MojActivity adContext = context;
            String adUnitId = SplashScreen.nativeAdUnitId;
            h.f.b.c.b.a.p(adContext, "context cannot be null");
            mk2 clientProvider = zk2.j.b;
            xa adapterCreator = new xa();
            ml2 loaderBuilder = (ml2) new vk2(clientProvider, adContext, adUnitId, adapterCreator).b(adContext, false);
            AdMobAdLoadListener loadListener = new AdMobAdLoadListener(MojActivity.this);
            // Each step has its own try: failing to attach the listener only logs and continues,
            // while failing to build leaves adLoader null so the request below is skipped.
            try {
                loaderBuilder.M3(new o5(loadListener));
            } catch (RemoteException e) {
                h.f.b.c.b.a.M2("Failed to add google native ad listener", e);
            }
            h.f.b.c.a.e_2 adLoader;
            try {
                adLoader = new h.f.b.c.a.e_2(adContext, loaderBuilder.D4());
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to build AdLoader.", e);
                adLoader = null;
            }
            mn2 requestBuilder = new mn2();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            jn2 adRequestParcel = new jn2(requestBuilder);
            try {
                if (adLoader != null) {
                    adLoader.b.V0(dk2.a(adLoader.a_4, adRequestParcel));
                }
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to load ad.", e);
            }

            h.f.b.a.a.b.f(this, new AdMobInitListener2(MojActivity.this));
            // showInterstitial checks this object before the MoPub one, so under "admob" it is the
            // one tried.
            interstitialAd = new n_2(this);
            interstitialAd.d(SplashScreen.interstitialAdUnitId);
            interstitialAd.b(new h.f.b.c.a.f_2(new h.f.b.c.a.f_2.a()));
        }

    }

    /**
     * The field is cleared first, so when nothing qualifies it ends empty; any exception, such as
     * a clip item whose text is null, is printed and likewise leaves it empty.
     */
    public final void checkClipboard() {
        try {
            binding.urlInput.setText("");
            String copyIntentString = getIntent().getStringExtra("CopyIntent");
            // A missing or empty CopyIntent extra falls back to the clipboard. A non-empty extra
            // takes priority over the clipboard.
            if (copyIntentString == null || copyIntentString.equals("")) {
                // No clip at all leaves the field empty.
                if (!clipboardManager.hasPrimaryClip()) {
                } else if (clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {

                    ClipData item = clipboardManager.getPrimaryClip();
                    ClipData.Item clipItem = item.getItemAt(0);
                    // The match is a case-sensitive substring test: a copied link containing "moj"
                    // fills the field, while "MOJ" or "hello" leaves it empty.
                    if (clipItem.getText().toString().contains("moj"))
                        binding.urlInput.setText(clipItem.getText().toString());

                } else {

                    // Clips without a plain-text MIME type are still read through the first item's
                    // text, with the same "moj" filter.
                    ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                    if (item.getText().toString().contains("moj"))
                        binding.urlInput.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());

                }
            } else {
                if (copyIntentString.contains("moj"))
                    binding.urlInput.setText(copyIntentString);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only a loaded ad is shown; if neither is ready, nothing happens and no new load is started
     * here.
     */
    public final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.f();
        } else if (moPubInterstitial != null && moPubInterstitial.isReady()) {
            moPubInterstitial.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getIntent still returns the launching intent, so a non-empty CopyIntent extra wins over
        // the clipboard on every resume, not just the first.
        context = this;

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        checkClipboard();
    }

    /**
     * Created with the activity but reads binding and context, which onCreate sets, so results
     * must arrive after onCreate.
     */
    public DisposableObserver<ApiResponse> responseObserver = new DisposableObserver<ApiResponse>() {
        @Override
        public void onNext(ApiResponse apiResponse) {

            AppUtils.hideProgress();
            try {
                // The code is compared as a string; any other value, such as "404", only hides
                // progress and keeps the typed link, and a null code throws into the catch below.
                if (apiResponse.code.equals("200")) {

                    // Saved under "/StatusSaver/Moj/" as "moj_" plus the current milliseconds and
                    // ".mp4", so repeated downloads get distinct names.
                    AppUtils.saveMedia(apiResponse.data.url, "/StatusSaver/Moj/", context, "moj_" + System.currentTimeMillis() + ".mp4");
                    binding.urlInput.setText("");
                    showInterstitial();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Progress is hidden on every terminal path, error included, so the spinner never
            // stays up after the stream ends.
            AppUtils.hideProgress();
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            AppUtils.hideProgress();
        }
    };


}
