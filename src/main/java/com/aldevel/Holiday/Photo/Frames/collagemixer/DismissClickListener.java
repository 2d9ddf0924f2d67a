/*
 * Closes the given dialog on click; onClick does not use the stored Photokinldecollage24
 * reference.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final Photokinldecollage24 outer;
	private final Dialog dialog;

	DismissClickListener(Photokinldecollage24 outer2, Dialog dialog2) {
		super();
		outer = outer2;
		dialog = dialog2;
	}

	public void onClick(View view) {
		dialog.dismiss();
	}
}
