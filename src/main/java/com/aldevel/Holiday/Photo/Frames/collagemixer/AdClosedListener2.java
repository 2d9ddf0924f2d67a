/*
 * Asks the owning Photokinldecollage12 to load its interstitial again whenever the shown ad is
 * closed.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
	final Photokinldecollage12 outer;

	AdClosedListener2(Photokinldecollage12 outer2) {
		super();
		outer = outer2;
	}


	public void onAdClosed() {
		outer.loadInterstitialAd();
	}
}
