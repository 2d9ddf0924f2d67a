/*
 * Dismisses the activity's loading dialog if it is showing. It then calls e() on interstitialFbAd,
 * but only when that field is non-null, d() returns true and b() returns false.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

class DismissDialogRunnable implements Runnable {
	
	private final Photokinldecollage23 activity;
	
	DismissDialogRunnable(Photokinldecollage23 activity) {
		this.activity = activity;
	}

	public void run() {
		if (activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
		if (activity.interstitialFbAd != null && activity.interstitialFbAd.d() && !activity.interstitialFbAd.b()) {
			 activity.interstitialFbAd.e();
		}
	}
}
