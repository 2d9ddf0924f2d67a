/*
 * Switches the editing panel to the image tab. It resets the tool button highlights with the
 * shadow button marked and hides the keyboard. It then hides the font, colour and sticker grids,
 * shows the image grid and its tab layout, and attaches a fresh list adapter over
 * EditTool.stickers.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;

class ImageTabClickListener implements View.OnClickListener {
	final Photokinldecollage19 activity;

	ImageTabClickListener(final Photokinldecollage19 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		// Here the shadow button gets the highlight colour and the rest get the plain selector;
		// StickerTabClickListener marks the back-colour button instead.
		activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
		activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);

		Photokinldecollage19.hideKeyboard(activity, activity.textEditView);

		// The font and colour grids are hidden too, so only the image grid stays visible in the
		// panel.
		activity.textFontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);

		activity.stickerGrid.setVisibility(View.GONE);
		activity.imageGrid.setVisibility(View.VISIBLE);
		activity.stickerTabLayout.setVisibility(View.GONE);
		activity.imageTabLayout.setVisibility(View.VISIBLE);

		// A new adapter is made on every tap and stored on the activity, replacing any earlier
		// one. It uses the same EditTool.stickers data and item layout as the sticker tab's grid
		// adapter.
		activity.stickerListAdapter = new StickerListAdapter(activity, R.layout.kindlelayout43, EditTool.stickers, activity);
		activity.imageGrid.setAdapter(activity.stickerListAdapter);

	}
}
