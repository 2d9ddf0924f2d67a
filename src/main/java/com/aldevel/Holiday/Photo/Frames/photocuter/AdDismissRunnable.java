/*
 * Closes the activity's loading dialog if it is showing. It then calls e() on the interstitial ad
 * only when the ad exists, d() returns true and b() returns false.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

class AdDismissRunnable implements Runnable {

    final Photokindlecuter5 activity;

    AdDismissRunnable(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        if (activity.interstitialAd != null && activity.interstitialAd.d() && !activity.interstitialAd.b()) {
            activity.interstitialAd.e();
        }
    }
}
