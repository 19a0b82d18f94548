/*
 * Binds story posts to items_whatsapp_view rows, one post per row. Each row shows the first media
 * item's thumbnail and shows a play button only when that item's type is "Video". Each row gets
 * FacebookOpenVideoClickListener on the play button and FacebookDownloadClickListener on the
 * download button. Both listeners read this adapter's context field when clicked.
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
import app.statussaver.core.model.facebook.FacebookPost;

import java.util.ArrayList;

public class FacebookStoryAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide loads here and, through the click listeners, for starting activities and
     * saving media.
     */
    public Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public ArrayList<FacebookPost> posts;

    public class FacebookStoryViewHolder extends RecyclerView.ViewHolder {
        public WhatsappStoryItemBinding binding;

        public FacebookStoryViewHolder(WhatsappStoryItemBinding whatsappStoryItemBinding) {
            super(whatsappStoryItemBinding.getRoot());
            this.binding = whatsappStoryItemBinding;
        }
    }

    public FacebookStoryAdapter(Context context, ArrayList<FacebookPost> arrayList) {
        this.context = context;
        this.posts = arrayList;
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
        return new FacebookStoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.items_whatsapp_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FacebookStoryViewHolder facebookStoryViewHolder = (FacebookStoryViewHolder) holder;
        FacebookPost facebookPost = this.posts.get(position);
        // Any exception from the chain of getters, such as an empty item list, is printed and
        // skipped. The row then keeps the visibility and image it had when it was recycled.
        try {
            if (facebookPost.getNodes().getItems().get(0).getMedia().getType().equalsIgnoreCase("Video")) {
                facebookStoryViewHolder.binding.playButton.setVisibility(View.VISIBLE);
            } else {
                facebookStoryViewHolder.binding.playButton.setVisibility(View.GONE);
            }

            facebookStoryViewHolder.binding.playButton.setOnClickListener(new FacebookOpenVideoClickListener(this, facebookPost));
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.context).load(facebookPost.getNodes().getItems().get(0).getMedia().getJson().get("uri").getAsString());
            // thumbnail(0.2f) first shows a copy at one fifth of the target size while the full
            // image loads.
            requestBuilder.thumbnail(0.2f);
            requestBuilder.into(facebookStoryViewHolder.binding.thumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set outside the try block, so the download button is wired even when the thumbnail setup
        // failed.
        facebookStoryViewHolder.binding.downloadButton.setOnClickListener(new FacebookDownloadClickListener(this, facebookPost));
    }
}
