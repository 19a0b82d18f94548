/*
 * Binds video rows that show the title, an hh:mm:ss duration and a MediaStore mini thumbnail, and
 * gives every row a VideoClickListener with the adapter and position. The video list is static, so
 * each constructor call replaces the list that every instance and VideoListAdapter.videoList see.
 * A thumbnail is decoded on the calling thread during bind. When the ad network is admob, the
 * context is cast to Activity to load an interstitial.
 */
package app.video.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.SplashScreen;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.video.downloader.utils.AdmobAdHelper;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>{
    public static ArrayList<VideoItem> videoList;
    /**
     * Only index 0 is used, as scratch space for the duration of the row being bound.
     */
    public int durations[] = new int[100];
    public Context context;
    public View v;
    public Intent intent;
    public VideoListAdapter(Context context, ArrayList<VideoItem> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public VideoListAdapter.VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        v = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        return new VideoListAdapter.VideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoListAdapter.VideoViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        String filename = videoList.get(position).title;

        holder.fileNameView.setText(filename);

        // The duration text is parsed as milliseconds only when it is nonempty and all digits;
        // otherwise 0 is shown. A digit string above Integer.MAX_VALUE still makes parseInt throw.
        if (!TextUtils.isEmpty(videoList.get(position).durationText) && TextUtils.isDigitsOnly(videoList.get(position).durationText)) {
            durations[0] = Integer.parseInt(videoList.get(position).durationText);
        } else {
            durations[0] = 0;
        }
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(durations[0]);
        // For example, 3725000 ms is 3725 s, which gives 3725/3600=1, (125)/60=2, 3725%60=5, or
        // "01:02:05".
        String duration = String.format("%02d:%02d:%02d", toSeconds / 3600, (toSeconds % 3600) / 60, (toSeconds % 60));
        holder.durationView.setText(duration);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The pixels are decoded too: a bounds-only decode would give no bitmap to show.
        options.inJustDecodeBounds = false;
        // videoId must parse as a long, or parseLong throws.
        Bitmap bmThumbnail = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), Long.parseLong(videoList.get(position).videoId), MediaStore.Video.Thumbnails.MINI_KIND, options);
        // When no thumbnail is returned, the image is left unchanged, so a recycled holder keeps
        // the previous row's bitmap.
        if (bmThumbnail != null) {
            holder.thumbnail.setImageBitmap(bmThumbnail);
        }


        if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.loadInterstitial((Activity) context);
        }

        holder.itemView.setOnClickListener(new VideoClickListener(this, position));


    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder{

        public ImageView thumbnail;
        public TextView fileNameView,durationView;
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.thumbnail);
            ImageView moreOption = itemView.findViewById(R.id.menu_more);
            fileNameView = itemView.findViewById(R.id.video_file_name);
            durationView = itemView.findViewById(R.id.time_duartion);

        }
    }
}
