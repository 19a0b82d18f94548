/*
 * Places each native ad given to q into ShareChatActivity's nativeAdView. The ad stored before
 * goes through its a method, and the new ad is stored in its place. Styles, the ad itself, the
 * rectangle_white background and visibility are then set, in that order.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.calroza.snaptubevidmatevideodownloader.R;
import com.calroza.snaptubevidmatevideodownloader.activity.ShareChatActivity;

public class ShareChatNativeAdListener implements h.f.b.c.a.x.i_2.a {
    public final ShareChatActivity activity;

    public ShareChatNativeAdListener(ShareChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q(h.f.b.c.a.x.i_2 nativeAd) {
        // Null until the first ad has been stored, so the call happens only from the second
        // delivery on.
        if (activity.nativeAd != null)
            activity.nativeAd.a();
        // Held on the activity so the next call to q can reach this ad before replacing it.
        activity.nativeAd = nativeAd;
        h.f.b.a.a.a styles =
                new h.f.b.a.a.a();
        // Wraps the int returned by f.j.c.a.b for the activity and R.color.colorAccent.
        styles.a = new ColorDrawable(f.j.c.a.b(activity.activity, R.color.colorAccent));
        activity.binding.nativeAdView.setStyles(styles);
        activity.binding.nativeAdView.setNativeAd(nativeAd);
        activity.binding.nativeAdView.setBackground(activity.getResources().getDrawable(R.drawable.rectangle_white));
        activity.binding.nativeAdView.setVisibility(View.VISIBLE);
    }
}
