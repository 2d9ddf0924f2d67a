/*
 * Reloads the activity's interstitial ad each time the one on screen is closed, so a fresh ad is
 * loaded for the next time one is shown.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {

	final Photokinldecollage19 activity;

	AdClosedListener(final Photokinldecollage19 activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}
}
