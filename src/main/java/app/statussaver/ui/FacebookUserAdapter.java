/*
 * Shows one row per post in item_user_list with the user's name and profile picture, and reports a
 * tapped row to an ItemCallback. The name comes from the "name" entry of getUser(), and the
 * picture from profile_picture.uri in getProfileJson(). A tap goes through
 * ItemSelectClickListener, which passes the row position and the post back to listener.
 */
package app.statussaver.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calroza.snaptubevidmatevideodownloader.R;

import com.google.gson.JsonObject;
import app.statussaver.core.callbacks.ItemCallback;
import app.statussaver.core.databinding.UserItemBinding;
import app.statussaver.core.model.facebook.FacebookPost;

import java.util.ArrayList;

public class FacebookUserAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<FacebookPost> posts;
    /**
     * Receives onItemSelected from ItemSelectClickListener; it is called without a null check.
     */
    public ItemCallback listener;

    public class FacebookUserViewHolder extends RecyclerView.ViewHolder {
        public UserItemBinding binding;

        public FacebookUserViewHolder(UserItemBinding userItemBinding) {
            super(userItemBinding.getRoot());
            this.binding = userItemBinding;
        }
    }

    public FacebookUserAdapter(Context context, ArrayList<FacebookPost> arrayList, ItemCallback itemCallback) {
        this.context = context;
        this.posts = arrayList;
        this.listener = itemCallback;
    }

    @Override
    public int getItemCount() {
        ArrayList<FacebookPost> arrayList = this.posts;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FacebookUserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_user_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FacebookUserViewHolder facebookUserViewHolder = (FacebookUserViewHolder) holder;
        FacebookPost facebookPost = this.posts.get(position);
        // Unlike the story adapter there is no try block here, so a post missing the "name" or
        // profile fields lets the exception leave onBindViewHolder.
        facebookUserViewHolder.binding.nameText.setText(facebookPost.getNodes().getUser().get("name").getAsString());
        com.google.gson.JsonElement profilePicture = facebookPost.getNodes().getProfileJson().get("profile_picture");
        // The cast requires profile_picture to be a JSON object; a string or array value throws
        // ClassCastException.
        String url = ((JsonObject) profilePicture).get("uri").getAsString();
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(url);
        requestBuilder.thumbnail(0.2f);
        requestBuilder.into(facebookUserViewHolder.binding.avatarImage);
        // The position is fixed at bind time, and ItemSelectClickListener looks the post up again
        // by that index on click.
        facebookUserViewHolder.binding.itemLayout.setOnClickListener(new ItemSelectClickListener(this, position));
    }
}
