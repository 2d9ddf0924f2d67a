/*
 * Native-ad callback for the gallery activity. Of its five overrides, only the single-argument a
 * does anything: it passes the loaded ad to the activity's populateNativeAd when it matches the
 * activity's current ad.
 */
package com.aldevel.Holiday.Photo.Frames;

class FacebookAdCallbackSecond implements com.facebook.ads.at {
    final Kindlenewclass9 activity;

    FacebookAdCallbackSecond(Kindlenewclass9 a) {
        this.activity = a;
    }

    @Override
    public void d(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void c(com.facebook.ads.a_2 ad) {
    }

    @Override
    public void b(com.facebook.ads.a_2 ad) {

    }

    @Override
    public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i adError) {
    }

    @Override
    public void a(com.facebook.ads.a_2 ad) {

        // The identity check ignores callbacks for any ad object other than the one stored in the
        // activity, and ignores them when that field is null.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }

        activity.populateNativeAd(activity.nativeAd);
    }


}
