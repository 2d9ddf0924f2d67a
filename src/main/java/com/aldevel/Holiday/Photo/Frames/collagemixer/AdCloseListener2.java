/*
 * Ad listener that, when the ad is closed, calls loadInterstitial on the owning
 * Photokinldecollage49 activity.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener
{
	AdCloseListener2(Photokinldecollage49 photoEditActivity)
	{
		super();
		owner = photoEditActivity;
	}

	public void onAdClosed() {
		this.owner.loadInterstitial();
	}

	final Photokinldecollage49 owner;
}
