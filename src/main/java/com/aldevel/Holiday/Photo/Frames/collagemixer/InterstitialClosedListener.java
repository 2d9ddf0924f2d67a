/*
 * Each time an interstitial closes, asks the owning Photokinldecollage26 to load one again through
 * loadInterstitial.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.google.android.gms.ads.AdListener;

class InterstitialClosedListener extends AdListener {
	final Photokinldecollage26 outer;

	InterstitialClosedListener(Photokinldecollage26 outer2) {
		super();
		outer = outer2;
	}

	@Override
	public void onAdClosed() {

		outer.loadInterstitial();
	}
}
