/*
 * Closes the dialog and starts Kindlenewclass28 for a result under request code 101, passing the
 * item's label as the "inputpath" extra.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass28;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;

class OpenKindle28ClickListener implements View.OnClickListener {
	final Photokinldecollage24 outer;
	private final Dialog dialog;
	private final Object item;

	OpenKindle28ClickListener(Photokinldecollage24 outer, Dialog dialog, Object item) {
		super();
		this.outer = outer;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View view) {
		dialog.dismiss();
		Intent intent2 = new Intent(outer , Kindlenewclass28.class);
		// item must be a PhotoSticker, or the cast throws ClassCastException; Android returns the
		// result to the owner's onActivityResult with code 101.
		intent2.putExtra("inputpath", ((PhotoSticker) item).getLabel());
		outer.startActivityForResult(intent2, 101);
	}
}
