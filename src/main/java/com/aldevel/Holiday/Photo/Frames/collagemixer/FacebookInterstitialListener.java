/*
 * Callback for the owner's native ad object: only the one-argument a() acts, passing the ad to
 * populateNativeAd, while the other four callbacks are empty.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.facebook.ads.a_2;

class FacebookInterstitialListener implements com.facebook.ads.at {
    final Photokinldecollage29 owner;

    FacebookInterstitialListener(Photokinldecollage29 owner) {
        this.owner = owner;
    }

    @Override
    public void a(a_2 nativeAd) {
        // The identity check ignores callbacks for any object other than the owner's current
        // nativeAd.
        if (owner.nativeAd != null && owner.nativeAd == nativeAd) {
            owner.populateNativeAd(owner.nativeAd);
        }
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.i adError) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }
}
