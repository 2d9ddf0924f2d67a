package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener: the callbacks an ad reports; all do nothing by default. */
public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
