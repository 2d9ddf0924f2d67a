/*
 * On click, removes the stored item from the collage view, forces a redraw and then closes the
 * dialog that held the button.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class ClearTargetListener implements View.OnClickListener {
	final Photokinldecollage12 activity;
	private final Object target;
	private final Dialog dialog;

	ClearTargetListener(Photokinldecollage12 photokinldecollage12, Object obj, Dialog dialog) {
		this.activity = photokinldecollage12;
		this.target = obj;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		this.activity.collageView.removeItem(this.target);
		// The view is invalidated so that the removed item disappears from the screen without
		// waiting for some other redraw.
		this.activity.collageView.invalidate();
		this.dialog.dismiss();
	}
}
