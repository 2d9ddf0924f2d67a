/*
 * Same callback shape as AdCallbackListener but bound to Kindlenewclass27; only the
 * single-argument a does work, filling the owner's native ad views.
 */
package com.aldevel.Holiday.Photo.Frames;

import com.facebook.ads.a_2;
import com.facebook.ads.at;
import com.facebook.ads.i;

class AdLoadListener implements at {
    final Kindlenewclass27 owner;

    AdLoadListener(Kindlenewclass27 kindlenewclass27DialogBgPickerAct) {
        this.owner = kindlenewclass27DialogBgPickerAct;
    }

    @Override
    public void a(a_2 ad) {
        // Reference equality ensures that only the owner's current nativeAd object, and no other
        // one, reaches populateNativeAd.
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
