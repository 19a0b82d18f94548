/*
 * On create it labels the shared layout for Instagram, wires its buttons and requests the stories
 * tray. Every request goes through request, which adds the stored cookie. The tray reply fills the
 * list with users, and onUserSelected replaces that list with one user's stories. fetchMedia turns
 * a post link into a queued download through AppUtils.saveMedia.
 */
package com.calroza.snaptubevidmatevideodownloader.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.databinding.LayoutGlobalUiBinding;
import app.listeners.InstagramActionListener;
import app.listeners.InstagramSubmitListener;
import app.statussaver.core.callbacks.ItemCallback;
import app.statussaver.core.model.facebook.FacebookPost;
import app.statussaver.core.model.instagram.InstaPost;
import app.statussaver.core.model.instagram.InstaUser;
import app.statussaver.ui.InstaStoryAdapter;
import app.statussaver.ui.InstaUserAdapter;
import app.utils.AppPreferences;
import app.utils.AppUtils;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Saves the video or image of an Instagram post link, and lists the stories of the users the
 * signed-in account follows. Requests carry the session cookie kept under "InstaCookie".
 */
public class InstagramActivity extends AppCompatActivity implements ItemCallback {
    /**
     * The story requests are built from this base; fetchMedia uses the post link itself.
     */
    public static String apiUrl = "https://i.instagram.com/api/v1/";
    public InstagramActivity activity;
    public LayoutGlobalUiBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_global_ui);
        activity = InstagramActivity.this;
        AppUtils.setup();

        binding.appIcon.setImageDrawable(getResources().getDrawable(R.drawable.instagram));
        binding.appNameText.setText(getResources().getString(R.string.instagram_app_name));
        binding.howToLayout.titleText.setText(getResources().getString(R.string.how_to_download));
        binding.howToLayout.openAppText.setText(getResources().getString(R.string.open_instagram));
        binding.howToLayout.copyLinkText.setText(getResources().getString(R.string.cop_link_from_instagram));
        // The panel starts hidden; the how-to button shows it and the close button hides it again.
        binding.howToLayout.howToContainer.setVisibility(View.GONE);
        LinkActivity.hideUnfilledSteps(binding.howToLayout);

        binding.downloadButton.setOnClickListener(new InstagramSubmitListener(this));
        binding.openAppButton.setOnClickListener(new InstagramActionListener(this));
        binding.backButton.setOnClickListener(v -> finish());
        binding.howToButton.setOnClickListener(v -> binding.howToLayout.howToContainer.setVisibility(View.VISIBLE));
        binding.closeButton.setOnClickListener(v -> binding.howToLayout.howToContainer.setVisibility(View.GONE));
        // Only the first clip item is pasted; an empty clipboard leaves the field unchanged.
        binding.pasteButton.setOnClickListener(v -> {
            ClipData clip = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
            if (clip != null) {
                binding.urlInput.setText(clip.getItemAt(0).getText());
            }
        });

        // The stories tray lists the users; choosing one lists their stories (onUserSelected).
        request(apiUrl + "feed/reels_tray/", new h.d.e.b() {
            @Override
            public void a(h.d.c.a error) {
            }

            @Override
            public void b(JSONObject response) {
                // optString never throws, so a reply without a tray key still reaches Gson.
                ArrayList<InstaUser> users = new Gson().fromJson(response.optString("tray"), new TypeToken<ArrayList<InstaUser>>() {
                }.getType());
                binding.storyList.setAdapter(new InstaUserAdapter(activity, users, activity));
            }
        });
    }

    private void request(String url, h.d.e.b listener) {
        // The cookie is read on every call, so a sign-in stored later applies to the next request.
        new h.d.a(url).a("cookie", AppPreferences.getInstance(activity).preferences.getString("InstaCookie", "")).b(listener);
    }

    /**
     * Reads the post behind the link as JSON and saves its video, or its image, under
     * /StatusSaver/Insta/.
     */
    public void fetchMedia(String url) {
        AppUtils.showProgress(activity);
        // Cuts the link at its first "?" and asks for the JSON form. Example: ".../p/abc/?x=1"
        // becomes ".../p/abc/?__a=1&__d=dis".
        request(url.split("\\?")[0] + "?__a=1&__d=dis", new h.d.e.b() {
            @Override
            public void a(h.d.c.a error) {
                // The progress dialog closes on both paths, so a failed request never leaves it on
                // screen.
                AppUtils.hideProgress();
            }

            @Override
            public void b(JSONObject response) {
                AppUtils.hideProgress();
                try {
                    // Only items[0] is read; getString turns it back into text for Gson.
                    InstaPost post = new Gson().fromJson(response.getJSONArray("items").getString(0), InstaPost.class);
                    // media_type 2 takes the first video version, and any other type takes the
                    // first image candidate, in the reply's order.
                    if (post.getMediaType() == 2) {
                        // The name comes from the post id. Example: id 123 gives insta_123.mp4, so
                        // saving the same post again targets the same name.
                        AppUtils.saveMedia(post.getVideos().get(0).getUrl(), "/StatusSaver/Insta/", activity, "insta_" + post.getId() + ".mp4");
                    } else {
                        AppUtils.saveMedia(post.getImageGroup().getItems().get(0).getUrl(), "/StatusSaver/Insta/", activity, "insta_" + post.getId() + ".png");
                    }
                    // The field is cleared only once the download is queued.
                    binding.urlInput.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a link copied in another app appears on return.
        binding.urlInput.setText(LinkActivity.copiedLink(this, "instagram"));
    }

    public void onSubmitFinished() {
        // Hides the keyboard that urlInput opened, using that view's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.urlInput.getWindowToken(), 0);
    }

    public void onActionClick() {
        AppUtils.openApp(activity, "com.instagram.android");
    }

    @Override
    public void onUserSelected(int position, InstaUser user) {
        // user.getId() is the reel id taken from the tray entry.
        request(apiUrl + "feed/user/" + user.getId() + "/reel_media/", new h.d.e.b() {
            @Override
            public void a(h.d.c.a error) {
            }

            @Override
            public void b(JSONObject response) {
                ArrayList<InstaPost> posts = new Gson().fromJson(response.optString("items"), new TypeToken<ArrayList<InstaPost>>() {
                }.getType());
                // Replaces the user adapter, so the same list view now shows the stories.
                binding.storyList.setAdapter(new InstaStoryAdapter(activity, posts));
            }
        });
    }

    @Override
    public void onItemSelected(int position, FacebookPost post) {
    }
}
