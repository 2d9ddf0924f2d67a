/*
 * On click, points the activity's sticker adapter at EditTool.firstItemSet, so the sticker grid
 * shows the first group of ids.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;

class ChooseOptionAListener implements View.OnClickListener {
	private final Photokinldecollage24 activity;

	ChooseOptionAListener(Photokinldecollage24 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.stickerAdapter.setIds(EditTool.firstItemSet);
	}
}
