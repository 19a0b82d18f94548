/*
 * On create it fills the how-to panel, preloads one interstitial from the network that
 * SplashScreen.adNetwork names, and requests the stories tray. Gson parses the tray's
 * unified_stories_buckets object into StoryResponse, and FacebookUserAdapter lists the result.
 * onItemSelected then requests the chosen bucket, passes the reply to FacebookStoriesCallback, and
 * shows whichever interstitial is ready.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.google.gson.Gson;
import com.mopub.mobileads.MoPubInterstitial;

import h.f.b.c.a.n_2;
import app.databinding.ActivityFacebookBinding;
import app.listeners.FacebookAdListener;
import app.listeners.FacebookInterstitialListener;
import app.listeners.FacebookRevealListener;
import app.listeners.FacebookStoriesCallback;
import app.models.facebook.StoryResponse;
import app.statussaver.core.callbacks.ItemCallback;
import app.statussaver.core.model.facebook.FacebookPost;
import app.statussaver.core.model.instagram.InstaUser;
import app.statussaver.ui.FacebookStoryAdapter;
import app.statussaver.ui.FacebookUserAdapter;
import app.utils.AppPreferences;
import app.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the friends whose Facebook stories the signed-in account sees; choosing one lists their
 * stories to play or save. Requests carry the session cookie kept under "FbCookie".
 */
public class FacebookActivity extends AppCompatActivity implements ItemCallback {
    /**
     * Both requests add their own query to this address.
     */
    public static String apiUrl = "https://www.facebook.com/api/graphql/";
    /**
     * Lets anonymous listeners pass this activity as both the Context and the callback.
     */
    public FacebookActivity activity;
    public ActivityFacebookBinding binding;
    public FacebookStoryAdapter storyAdapter;
    public n_2 interstitialAd;
    public MoPubInterstitial moPubInterstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook);
        activity = FacebookActivity.this;
        // Makes sure the /StatusSaver/ folder exists before anything is saved.
        AppUtils.setup();

        binding.howToLayout.titleText.setText(getResources().getString(R.string.how_to_download));
        binding.howToLayout.openAppText.setText(getResources().getString(R.string.choose_facebook_story));
        LinkActivity.hideUnfilledSteps(binding.howToLayout);
        binding.howToButton.setOnClickListener(new FacebookRevealListener(this));
        binding.closeButton.setOnClickListener(v -> binding.howToLayout.howToContainer.setVisibility(View.GONE));

        // Exactly one network, or none, is set up; for any other value both ad fields stay null
        // and no ad is shown.
        if (SplashScreen.adNetwork.equals("mopub")) {
            moPubInterstitial = new MoPubInterstitial(activity, SplashScreen.mopubAdUnitId);
            moPubInterstitial.setInterstitialAdListener(new FacebookInterstitialListener(this));
            moPubInterstitial.load();
        } else if (SplashScreen.adNetwork.equals("admob")) {
            h.f.b.a.a.b.f(this, new FacebookAdListener(this));
            interstitialAd = new n_2(this);
            interstitialAd.d(SplashScreen.interstitialAdUnitId);
            interstitialAd.b(new h.f.b.c.a.f_2(new h.f.b.c.a.f_2.a()));
        }

        // The story buckets list the friends; choosing one asks for their stories (onItemSelected).
        new h.d.a(apiUrl + "?query=stories_tray").a("cookie", cookie()).b(new h.d.e.b() {
            @Override
            public void a(h.d.c.a error) {
                // On failure the spinner stops and the list stays empty; the user gets no message.
                binding.progressView.setVisibility(View.GONE);
            }

            @Override
            public void b(JSONObject response) {
                binding.progressView.setVisibility(View.GONE);
                try {
                    // A missing key anywhere along data.me.unified_stories_buckets throws
                    // JSONException. That exception is only logged, and the list stays empty.
                    JSONObject buckets = response.getJSONObject("data").getJSONObject("me").getJSONObject("unified_stories_buckets");
                    // Gson reads text here, so the JSONObject is turned back into a string first.
                    StoryResponse users = new Gson().fromJson(String.valueOf(buckets), StoryResponse.class);
                    binding.storyList.setAdapter(new FacebookUserAdapter(activity, users.getPosts(), activity));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private String cookie() {
        // Read fresh for each request, so a cookie stored after this screen opened is used by the
        // next request.
        return AppPreferences.getInstance(activity).preferences.getString("FbCookie", "");
    }

    @Override
    public void onItemSelected(int position, FacebookPost post) {
        // Shown while the chosen friend's stories load.
        binding.progressView.setVisibility(View.VISIBLE);
        // The chosen entry's nodes id is sent as bucket_id.
        new h.d.a(apiUrl + "?bucket_id=" + post.getNodes().getId()).a("cookie", cookie()).b(new FacebookStoriesCallback(this));
        // The ad shows while the request runs, not before it. Only one of the two ad fields is
        // ever set, so the order of the checks does not matter.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.f();
        } else if (moPubInterstitial != null && moPubInterstitial.isReady()) {
            moPubInterstitial.show();
        }
    }

    @Override
    public void onUserSelected(int position, InstaUser user) {
    }
}
