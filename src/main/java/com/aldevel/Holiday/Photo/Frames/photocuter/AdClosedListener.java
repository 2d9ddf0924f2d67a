/*
 * Google ad listener that calls the activity's loadInterstitial each time an ad is closed.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	final Photokindlecuter3 activity;
	
	AdClosedListener(Photokindlecuter3 activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
		activity.loadInterstitial();
	}	
}
