/*
 * Ad listener that has the owning activity load a fresh interstitial each time the current one is
 * closed.
 */
package com.aldevel.Holiday.Photo.Frames;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
	final Kindlenewclass6 activity;

	AdClosedListener2(Kindlenewclass6 a) {
		this.activity = a;
	}

	@Override
    public void onAdClosed() {
    	activity.loadInterstitialAd();
    }
}
