/*
 * Runs the home screen that takes shared or copied text and sends it to one of several downloader
 * screens, each opened only once storage permission is granted and often behind an ad. In
 * onCreate, text arrives through the intent extras: extractUrl cuts a link from it into copiedUrl,
 * and processSharedText picks a request code by substring. From API 23 on, every route goes
 * through openByRequestCode. That method either asks for the missing storage permissions, with the
 * answer coming back to onRequestPermissionsResult under the same code, or calls the matching
 * open* method at once. Each open* method puts copiedUrl into the new screen's intent and starts
 * that screen directly or through an ad helper chosen by SplashScreen.adNetwork.
 * showShareNotification posts a notification whose tap relaunches this activity with the text in
 * the "Notification" extra, so the text goes down the same onCreate path.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.calroza.snaptubevidmatevideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;
import f.j.b.l_2;
import androidx.databinding.DataBindingUtil;

import h.f.b.c.a.e_2;
import h.f.b.c.a.f_2;
import h.f.b.c.a.g_2;
import h.f.b.c.a.i_2;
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
import app.video.downloader.databinding.ActivityMainBinding;
import app.video.downloader.listeners.AdsInitListener;
import app.video.downloader.listeners.ClipChangedListener;
import app.video.downloader.listeners.MenuClickListener;
import app.video.downloader.listeners.NativeAdLoadedListener;
import app.video.downloader.utils.AdmobAdHelper;
import app.utils.AppUtils;
import app.utils.LanguagePrefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * openByRequestCode checks both of these before any screen opens. Their order here sets the
     * order of the requested array, so WRITE_EXTERNAL_STORAGE is index 0 whenever both are
     * missing, and index 0 is the only entry onRequestPermissionsResult reads.
     */
    public String[] permissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
    };

    public ActivityMainBinding binding;
    /**
     * Code 0 matches no opening branch in openByRequestCode or in onRequestPermissionsResult. It
     * only asks for the permissions and never opens a screen, whether they are granted at once or
     * later.
     */
    public static final int initialRequestCode = 0;
    /**
     * onCreate and onDestroy both check this for null before adding or removing the clip listener.
     */
    public ClipboardManager clipboard;
    /**
     * Kept so that onDestroy can unregister the same instance that onCreate registered.
     */
    public ClipChangedListener clipListener;
    /**
     * Self reference, set in onCreate and again in onResume. The open* methods and
     * openByRequestCode use it as their Context, so they depend on onCreate having run.
     */
    public MainActivity activity;
    /**
     * Starts empty, so every open* method passes an empty CopyIntent when nothing was shared.
     * onCreate replaces it with extractUrl's result, which is also empty when the text holds no
     * link.
     */
    public String copiedUrl = "";
    public LanguagePrefs languagePrefs;

    /**
     * After the extras loop this holds the last key visited.
     */
    public String extraKey = "";
    /**
     * Created only when admobAdsFlag is "on"; otherwise this stays null, and so does adContainer.
     */
    public i_2 adView;
    public RelativeLayout adContainer;

    /**
     * str must not be null. Matching is case-sensitive and by substring, so "fb" matches any text
     * that contains those two letters in a row. This list is wider than the one in
     * processSharedText, so text that matches only an entry missing there still gets a
     * notification, but tapping it opens no screen.
     */
    public void showShareNotification(String str) {

        if (str.contains("instagram.com") ||
                str.contains("facebook.com") ||
                str.contains("fb") ||
                str.contains("tiktok.com") ||
                str.contains("twitter.com") ||
                str.contains("likee") ||
                str.contains("sharechat") ||
                str.contains("roposo") ||
                str.contains("snackvideo") ||
                str.contains("sck.io") ||
                str.contains("chingari") ||
                str.contains("myjosh") ||
                str.contains("mitron")) {

            Intent intent = new Intent(activity, MainActivity.class);
            // If this activity is already in the task, CLEAR_TOP finishes everything above it.
            // Under the default launch mode the old instance is also recreated, so onCreate sees
            // the new extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // This key matches the one onCreate checks, so a tap sends the text back through
            // extractUrl and processSharedText.
            intent.putExtra("Notification", str);

            // With FLAG_ONE_SHOT this pending intent can be sent only once; FLAG_UPDATE_CURRENT
            // puts this text in an earlier unsent one, so each notification carries its own text.
            PendingIntent pIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationManager manager = (NotificationManager)
                    activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26, so older versions skip this block. The
            // channel id and its visible name are both the app_name string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), android.app.NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
                manager.createNotificationChannel(notificationChannel);
            }

            l_2 builder = new l_2(activity, getResources().getString(R.string.app_name));
            builder.f(Notification.FLAG_AUTO_CANCEL, true);
            builder.s.icon = R.drawable.icon;
            builder.o = getResources().getColor(R.color.black);
            builder.g(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon));
            builder.e(Notification.DEFAULT_ALL);
            builder.j = Notification.PRIORITY_HIGH;
            builder.d("Copied text");
            builder.c(str);
            builder.q = getResources().getString(R.string.app_name);
            builder.g = pIntent;
            builder.f(Notification.FLAG_HIGH_PRIORITY, true);
            // The fixed id 1 makes each new notification replace the previous one instead of
            // adding another.
            manager.notify(1, builder.a());
        }
    }

    @Override
    public void onClick(View view) {
        // From API 23 on, each downloader tile goes through openByRequestCode with the same code
        // processSharedText uses for that screen. Older versions grant storage at install time, so
        // they open the screen directly.
        switch (view.getId()) {
            case R.id.rvAbout:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=ntjHVQ6GiJ8")));
                return;
            case R.id.rvFB:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(104);
                } else {
                    openFacebook();
                }
                return;
            case R.id.rvGallery:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(105);
                } else {
                    openGallery();
                }
                return;
            case R.id.rvInsta:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(101);
                } else {
                    openInstagram();
                }
                return;
            case R.id.rvMX:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(113);
                } else {
                    openMxTakaTak();
                }
                return;
            // SplashScreen.moreUrl is a static value that is set elsewhere and read at the moment
            // of the tap.
            case R.id.rvMoreApp: {
                Context context = activity;
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashScreen.moreUrl)));
                return;
            }
            case R.id.rvRateApp: {
                Context context = activity;
                String packageName = context.getPackageName();
                try {
                    // The store app's market scheme is tried first. If no app handles it,
                    // ActivityNotFoundException sends the user to the store's web page for the
                    // same package.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    return;
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    return;
                }
            }
            case R.id.rvRoposo:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(108);
                } else {
                    openRoposo();
                }
                return;
            case R.id.rvShareApp: {
                Context context = activity;
                // The leading newline puts the link on its own line after the share message.
                String storeLink = "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.share_app_message) + storeLink);
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, "Share"));
                return;
            }
            case R.id.rvShareChat:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(107);
                } else {
                    openShareChat();
                }
                return;
            case R.id.rvTwitter:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(106);
                } else {
                    openTwitter();
                }
                return;
            // Only the views given this listener in onCreate reach this switch; any other id does
            // nothing.
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding whose rv* views get click listeners below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        this.activity = this;
        languagePrefs = new LanguagePrefs(this);
        this.clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);

        // Each extra key is handled in turn, and every key's string goes to processSharedText, not
        // only the text keys. A key whose value is not a String yields null, and the contains call
        // on it throws inside processSharedText's try, where the error is printed.
        if (this.activity.getIntent().getExtras() != null) {
            Iterator<String> it = this.activity.getIntent().getExtras().keySet().iterator();
            while (it.hasNext()) {
                this.extraKey = it.next();
                String string = this.activity.getIntent().getExtras().getString(this.extraKey);

                // copiedUrl is taken from shared TEXT or the copied-link notification's text, and
                // other keys leave it as it is, whatever order the bundle yields its keys in.
                if (this.extraKey.equals("android.intent.extra.TEXT") || this.extraKey.equals("Notification")) {
                    this.copiedUrl = this.activity.getIntent().getExtras().getString(this.extraKey);
                    // Only the first web-URL match is kept, so the words around a link are
                    // dropped. extractUrl needs a non-null string here.
                    copiedUrl = extractUrl(copiedUrl);

                }
                // For the text keys, copiedUrl is set before this call, so the screen opened here,
                // either now or after the permission answer, receives the extracted link.
                processSharedText(string);
            }
        }
        if (this.clipboard != null) {
            clipListener = new ClipChangedListener(this);
            this.clipboard.addPrimaryClipChangedListener(clipListener);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On first launch this brings up the permission prompt under code 0. Once both
            // permissions are granted, the call does nothing more.
            openByRequestCode(MainActivity.initialRequestCode);
        }
        binding.rvInsta.setOnClickListener(this);
        binding.rvFB.setOnClickListener(this);
        binding.rvTwitter.setOnClickListener(this);
        binding.rvGallery.setOnClickListener(this);
        binding.rvAbout.setOnClickListener(this);
        binding.rvShareApp.setOnClickListener(this);
        binding.rvRateApp.setOnClickListener(this);
        binding.rvMoreApp.setOnClickListener(this);
        binding.rvShareChat.setOnClickListener(this);
        binding.rvRoposo.setOnClickListener(this);
        binding.rvMX.setOnClickListener(this);

        binding.menuButton.setOnClickListener(new MenuClickListener(this));
        AppUtils.hideProgress();

        // The banner is built only when admobAdsFlag is exactly "on".
        if (SplashScreen.admobAdsFlag.equals("on")) {

            h.f.b.a.a.b.f(MainActivity.this, new AdsInitListener(MainActivity.this));

            // l_adview must exist in activity_main, because the banner view is added to it.
            adContainer = findViewById(R.id.l_adview);
            adView = new i_2(this);
            adView.setAdUnitId(SplashScreen.bannerAdUnitId);
            adContainer.addView(adView);
            f_2.a builder = new f_2.a();
            builder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            f_2 bannerAdRequest = new f_2(builder);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            // Converts pixels to dp. For example, a 1080-pixel-wide screen at density 2.75 gives
            // 392.73, which the int cast on the next call truncates to 392.
            float screenWidthDp = outMetrics.widthPixels / density;

            g_2 adSize = g_2.a(this, (int) screenWidthDp);
            adView.setAdSize(adSize);
            adView.a(bannerAdRequest);

        }

        // If adNetwork is neither "mopub" nor "admob", no native ad loads here.
        if (SplashScreen.adNetwork.equals("mopub")){

            // This choice does not depend on admobAdsFlag above, so with that flag "on" a banner
            // also loads next to whichever native branch runs.
            NativeAdHelper.loadNativeAd(this, findViewById(R.id.native_container));

        }else if (SplashScreen.adNetwork.equals("admob")) {

            String adUnitId = SplashScreen.nativeAdUnitId;
            h.f.b.c.b.a.p(this, "context cannot be null");
            mk2 clientFactory = zk2.j.b;
            xa adapterCreator = new xa();
            ml2 loaderBuilder = (ml2) new vk2(clientFactory, this, adUnitId, adapterCreator).b(this, false);

            NativeAdLoadedListener nativeListener = new NativeAdLoadedListener(this);
            try {
                // A RemoteException here is only logged, and building the loader still goes on.
                loaderBuilder.M3(new o5(nativeListener));
            } catch (RemoteException e) {
                h.f.b.c.b.a.M2("Failed to add google native ad listener", e);
            }

            // Stays null if building the loader throws. The null check below then skips the load
            // call, and onCreate continues.
            e_2 adLoader = null;
            try {
                adLoader = new e_2(this, loaderBuilder.D4());

            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to build AdLoader.", e);
            }

            mn2 nativeRequestBuilder = new mn2();
            nativeRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            jn2 nativeRequest = new jn2(nativeRequestBuilder);
            try {
                if (adLoader != null) {
                    adLoader.b.V0(dk2.a(adLoader.a_4, nativeRequest));
                }
            } catch (RemoteException e) {
                h.f.b.c.b.a.G2("Failed to load ad.", e);
            }

            // Runs even when the native setup failed, because each failure above is only logged.
            AdmobAdHelper.loadInterstitial(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        // Every branch reads only grantResults[0]. Codes 102, 103, 109 to
        // 112 and any unlisted code open nothing whatever the result. An empty result array, as
        // from a cancelled request, also opens nothing.
        switch (requestCode) {
            case 100:
                // Code 100 comes only from processSharedText; no tile uses it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openLikee();
                    return;
                }
                return;
            case 101:
                // For example, a tap asks for code 101 with both permissions missing. grantResults
                // then has WRITE at index 0, and only that grant decides whether openInstagram
                // runs.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openInstagram();
                    return;
                }
                return;
            case 102:
                if (grantResults.length > 0) {
                    return;
                }
                return;
            case 103:
                if (grantResults.length > 0) {
                    return;
                }
                return;
            case 104:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFacebook();
                    return;
                }
                return;
            case 105:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Code 105 comes only from the gallery tile.
                    openGallery();
                    return;
                }
                return;
            case 106:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openTwitter();
                    return;
                }
                return;
            case 107:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openShareChat();
                    return;
                }
                return;
            case 108:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openRoposo();
                    return;
                }
                return;
            case 109:
                if (grantResults.length > 0) {
                    return;
                }
                return;
            case 110:
                if (grantResults.length > 0) {
                    return;
                }
                return;
            case 111:
                if (grantResults.length > 0) {
                    return;
                }
                return;
            case 112:
                if (grantResults.length > 0) {
                    return;
                }
                return;
            case 113:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openMxTakaTak();
                    return;
                }
                return;
            case 114:
                // Code 114 comes only from processSharedText, for text that contains "moj".
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openMoj();
                    return;
                }
                return;
            // The startup request with code 0 lands here, so answering that first prompt opens
            // nothing.
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the fields that the open* methods and onDestroy rely on.
        this.activity = this;
        this.clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recreated screen, as after setLocale, registers a listener of its own.
        if (this.clipboard != null) {
            this.clipboard.removePrimaryClipChangedListener(clipListener);
        }
    }

    /**
     * Returns the first substring that Patterns.WEB_URL finds, or an empty string when there is
     * none, so text with two links yields the earlier one. str must not be null, since
     * Pattern.matcher rejects null.
     */
    public static String extractUrl(String str) {
        Matcher matcher = Patterns.WEB_URL.matcher(str);
        String urlStr = "";
        if (matcher.find()) {
            urlStr = matcher.group();
            Log.d("New URL", "URL extracted: " + urlStr);
        }
        return urlStr;
    }

    /**
     * All open* methods follow this shape. The screen starts through an ad helper, or with no ad
     * when adNetwork is neither "mopub" nor "admob". copiedUrl travels as the
     * "CopyIntent" extra, which openGallery does not set.
     */
    public void openFacebook() {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putExtra("CopyIntent", copiedUrl);

        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            // clickCount is a shared static counter that goes up before showInterstitial receives
            // the intent. Every open* method raises it on the admob route, so it counts opens
            // across all screens.
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, intent, 0);
        } else {
            startActivity(intent);
        }
    }

    public void openGallery() {
        Intent intent = new Intent(activity, GalleryActivity.class);

        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, intent, 0);
        } else {
            startActivity(intent);
        }
    }

    public void openInstagram() {
        Intent intent = new Intent(activity, InstagramActivity.class);
        intent.putExtra("CopyIntent", copiedUrl);

        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, intent, 0);
        } else {
            startActivity(intent);
        }
    }

    public void openLikee() {
        // Reached only through code 100, which only processSharedText issues.
        Intent intent = new Intent(activity, LikeeActivity.class);
        intent.putExtra("CopyIntent", copiedUrl);

        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, intent, 0);
        } else {
            startActivity(intent);
        }
    }

    public void openMxTakaTak() {
        // Reached through code 113, either from the MX tile or from text containing "mxtakatak".
        Intent intent = new Intent(activity, MXTakaTakActivity.class);
        intent.putExtra("CopyIntent", copiedUrl);
        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, intent, 0);
        } else {
            startActivity(intent);
        }
    }

    public void openMoj() {
        // Reached only through code 114, from text containing "moj" anywhere.
        Intent intent = new Intent(activity, MojActivity.class);
        intent.putExtra("CopyIntent", copiedUrl);
        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, intent, 0);
        } else {
            startActivity(intent);
        }
    }

    public void openRoposo() {
        Intent intent = new Intent(activity, RoposoActivity.class);
        intent.putExtra("CopyIntent", copiedUrl);

        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, intent, 0);
        } else {
            startActivity(intent);
        }
    }

    public void openShareChat() {
        Intent intent = new Intent(activity, ShareChatActivity.class);
        intent.putExtra("CopyIntent", copiedUrl);

        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, intent, 0);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Branches are tried in order and the first substring match wins, so text containing both
     * "likee" and "instagram.com" goes to code 100. Matching is case-sensitive, and "fb" or "moj"
     * inside a longer word still counts. Text that matches no branch opens nothing. Any exception,
     * including one from a null str, is printed and swallowed.
     */
    public final void processSharedText(String str) {

        try {
            if (str.contains("likee")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(100);
                    return;
                }
                // Below API 23 there is no runtime request, so the screen opens straight away. The
                // other branches behave the same way.
                openLikee();
            } else if (str.contains("instagram.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(101);
                    return;
                }
                openInstagram();
            } else if (str.contains("facebook.com") || str.contains("fb")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(104);
                    return;
                }
                openFacebook();
            } else if (str.contains("twitter.com")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(106);
                    return;
                }
                openTwitter();
            } else if (str.contains("sharechat")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(107);
                    return;
                }
                openShareChat();
            } else if (str.contains("roposo")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(108);
                    return;
                }
                openRoposo();
            } else if (str.contains("mxtakatak")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(113);
                    return;
                }
                openMxTakaTak();
            } else if (str.contains("moj")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    openByRequestCode(114);
                    return;
                }
                openMoj();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void openTwitter() {
        // Reached through code 106, either from the tile or from text containing "twitter.com".
        Intent intent = new Intent(activity, TwitterActivity.class);
        intent.putExtra("CopyIntent", copiedUrl);

        if (SplashScreen.adNetwork.equals("mopub")) {
            NativeAdHelper.showAdAndStart(this, intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial(this, intent, 0);
        } else {
            startActivity(intent);
        }
    }

    // Requests the missing storage permissions, or opens the screen for the request code once all are granted.
    public final boolean openByRequestCode(int i) {
        // Collects only the permissions that are not granted. When any are missing, it
        // requests them and returns false. The screen for the same code then opens later, from
        // onRequestPermissionsResult.
        ArrayList<String> missing = new ArrayList<>();
        for (String str : this.permissions) {
            // Each of the two permissions is compared with PERMISSION_GRANTED on its own, so only
            // the ones still missing are requested.
            if (f.j.c.a.a(activity, str) != PackageManager.PERMISSION_GRANTED) {
                missing.add(str);
            }
        }
        if (!missing.isEmpty()) {
            f.j.b.a.d(activity, missing.toArray(new String[missing.size()]), i);
            return false;
        }
        // With both granted, the code picks the screen. For example, code 0 fails every opening
        // test and returns true with nothing opened, and codes 102, 103 and 109 to 112 are passed
        // over the same way.
        if (i == 100) {
            openLikee();
        } else if (i == 101) {
            openInstagram();
        } else if (i != 102 && i != 103) {
            if (i == 104) {
                openFacebook();
            } else if (i == 105) {
                openGallery();
            } else if (i == 106) {
                openTwitter();
            } else if (i == 107) {
                openShareChat();
            } else if (i == 108) {
                openRoposo();
            } else if (i != 109 && i != 110 && i != 111 && i != 112) {
                if (i == 113) {
                    openMxTakaTak();
                } else if (i == 114) {
                    openMoj();
                }
            }
        }
        // true means no request was made, not that a screen opened, as code 0 shows.
        return true;
    }

    /**
     * Applies lang to the app's resources, then restarts this screen so its layout is inflated
     * again with the new language. The new intent carries no extras, so the fresh instance sets no
     * copiedUrl and opens nothing from text. finish then closes this instance, which runs
     * onDestroy and removes its clip listener.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        Intent refresh = new Intent(this, MainActivity.class);
        startActivity(refresh);
        finish();
    }

    /**
     * Its single View parameter fits the signature a layout onClick attribute needs. The view
     * itself is ignored.
     */
    public void finish(View view) {
        finish();
    }
}
