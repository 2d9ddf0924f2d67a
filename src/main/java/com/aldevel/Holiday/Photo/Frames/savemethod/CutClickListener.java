/*
 * Handles the "Cut Paste" button: it loads the chosen saved image into a static field, then
 * replaces the gallery screen with Photokindlecuter5.
 */
package com.aldevel.Holiday.Photo.Frames.savemethod;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter3;
import com.aldevel.Holiday.Photo.Frames.photocuter.Photokindlecuter5;

class CutClickListener implements View.OnClickListener {
	
	final ItemOptionsListener owner;
	private final Dialog dialog;

	CutClickListener(ItemOptionsListener photokindlesaver4, Dialog dialog) {
		owner = photokindlesaver4;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		// pendingTitle holds the file path that ItemOptionsListener stored before showing the
		// dialog. decodeFile runs on the UI thread and yields null if the file cannot be decoded.
		Photokindlecuter3.sharedBitmap = BitmapFactory
				.decodeFile(CollageApp.pendingTitle);
		// returnTo is reset before the next screen starts, so that screen reads 0.
		CollageApp.returnTo = 0;
		Intent i = new Intent(owner.activity, Photokindlecuter5.class);
		owner.activity.startActivity(i);
		owner.activity.overridePendingTransition(R.anim.activity_in,
				R.anim.activity_out);
		// The gallery finishes after the new screen starts, so Back from the cutter does not
		// reopen it.
		owner.activity.finish();

	}

}
