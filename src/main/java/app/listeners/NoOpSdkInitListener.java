/*
 * Listens for MoPub SDK initialization to finish and takes no action.
 */
package app.listeners;

import com.mopub.common.SdkInitializationListener;

public class NoOpSdkInitListener implements SdkInitializationListener {
    @Override
    public void onInitializationFinished() {
        // No-op
    }
}
