// Stand-in for com.mopub.common.MoPub: initializeSdk completes at once and tells the listener.
package com.mopub.common;

import android.content.Context;

public class MoPub {
    private static boolean sdkInitialized;

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    /**
     * Calls back synchronously; MoPub initializes asynchronously.
     */
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        sdkInitialized = true;
        listener.onInitializationFinished();
    }
}
