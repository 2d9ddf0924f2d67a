/*
 * Passes native-ad callbacks from the ads library to Kindlenewclass12. Only the override that
 * takes just the ad does any work: it redraws the activity's native ad.
 */
package com.aldevel.Holiday.Photo.Frames;

class AdEventListener implements com.facebook.ads.at
{
	final Kindlenewclass12 activity;
	AdEventListener(Kindlenewclass12 a)
	{
		activity = a;
	}

	@Override
	public void a(com.facebook.ads.a_2 ad)
	{
		// The identity check skips callbacks for any ad other than the activity's current
		// nativeAd, so a stale or replaced ad is never drawn.
		if (activity.nativeAd != null && activity.nativeAd == ad)
		{
			activity.populateNativeAd(activity.nativeAd);
		}
	}

	@Override
	public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i error)
	{

	}

	@Override
	public void b(com.facebook.ads.a_2 ad)
	{

	}

	@Override
	public void c(com.facebook.ads.a_2 ad)
	{

	}

	@Override
	public void d(com.facebook.ads.a_2 ad)
	{

	}
}
