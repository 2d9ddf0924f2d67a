/*
 * Implements at from com.facebook.ads for the activity. Only a(a_2) does anything: it passes the
 * activity's nativeAd to populateNativeAd. The other four callbacks have empty bodies.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.facebook.ads.a_2;
import com.facebook.ads.at;
import com.facebook.ads.i;

class NativeAdListener implements at {
	
	private final Photokinldecollage23 activity;
	
	NativeAdListener(Photokinldecollage23 activity) {
		this.activity = activity;
	}

	@Override
	public void a(a_2 ad) {
		 // The identity check skips callbacks when nativeAd is null or when the callback carries a
		 // different ad object.
		 if (activity.nativeAd != null && activity.nativeAd == ad) {
			 activity.populateNativeAd(activity.nativeAd);
		 }
	}

	@Override
	public void a(a_2 ad, i adError) { }

	@Override
	public void c(a_2 ad) { }

	@Override
	public void d(a_2 ad) { }

	@Override
	public void b(a_2 ad) { }
}
