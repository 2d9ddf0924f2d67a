/*
 * Click handler that only dismisses the dialog it was built with, exactly as DismissClickListener
 * does.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
	final Photokinldecollage24 outer;
	private final Dialog dialog;

	DismissDialogClickListener2(Photokinldecollage24 outer, Dialog dialog) {
		super();
		this.outer = outer;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
	}
}
