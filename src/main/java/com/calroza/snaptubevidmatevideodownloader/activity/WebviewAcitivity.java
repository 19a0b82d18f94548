/*
 * Shows the page given by the "URL" extra in a WebView, with the "Title" extra as its header,
 * inside a SwipeRefreshLayout. The first load is posted to the refresh layout, and each
 * pull-to-refresh calls loadUrl again with the same url field. loadUrl reinstalls both clients and
 * the settings on every call, and the chrome client's progress callback turns the refresh spinner
 * on and off.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calroza.snaptubevidmatevideodownloader.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityWebviewBinding;

import app.utils.LanguagePrefs;

import java.util.Locale;

public class WebviewAcitivity extends AppCompatActivity {

    public ActivityWebviewBinding binding;
    public String url;
    public String title = "";
    public LanguagePrefs localePrefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(WebviewAcitivity.this, R.layout.activity_webview);

        url = getIntent().getStringExtra("URL");
        title = getIntent().getStringExtra("Title");


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.titleText.setText(title);

        localePrefs = new LanguagePrefs(WebviewAcitivity.this);

        String lang = localePrefs.getLanguage();

        Locale locale = new Locale(lang);

        Resources resources = getResources();

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // The stored language replaces the resource locale only after setContentView, so text
        // already set on inflated views is not refreshed; only later resource lookups use the new
        // locale.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);

        // Posting defers the first load until the layout is attached, so the initial
        // setRefreshing(true) shows its spinner.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(true);
                loadUrl(url);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the url field from the intent, not whatever page the user has navigated
                // to since.
                loadUrl(url);
            }
        });
    }


    public void loadUrl(String url) {
        binding.webView.setWebViewClient(new InAppWebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Only exactly 100 stops the spinner; every lower value, including progress from
                // later in-page navigations, turns it back on.
                if (progress == 100) {
                    binding.swipeRefreshLayout.setRefreshing(false);//telling to stop the refresh
                } else {
                    binding.swipeRefreshLayout.setRefreshing(true);
                }
            }
        });
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.loadUrl(url);
    }

    /**
     * Loading the link in the same view and returning true keeps every navigation inside this
     * WebView rather than handing it to another app.
     */
    public class InAppWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
            view.loadUrl(newUrl);
            return true;
        }
    }
}
