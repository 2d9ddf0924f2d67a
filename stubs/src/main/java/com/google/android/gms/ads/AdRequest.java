package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest: holds what the app asks for; no ad is ever served. */
public class AdRequest {
    final boolean childDirected;

    AdRequest(Builder builder) { childDirected = builder.childDirected; }

    public static class Builder {
        boolean childDirected;

        /**
         * The device ID is dropped here, whereas the SDK's builder records it so that device is
         * served test ads.
         */
        public Builder addTestDevice(String deviceId) { return this; }

        public Builder tagForChildDirectedTreatment(boolean tag) { childDirected = tag; return this; }

        public AdRequest build() { return new AdRequest(this); }
    }
}
