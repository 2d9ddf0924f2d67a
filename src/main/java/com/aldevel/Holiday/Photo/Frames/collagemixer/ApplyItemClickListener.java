/*
 * Click handler for one item in a dialog: it applies the captured item to the collage view,
 * requests a redraw, then closes the dialog.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.view.View;

class ApplyItemClickListener implements View.OnClickListener {
	final Photokinldecollage24 outer;
	private final Dialog dialog;
	private final Object item;

	ApplyItemClickListener(Photokinldecollage24 outer, Object item, Dialog dialog) {
		super();
		this.outer = outer;
		this.item = item;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		outer.collageView.applyItem(item);
		// Requests a redraw so the view shows the applied item.
		outer.collageView.invalidate();
		dialog.dismiss();
	}
}
