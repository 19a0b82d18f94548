/*
 * Answers the MoPub SDK's initialization-finished callback and does nothing with it.
 */
package app.listeners;

import com.mopub.common.SdkInitializationListener;

public class EmptySdkInitListener implements SdkInitializationListener {
    @Override
    public void onInitializationFinished() {
        // No-op
    }
}
