/*
 * Listener attached to Kindlenewclass32's ad object; of its five callbacks only the
 * single-argument a does any work, and the rest are empty.
 */
package com.aldevel.Holiday.Photo.Frames;

import com.facebook.ads.a_2;
import com.facebook.ads.at;
import com.facebook.ads.i;

class AdCallbackListener implements at {
    final Kindlenewclass32 owner;

    AdCallbackListener(Kindlenewclass32 activity) {
        this.owner = activity;
    }

    @Override
    public void a(a_2 ad) {
        // The identity check skips callbacks for any object other than the owner's current
        // nativeAd, and the null test covers a field that has not been set.
        if (this.owner.nativeAd != null && this.owner.nativeAd == ad) {
            this.owner.populateNativeAd(this.owner.nativeAd);
        }
    }

    @Override
    public void a(a_2 ad, i adError) {
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }
}
