/*
 * When the Google interstitial ad is closed, calls the activity's loadInterstitial, so another ad
 * is requested after each close.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener24 extends AdListener {
	private final Photokinldecollage24 activity;
	
	InterstitialCloseListener24(Photokinldecollage24 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
