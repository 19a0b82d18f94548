// Stand-in for com.mopub.mobileads.MoPubErrorCode.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    /**
     * Only NO_FILL here; MoPub defines many codes.
     */
    NO_FILL
}
