/*
 * When the Google interstitial ad is closed, calls the activity's loadInterstitialAd, so another
 * ad is requested after each close.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener23 extends AdListener {
	private final Photokinldecollage23 activity;
	
	InterstitialCloseListener23(Photokinldecollage23 activity) {
		this.activity = activity;
	}
	@Override
	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
