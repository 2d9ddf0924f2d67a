/*
 * Ad listener that asks the owner activity to load a fresh interstitial each time the one on
 * screen is closed.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final Photokinldecollage6 owner;

    InterstitialCloseListener(final Photokinldecollage6 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
