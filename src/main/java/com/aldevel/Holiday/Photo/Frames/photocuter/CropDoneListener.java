/*
 * Handles the crop confirmation tap by putting the cropped image in Photokindlecuter3's static
 * field, opening Photokindlecuter5, showing an interstitial and closing the cropping screen.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class CropDoneListener implements View.OnClickListener {
	final Photokindlecuter3 owner;

	CropDoneListener(Photokindlecuter3 owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		
		Photokindlecuter3.sharedBitmap = owner.cropView.getCroppedImage(); 
		Intent i = new Intent(owner, Photokindlecuter5.class);
		owner.startActivity(i);
		owner.showInterstitial();
		// Comes right after startActivity so the custom animations apply to this transition.
		owner.overridePendingTransition(R.anim.activity_in,
				R.anim.activity_out);
		owner.finish();
	}
}
