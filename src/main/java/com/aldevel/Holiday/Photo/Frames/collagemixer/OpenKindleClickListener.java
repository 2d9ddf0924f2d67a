/*
 * On click, closes the dialog and starts Kindlenewclass28 for a result under request code 101. The
 * target's label is handed over as the inputpath extra.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass28;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;

class OpenKindleClickListener implements View.OnClickListener {
	final Photokinldecollage12 activity;
	private final Dialog dialog;
	private final Object target;

	OpenKindleClickListener(Photokinldecollage12 photokinldecollage12, Dialog dialog, Object obj) {
		this.activity = photokinldecollage12;
		this.dialog = dialog;
		this.target = obj;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
		Intent in = new Intent(this.activity, Kindlenewclass28.class);
		// The target must be a PhotoSticker; any other object makes this cast throw
		// ClassCastException.
		in.putExtra("inputpath", ((PhotoSticker) this.target).getLabel());
		this.activity.startActivityForResult(in, 101);
	}
}
