// Stand-in for com.mopub.common.SdkConfiguration and its Builder.
package com.mopub.common;

public class SdkConfiguration {
    private final String adUnitId;

    private SdkConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * Keeps only the ad unit id, unlike MoPub's builder.
         */
        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId);
        }
    }
}
