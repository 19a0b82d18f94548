// Stand-in for com.mopub.nativeads.NativeErrorCode.
package com.mopub.nativeads;

public enum NativeErrorCode {
    /**
     * Only one code here; MoPub defines many.
     */
    NETWORK_NO_FILL
}
