/*
 * Implements MoPub's SDK initialization callback without doing anything when it fires.
 */
package app.listeners;

import com.mopub.common.SdkInitializationListener;

public class SilentSdkInitListener implements SdkInitializationListener {
    @Override
    public void onInitializationFinished() {
        // ignore
    }
}
