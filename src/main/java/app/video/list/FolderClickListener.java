package app.video.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.SplashScreen;
import com.calroza.snaptubevidmatevideodownloader.videoplayer.VideoFolderActivity2;

import app.video.core.NativeAdHelper;
import app.video.downloader.utils.AdmobAdHelper;

/**
 * Opens VideoFolderActivity2 for the tapped folder. Whether it starts, and how, depends on the
 * configured ad network.
 */
public class FolderClickListener implements View.OnClickListener {
    public final FolderListAdapter owner;
    public final int position;
    public final String folderName;

    public FolderClickListener(FolderListAdapter owner, int position, String folderName) {
        this.owner = owner;
        this.position = position;
        this.folderName = folderName;
    }

    public void onClick(View view) {
        // The intent is kept on the adapter, so the most recent tap overwrites it.
        this.owner.intent = new Intent(this.owner.context, VideoFolderActivity2.class);
        this.owner.intent.putExtra("foldername1", this.owner.folderPaths.get(this.position));
        this.owner.intent.putExtra("name", this.folderName);
        if (SplashScreen.adNetwork.equals("mopub")) {
            // The context is cast to Activity, so the adapter must have been built with an
            // Activity. With a network other than mopub or admob, it starts with no ad.
            NativeAdHelper.showAdAndStart((Activity) this.owner.context, this.owner.intent);
        } else if (SplashScreen.adNetwork.equals("admob")) {
            // Raised on every admob folder tap, before showInterstitial runs.
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial((Activity) this.owner.context, this.owner.intent,0);
        } else {
            this.owner.context.startActivity(this.owner.intent);
        }
    }
}
