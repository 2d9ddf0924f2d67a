/*
 * Closes the dialog, then starts Kindlenewclass36 for a result under request code 105, so the
 * reply reaches the activity's onActivityResult with that code.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass36;

class OpenGalleryClickListener implements View.OnClickListener {
	final Photokinldecollage32 activity;
	private final Dialog dialog;

	OpenGalleryClickListener(Photokinldecollage32 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		Intent intent = new Intent(activity, Kindlenewclass36.class);
		activity.startActivityForResult(intent, 105);
	}
}
