/*
 * Screen that takes a video link, either from the launching intent's "CopyIntent" extra or from
 * the clipboard, and passes it on through the download button's MXTakaTakSubmitListener.
 * responseObserver handles each ApiResponse: it saves the media under "/StatusSaver/Mxtakatak/"
 * and then shows an interstitial ad. onCreate applies the stored language to the resources, wires
 * the buttons to listener classes that receive this activity, shows the tutorial panel on the
 * first visit only, and sets up ads for whichever network SplashScreen.adNetwork names. onResume
 * reads the clipboard again each time the screen comes back to the foreground. The public fields
 * are the state that the listener classes get through the activity reference.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.calroza.snaptubevidmatevideodownloader.R;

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
import app.listeners.QuietSdkInitListener;
import app.listeners.MoPubAdListener;
import app.listeners.BackClickListener;
import app.listeners.PasteClickListener;
import app.listeners.AdMobAdListener;
import app.listeners.AdMobInitListener;
import app.listeners.NativeAdListener2;
import app.listeners.TutorialClickListener;
import app.listeners.OpenAppClickListener;
import app.listeners.CloseTutorialClickListener;
import app.listeners.MXTakaTakSubmitListener;
import app.init.AppInitializer;
import app.databinding.LayoutGlobalUiBinding;
import app.video.core.model.ApiResponse;
import app.utils.LanguagePrefs;
import app.utils.AppPreferences;
import app.utils.AppUtils;
import io.reactivex.observers.DisposableObserver;

import java.util.Locale;

public class MXTakaTakActivity extends AppCompatActivity {
  public n_2 interstitialAd;
  public i_2 nativeAd;
  public LanguagePrefs languagePrefs;
  public MXTakaTakActivity activity;
  public AppInitializer downloadHelper;
  public ClipboardManager clipboard;
  public MoPubInterstitial moPubInterstitial;
  public LayoutGlobalUiBinding binding;
  /**
   * Every callback hides the progress indicator, so it closes on success, completion and error
   * alike. Only a status equal to "200" saves the file; any other status leaves the input
   * untouched and shows no ad.
   */
  public DisposableObserver<ApiResponse> responseObserver = new DisposableObserver<ApiResponse>() {
    @Override
    public void onNext(ApiResponse response) {
      AppUtils.hideProgress();
      try {
        if (response.status.equals("200")) {
          // The file name is built from the current time in milliseconds, so a clock value of
          // 123456 gives "MX_123456.mp4".
          AppUtils.saveMedia(
              response.data.url,
              "/StatusSaver/Mxtakatak/",
              activity,
              "MX_" + System.currentTimeMillis() + ".mp4");
          // The input is cleared and the ad shown only after saveMedia returns without throwing;
          // an exception skips both and is printed by the catch below.
          binding.urlInput.setText("");
          showInterstitial();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onComplete() {
      AppUtils.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
      AppUtils.hideProgress();
      e.printStackTrace();
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.layout_global_ui);

    // activity is used as the Context for the helpers, Glide and system services throughout this
    // class.
    activity = MXTakaTakActivity.this;
    languagePrefs = new LanguagePrefs(MXTakaTakActivity.this);
    String language = languagePrefs.getLanguage();
    // The Locale comes from the language code stored in LanguagePrefs and is written into the
    // resource configuration, so strings read after this point, such as the tutorial texts and the
    // app name below, come from that language.
    Locale locale = new Locale(language);
    Resources resources = MXTakaTakActivity.this.getResources();
    DisplayMetrics dm = resources.getDisplayMetrics();
    Configuration conf = resources.getConfiguration();
    conf.locale = locale;
    resources.updateConfiguration(conf, dm);
    downloadHelper = AppInitializer.getInstance(activity);

    AppUtils.setup();
    clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    binding.backButton.setOnClickListener(new BackClickListener(this));
    binding.pasteButton.setOnClickListener(new PasteClickListener(this));
    binding.downloadButton.setOnClickListener(new MXTakaTakSubmitListener(this));

    Glide.with(activity).load(R.drawable.tt1).into(binding.howToLayout.stepImage1);
    Glide.with(activity).load(R.drawable.tt2).into(binding.howToLayout.stepImage2);
    Glide.with(activity).load(R.drawable.tt3).into(binding.howToLayout.stepImage3);
    Glide.with(activity).load(R.drawable.tt4).into(binding.howToLayout.stepImage4);
    binding.howToLayout.extraStepView.setVisibility(View.GONE);
    binding.howToLayout.extraNoteView.setVisibility(View.GONE);
    binding.howToLayout.titleText.setText(getResources().getString(R.string.how_to_download));
    binding.howToLayout.openAppText.setText(getResources().getString(R.string.open_mx));
    binding.howToLayout.copyLinkText.setText(getResources().getString(R.string.cop_link_from_mx));
    // The "IsShoHowToTT" flag is false on the first visit, so the tutorial opens and the flag is
    // stored as true; on every later visit the panel starts hidden until the tutorial button is
    // pressed.
    Boolean howToShown = AppPreferences.getInstance(activity).preferences.getBoolean("IsShoHowToTT", false);

    if (!howToShown) {
      AppPreferences.getInstance(activity).setBoolean("IsShoHowToTT", true);
      binding.howToLayout.howToContainer.setVisibility(View.VISIBLE);
    } else {
      binding.howToLayout.howToContainer.setVisibility(View.GONE);
    }

    binding.openAppButton.setOnClickListener(new OpenAppClickListener(this));
    binding.howToButton.setOnClickListener(new TutorialClickListener(this));
    binding.closeButton.setOnClickListener(new CloseTutorialClickListener(this));
    binding.appIcon.setImageDrawable(getResources().getDrawable(R.drawable.mxtakatak));
    binding.appNameText.setText(getResources().getString(R.string.mxtakatak_app_name));

    // If adNetwork is neither "mopub" nor "admob", no ad is set up and both interstitial fields
    // stay null, so showInterstitial does nothing.
    if (SplashScreen.adNetwork.equals("mopub")) {
      LinearLayout layout = findViewById(R.id.native_container);
      NativeAdHelper.loadNativeAd(this, layout);
      // The SDK is initialized only when it is not already running, so returning to this screen
      // does not initialize it again.
      if (!MoPub.isSdkInitialized()) {
        SdkConfiguration sdkConfiguration =
            new SdkConfiguration.Builder(SplashScreen.mopubAdUnitId).build();
        MoPub.initializeSdk(activity, sdkConfiguration, new QuietSdkInitListener());
      }
      ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
      cm.getActiveNetworkInfo();
      moPubInterstitial = new MoPubInterstitial(activity, SplashScreen.mopubAdUnitId);
      moPubInterstitial.setInterstitialAdListener(new MoPubAdListener(this));
      // Loading starts here so the ad can be ready by the time a download succeeds;
      // showInterstitial shows it only if isReady reports true.
      moPubInterstitial.load();
    } else if (SplashScreen.adNetwork.equals("admob")) {
      // In this branch the native container is hidden, the native ad is requested through
      // queryNativeAd with the native unit id, and the interstitial is given its unit id before
      // its request is built.
      binding.nativeContainer.setVisibility(View.GONE);
      h.f.b.a.a.b.f(
          activity,
          new AdMobInitListener(this));
      queryNativeAd(
          MXTakaTakActivity.this,
          SplashScreen.nativeAdUnitId);
      h.f.b.a.a.b.f(this, new AdMobAdListener(this));
      interstitialAd = new n_2(this);
      interstitialAd.d(SplashScreen.interstitialAdUnitId);
      interstitialAd.b(
          new h.f.b.c.a.f_2(new h.f.b.c.a.f_2.a()));
    }
  }

  public final void fillFromClipboard() {
    try {
      // The field is cleared first, so a link from an earlier visit does not stay when neither the
      // extra nor the clipboard holds a matching link.
      binding.urlInput.setText("");
      String copyIntentString = getIntent().getStringExtra("CopyIntent");

      // A missing or empty CopyIntent extra means read the clipboard; a non-empty one is used
      // only if it contains "mxtakatak".
      if (copyIntentString == null || copyIntentString.equals("")) {
        if (!clipboard.hasPrimaryClip()) {
          return;
        }
        ClipDescription description = clipboard.getPrimaryClipDescription();
        // For a plain-text clip only the first item is checked: a text containing "mxtakatak" is
        // copied into the input, and in both cases the method returns.
        boolean hasMimeType = description.hasMimeType("text/plain");
        if (hasMimeType) {
          ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
          String otherUrl = item.getText().toString();
          if (otherUrl.contains("mxtakatak")) {
            binding.urlInput.setText(otherUrl);
          }
          return;
        }
        // A clip of another type still has its first item's text read and checked for "mxtakatak";
        // any exception on these paths is printed and the field stays empty.
        String url = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        if (!url.contains("mxtakatak")) {
          return;
        }
        binding.urlInput.setText(clipboard.getPrimaryClip().getItemAt(0).getText().toString());
      } else if (copyIntentString.contains("mxtakatak")) {
        binding.urlInput.setText(copyIntentString);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Builds the native ad loader with its listener and requests one ad
  private void queryNativeAd(final MXTakaTakActivity context, String unit) {
    h.f.b.c.b.a.p(context, "context cannot be null");
    mk2 adManager = zk2.j.b;
    xa adapterCreator = new xa();
    // The loader builder is made from the shared manager, this context, the unit id and a new
    // adapter creator; the listener is attached to it before the loader is built.
    ml2 loaderBuilder = (ml2) new vk2(adManager, context, unit, adapterCreator).b(context, false);
    NativeAdListener2 nativeAdListener =
            new NativeAdListener2(this);
    try {
      loaderBuilder.M3(new o5(nativeAdListener));
    } catch (RemoteException e) {
      h.f.b.c.b.a.M2("Failed to add google native ad listener", e);
    }
    h.f.b.c.a.e_2 adLoader;
    // Each RemoteException here is logged instead of thrown, so onCreate goes on without a native
    // ad; a failed build leaves adLoader null and the load step below is skipped.
    try {
      adLoader = new h.f.b.c.a.e_2(context, loaderBuilder.D4());
    } catch (RemoteException e) {
      h.f.b.c.b.a.G2("Failed to build AdLoader.", e);
      adLoader = null;
    }
    mn2 requestBuilder = new mn2();
    requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
    jn2 adRequest = new jn2(requestBuilder);
    try {
      if (adLoader != null) {
        adLoader.b.V0(dk2.a(adLoader.a_4, adRequest));
      }
    } catch (RemoteException e) {
      h.f.b.c.b.a.G2("Failed to load ad.", e);
    }
  }

  public final void showInterstitial() {
    // onCreate sets only one of the two interstitial fields, so at most one network's ad is shown,
    // and nothing is shown when the chosen ad is not loaded yet.
    if (interstitialAd != null && interstitialAd.a()) {
      interstitialAd.f();
    } else if (moPubInterstitial != null && moPubInterstitial.isReady()) {
      moPubInterstitial.show();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // The activity reference and clipboard are fetched again before fillFromClipboard, which also
    // runs right after the first onCreate, since onResume follows it.
    activity = MXTakaTakActivity.this;
    clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    fillFromClipboard();
  }
}
