/*
 * Ad listener holding the Photokinldecollage32 it reloads; it overrides only the close callback
 * and leaves the others as AdListener defines them.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
    final Photokinldecollage32 activity;

    InterstitialListener(Photokinldecollage32 activity) {
        this.activity = activity;
    }

    /**
     * Requests the next interstitial every time the current one is dismissed.
     */
    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
