/*
 * Google ad listener for Kindlenewclass32 that asks the owner to load another interstitial each
 * time an ad is closed.
 */
package com.aldevel.Holiday.Photo.Frames;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Kindlenewclass32 owner;

    AdClosedListener(Kindlenewclass32 activity) {
        this.owner = activity;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitialAd();
    }
}
