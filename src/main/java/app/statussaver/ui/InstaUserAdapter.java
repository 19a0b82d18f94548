/*
 * Lists users in item_user_list rows with their username and profile picture, and reports a tapped
 * row to an ItemCallback through UserSelectClickListener. Unlike FacebookUserAdapter, it binds
 * InstaUser objects and the click path calls onUserSelected rather than onItemSelected.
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

import app.statussaver.core.callbacks.ItemCallback;
import app.statussaver.core.databinding.UserItemBinding;
import app.statussaver.core.model.instagram.InstaUser;

import java.util.ArrayList;

public class InstaUserAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Null gives zero rows in getItemCount.
     */
    public ArrayList<InstaUser> users;
    public ItemCallback listener;

    public class InstaUserViewHolder extends RecyclerView.ViewHolder {
        public UserItemBinding binding;

        public InstaUserViewHolder(UserItemBinding userItemBinding) {
            super(userItemBinding.getRoot());
            this.binding = userItemBinding;
        }
    }

    public InstaUserAdapter(Context context, ArrayList<InstaUser> arrayList, ItemCallback itemCallback) {
        this.context = context;
        this.users = arrayList;
        this.listener = itemCallback;
    }

    @Override
    public int getItemCount() {
        ArrayList<InstaUser> arrayList = this.users;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new InstaUserViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_user_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstaUserViewHolder instaUserViewHolder = (InstaUserViewHolder) holder;
        // No try block guards these reads, so a user whose getProfile() is null lets the exception
        // leave onBindViewHolder.
        instaUserViewHolder.binding.nameText.setText(this.users.get(position).getProfile().getUsername());
        RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(this.users.get(position).getProfile().getProfilePicUrl());
        // thumbnail(0.2f) first shows a copy at one fifth of the avatar's size.
        requestBuilder.thumbnail(0.2f);
        requestBuilder.into(instaUserViewHolder.binding.avatarImage);
        // The position is fixed at bind time, and the user is looked up again by that index on
        // click.
        instaUserViewHolder.binding.itemLayout.setOnClickListener(new UserSelectClickListener(this, position));
    }
}
