/*
 * Mirrors the activity's bitmap top to bottom on click. A matrix scaled by -1 on y builds a new
 * bitmap, which replaces activity.bitmap and is shown in cropView, so a second click restores the
 * original orientation.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class VerticalFlipListener implements View.OnClickListener {
	final Photokindlecuter3 activity;
	
	VerticalFlipListener(Photokindlecuter3 activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Matrix matrix = new Matrix();
		matrix.preScale(1f, -1f);	
		activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
		activity.cropView.setImageBitmap(activity.bitmap);
	}
	
}
