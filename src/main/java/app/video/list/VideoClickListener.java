/*
 * Each row gets its own listener that holds the row position. A tap builds the player intent with
 * that position under "riken" and passes it to the ad helper that SplashScreen.adNetwork selects;
 * that helper decides when the player starts.
 */
package app.video.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.activity.SplashScreen;
import com.calroza.snaptubevidmatevideodownloader.videoplayer.PlayerActivity2;

import app.video.core.NativeAdHelper;
import app.video.downloader.utils.AdmobAdHelper;

/**
 * Opens PlayerActivity2 at the tapped row; the player reads VideoListAdapter.videoList.
 */
public class VideoClickListener implements View.OnClickListener {
    public final VideoListAdapter owner;
    public final int position;

    public VideoClickListener(VideoListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public void onClick(View view) {
        // The intent is stored on the adapter, so owner.intent always holds the intent of the last
        // tapped row.
        this.owner.intent = new Intent(this.owner.context, PlayerActivity2.class);
        this.owner.intent.putExtra("riken", this.position);
        if (SplashScreen.adNetwork.equals("mopub")) {
            // The cast requires the adapter's context to be an Activity.
            NativeAdHelper.showAdAndStart((Activity) this.owner.context, this.owner.intent);
        } else {
            // The count rises before the check. Example: with adClickCount 1, every tap can show
            // an ad.
            AdmobAdHelper.clickCount++;
            AdmobAdHelper.showInterstitial((Activity) this.owner.context, this.owner.intent, 0);
        }
    }
}
