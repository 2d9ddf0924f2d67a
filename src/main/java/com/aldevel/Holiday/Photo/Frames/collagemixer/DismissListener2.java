/*
 * Behaves like DismissListener: a click only dismisses the dialog given at construction.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissListener2 implements View.OnClickListener {
	final Photokinldecollage12 activity;
	private final Dialog dialog;

	DismissListener2(Photokinldecollage12 photokinldecollage12, Dialog dialog) {
		this.activity = photokinldecollage12;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
	}
}
