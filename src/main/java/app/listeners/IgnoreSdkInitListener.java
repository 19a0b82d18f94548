package app.listeners;

import com.mopub.common.SdkInitializationListener;

/**
 * Listener that ignores initialization completion; nothing waits on it here.
 */
public class IgnoreSdkInitListener implements SdkInitializationListener {
    @Override
    public void onInitializationFinished() {
        // ignore
    }
}
