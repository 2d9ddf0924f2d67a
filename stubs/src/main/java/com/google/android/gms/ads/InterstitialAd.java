package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads' interstitial: no ad ever loads, and the listener hears the failure. */
public class InterstitialAd {
    /** The SDK's "no fill" error code. */
    public static final int ERROR_CODE_NO_FILL = 3;
    private AdListener listener;
    private String adUnitId;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String id) { adUnitId = id; }

    public void setAdListener(AdListener l) { listener = l; }

    /** Reports the failure on the main thread, after the call returns, as the SDK does. */
    public void loadAd(AdRequest request) {
        // The request and the ad unit ID are ignored here. The SDK's loadAd throws
        // IllegalStateException when setAdUnitId was never called.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        });
    }

    public boolean isLoaded() { return false; }

    public void show() {}
}
