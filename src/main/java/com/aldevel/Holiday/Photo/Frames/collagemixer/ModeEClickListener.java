/*
 * Click handler that switches the owner's sticker adapter to the move tool; ModeC and ModeD handle
 * brush and eraser.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ModeEClickListener implements View.OnClickListener {
	final Photokinldecollage24 outer;

	ModeEClickListener(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}

	public void onClick(View view) {
		outer.stickerAdapter.setIds(EditTool.MOVE);
	}
}
