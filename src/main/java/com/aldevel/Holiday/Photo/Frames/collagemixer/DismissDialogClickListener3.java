/*
 * Click handler that closes the dialog it was given and does nothing else.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener3 implements View.OnClickListener {
	final Photokinldecollage32 activity;
	private final Dialog dialog;

	DismissDialogClickListener3(Photokinldecollage32 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
