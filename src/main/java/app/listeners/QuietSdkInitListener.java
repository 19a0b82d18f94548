/*
 * Implements MoPub's initialization-finished callback with a body that does nothing.
 */
package app.listeners;

import com.mopub.common.SdkInitializationListener;

public class QuietSdkInitListener implements SdkInitializationListener {
    @Override
    public void onInitializationFinished() {
        // No-op
    }
}
