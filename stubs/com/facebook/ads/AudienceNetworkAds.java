// Stand-in for com.facebook.ads.AudienceNetworkAds: initialize has nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
