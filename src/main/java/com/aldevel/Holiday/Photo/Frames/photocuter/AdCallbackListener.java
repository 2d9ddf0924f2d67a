/*
 * Forwards callbacks from the Facebook ads interface aa to the Photokindlecuter3 activity. The
 * a(a_2) callback calls showInterstitialDelayed. The two-argument a variant and the d and e
 * callbacks each close the activity's progress dialog if it is showing, while b and c do nothing.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import com.facebook.ads.a_2;
import com.facebook.ads.aa;
import com.facebook.ads.i;

class AdCallbackListener implements aa {
	final Photokindlecuter3 activity;
	
	AdCallbackListener(Photokindlecuter3 activity){
		this.activity = activity;
	}

	@Override
	public void c(a_2 ad) {}

	@Override
	public void a(a_2 ad, i error) {
		if (activity.progressDialog.isShowing()){
			activity.progressDialog.dismiss();
		}
	}

	@Override
	public void a(a_2 arg0) {
		activity.showInterstitialDelayed();
	}

	@Override
	public void b(a_2 ad) {}

	@Override
	public void d(a_2 ad) {
		if (activity.progressDialog.isShowing()){
			activity.progressDialog.dismiss();
		}
	}

	@Override
	public void e(a_2 ad) {
		if (activity.progressDialog.isShowing()){
			activity.progressDialog.dismiss();
		}
	}
	
}
