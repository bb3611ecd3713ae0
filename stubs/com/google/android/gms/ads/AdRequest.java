package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' request (ad services are not rebuilt here): it carries nothing. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Ignores the id, unlike Google's builder, which records it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
