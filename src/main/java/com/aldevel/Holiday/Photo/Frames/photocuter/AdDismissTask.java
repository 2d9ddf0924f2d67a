/*
 * Runnable that closes the activity's progress dialog if it is showing, then calls e() on
 * fbInterstitial only when it exists, d() returns true and b() returns false.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

class AdDismissTask implements Runnable {
	final Photokindlecuter3 activity;
	
	AdDismissTask(Photokindlecuter3 activity){
		this.activity = activity;
	}
	
	public void run(){
		if (activity.progressDialog.isShowing()){
			activity.progressDialog.dismiss();
		}
		if (activity.fbInterstitial != null) {
			if (activity.fbInterstitial.d()) {
				if (!activity.fbInterstitial.b()){
					activity.fbInterstitial.e();
				}
			}
		}
	}

}
