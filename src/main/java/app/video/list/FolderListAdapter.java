/*
 * Shows one row per folder path, with the text after the path's last slash as the name and a count
 * of the videos that sit in that folder. Each bind scans the whole video list to count the
 * matches. When the network is admob, each bind also loads an interstitial, and the context must
 * then be an Activity, since it is cast. The FolderClickListener attached to each row later writes
 * the shared intent field before it starts the folder screen.
 */
package app.video.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.SplashScreen;

import java.util.ArrayList;

import app.video.downloader.utils.AdmobAdHelper;

public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.FolderViewHolder> {
    public Context context;
    public ArrayList<String> folderPaths;
    public ArrayList<VideoItem> videos;
    public Intent intent;
     public FolderListAdapter(ArrayList<String> folderPaths, ArrayList<VideoItem> videos, Context context) {
         this.context = context;
         this.folderPaths = folderPaths;
         this.videos = videos;
     }

     @NonNull
     public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         return new FolderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.folder_item, parent, false));
     }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull FolderViewHolder holder, final int position) {
         // The name is the text after the last slash, so "/storage/emulated/0/Movies" gives
         // "Movies". With no slash, lastIndexOf gives -1 and the whole path is kept.
         int lastSlashIndex = this.folderPaths.get(position).lastIndexOf("/");
         final String folderName = this.folderPaths.get(position).substring(lastSlashIndex + 1);
        holder.folderNameView.setText(folderName);
        // Counting walks every video on every bind, so the cost grows with the list size times the
        // rows shown.
        int count =0;
        String currentFolderPath = this.folderPaths.get(position);
         for(VideoItem video:this.videos)
         {
             String path=video.path;
             // A video's folder is its path cut before the last slash, so "/sd/Movies/a.mp4" gives
             // "/sd/Movies". A path with no slash makes substring throw.
             String folderpath = path.substring(0,path.lastIndexOf("/"));
             // This uses endsWith rather than equals, so a folder path that is only the tail of a
             // parent path also matches, such as "Movies" against "/sd/Movies".
             if(folderpath.endsWith(currentFolderPath))
             {
                 count=count+1;
             }
         }
         holder.countView.setText(String.valueOf(count));
        // This runs on every bind, so a load is asked for each time a row is shown.
        if (SplashScreen.adNetwork.equals("admob")) {
            AdmobAdHelper.loadInterstitial((Activity) context);
        }
        holder.itemView.setOnClickListener(new FolderClickListener(this, position, folderName));

     }

     public int getItemCount() {
         return this.folderPaths.size();
     }

    public class FolderViewHolder extends RecyclerView.ViewHolder{

        public TextView folderNameView,countView;
        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);

            this.folderNameView = itemView.findViewById(R.id.foldername);
            this.countView = itemView.findViewById(R.id.count_file_folder);
        }

    }
}
