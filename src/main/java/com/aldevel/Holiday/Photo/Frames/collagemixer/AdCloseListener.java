/*
 * Calls loadInterstitial on the owning activity each time the ad this listener is attached to
 * reports that it was closed.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

    final Photokinldecollage41 activity;

    AdCloseListener(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
