/*
 * Closes the dialog and starts Kindlenewclass28 for a result under request code 101, passing the
 * sticker's label as the inputpath extra.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass28;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;

class OpenPhotoEditorClickListener implements View.OnClickListener {
	final Photokinldecollage32 activity;
	private final Dialog dialog;
	private final Object item;

	OpenPhotoEditorClickListener(Photokinldecollage32 activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		Intent intent = new Intent(activity, Kindlenewclass28.class);
		// The item must be a PhotoSticker, or the cast throws after the dialog is already closed.
		intent.putExtra("inputpath", ((PhotoSticker) item).getLabel());

		activity.startActivityForResult(intent, 101);
	}
}
