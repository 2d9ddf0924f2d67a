/*
 * Switches the editing panel to the sticker tab. It marks the back-colour button, resets the other
 * tool buttons and hides the keyboard. It then hides the font, colour and image grids, shows the
 * sticker grid and its tab layout, and attaches a fresh grid adapter over EditTool.stickers.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;

class StickerTabClickListener implements View.OnClickListener {
	final Photokinldecollage19 activity;

	StickerTabClickListener(final Photokinldecollage19 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);

		// Only the back-colour button gets the highlight colour here; ImageTabClickListener marks
		// the shadow button instead.
		activity.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);

		Photokinldecollage19.hideKeyboard(activity, activity.textEditView);

		// The font and colour grids are hidden too, so only the sticker grid stays visible in the
		// panel.
		activity.textFontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);

		activity.stickerGrid.setVisibility(View.VISIBLE);
		activity.imageGrid.setVisibility(View.GONE);
		activity.stickerTabLayout.setVisibility(View.VISIBLE);
		activity.imageTabLayout.setVisibility(View.GONE);

		// A new adapter is made on every tap and stored on the activity, replacing any earlier
		// one. It uses the same data and item layout as the image tab's list adapter.
		activity.stickerGridAdapter = new StickerGridAdapter(activity, R.layout.kindlelayout43, EditTool.stickers, activity);
		activity.stickerGrid.setAdapter(activity.stickerGridAdapter);
	}
}
