/*
 * Binds story posts to items_whatsapp_view rows. Each row shows the first image of the post's
 * image group as the thumbnail and shows a play button for media type 2. On every bind the play
 * button gets InstaOpenVideoClickListener and the download button gets InstaDownloadClickListener.
 */
package app.statussaver.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calroza.snaptubevidmatevideodownloader.R;

import app.statussaver.core.databinding.WhatsappStoryItemBinding;
import app.statussaver.core.model.instagram.InstaPost;

import java.util.ArrayList;

public class InstaStoryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Null means an empty list for getItemCount.
     */
    public ArrayList<InstaPost> posts;

    public class InstaStoryViewHolder extends RecyclerView.ViewHolder {
        public WhatsappStoryItemBinding binding;

        public InstaStoryViewHolder(WhatsappStoryItemBinding whatsappStoryItemBinding) {
            super(whatsappStoryItemBinding.getRoot());
            this.binding = whatsappStoryItemBinding;
        }
    }

    public InstaStoryAdapter(Context context, ArrayList<InstaPost> arrayList) {
        this.context = context;
        this.posts = arrayList;
    }

    @Override
    public int getItemCount() {
        ArrayList<InstaPost> arrayList = this.posts;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new InstaStoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.items_whatsapp_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstaStoryViewHolder instaStoryViewHolder = (InstaStoryViewHolder) holder;
        InstaPost instaPost = this.posts.get(position);
        try {
            // Media type 2 is treated as video here and in both click listeners; any other value
            // is shown as a still image.
            if (instaPost.getMediaType() == 2) {
                instaStoryViewHolder.binding.playButton.setVisibility(View.VISIBLE);
            } else {
                instaStoryViewHolder.binding.playButton.setVisibility(View.GONE);
            }
            // The thumbnail comes from the image group even for video posts, so every post needs
            // at least one image item to get a thumbnail.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(instaPost.getImageGroup().getItems().get(0).getUrl());
            requestBuilder.into(instaStoryViewHolder.binding.thumbnail);
        } catch (Exception e) {
            e.printStackTrace();
            // A recycled row does not keep the previous post's thumbnail.
            instaStoryViewHolder.binding.thumbnail.setImageDrawable(null);
        }
        // Both listeners are set outside the try block, so they are attached even when the
        // thumbnail setup failed.
        instaStoryViewHolder.binding.playButton.setOnClickListener(new InstaOpenVideoClickListener(this, instaPost));
        instaStoryViewHolder.binding.downloadButton.setOnClickListener(new InstaDownloadClickListener(this, instaPost));
    }
}
